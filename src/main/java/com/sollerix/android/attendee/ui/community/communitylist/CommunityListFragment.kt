/*
 * Lists communities, keys each row by id, and on tap navigates with that id as "communityId".
 * Typing in the search field forwards each change to the view model, and the list's query value is
 * the constant true.
 */
package com.sollerix.android.attendee.ui.community.communitylist

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.models.Community
import com.sollerix.android.attendee.ui.base.TwoLinesAdapter
import dagger.hilt.android.AndroidEntryPoint

/** The current organisation's communities, newest first, narrowed by the search field; a tap opens one. */
@AndroidEntryPoint
class CommunityListFragment : Hilt_CommunityListFragment<Community, Boolean>(R.layout.fragment_community_list, true) {

    override val viewModel: CommunityListViewModel by viewModels()

    override val queryValue = true

    /**
     * The second line keeps createdAt up to the first 'T'; a value without a 'T' is shown whole,
     * and the result fills the community_created string.
     */
    override fun createAdapter() = TwoLinesAdapter<Community>(
        { it.id }, { it.name }, { context, it -> context.getString(R.string.community_created, it.createdAt.substringBefore('T')) }
    ) { community ->
        findNavController().navigate(R.id.action_open_community, bundleOf("communityId" to community.id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each edit, including clearing the field, sends the field's full text.
        view.findViewById<EditText>(R.id.edt_search).doAfterTextChanged { viewModel.setSearch(it.toString()) }
    }
}
