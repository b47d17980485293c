/*
 * Builds the NavDirections for the details screen's two exits. One opens the country picker with a
 * SelectCountryNavParam under "param"; the other opens verification with the e-mail under "email".
 * Each private data class pairs an action id with an arguments bundle that is built fresh on every
 * read. Callers only reach them through the companion's functions.
 */
package com.sollerix.android.attendee.ui.auth.register.details

import android.os.Bundle
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.auth.countries.SelectCountryNavParam
import androidx.navigation.NavDirections

class RegisterDetailsFragmentDirections private constructor() {
  private data class OpenSelectCountry(
    val param: SelectCountryNavParam
  ) : NavDirections {
    /**
     * The id must match an action in the navigation graph that leads from the details screen.
     */
    override val actionId: Int = R.id.openSelectCountry

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("param", this.param)
        return result
      }
  }

  private data class OpenRegisterVerify(
    val email: String
  ) : NavDirections {
    override val actionId: Int = R.id.openRegisterVerify

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun openSelectCountry(param: SelectCountryNavParam): NavDirections = OpenSelectCountry(param)

    public fun openRegisterVerify(email: String): NavDirections = OpenRegisterVerify(email)
  }
}
