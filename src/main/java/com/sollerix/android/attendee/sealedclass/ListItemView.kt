/*
 * Models each row of a list being loaded as either a wrapped item or a shared loading placeholder.
 * The create function turns the current items and loading flags into those rows, so a list screen
 * can show a full placeholder list or a trailing placeholder.
 */
package com.sollerix.android.attendee.sealedclass

/** A row of a list that is loaded from somewhere: an item, or a placeholder while items are on their way. */
sealed class ListItemView<out T> {
    data class Item<T>(val value: T) : ListItemView<T>()

    object Loading : ListItemView<Nothing>()

    companion object {
        /**
         * The rows for [items]: while [isLoading] with no items yet (or always with [replaceWhileLoading]),
         * [loadingCount] loading rows; otherwise the items, followed by one loading row when [hasMore].
         */
        fun <T> create(
            items: List<T>,
            isLoading: Boolean,
            replaceWhileLoading: Boolean,
            hasMore: Boolean,
            loadingCount: Int,
        ): List<ListItemView<T>> =
            if (isLoading && (items.isEmpty() || replaceWhileLoading)) {
                // Loading is a single object, typed with Nothing and made covariant by out T, so
                // it fits any list. With loadingCount 3 and no items the rows are three
                // placeholders, and a count of 0 gives an empty list.
                List(loadingCount) { Loading }
            } else {
                // Items [a, b] with hasMore give Item(a), Item(b), Loading; without hasMore they
                // give only the two items.
                items.map { Item(it) } + if (hasMore) listOf(Loading) else emptyList()
            }
    }
}
