/*
 * Carries the details screen's single required argument, a RegisterDetailsNavParam stored under
 * "param". toBundle writes it. fromBundle and fromSavedStateHandle read it back and throw
 * IllegalArgumentException when the key is missing or holds null, so a built instance always has a
 * param.
 */
package com.sollerix.android.attendee.ui.auth.register.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegisterDetailsFragmentArgs(
  public val param: RegisterDetailsNavParam,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("param", this.param)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegisterDetailsFragmentArgs {
      // The bundle needs this class loader to unparcel RegisterDetailsNavParam, which the
      // framework's default loader may not find.
      bundle.setClassLoader(RegisterDetailsFragmentArgs::class.java.getClassLoader())
      val __param : RegisterDetailsNavParam?
      if (bundle.containsKey("param")) {
        __param = bundle.getParcelable("param")
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return RegisterDetailsFragmentArgs(__param)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterDetailsFragmentArgs {
      val __param : RegisterDetailsNavParam?
      if (savedStateHandle.contains("param")) {
        __param = savedStateHandle["param"]
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return RegisterDetailsFragmentArgs(__param)
    }
  }
}
