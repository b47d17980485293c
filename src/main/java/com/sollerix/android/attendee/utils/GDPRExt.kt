/*
 * Two GDPR calls to the organisation API, each run on the IO scheduler with results delivered on
 * the main thread. fetchUserGdprStatus leaves both outcomes to the caller and is tied to its
 * CompositeDisposable. updateGdprStatus handles its own errors through ErrorHandler.
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.api.response.OrgContactResponse
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.OrganizationApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The user's contact records with the organisation, which carry the GDPR consent status. */
fun fetchUserGdprStatus(
    organizationApiService: OrganizationApiService,
    disposables: CompositeDisposable,
    context: Context,
    orgId: Long,
    onSuccess: (List<OrgContactResponse>) -> Unit,
    onError: (Throwable) -> Unit
) {
    disposables.add(
        organizationApiService.getMyContacts(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it.value ?: emptyList()) }, onError)
    )
}

/** Records the user's GDPR consent status ("YES", "NO") with the organisation, then calls onDone. */
fun Fragment.updateGdprStatus(
    organizationApiService: OrganizationApiService,
    orgId: Long,
    status: String,
    onDone: () -> Unit = {}
) {
    // Taken at call time, so the fragment must be attached then, since requireContext throws
    // otherwise. The error branch later uses this same context.
    val context = requireContext()
    // The body holds one field, for example {"gdprStatus": "YES"}.
    organizationApiService.updateGdprStatus(orgId, mapOf("gdprStatus" to status))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ it.requireValue(); onDone() }, { ErrorHandler.handleError(context, it) })
}
