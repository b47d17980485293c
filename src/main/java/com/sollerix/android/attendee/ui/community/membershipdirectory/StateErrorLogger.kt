/*
 * Logs the throwable through Timber at debug level; nothing is emitted to the collector.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import kotlinx.coroutines.flow.FlowCollector

internal class StateErrorLogger {

	suspend operator fun invoke(
		collector: FlowCollector<*>,
		e: Throwable,
	) {
		timber.log.Timber.d(e)
	}
}
