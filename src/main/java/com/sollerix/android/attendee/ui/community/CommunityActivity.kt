/*
 * Picks the start screen of the community navigation before the graph is set. With the id extra
 * the dashboard starts; otherwise the graph's own start destination stays. The intent extras
 * become the start destination's arguments, which is where the dashboard reads communityId from.
 */
package com.sollerix.android.attendee.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.sollerix.android.attendee.R
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the community screens (res/xml/nav_community: aapt 1 has no navigation folder): the list, or with a community id that community's dashboard. */
@AndroidEntryPoint
class CommunityActivity : Hilt_CommunityActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.xml.nav_community)
        // Must run before setGraph, because the start destination is taken when the graph is set.
        if (intent.hasExtra(COMMUNITY_ID)) graph.setStartDestination(R.id.communityFragment)
        navController.setGraph(graph, intent.extras)
    }

    companion object {
        const val COMMUNITY_ID = "communityId"

        /** The community list, or with communityId that community's dashboard. */
        fun newIntent(context: Context, communityId: Long?): Intent =
            Intent(context, CommunityActivity::class.java).apply {
                // A null id leaves the extra out, and that absence is what makes onCreate keep the
                // list as the start.
                if (communityId != null) putExtra(COMMUNITY_ID, communityId)
            }
    }
}
