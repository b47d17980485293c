/*
 * View helpers: throttled click handling tied to a CompositeDisposable, recursive collection of
 * leaf views and of their EditTexts, and an inflater for a ViewGroup's context.
 */
package com.sollerix.android.attendee.ui.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks

fun View.doOnSafeClick(disposeBag: CompositeDisposable, action: () -> Unit) {
    // throttleFirst passes the first click and drops any others within 200 ms; disposing
    // disposeBag ends the subscription.
    clicks().throttleFirst(200L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            action()
        }, {
            Timber.e(it)
        }).addTo(disposeBag)
}

fun View.getAllChildren(): List<View> =
    when (this) {
        // Only non-group views are returned, so ViewGroups themselves are left out, and empty ones
        // contribute nothing.
        !is ViewGroup -> arrayListOf(this)
        else -> this.children.flatMap { it.getAllChildren() }.toList()
    }

fun View.getAllEditText(): List<EditText> {
    return getAllChildren().filterIsInstance<EditText>()
}

fun ViewGroup.getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}
