/*
 * Gson-mapped payload pairing an assignee id with a cascadeToCRM flag under identical JSON keys.
 */
package com.ralneno.network.models

import com.google.gson.annotations.SerializedName

data class UpdateMembershipOwnerDTO(
    @SerializedName("assigneeId")
    val assigneeId: Long,
    @SerializedName("cascadeToCRM")
    val cascadeToCRM: Boolean,
)
