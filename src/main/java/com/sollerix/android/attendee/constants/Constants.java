/*
 * Process-wide static slots that pass an event and an attendee between screens without extras,
 * plus the three session kinds.
 */
package com.sollerix.android.attendee.constants;

import com.sollerix.android.attendee.models.Attendee;
import com.sollerix.android.attendee.models.Event;

public class Constants {
    /** Handed to the favourites screen, which takes no extras. */
    public static Event INTENT_EVENT;
    public static Attendee INTENT_ATTENDEE;

    public enum SessionType {
        Session, Break, Gap
    }
}
