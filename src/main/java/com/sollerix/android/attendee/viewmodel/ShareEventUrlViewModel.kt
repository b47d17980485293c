/*
 * A view model holding a TenantRepository and a Context. It adds no members to BaseViewModel.
 */
package com.sollerix.android.attendee.viewmodel

import android.content.Context
import com.sollerix.android.attendee.repository.TenantRepository

class ShareEventUrlViewModel(
    private val tenantRepository: TenantRepository,
    private val context: Context
) : BaseViewModel()
