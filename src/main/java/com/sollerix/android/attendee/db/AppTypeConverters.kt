/*
 * Stores structured model values in single text columns of a Room database by turning them into
 * JSON with one Gson instance and back again. Each public pair handles one type: the from… method
 * serializes and the to… method parses, and Room picks a pair by matching the parameter and return
 * types against the column or query result type. Every converter checks for null first, so a null
 * field becomes a null column and a null column becomes a null field without Gson being called.
 * Three private helpers make the Gson calls: one reads single objects, one reads lists, which need
 * their element type kept, and one writes anything.
 */
package com.sollerix.android.attendee.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.sollerix.android.attendee.db.models.AddressDB
import com.sollerix.android.attendee.db.models.CodeStringDB
import com.sollerix.android.attendee.db.models.DocumentDB
import com.sollerix.android.attendee.db.models.IdLongDB
import com.sollerix.android.attendee.db.models.ImageDB
import com.sollerix.android.attendee.db.models.NotificationParameterDB
import com.sollerix.android.attendee.db.models.NotificationPushParameterDB
import com.sollerix.android.attendee.db.models.OrgDB
import com.sollerix.android.attendee.db.models.ValueStringDB
import com.sollerix.android.attendee.db.models.VisibilityDB
import com.sollerix.android.attendee.model.AttendeeDB
import com.sollerix.android.attendee.model.CodeNameStringDB
import com.sollerix.android.attendee.model.CommentLiveReaction
import com.sollerix.android.attendee.model.EventCollaborator
import com.sollerix.android.attendee.model.EventTemplate
import com.sollerix.android.attendee.model.EventVenueInfo
import com.sollerix.android.attendee.model.ImageDescriptorDB
import com.sollerix.android.attendee.model.LiveReaction
import com.sollerix.android.attendee.model.LiveUser
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.model.MembershipLiveWall
import com.sollerix.android.attendee.model.MembershipType
import com.sollerix.android.attendee.model.PicturesDB
import com.sollerix.android.attendee.model.SocialMediaAccount
import com.sollerix.android.attendee.model.TotalCount
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.model.attendee.AttendeeCategory
import com.sollerix.android.attendee.model.gamification.GamificationBadge
import com.sollerix.android.attendee.model.gamification.GamificationLevel
import com.sollerix.android.attendee.model.industry.IndustryEmbedded
import com.sollerix.android.attendee.model.membershipdirectory.CorporateFieldsVisibility
import com.sollerix.android.attendee.model.membershipdirectory.IndividualFieldsVisibility
import com.sollerix.android.attendee.model.membershipdirectory.VisibilitySetting
import com.sollerix.android.attendee.model.org.OrgMembershipActiveVersion
import com.sollerix.android.attendee.model.snapshot.Account
import com.sollerix.android.attendee.model.snapshot.DefaultTimeZone
import com.sollerix.android.attendee.model.snapshot.MyOrganization
import com.sollerix.android.attendee.model.snapshot.UserOrganization
import com.sollerix.android.attendee.model.snapshot.UserSnapshot
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.models.PrivacySettingDTO
import com.google.gson.reflect.TypeToken

import com.google.gson.Gson

@ProvidedTypeConverter
class AppTypeConverters(private val gson: Gson) {

    // An anonymous TypeToken keeps the list element type available at runtime
    private inline fun <reified T> jsonToListObj(str: String): List<T> =
        gson.fromJson(str, object : TypeToken<List<T>>() {}.type)

    /**
     * Reads a single object by passing the class of T to Gson, so it suits only non-generic types.
     * A generic T would lose its type arguments here, which is why lists go through jsonToListObj
     * instead. Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here and
     * reaches whoever asked Room for the row.
     */
    private inline fun <reified T> jsonToObj(str: String): T = gson.fromJson(str, T::class.java)

