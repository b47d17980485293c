/*
 * Maps each supported currency code to the string resource of its symbol. A code outside these
 * three constants has no entry.
 */
package com.sollerix.android.attendee.enums

import androidx.annotation.StringRes
import com.sollerix.android.attendee.R

/** The currencies prices come in, by code, with their symbols. */
enum class MoneySymbol(@StringRes val moneySymbol: Int) {
    CNY(R.string.money_symbol_cny),
    USD(R.string.money_symbol_usd),
    EUR(R.string.money_symbol_eur)
}
