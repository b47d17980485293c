/*
 * Shows the countries held by CountryRepository, minus the codes listed in the caller's
 * SelectCountryNavParam, and returns the tapped one to the previous screen as a
 * SelectCountryNavResult under its KEY. If the repository's list is empty when the view is
 * created, it asks RalneNoWorkManager to fetch the countries. The collector then redraws the list
 * on every emission while the view's lifecycle is at least started.
 */
package com.sollerix.android.attendee.ui.auth.countries

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.repository.CountryRepository
import com.sollerix.android.attendee.ui.ext.setNavResult
import com.sollerix.android.attendee.workers.RalneNoWorkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Lists the stored countries (fetching them when none are stored yet); a tap hands the country back. */
@AndroidEntryPoint
class SelectCountryFragment : Hilt_SelectCountryFragment(R.layout.fragment_select_country) {

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var ralneNoWorkManager: RalneNoWorkManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "param" argument is required; without it, !! throws before the list is set up.
        val param = requireArguments().getParcelable<SelectCountryNavParam>("param")!!
        val list = view.findViewById<ListView>(R.id.list_countries)
        // The emptiness check runs once, when the view is created; an empty emission later does
        // not start another fetch.
        if (countryRepository.countries.value.isEmpty()) ralneNoWorkManager.fetchCountries()

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the adapter and the click listener together, so a tapped
            // position always indexes the filtered list that is on screen.
            countryRepository.countries.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { all ->
                val countries = all.filterNot { it.code in param.hiddenCountryCodes }
                // A country with a null name shows as an empty row but can still be picked.
                list.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, countries.map { it.name.orEmpty() })
                list.setOnItemClickListener { _, _, position, _ ->
                    setNavResult(SelectCountryNavResult.KEY, SelectCountryNavResult(countries[position]))
                    // The result is set before popping, so the previous screen finds it under
                    // SelectCountryNavResult.KEY once it is back on top.
                    findNavController().popBackStack()
                }
            }
        }
    }
}
