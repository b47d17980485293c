/*
 * Only Builder can create a RequestBody, and every build returns a new instance with no fields.
 */
package com.sollerix.android.attendee.api.request

/**
 * The JSON body of a request that takes no fields of its own (sent as an empty object).
 */
class RequestBody private constructor() {

    class Builder {
        fun build(): RequestBody = RequestBody()
    }
}
