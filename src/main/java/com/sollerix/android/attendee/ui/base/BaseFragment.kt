package com.sollerix.android.attendee.ui.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.ui.ext.indeterminateProgressDialog

/**
 * A fragment with a content layout: once its view exists it runs initView, then initData. It shows one
 * progress dialog at a time.
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {

    private var progressDialog: ProgressDialog? = null

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun showProgressDialog(message: String = "") {
        hideProgressDialog()
        @Suppress("DEPRECATION")
        progressDialog = requireContext().indeterminateProgressDialog(message)
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
