/*
 * Fills four preview cards of the membership directory, each a RecyclerView with its own
 * RowAdapter, from every HomeMembershipDirectoryViewModel state collected while the view is
 * started. Each state sets the rows, which cards and buttons show, the empty state and the refresh
 * spinner. A swipe asks the view model to refresh. The first state naming a new organisation id is
 * stored in shownOrgId and triggers a refresh, and the View all buttons use that id to load the
 * full list and show it in a dialog.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.CorporateMemberApiService
import com.sollerix.android.attendee.api.service.MembershipApi
import com.sollerix.android.attendee.databinding.FragmentHomeMembershipDirectoryBinding
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.sealedclass.ListItemView
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ErrorHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * The current organisation's membership directory at a glance: featured and newest members and companies,
 * the empty state when it lists none, pull to refresh, and "View all" of each. Fetches the directory when an
 * organisation is shown.
 */
@AndroidEntryPoint
class HomeMembershipDirectoryFragment : Hilt_HomeMembershipDirectoryFragment() {

    /**
     * Scoped to this fragment, so it outlives view recreation; the default factory of the Hilt
     * base class builds it.
     */
    private val viewModel: HomeMembershipDirectoryViewModel by viewModels()
    @Inject
    lateinit var membershipApi: MembershipApi
    @Inject
    lateinit var corporateMemberApiService: CorporateMemberApiService
    /**
     * The organisation last refreshed for; while it is null the View all buttons do nothing. It
     * lives on the fragment rather than the view, so a recreated view that shows the same
     * organisation does not refresh again.
     */
    private var shownOrgId: Long? = null

