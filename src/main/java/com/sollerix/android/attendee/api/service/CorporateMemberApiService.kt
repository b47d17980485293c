package com.sollerix.android.attendee.api.service

interface CorporateMemberApiService
