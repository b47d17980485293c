/*
 * Holds a TenantApiService and an Android Context as private fields; no methods are declared.
 */
package com.sollerix.android.attendee.repository

import android.content.Context
import com.sollerix.android.attendee.api.service.TenantApiService

class TenantRepository(
    private val tenantApiService: TenantApiService,
    private val context: Context
)
