/*
 * Shows one fragment chosen by the Type that newIntent puts in the "type" extra. On first creation
 * it builds a CommunityMemberProfileFragment, whose arguments carry the localId as navigation
 * args, and adds it over the content view. On recreation it returns early, because the fragment
 * manager restores the fragment it added.
 */
package com.sollerix.android.attendee.ui.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/** Hosts, outside any navigation graph, the screen that [Type] names (the "type" extra). */
@AndroidEntryPoint
class NonArchNavActivity : Hilt_NonArchNavActivity() {

    sealed class Type : Serializable {
        data class CommunityMemberProfile(val localId: String) : Type()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        // The extra must be a Type, or the cast fails; the when covers the sealed class
        // exhaustively, so each new Type needs a branch here.
        val fragment = when (val type = intent.getSerializableExtra("type") as Type) {
            is Type.CommunityMemberProfile -> CommunityMemberProfileFragment().apply {
                arguments = CommunityMemberProfileFragmentArgs(type.localId).toBundle()
            }
        }
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }

    companion object {
        fun newIntent(context: Context, type: Type): Intent =
            Intent(context, NonArchNavActivity::class.java).putExtra("type", type)
    }
}
