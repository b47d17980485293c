/*
 * Result has only two outcomes, so a when over it needs no else branch.
 */
package com.ralneno.common.utils

/**
 * The outcome of a load: its value, or the error that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