    /**
     * Uses the Gson overload that takes only the object, so Gson writes it by its runtime class.
     * For a list, each element is written by its own runtime class. For example, listOf("a", "b")
     * becomes the JSON array ["a","b"].
     */
    private inline fun <T> objToString(obj: T): String = gson.toJson(obj)

    /**
     * Passes AddressDB::class.java straight to gson.fromJson, which is the same call jsonToObj makes with
     * T = AddressDB.
     */
    @TypeConverter
    fun toAddressDB(str: String?): AddressDB? = str?.let { gson.fromJson(it, AddressDB::class.java) }

    /**
     * Gson writes field names as JSON keys. Renaming a field of AddressDB therefore changes the
     * stored keys, and rows written before the rename no longer fill that field when toAddressDB
     * reads them.
     */
    @TypeConverter
    fun fromAddressDB(addressDB: AddressDB?): String? = addressDB?.let { objToString(it) }

    /**
     * Going through jsonToListObj builds each element as an AttendeeDB. Passing only
     * List::class.java would leave the elements as Gson's generic maps.
     */
    @TypeConverter
    fun toAttendeeDBList(str: String?): List<AttendeeDB>? = str?.let { jsonToListObj(it) }

    /**
     * An empty list is written as [] and read back as an empty list, not as null. Null and empty
     * therefore stay distinct in the column.
     */
    @TypeConverter
    fun fromAttendeeDBList(attendeeDBList: List<AttendeeDB>?): String? =
        attendeeDBList?.let { objToString(it) }

    /**
     * T is inferred from the declared return type. That lets the same reified helper serve every
     * single-object reader in this class.
     */
    @TypeConverter
    fun toCodeNameStringDB(str: String?): CodeNameStringDB? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromCodeNameStringDB(codeNameStringDB: CodeNameStringDB?): String? =
        codeNameStringDB?.let { objToString(it) }

    @TypeConverter
    fun toCodeStringDB(str: String?): CodeStringDB? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromCodeStringDB(codeStringDB: CodeStringDB?): String? = codeStringDB?.let { objToString(it) }

    @TypeConverter
    fun toDocumentDBList(str: String?): List<DocumentDB>? = str?.let { jsonToListObj(it) }

    @TypeConverter
    fun fromDocumentDBList(documentDBList: List<DocumentDB>?): String? =
        documentDBList?.let { objToString(it) }

    /**
     * IdLongDB has a single-object pair here and a list pair just below. Room tells them apart by
     * the declared type, IdLongDB versus List<IdLongDB>, so both can exist side by side.
     */
    @TypeConverter
    fun toIdLongDB(str: String?): IdLongDB? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromIdLongDB(idLongDB: IdLongDB?): String? = idLongDB?.let { objToString(it) }

    @TypeConverter
    fun toIdLongDBList(str: String?): List<IdLongDB>? = str?.let { jsonToListObj(it) }

    @TypeConverter
    fun fromIdLongDBList(idLongDBList: List<IdLongDB>?): String? =
        idLongDBList?.let { objToString(it) }

    @TypeConverter
    fun toImageDB(str: String?): ImageDB? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromImageDB(imageDB: ImageDB?): String? = imageDB?.let { objToString(it) }

    @TypeConverter
    fun toImageDBList(str: String?): List<ImageDB>? = str?.let { jsonToListObj(it) }

    @TypeConverter
    fun fromImageDBList(imageDBList: List<ImageDB>?): String? = imageDBList?.let { objToString(it) }

    /**
     * Passes str rather than it, which makes no difference here. str is a read-only parameter
     * already checked by the safe call, so both hold the same non-null string.
     */
    @TypeConverter
    fun toNotificationParameterDB(str: String?): NotificationParameterDB? =
        str?.let { jsonToObj(str) }

    @TypeConverter
    fun fromNotificationParameterDB(notificationParameterDB: NotificationParameterDB?): String? =
        notificationParameterDB?.let { objToString(it) }

