package com.sollerix.android.attendee.model

import com.sollerix.android.attendee.models.CurrencyApiModel

/** An order's invoice: its total and what is still to pay. */
data class InvoiceEventTransaction(
    val faceTotal: Double = 0.0,
    val balanceDue: Double = 0.0,
    val currency: CurrencyApiModel? = null
)
