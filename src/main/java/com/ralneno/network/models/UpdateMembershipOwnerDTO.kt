package com.ralneno.network.models

import i8.c_2

/**
 * Neither field has a default or is nullable, so callers must always supply both.
 */
data class UpdateMembershipOwnerDTO(
    @c_2("assigneeId")
    val assigneeId: Long,
    @c_2("cascadeToCRM")
    val cascadeToCRM: Boolean,
)