    @TypeConverter
    fun toNotificationPushParameterDB(str: String?): NotificationPushParameterDB? =
        str?.let { jsonToObj(str) }

    @TypeConverter
    fun fromNotificationPushParameterDB(notificationPushParameterDB: NotificationPushParameterDB?): String? =
        notificationPushParameterDB?.let { objToString(it) }

    @TypeConverter
    fun toOrgDB(str: String?): OrgDB? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromOrgDB(orgDB: OrgDB?): String? = orgDB?.let { objToString(it) }

    @TypeConverter
    fun toPicturesDB(str: String?): PicturesDB? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromPicturesDB(picturesDB: PicturesDB?): String? = picturesDB?.let { objToString(it) }

    @TypeConverter
    fun toValueStringDB(str: String?): ValueStringDB? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromValueStringDB(valueStringDB: ValueStringDB?): String? =
        valueStringDB?.let { objToString(it) }

    @TypeConverter
    fun toValueStringDBList(str: String?): List<ValueStringDB>? = str?.let { jsonToListObj(it) }

    @TypeConverter
    fun fromValueStringDBList(valueStringDBList: List<ValueStringDB>?): String? =
        valueStringDBList?.let { objToString(it) }

    @TypeConverter
    fun toEventVenueInfo(str: String?): EventVenueInfo? = str?.let { jsonToObj(str) }

    /**
     * Block-bodied, but it behaves like the expression-bodied writers: null gives null, and
     * anything else gives the JSON of the venue info.
     */
    @TypeConverter
    fun fromEventVenueInfo(eventVenueInfo: EventVenueInfo?): String? {
        return eventVenueInfo?.let { objToString(it) }
    }

    @TypeConverter
    fun toEventTemplate(str: String?): EventTemplate? = str?.let { jsonToObj(str) }

    @TypeConverter
    fun fromEventTemplate(eventTemplate: EventTemplate?): String? {
        return eventTemplate?.let { objToString(it) }
    }

    /**
     * DefaultTimeZone is stored as its own JSON object in the column, not as a time zone
     * identifier string. Its stored form depends only on the fields of that class.
     */
    @TypeConverter
    fun toDefaultTimeZone(str: String?): DefaultTimeZone? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromDefaultTimeZone(defaultTimeZone: DefaultTimeZone?): String? =
        defaultTimeZone?.let { objToString(it) }

    @TypeConverter
    fun toUserOrganization(str: String?): UserOrganization? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromUserOrganization(userOrganization: UserOrganization?): String? =
        userOrganization?.let { objToString(it) }

    /**
     * The callable reference runs only when user is non-null, exactly as the lambda form used
     * elsewhere does. The output is the same JSON.
     */
    @TypeConverter
    fun fromUser(user: User?): String? = user?.let(::objToString)

    /**
     * The reference to the reified jsonToObj takes T from the declared return type User?. That
     * makes Gson parse the string with the User class.
     */
    @TypeConverter
    fun toUser(str: String?): User? = str?.let(::jsonToObj)

    @TypeConverter
    fun fromLiveUser(liveUser: LiveUser?): String? = liveUser?.let(::objToString)

    @TypeConverter
    fun toLiveUser(str: String?): LiveUser? = str?.let(::jsonToObj)

    @TypeConverter
    fun fromSocialMediaAccountList(socialMediaAccountList: List<SocialMediaAccount>?): String? =
        socialMediaAccountList?.let(::objToString)

    /**
     * The same inference picks jsonToListObj with SocialMediaAccount as the element type. The
     * TypeToken therefore builds SocialMediaAccount objects, not maps.
     */
    @TypeConverter
    fun toSocialMediaAccountList(str: String?): List<SocialMediaAccount>? =
        str?.let(::jsonToListObj)

    @TypeConverter
    fun fromMembershipCommentLiveWall(membershipCommentLiveWall: MembershipCommentLiveWall?): String? =
        membershipCommentLiveWall?.let { objToString(it) }

