/*
 * Hosts an event's dashboard fragment and an end-side drawer of section entries, each of which
 * launches another screen. onCreate places the dashboard, built from the intent's extras.
 * initDrawer fills the drawer from an event and its sections, and openDrawer shows it. A tap on an
 * entry closes the drawer, and openSection maps the section's type string to an activity, adding
 * the section title and the event id.
 */
package com.sollerix.android.attendee.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.EventDashboardSection;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.Transaction;
import com.sollerix.android.attendee.models.TransactionKT;
import com.sollerix.android.attendee.ui.fragments.EventDashboardFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * An event's screen: its dashboard, with a side drawer that lists the event's visible sections. Started with the
 * extras of {@link EventDashboardFragment#newInstance}: "TRANSACTION", "transaction_list", "subtype", "externalUrl".
 */
@AndroidEntryPoint
public class EventActivity extends Hilt_EventActivity {
    /** Whether the organisation has event rooms; the dashboard sets it from the organisation's profile. */
    public boolean eventRoomEnabled;
    /**
     * Looked up once in onCreate. The entries' click handlers and openDrawer use it, so neither
     * may run before onCreate has set it.
     */
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        drawerLayout = findViewById(R.id.drawer_layout);
        // Only on a fresh start. After recreation the fragment manager restores the dashboard, and
        // replacing it again would drop that restored state.
        if (savedInstanceState == null) {
            // Either extra may be absent; getParcelableExtra then returns null, and that null is
            // passed to newInstance as it is.
            Transaction transaction = getIntent().getParcelableExtra("TRANSACTION");
            ArrayList<TransactionKT> transactionList = getIntent().getParcelableArrayListExtra("transaction_list");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, EventDashboardFragment.newInstance(transaction, transactionList,
                            getIntent().getStringExtra("subtype"), getIntent().getStringExtra("externalUrl")))
                    .commit();
        }
    }

    /** Lists the event's visible sections in the drawer; a tap opens the section. */
    public void initDrawer(Event event, List<EventDashboardSection> sections) {
        LinearLayout drawerList = findViewById(R.id.drawer_list);
        // Cleared first, so that calling initDrawer again replaces the entries instead of
        // appending duplicates.
        drawerList.removeAllViews();
        for (EventDashboardSection section : sections) {
            // Hidden sections get no entry; the visible ones keep the order of the list.
            if (section.isVisible) {
                // Inflated with the drawer list as parent but not attached, so the row gets that
                // parent's layout params before addView. The cast needs the root of
                // item_drawer_section to be a TextView.
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_drawer_section, drawerList, false);
                item.setText(section.title);
                // The lambda captures this iteration's section and the event, so each entry opens
                // its own section.
                item.setOnClickListener(v -> {
                    // Gravity.END matches the side openDrawer uses; the drawer closes before the
                    // next screen starts.
                    drawerLayout.closeDrawer(Gravity.END);
                    openSection(event, section);
                });
                drawerList.addView(item);
            }
        }
    }

    /** Opens that section of the event: a custom page in the web view, or the list screen of its kind. */
    private void openSection(Event event, EventDashboardSection section) {
        Intent intent;
        // The type string must match a case exactly, letter case included. Any other value reaches
        // default and opens nothing.
        switch (section.eventSectionType) {
            case "custom":
                // The section URL becomes the path appended to the server base. has_token is not
                // set, so the web view sends no session header.
                intent = new Intent(this, EBWebviewActivity.class).putExtra("redirect_url", section.getUrl());
                break;
            case "agenda":
                // Only the agenda gets the whole event, which AgendaActivity requires in order to
                // load its sessions.
                intent = new Intent(this, AgendaActivity.class).putExtra("event", event);
                break;
            case "speakers":
                // Speakers, exhibitors and collaborators are handed no list here, so those screens
                // load their list by the event id added below.
                intent = new Intent(this, SpeakerActivity.class);
                break;
            case "exhibitors":
                intent = new Intent(this, ExHibitorListActivity.class);
                break;
            case "collaborators":
                intent = new Intent(this, OrganizerSponsorActivity.class);
                break;
            default:
                // Returns before startActivity, so for an unknown type the tap only closes the
                // drawer.
                return;
        }
        // Every screen started here gets the section title as "name", which becomes its title, and
        // the event id.
        startActivity(intent.putExtra("name", section.title).putExtra("event_id", event.id));
    }

    /**
     * Opens from the end side, the same side the entries close.
     */
    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.END);
    }
}
