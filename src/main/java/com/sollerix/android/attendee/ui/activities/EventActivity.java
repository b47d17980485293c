package com.sollerix.android.attendee.ui.activities;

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
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        drawerLayout = findViewById(R.id.drawer_layout);
        if (savedInstanceState == null) {
            Transaction transaction = getIntent().getParcelableExtra("TRANSACTION");
            ArrayList<TransactionKT> transactionList = getIntent().getParcelableArrayListExtra("transaction_list");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, EventDashboardFragment.newInstance(transaction, transactionList,
                            getIntent().getStringExtra("subtype"), getIntent().getStringExtra("externalUrl")))
                    .commit();
        }
    }

    /** Lists the event's visible sections in the drawer. */
    public void initDrawer(Event event, List<EventDashboardSection> sections) {
        LinearLayout drawerList = findViewById(R.id.drawer_list);
        drawerList.removeAllViews();
        for (EventDashboardSection section : sections) {
            if (section.isVisible) {
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_drawer_section, drawerList, false);
                item.setText(section.title);
                drawerList.addView(item);
            }
        }
    }

    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.END);
    }
}
