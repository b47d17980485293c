/*
 * Wraps a value so that only the first reader acts on it: getContentIfNotHandled sets
 * hasBeenHandled, while peekContent and value read the content without touching the flag.
 */
package com.ralneno.common.utils

/**
 * A value that a LiveData hands to one consumer: the first getContentIfNotHandled returns it, later calls null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content

    /** The content, whether handled or not. */
    val value: T get() = content
}
