/*
 * Fills the verification message by formatting signup_verify_message with the string argument
 * "email". requireArguments throws when the fragment has no arguments, and a missing key is
 * formatted as null.
 */
package com.sollerix.android.attendee.ui.auth.register.verify

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.R

/** The last sign-up step: asks the user to verify the e-mail address it was opened with. */
class RegisterVerifyFragment : Fragment(R.layout.fragment_register_verify) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txt_verify_message).text =
            getString(R.string.signup_verify_message, requireArguments().getString("email"))
    }
}
