/*
 * First sign-up screen. The continue button is enabled only while the trimmed text matches
 * Android's e-mail pattern. A tap passes that trimmed address, as a RegisterDetailsNavParam in a
 * bundle, to the details destination.
 */
package com.sollerix.android.attendee.ui.auth.register.email

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.auth.register.details.RegisterDetailsFragmentArgs
import com.sollerix.android.attendee.ui.auth.register.details.RegisterDetailsNavParam

/** The first sign-up step: the e-mail address; continue opens the details step with it. */
class RegisterEmailFragment : Fragment(R.layout.fragment_register_email) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputEmail = view.findViewById<EditText>(R.id.input_email)
        val btnContinue = view.findViewById<Button>(R.id.btn_continue)
        // The enabled state changes only after an edit, so the button starts as the layout sets
        // it. Because the text is trimmed before matching, trailing spaces after a valid address
        // still enable it.
        inputEmail.doAfterTextChanged { btnContinue.isEnabled = Patterns.EMAIL_ADDRESS.matcher(it.toString().trim()).matches() }
        btnContinue.setOnClickListener {
            // Trimmed the same way as the check, so the address passed on is the one that enabled
            // the button.
            val param = RegisterDetailsNavParam(inputEmail.text.toString().trim())
            findNavController().navigate(R.id.openRegisterDetails, RegisterDetailsFragmentArgs(param).toBundle())
        }
    }
}
