/*
 * Decides, field by field, whether a directory member's profile field may be shown. It does this
 * by combining the directory's per-field visibility settings with the keys present in the member's
 * application forms. Each getter scans individualFieldsVisibility for the setting key of one field
 * and checks that entry's visibility level against isMember. It then looks for the matching form
 * key, which can differ from the setting key, such as "industryCode" versus "industry". The
 * getters share no state and can be read in any order, and each one throws a NullPointerException
 * when individualFieldsVisibility is null.
 */
package com.sollerix.android.attendee.ui.community

import com.sollerix.android.attendee.model.membershipdirectory.IndividualApplicationForm
import com.sollerix.android.attendee.model.membershipdirectory.IndividualFieldsVisibility
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings

data class MemberProfile(
  val id: Long,
  val orgId: Long,
  val isMember: Boolean,
  val directorySetting: MembershipDirectorySettings,
  val forms: List<IndividualApplicationForm>,
) {

  /**
   * Reads the settings through getIndividualFieldsVisibility, so a null setting list fails at the
   * !! here just as it does in the other getters.
   */
  val isCompanyNameVisible: Boolean
    get() {
      getIndividualFieldsVisibility()!!.forEach { info ->
        if (info.key == "companyName") {
          // Because && binds tighter than ||, "Public" and "LoggedIn" pass for anyone while
          // "Member" passes only when isMember is true; for example, a "Member" entry with
          // isMember false is skipped and the scan goes on to later entries.
          if (info.visibility == "Public" ||
            info.visibility == "LoggedIn" || info.visibility == "Member" && isMember) {
            if (forms.isNotEmpty()) {
              forms.forEach { form ->
                if (form.key == "companyName") {
                  return true
                }
              }
            }

            // The first entry for this key that passes the visibility check decides the result: if
            // no form carries the matching key, the getter returns false even when a later entry
            // also matches.
            return false
          }
        }
      }

      return false
    }

  val isEmailAddressVisible: Boolean
    get() {
      directorySetting.individualFieldsVisibility!!.forEach { info ->
        if (info.key == "emailAddress") {
          if (info.visibility == "Public" ||
            info.visibility == "LoggedIn" || info.visibility == "Member" && isMember) {
            if (forms.isNotEmpty()) {
              forms.forEach { form ->
                if (form.key == "emailAddress") {
                  return true
                }
              }
            }

            return false
          }
        }
      }

      return false
    }

  val isPhoneVisible: Boolean
    get() {
      // The setting key here is "phone", but the forms are searched for "phoneNumber".
      directorySetting.individualFieldsVisibility!!.forEach { info ->
        if (info.key == "phone") {
          if (info.visibility == "Public" ||
            info.visibility == "LoggedIn" || info.visibility == "Member" && isMember) {
            if (forms.isNotEmpty()) {
              forms.forEach { form ->
                if (form.key == "phoneNumber") {
                  return true
                }
              }
            }

            return false
          }
        }
      }

      return false
    }

  val isAddressVisible: Boolean
    get() {
      directorySetting.individualFieldsVisibility!!.forEach { info ->
        if (info.key == "address.country.code" || info.key == "address.streetAddress") {
          if (info.visibility == "Public" ||
            info.visibility == "LoggedIn" || info.visibility == "Member" && isMember) {
            if (forms.isNotEmpty()) {
              forms.forEach { form ->
                if (form.key == "address.country" || form.key == "address.streetAddress") {
                  return true
                }
              }
            }

            return false
          }
        }
      }

      return false
    }

  val isPositionTitleVisible: Boolean
    get() {
      directorySetting.individualFieldsVisibility!!.forEach { info ->
        if (info.key == "positionTitle" || info.key == "position") {
          if (info.visibility == "Public" ||
            info.visibility == "LoggedIn" || info.visibility == "Member" && isMember) {
            if (forms.isNotEmpty()) {
              forms.forEach { form ->
                if (form.key == "positionTitle") {
                  return true
                }
              }
            }

            return false
          }
        }
      }

      return false
    }

  val isIndustryVisible: Boolean
    get() {
      directorySetting.individualFieldsVisibility!!.forEach { info ->
        if (info.key == "industryCode") {
          if (info.visibility == "Public" ||
            info.visibility == "LoggedIn" || info.visibility == "Member" && isMember) {
            if (forms.isNotEmpty()) {
              forms.forEach { form ->
                if (form.key == "industry") {
                  return true
                }
              }
            }

            return false
          }
        }
      }

      return false
    }

  val isBusinessFunctionCodeVisible: Boolean
    get() {
      directorySetting.individualFieldsVisibility!!.forEach { info ->
        if (info.key == "businessFunctionCode") {
          if (info.visibility == "Public" ||
            info.visibility == "LoggedIn" || info.visibility == "Member" && isMember) {
            if (forms.isNotEmpty()) {
              forms.forEach { form ->
                if (form.key == "businessFunction") {
                  return true
                }
              }
            }

            return false
          }
        }
      }

      return false
    }

  val isBusinessRoleCodeVisible: Boolean
    get() {
      directorySetting.individualFieldsVisibility!!.forEach { info ->
        if (info.key == "businessRoleCode") {
          if (info.visibility == "Public" ||
            info.visibility == "LoggedIn" || info.visibility == "Member" && isMember) {
            if (forms.isNotEmpty()) {
              forms.forEach { form ->
                if (form.key == "businessRole") {
                  return true
                }
              }
            }

            return false
          }
        }
      }

      return false
    }

  /**
   * Returns a new list built from the settings, or null when none are set; the getters above
   * dereference it with !!.
   */
  fun getIndividualFieldsVisibility() = directorySetting.individualFieldsVisibility?.toList()
}
