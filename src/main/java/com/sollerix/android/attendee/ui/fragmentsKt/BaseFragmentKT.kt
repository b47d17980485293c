/*
 * A base fragment that inflates a layout and hands setup to subclasses, with an optional loading
 * bar and view-scoped Rx subscriptions.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKT
import io.reactivex.disposables.CompositeDisposable

/**
 * A fragment of a [BaseActivityKT] that shows getLayoutId() (the loading indicator over it while showLoading() is
 * in force), then calls initView() and initData(). Its Rx subscriptions go in disposeBag and end with its view.
 */
abstract class BaseFragmentKT : Fragment() {
    /**
     * clear rather than dispose leaves the composite usable, so subscriptions added for a
     * re-created view still work.
     */
    val disposeBag = CompositeDisposable()
    /**
     * Throws ClassCastException when the hosting activity is not a BaseActivityKT.
     */
    val baseActivityKt: BaseActivityKT get() = requireActivity() as BaseActivityKT
    private var loading: ProgressBar? = null

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun showLoading() {
        if (loading == null) {
            // The bar is made once per view and added as the root's first child, but only when the
            // root is a ViewGroup.
            loading = ProgressBar(requireContext())
            (requireView() as? ViewGroup)?.addView(loading, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        loading?.visibility = View.VISIBLE
    }

    fun showContent() {
        loading?.visibility = View.GONE
    }

    override fun onDestroyView() {
        disposeBag.clear()
        // The bar belonged to the destroyed view, so the next view creates its own on the first
        // showLoading.
        loading = null
        super.onDestroyView()
    }
}
