/*
 * Declares the Room database that keeps the app's entities in one file named by NAME, and hands
 * out one DAO per group of tables. Room implements the abstract DAO getters, and callers reach the
 * tables only through them. getInstance opens the database with a type-converter instance built on
 * the Gson it is given, so fields Room cannot store directly are stored through that Gson. Each
 * call to getInstance builds a new database object; the singleton component wraps the call in a
 * caching provider, so the process shares one.
 */
package com.sollerix.android.attendee.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.sollerix.android.attendee.db.dao.BusinessDao
import com.sollerix.android.attendee.db.dao.CommunityInfoDao
import com.sollerix.android.attendee.db.dao.EventDao
import com.sollerix.android.attendee.db.dao.CorporateMemberDao
import com.sollerix.android.attendee.db.dao.MembershipDirectoryDao
import com.sollerix.android.attendee.db.dao.CommunityDao
import com.sollerix.android.attendee.db.dao.CommunityMemberDao
import com.sollerix.android.attendee.db.dao.CommunityGroupDao
import com.sollerix.android.attendee.db.dao.MembershipDirectoryInfoDao
import com.sollerix.android.attendee.db.dao.OrganizationDao
import com.sollerix.android.attendee.db.dao.UserDao
import com.sollerix.android.attendee.db.models.BusinessFunctionDB
import com.sollerix.android.attendee.db.models.BusinessRoleDB
import com.sollerix.android.attendee.db.models.MembershipDirectoryInfoDB
import com.sollerix.android.attendee.domain.models.Community
import com.sollerix.android.attendee.domain.models.CommunityInfo
import com.sollerix.android.attendee.domain.models.Event
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.domain.models.CommunityMember
import com.sollerix.android.attendee.domain.models.CommunityGroup
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.User

/** What the app keeps on the device between starts. */
@Database(
    entities = [Organization::class, User::class, CommunityInfo::class, MembershipDirectoryInfoDB::class,
        BusinessFunctionDB::class, BusinessRoleDB::class, Event::class, MembershipDirectoryKt::class, CorporateMember::class, Community::class, CommunityMember::class,
        CommunityGroup::class, GroupMember::class],
    version = 1,
    exportSchema = false
)
/**
 * The converter class is named here and the ready instance is supplied in getInstance; Room takes
 * the instance given to addTypeConverter for this class instead of building one itself, which it
 * could not do without the Gson.
 */
@TypeConverters(AppTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun organizationDao(): OrganizationDao

    abstract fun membershipDirectoryInfoDao(): MembershipDirectoryInfoDao

    abstract fun communityInfoDao(): CommunityInfoDao

    abstract fun userDao(): UserDao

    abstract fun businessDao(): BusinessDao
    abstract fun eventDao(): EventDao
    abstract fun membershipDirectoryDao(): MembershipDirectoryDao

    abstract fun corporateMemberDao(): CorporateMemberDao
    abstract fun communityDao(): CommunityDao
    abstract fun communityMemberDao(): CommunityMemberDao
    abstract fun communityGroupDao(): CommunityGroupDao

    companion object {
        /**
         * The file name under the app's database directory; any builder given the same name opens
         * the same file.
         */
        const val NAME = "attendee.db"

        /**
         * Building does not open the file: Room opens it on the first DAO call that needs it, on
         * whatever thread makes that call.
         */
        fun getInstance(context: Context, gson: Gson): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .addTypeConverter(AppTypeConverters(gson))
                .build()
    }
}