    /**
     * Only the root is returned; onViewCreated binds it again, so no binding field outlives the
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeMembershipDirectoryBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentHomeMembershipDirectoryBinding.bind(view)
        val featuredMembers = RowAdapter(R.layout.item_membership_directory_member, ::bindMember)
        val newestMembers = RowAdapter(R.layout.item_membership_directory_member, ::bindMember)
        val featuredCompanies = RowAdapter(R.layout.item_membership_directory_company, ::bindCompany)
        val newestCompanies = RowAdapter(R.layout.item_membership_directory_company, ::bindCompany)
        binding.recyclerViewFeaturedMembers.adapter = featuredMembers
        binding.recyclerViewNewMembers.adapter = newestMembers
        binding.recyclerViewFeaturedCompany.adapter = featuredCompanies
        binding.recyclerViewNewCompanies.adapter = newestCompanies
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Every View all click builds a fresh adapter, so the dialog's list never shares rows with
        // the card; anything the call or requireValue throws ends in showAll's onFailure.
        binding.btnViewAllFeaturedMembers.setOnClickListener {
            showAll(R.string.featured_members, RowAdapter(R.layout.item_membership_directory_member, ::bindMember)) {
                // The member endpoints return an Rx result that is awaited here; the company
                // endpoints below are called directly inside the suspend loader.
                membershipApi.getFeaturedMembers(it, null).await().requireValue()
            }
        }
        binding.btnViewAllNewMembers.setOnClickListener {
            showAll(R.string.new_members, RowAdapter(R.layout.item_membership_directory_member, ::bindMember)) {
                membershipApi.getNewestMembers(it, null).await().requireValue()
            }
        }
        binding.btnViewAllFeaturedCompany.setOnClickListener {
            showAll(R.string.featured_companies, RowAdapter(R.layout.item_membership_directory_company, ::bindCompany)) {
                corporateMemberApiService.getFeaturedCorporateMembers(it, null).requireValue()
            }
        }
        binding.btnViewAllNewCompanies.setOnClickListener {
            showAll(R.string.new_companies, RowAdapter(R.layout.item_membership_directory_company, ::bindCompany)) {
                corporateMemberApiService.getNewestCorporateMembers(it, null).requireValue()
            }
        }

        // repeatOnLifecycle cancels the collection when the view stops and starts a new one on
        // each start, so nothing updates the view while it is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every state sets all four lists; the rows setter ignores a list equal to the
                // current one, so an unchanged card is not redrawn.
                viewModel.state.collect { state ->
                    featuredMembers.rows = state.featuredMembersView
                    newestMembers.rows = state.newestMembersView
                    featuredCompanies.rows = state.featuredCorporateMembersView
                    newestCompanies.rows = state.newestCorporateMembersView
                    // A card shows whenever its list has any row, item or progress, so a card that
                    // is still loading stays visible.
                    binding.cardFeaturedMembers.isVisible = state.featuredMembersView.isNotEmpty()
                    binding.cardNewMembers.isVisible = state.newestMembersView.isNotEmpty()
                    binding.cardFeaturedCompany.isVisible = state.featuredCorporateMembersView.isNotEmpty()
                    binding.cardNewCompanies.isVisible = state.newestCorporateMembersView.isNotEmpty()
                    binding.btnViewAllFeaturedMembers.isVisible = state.showViewAllMembers
                    binding.btnViewAllNewMembers.isVisible = state.showViewAllMembers
                    binding.btnViewAllFeaturedCompany.isVisible = state.showViewAllCorporateMembers
                    binding.btnViewAllNewCompanies.isVisible = state.showViewAllCorporateMembers
                    // hasMembershipDirectory is nullable, and null hides search just as false
                    // does.
                    binding.btnSearch.isVisible = state.hasMembershipDirectory == true
                    // The empty state and the content always show one at a time.
                    binding.emptyState.isVisible = state.showEmptyState
                    binding.content.isVisible = !state.showEmptyState
                    // The spinner runs while any of the four loads runs, so after a swipe it stops
                    // only when the last one finishes.
                    binding.swipeRefreshLayout.isRefreshing = state.isLoadingFeaturedMembers || state.isLoadingNewestMembers ||
                        state.isLoadingFeaturedCorporateMembers || state.isLoadingNewestCorporateMembers
                    val orgId = state.organization?.id
                    // Refresh once per organisation: a first state with id 7 records 7 and
                    // refreshes, later states with 7 do not, and a switch to 9 refreshes again. A
                    // state with no organisation leaves shownOrgId unchanged.
                    if (orgId != null && orgId != shownOrgId) {
                        shownOrgId = orgId
                        viewModel.refresh()
                    }
                }
            }
        }
    }

    /** Lists all of one kind in the shown organisation, with the preview's rows, under [titleId]. */
    private fun <T> showAll(titleId: Int, adapter: RowAdapter<T>, load: suspend (Long) -> List<T>) {
        val orgId = shownOrgId ?: return
        // Launched in the view's lifecycle scope, so leaving the view cancels the load and no
        // dialog appears. The success and failure branches run back on the main thread, where the
        // view work below belongs.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { withContext(Dispatchers.IO) { load(orgId) } }
                .onSuccess { all ->
                    adapter.rows = all.map { ListItemView.Item(it) }
                    val padding = CommonUtil.convertDpToPixel(requireContext(), 24f)
                    val list = RecyclerView(requireContext()).also {
                        it.id = R.id.list
                        it.setPadding(padding, 0, padding, 0)
                        it.layoutManager = LinearLayoutManager(requireContext())
                        it.adapter = adapter
                    }
                    AlertDialog.Builder(requireContext()).setTitle(titleId).setView(list).setPositiveButton(android.R.string.ok, null).show()
                }
                .onFailure { ErrorHandler.handleError(requireContext(), it) }
        }
    }

    private fun bindMember(row: View, member: MembershipDirectoryKt) {
        // First and last name are joined and trimmed, so an empty part leaves no stray space:
        // "Sam" and "" give "Sam".
        row.findViewById<TextView>(R.id.txtMemberName).text = "${member.firstName} ${member.lastName}".trim()
        // Position and company, skipping any that are null or blank: both give "title, company", a
        // company alone gives just the company, and neither gives an empty line.
        row.findViewById<TextView>(R.id.txtMemberCompany).text =
            listOfNotNull(member.positionTitle, member.companyName).filter { it.isNotBlank() }.joinToString(", ")
    }

    private fun bindCompany(row: View, company: CorporateMember) {
        row.findViewById<TextView>(R.id.txtCompanyName).text = company.name
    }

    /** Rows of one card: an item row from [layoutId], or a progress row while loading. */
    private class RowAdapter<T>(
        private val layoutId: Int,
        private val bind: (View, T) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var rows: List<ListItemView<T>> = emptyList()
            set(value) {
                // Lists compare by their elements, so an equal list is ignored; any other change
                // redraws every row at once, without item animations.
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun getItemCount() = rows.size

        /**
         * Anything other than a ListItemView.Item is drawn as a progress row.
         */
        override fun getItemViewType(position: Int) = if (rows[position] is ListItemView.Item) ITEM else LOADING

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // A progress row is a bare ProgressBar made in code; an item row inflates layoutId
            // without attaching it, because RecyclerView attaches the row itself.
            val view = if (viewType == ITEM) LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            else ProgressBar(parent.context)
            // An anonymous holder is enough because binding finds its views in itemView each time.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (row is ListItemView.Item) bind(holder.itemView, row.value)
        }

        companion object {
            const val ITEM = 0
            const val LOADING = 1
        }
    }
}
