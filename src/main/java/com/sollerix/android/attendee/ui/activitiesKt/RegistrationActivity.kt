/*
 * Builds the registration screen from the orders passed in the intent. Each TransactionKT in the
 * "transaction_list" extra gets its own FrameLayout inside container_orders and a
 * RegistrationFragment placed in it. All fragments go into one transaction, which is committed
 * after the loop.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationFragment
import dagger.hilt.android.AndroidEntryPoint

/** The user's registration for an event: one [RegistrationFragment] per order in "transaction_list". */
@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        // When state is being restored, the fragment manager brings the fragments back itself, so
        // adding them here again would show every order twice.
        if (savedInstanceState != null) return
        val orders = findViewById<LinearLayout>(R.id.container_orders)
        val transaction = supportFragmentManager.beginTransaction()
        // A missing extra becomes an empty list, so the loop adds nothing and an empty transaction
        // is committed.
        intent.getParcelableArrayListExtra<TransactionKT>("transaction_list").orEmpty().forEach {
            // Each container needs its own id so that each fragment in the shared transaction
            // targets a different slot.
            val container = FrameLayout(this).apply { id = View.generateViewId() }
            orders.addView(container)
            transaction.add(container.id, RegistrationFragment.newInstance(it))
        }
        transaction.commit()
    }
}