    @TypeConverter
    fun toMembershipCommentLiveWall(str: String?): MembershipCommentLiveWall? =
        str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromMembershipType(membershipType: MembershipType?): String? =
        membershipType?.let { objToString(it) }

    @TypeConverter
    fun toMembershipType(str: String?): MembershipType? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromMembershipLiveWall(membershipLiveWall: MembershipLiveWall?): String? =
        membershipLiveWall?.let { objToString(it) }

    @TypeConverter
    fun toMembershipLiveWall(str: String?): MembershipLiveWall? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromLocation(location: Location?): String? = location?.let { objToString(it) }

    @TypeConverter
    fun toLocation(str: String?): Location? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromAccount(account: Account?): String? = account?.let { objToString(it) }

    @TypeConverter
    fun toAccount(str: String?): Account? = str?.let { jsonToObj(it) }

    /**
     * The whole list is kept as one JSON array, with quotes inside elements escaped. For example,
     * listOf("x", "y,z") is stored as ["x","y,z"]. A comma inside an element never splits it into
     * two values when read back.
     */
    @TypeConverter
    fun fromStringList(stringList: List<String>?): String? =
        stringList?.let { objToString(it) }

    /**
     * The reader expects a JSON array. Plain text such as a comma-separated value makes Gson throw
     * rather than return a list.
     */
    @TypeConverter
    fun toStringList(str: String?): List<String>? = str?.let { jsonToListObj(it) }

    @TypeConverter
    fun fromVisibilityDB(visibilityDB: VisibilityDB?): String? = visibilityDB?.let { objToString(it) }

    @TypeConverter
    fun toVisibilityDB(str: String?): VisibilityDB? = str?.let { jsonToObj(it) }

    /**
     * Each EventCollaborator in the list becomes one object in the stored array, and element order
     * is kept in both directions.
     */
    @TypeConverter
    fun fromEventCollaboratorList(eventCollaboratorList: List<EventCollaborator>?): String? =
        eventCollaboratorList?.let { objToString(it) }

    @TypeConverter
    fun toEventCollaboratorList(str: String?): List<EventCollaborator>? =
        str?.let { jsonToListObj(it) }

    @TypeConverter
    fun fromLiveReactionList(liveReactionList: List<LiveReaction>?): String? =
        liveReactionList?.let { objToString(it) }

    @TypeConverter
    fun toLiveReactionList(str: String?): List<LiveReaction>? =
        str?.let { jsonToListObj(it) }

    @TypeConverter
    fun fromIndustryEmbedded(industryEmbedded: IndustryEmbedded?): String? =
        industryEmbedded?.let { objToString(it) }

    @TypeConverter
    fun toIndustryEmbedded(str: String?): IndustryEmbedded? = str?.let { jsonToObj(it) }

    /**
     * Badges are kept as one array per column. Adding or removing a badge means writing the whole
     * list again through this converter.
     */
    @TypeConverter
    fun fromGamificationBadgeList(gamificationBadgeList: List<GamificationBadge>?): String? =
        gamificationBadgeList?.let { objToString(it) }

    @TypeConverter
    fun toGamificationBadgeList(str: String?): List<GamificationBadge>? =
        str?.let { jsonToListObj(it) }

    @TypeConverter
    fun fromGamificationLevel(
        gamificationLevel: GamificationLevel?,
    ): String? = gamificationLevel?.let { objToString(it) }

    @TypeConverter
    fun toGamificationLevel(str: String?): GamificationLevel? =
        str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromAttendeeCategory(attendeeCategory: AttendeeCategory?): String? = attendeeCategory?.let { objToString(it) }

    @TypeConverter
    fun toAttendeeCategory(str: String?): AttendeeCategory? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromImageDescriptorDB(imageDescriptorDB: ImageDescriptorDB?): String? = imageDescriptorDB?.let { objToString(it) }

