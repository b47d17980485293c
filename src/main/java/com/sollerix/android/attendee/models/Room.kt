/*
 * Gson fills Room and Session from the agenda response. Gson skips the fields marked @Transient,
 * so after parsing they still hold their initial values. That means empty maps in Room, and a null
 * roomName, startTime and endTime in every Session, until other code fills them in.
 */
package com.sollerix.android.attendee.models

import com.sollerix.android.attendee.constants.Constants
import org.joda.time.DateTime

/**
 * A room of an event's agenda with its sessions. startTimeMap (day number to the day's first start) and sessionMap
 * (day number to sessions) are built from sessions after loading (see RoomListDeserializer).
 */
class Room {
    @JvmField var id: Long = 0
    @JvmField var name: String? = null
    @JvmField var sessions: List<Session> = emptyList()
    @Transient @JvmField var startTimeMap: MutableMap<Int, String> = mutableMapOf()
    @Transient @JvmField var sessionMap: MutableMap<Int, MutableList<Session>> = mutableMapOf()
}

class Session {
    @JvmField var id: Long = 0
    @JvmField var title: String? = null
    /**
     * type defaults to SessionType.Session when nothing sets it.
     */
    @JvmField var type: Constants.SessionType = Constants.SessionType.Session
    @JvmField var start: String? = null
    @JvmField var end: String? = null
    @JvmField var favorite: Boolean = false
    @JvmField var speakerList: ArrayList<AgendaSpeaker> = ArrayList()
    @Transient @JvmField var roomName: String? = null
    @Transient @JvmField var startTime: DateTime? = null
    @Transient @JvmField var endTime: DateTime? = null
}
