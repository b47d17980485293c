package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.NewsApiService

/** The organisations' news subscriptions. */
class NewsRepository(
    private val newsApiService: NewsApiService
)