    @TypeConverter
    fun toImageDescriptorDB(str: String?): ImageDescriptorDB? = str?.let { jsonToObj(it) }

    // Visibility Settings
    @TypeConverter
    fun fromVisibilitySetting(visibilitySetting: VisibilitySetting?): String? =
        visibilitySetting?.let { objToString(it) }

    /**
     * VisibilitySetting is read as one JSON object. Any lists it holds are parsed by Gson from its
     * field types, not by the list converters below. Room uses those converters only for columns
     * declared with the list types.
     */
    @TypeConverter
    fun toVisibilitySetting(str: String?): VisibilitySetting? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromIndividualFieldsVisibilityList(individualFieldsVisibilityList: List<IndividualFieldsVisibility>?): String? =
        individualFieldsVisibilityList?.let { objToString(it) }

    @TypeConverter
    fun toIndividualFieldsVisibilityList(str: String?): List<IndividualFieldsVisibility>? =
        str?.let { jsonToListObj(it) }

    @TypeConverter
    fun fromOrgMembershipActiveVersionList(list: List<OrgMembershipActiveVersion>?): String? =
        list?.let(::objToString)

    /**
     * The element type OrgMembershipActiveVersion is inferred from the declared return type, as in
     * the other function-reference converters.
     */
    @TypeConverter
    fun toOrgMembershipActiveVersionList(str: String?): List<OrgMembershipActiveVersion>? =
        str?.let(::jsonToListObj)

    @TypeConverter
    fun fromCommentLiveReactionList(list: List<CommentLiveReaction>?): String? = list?.let(::objToString)

    @TypeConverter
    fun toCommentLiveReactionList(str: String?): List<CommentLiveReaction>? = str?.let(::jsonToListObj)

    /**
     * These converters apply only where a column or query result is declared as
     * List<CorporateFieldsVisibility>. A column of a different collection type would not match
     * them.
     */
    @TypeConverter
    fun fromCorporateFieldsVisibilityList(corporateFieldsVisibilityList: List<CorporateFieldsVisibility>?): String? =
        corporateFieldsVisibilityList?.let { objToString(it) }

    @TypeConverter
    fun toCorporateFieldsVisibilityList(str: String?): List<CorporateFieldsVisibility>? =
        str?.let { jsonToListObj(it) }

    /**
     * UserSnapshot is stored whole as one JSON object, nested values included. A change to any
     * part of it means rewriting the full string in that column.
     */
    @TypeConverter
    fun fromUserSnapshot(userSnapshot: UserSnapshot?): String? = userSnapshot?.let { objToString(it) }

    @TypeConverter
    fun toUserSnapshot(str: String?): UserSnapshot? = str?.let { jsonToObj(it) }

    @TypeConverter
    fun fromMyOrganizationList(myOrganizationList: List<MyOrganization>?): String? = myOrganizationList?.let { objToString(it) }

    /**
     * Each MyOrganization entry is rebuilt from its array element in order. An empty stored array
     * gives an empty list.
     */
    @TypeConverter
    fun toMyOrganizationList(str: String?): List<MyOrganization>? = str?.let { jsonToListObj(it) }

    @TypeConverter
    fun fromPrivacySettingDTO(privacySettingDTO: PrivacySettingDTO?): String? = privacySettingDTO?.let { objToString(it) }

    @TypeConverter
    fun toPrivacySettingDTO(str: String?): PrivacySettingDTO? = str?.let { jsonToObj(it) }

    /**
     * TotalCount follows the same pattern as the rest: one JSON object per column, and null kept
     * as SQL NULL. A parse failure in toTotalCount surfaces as a Gson exception instead of a null
     * result.
     */
    @TypeConverter
    fun fromTotalCount(totalCount: TotalCount?): String? = totalCount?.let { objToString(it) }

    @TypeConverter
    fun toTotalCount(str: String?): TotalCount? = str?.let { jsonToObj(it) }
}
