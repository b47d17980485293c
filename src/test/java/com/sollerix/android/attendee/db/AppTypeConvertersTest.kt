/*
 * Round-trips objects and lists through AppTypeConverters using a plain Gson. Each value is
 * written to its stored form, read back, and compared with the original by equality.
 */
package com.sollerix.android.attendee.db

import com.google.gson.Gson
import com.sollerix.android.attendee.db.models.ImageDB
import com.sollerix.android.attendee.db.models.NotificationParameterDB
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.model.membershipdirectory.IndividualFieldsVisibility
import com.sollerix.android.attendee.model.snapshot.Account
import com.sollerix.android.attendee.model.snapshot.MyOrganization
import com.sollerix.android.attendee.model.snapshot.UserSnapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTypeConvertersTest {
    private val converters = AppTypeConverters(Gson())

    @Test
    fun storedObjectsComeBackEqual() {
        // Equality compares every property, so a field lost in either direction fails the test.
        val user = User(id = 7, email = "ann@example.com", firstName = "Ann", isDmEnable = false, registered = true)
        assertEquals(user, converters.toUser(converters.fromUser(user)))
        val snapshot = UserSnapshot(Account(7, "ann@example.com"), listOf(MyOrganization(1, "Acme")))
        assertEquals(snapshot, converters.toUserSnapshot(converters.fromUserSnapshot(snapshot)))
        // startDateMillis is beyond the range of Int, so it must come back as the same Long.
        val parameter = NotificationParameterDB(eventTitle = "Gala", startDateMillis = 1709668800000)
        assertEquals(parameter, converters.toNotificationParameterDB(converters.fromNotificationParameterDB(parameter)))
        // A null User is stored, and it must read back as null.
        assertNull(converters.toUser(converters.fromUser(null)))
    }

    @Test
    fun storedListsComeBackWithTheirElementType() {
        // The second image leaves its other field at the default value, and that default must
        // survive the round trip too.
        val images = listOf(ImageDB(1, "https://img.example/1.png"), ImageDB(2))
        assertEquals(images, converters.toImageDBList(converters.fromImageDBList(images)))
        val fields = listOf(IndividualFieldsVisibility("companyName", "Public", false))
        assertEquals(fields, converters.toIndividualFieldsVisibilityList(converters.fromIndividualFieldsVisibilityList(fields)))
        // These comparisons hold only if the items come back as ImageDB,
        // IndividualFieldsVisibility and String objects, not as generic maps.
        assertEquals(listOf("a", "b"), converters.toStringList(converters.fromStringList(listOf("a", "b"))))
    }
}
