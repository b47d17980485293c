/*
 * Builds a field list and then freezes it: build copies the list, so later addProjection calls
 * leave requests already built as they were. Retrofit sends a Request through its toString.
 */
package com.sollerix.android.attendee.api.request

/** A query that asks the server for only some fields of a record (its projection). */
class Request private constructor(val projection: List<String>) {

    /** The query form: the fields, comma-separated. */
    override fun toString(): String = projection.joinToString(",")

    class Builder {
        private val projection = mutableListOf<String>()

        fun addProjection(fields: List<String>): Builder = apply { projection += fields }

        fun build(): Request = Request(projection.toList())
    }
}
