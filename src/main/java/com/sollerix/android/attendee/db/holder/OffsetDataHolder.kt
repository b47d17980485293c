/*
 * An empty class, of which the singleton component builds one shared instance.
 */
package com.sollerix.android.attendee.db.holder

class OffsetDataHolder
