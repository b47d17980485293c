/*
 * Property delegates that hand out view bindings for fragments and dialog fragments.
 */
package com.sollerix.android.attendee.ui.ext

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The binding of the fragment's current view, made again when the view is. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        // The cached binding is reused only while its root is the current view; after the view is
        // re-created the next access binds again. Access with no view throws in requireView.
        binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}

/** The binding of a dialog's content, inflated on first use with the dialog's inflater. */
inline fun <reified T : ViewBinding> DialogFragment.viewBinding(): Lazy<T> = lazy {
    // Calls the binding class's static inflate(LayoutInflater) through reflection, once per dialog
    // instance, with the inflater current at first access.
    T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
}
