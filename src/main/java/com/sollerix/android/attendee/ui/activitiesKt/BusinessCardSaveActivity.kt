/*
 * Lists the signed-in user's saved business cards, one plain text row each. onCreate gets the
 * repository through a Hilt entry point, loads the cards in the activity's lifecycle scope and
 * fills a ListView. A failed load is only logged, so no list is shown.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.repository.BusinessCardRepository
import com.sollerix.android.attendee.utils.CommonUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The business cards the signed-in user has saved (name, and company when there is one), as the server lists them.
 */
class BusinessCardSaveActivity : AppCompatActivity() {

    /**
     * This activity carries no Hilt annotation, so it reaches the repository through this entry
     * point on the application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Repositories {
        fun businessCardRepository(): BusinessCardRepository
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_card_save)
        val repository = EntryPointAccessors.fromApplication(applicationContext, Repositories::class.java).businessCardRepository()
        lifecycleScope.launch {
            // runCatching catches a failed load, which is only logged. Each row is the built name,
            // followed by a comma and the company when that is neither null nor blank.
            runCatching { repository.getSavedBusinessCards() }
                .onSuccess { cards ->
                    val rows = cards.map { card ->
                        listOfNotNull(CommonUtil.buildName(card.givenName, card.familyName), card.companyName?.takeIf { it.isNotBlank() })
                            .joinToString(", ")
                    }
                    // Set once the cards arrive, on the main thread where lifecycleScope runs.
                    // simple_list_item_1 shows each string on its own line.
                    findViewById<ListView>(R.id.listCards).adapter = ArrayAdapter(this@BusinessCardSaveActivity, android.R.layout.simple_list_item_1, rows)
                }
                .onFailure { Timber.e(it) }
        }
    }
}
