/*
 * Navigates inside the current navigation graph when that is possible, and otherwise launches
 * NonArchNavActivity for the given type.
 */
package com.sollerix.android.attendee.ui.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.sollerix.android.attendee.ui.container.NonArchNavActivity

/** Follows [directions] where this screen's navigation graph has that action, else opens [type]'s screen in an activity of its own. */
fun Fragment.navigateOrStartActivity(directions: NavDirections, type: NonArchNavActivity.Type) {
    // The call throws IllegalStateException when no NavHostFragment hosts this fragment; null then
    // leads to the activity path.
    val navController = try {
        NavHostFragment.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }
    // The action is looked up on the current destination, so an action the destination lacks also
    // opens the activity instead of navigating.
    if (navController?.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    } else {
        startActivity(NonArchNavActivity.newIntent(requireContext(), type))
    }
}
