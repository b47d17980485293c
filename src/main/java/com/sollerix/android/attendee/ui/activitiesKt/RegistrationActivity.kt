package com.sollerix.android.attendee.ui.activitiesKt

import androidx.appcompat.app.AppCompatActivity

/** The user's registration for an event: the orders in "transaction_list". */
class RegistrationActivity : AppCompatActivity()
