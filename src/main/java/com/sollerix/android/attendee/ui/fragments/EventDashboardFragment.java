/*
 * Builds the dashboard screen for one registered event: a collapsing header with the event's
 * image, title, location and dates, a bottom bar for tickets, favorites and joining, and a
 * vertical list of content sections. onCreate reads the transaction from the arguments, and
 * initData then starts two requests at once. The first is a chain of calls in which each success
 * starts the next: event details, then section visibility, then sponsors, then the organizer logo,
 * then directory settings, then attendees, and finally setEventContentValues, which builds the
 * sections. The second loads the header template. Along the way the organization's profile is
 * fetched to decide whether to show a GDPR consent dialog, and EventBus events for favorite
 * changes or attendee changes rebuild the content. Results are applied on the Android main thread
 * and each subscription is added to the inherited disposables.
 */
package com.sollerix.android.attendee.ui.fragments;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.api.deserializer.RoomListDeserializerKt;
import com.sollerix.android.attendee.api.response.OrgContactResponse;
import com.sollerix.android.attendee.api.response.RoomListResponse;
import com.sollerix.android.attendee.api.service.AgendaApiService;
import com.sollerix.android.attendee.api.service.AttendeeApiService;
import com.sollerix.android.attendee.api.service.EventApiService;
import com.sollerix.android.attendee.api.service.OrganizationApiService;
import com.sollerix.android.attendee.constants.Constants;
import com.sollerix.android.attendee.enums.EventDirectoryVisibility;
import com.sollerix.android.attendee.model.UserPreference;
import com.sollerix.android.attendee.models.AgendaSpeaker;
import com.sollerix.android.attendee.models.Attendee;
import com.sollerix.android.attendee.models.Collaborator;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.EventDashboardSection;
import com.sollerix.android.attendee.models.EventTemplate;
import com.sollerix.android.attendee.models.Exhibitor;
import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.models.OrganizerSponsorCategory;
import com.sollerix.android.attendee.models.Room;
import com.sollerix.android.attendee.models.Session;
import com.sollerix.android.attendee.models.Transaction;
import com.sollerix.android.attendee.models.TransactionKT;
import com.sollerix.android.attendee.models.eventbus.FetchAttendeeListEvent;
import com.sollerix.android.attendee.models.eventbus.UpdateAgendaEvent;
import com.sollerix.android.attendee.repository.AgendaRepository;
import com.sollerix.android.attendee.repository.AttendeeRepository;
import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.ui.activities.AgendaActivity;
import com.sollerix.android.attendee.ui.activities.EventActivity;
import com.sollerix.android.attendee.ui.activities.ExHibitorListActivity;
import com.sollerix.android.attendee.ui.activities.ExhibitorProfileActivity;
import com.sollerix.android.attendee.ui.activities.OrganizerSponsorActivity;
import com.sollerix.android.attendee.ui.activities.SpeakerActivity;
import com.sollerix.android.attendee.ui.activities.SpeakerProfileActivity;
import com.sollerix.android.attendee.ui.activitiesKt.FavoriteActivity;
import com.sollerix.android.attendee.ui.activitiesKt.RegistrationActivity;
import com.sollerix.android.attendee.ui.container.ArchNavActivity;
import com.sollerix.android.attendee.ui.ext.ApisKt;
import com.sollerix.android.attendee.ui.ext.EventExtKt;
import com.sollerix.android.attendee.ui.ext.ImageViewExtKt;
import com.sollerix.android.attendee.ui.widget.EventDirecotryUtils;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ContextExtKt;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;
import com.sollerix.android.attendee.utils.ErrorHandler;
import com.sollerix.android.attendee.utils.GDPRExtKt;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.PolicyURLandTerms;
import com.sollerix.android.attendee.utils.SPInstance;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import coil.Coil;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import timber.log.Timber;

import coil.request.ImageRequest;

/**
 * Event dashboard fragment hosted by EventActivity. It implements click and spinner listeners for
 * its own views and the consent dialog callbacks that PolicyURLandTerms delivers once onCreate
 * registers it.
 */
@Deprecated
public class EventDashboardFragment extends Hilt_EventDashboardFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, PolicyURLandTerms.OnClickDialogListener {
    /**
     * Agenda sessions grouped by day number, starting at 1. Using a TreeMap keeps iteration in
     * ascending day order, which sets the order of the spinner entries. reconstructAgendaData
     * replaces the map each time the rooms are loaded.
     */
    private Map<Integer, List<Session>> agendaMap;
    /**
     * Maps each dashboard section type ("speakers", "exhibitors", "agenda", "collaborators", and
     * so on) to its settings, skipping "custom" sections. A later section with the same type
     * replaces the earlier one, and the map is never cleared, so a reload only overwrites entries.
     */
    private final Map<String, EventDashboardSection> eventDashboardSectionMap = new HashMap<>();
    private CollapsingToolbarLayout collapsing_toolbar;
    private TextView txt_event_title;
    private TextView txt_event_location;
    private TextView txt_event_date;
    private ImageView img_bg_header;
    private LinearLayout container_event_details;
    private LinearLayout row_ticket;
    private LinearLayout row_bottom;
    /**
     * The host activity, set in onAttach only when the context is an EventActivity. Almost every
     * method uses it as the context, so any other host leaves it null.
     */
    private EventActivity mParent;
    private TextView txt_summary;
    private TextView btn_summary_read_more;
    private LinearLayout container_agenda;
    private TextView btn_view_all_agenda;
    private Spinner spinner_change_date;
    /**
     * Day numbers shown in the agenda spinner, in the same order as the adapter labels, so a
     * spinner position indexes straight into this list.
     */
    private List<Integer> spinnerTitleList;
    /**
     * Every section returned by the server, custom ones included, passed to the activity's drawer.
     * The map above holds only the non-custom sections.
     */
    private List<EventDashboardSection> eventCustomSectionList = new ArrayList<>();
    /**
     * Registration state copied from event.status in onCreate. It picks the bottom bar style in
     * initData and decides whether the attendee directory section appears.
     */
    private String registrationStatus = "";
    /**
     * Sponsor and organizer categories from fetchOrganizerSponsorList. fetchOrganizerLogo fills in
     * missing organizer icons before the sponsor section reads the list.
     */
    private List<OrganizerSponsorCategory> categoryList;
    private Event event;
    private View line_bottom_sn;
    private RelativeLayout rl_ticket_icon;
    private ImageView img_ticket;
    private ImageView img_money_symbol;
    private TextView txt_event_status;
    private boolean isSummaryExpanded;
    private LinearLayout row_favorite;
    private List<Attendee> attendeeList = new ArrayList<>();
    /**
     * Starts true and is set to false by every section that gets added. Nothing sets it back, so
     * once any section has appeared, later rebuilds do not show the summary either.
     */
    private boolean isShowEventSummary = true;
    private Animation animationUp;
    private Animation animationDown;
    /**
     * Registration transactions forwarded unchanged to RegistrationActivity when the ticket row is
     * tapped.
     */
    private ArrayList<TransactionKT> transactionKTArrayList;
    /**
     * Join mode for the event: "networking" opens speed networking, while "zoom" and "link" open
     * externalUrl.
     */
    private String subType;
    private String externalUrl;
    private boolean isEventGdprActivated;
    private String privacyPolicyLink;
    private String termsOfConditionLink;
    private String generalLegalText;
    private String eventLegalText;
    /**
     * Legal text shown in the consent dialog. It is the event legal text if that is non-empty,
     * else the general legal text, and it stays "" when both are missing.
     */
    private String message;
    private String orgName;
    private long orgId;
    /**
     * Whether the bottom bar is currently shown. The scroll listener compares against it so each
     * hide or show animation runs only once per change of scroll direction.
     */
    private boolean isTicketLayoutShow = true;
    private TextView txt_single_date;
    /**
     * Last spinner position chosen, handed to AgendaActivity so that it opens on the same day.
     */
    private int viewpagerCertainPage = 0;
    private LinearLayout row_join_sn;
    /**
     * True only when the transaction has zero unpaid attendees. It decides whether tapping the
     * community section opens the directory.
     */
    private boolean isCommunityAllowed;
    /**
     * The user's own attendee record: the first item from getEventAttendeeRx, or null when that
     * list is empty. It chooses the community button label and is handed to the favorites screen.
     */
    private Attendee attendeeMe;

    /**
     * API services and repositories injected by Hilt through the generated base class. The fetch
     * methods below use them to build the request chain.
     */
    @Inject
    EventApiService eventApiService;
    @Inject
    EventRepository eventRepository;
    @Inject
    AttendeeRepository attendeeRepository;
    @Inject
    AttendeeApiService attendeeApiService;
    @Inject
    AgendaApiService agendaApiService;
    @Inject
    AgendaRepository agendaRepository;
    @Inject
    OrganizationRepository organizationRepository;
    @Inject
    OrganizationApiService organizationApiService;

    public EventDashboardFragment() {
        // Starts the dialog text as an empty string, so showPolicyDialog gets "" rather than null
        // when the organization has no legal text.
        message = "";
    }

    /**
     * Packs the transaction, the transaction list, the join subtype and the external URL into the
     * arguments. onCreate requires a non-null transaction under "TRANSACTION", while subtype and
     * externalUrl may be null.
     */
    public static EventDashboardFragment newInstance(Transaction transaction, ArrayList<TransactionKT> transactionKTArrayList, String subtype, String externalUrl) {
        Bundle args = new Bundle();
        args.putParcelable("TRANSACTION", transaction);
        args.putParcelableArrayList("transaction_list", transactionKTArrayList);
        args.putString("subtype", subtype);
        args.putString("externalUrl", externalUrl);

        EventDashboardFragment fragment = new EventDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_dashboard;
    }

    @Override
    protected void initData() {
        animationUp = AnimationUtils.loadAnimation(mParent, R.anim.slide_up);
        animationDown = AnimationUtils.loadAnimation(mParent, R.anim.slide_down);

        // Starts the main request chain; its doOnSubscribe shows the progress indicator. The
        // template request runs alongside it, and neither waits for the other.
        fetchEventDetail();
        fetchEventTemplate();

        // An event that has ended (its end time is not after now) and has a valid start date gets
        // the muted colors, and the join row is hidden. Any other event gets the primary color,
        // and the join row's visibility depends on subType.
        if (!event.getEndTime(requireContext()).isAfterNow() && CommonUtil.isValidEventDate(event.getStartTime(requireContext()))) {
            row_bottom.setBackgroundColor(ContextCompat.getColor(mParent, R.color.bg_event_dashboard_ticket_not_pay));
            row_favorite.setBackgroundColor(ContextCompat.getColor(mParent, R.color.eb_col_15));
            row_ticket.setBackgroundColor(ContextCompat.getColor(mParent, R.color.eb_col_15));
            row_ticket.setOnClickListener(this);

            row_join_sn.setVisibility(View.GONE);
            line_bottom_sn.setVisibility(View.GONE);
        } else {
            row_bottom.setBackgroundColor(ContextCompat.getColor(mParent, R.color.bg_event_dashboard_ticket_not_pay));

            row_ticket.setBackgroundColor(ContextCompat.getColor(mParent, R.color.colorPrimary));
            row_ticket.setBackgroundColor(ContextCompat.getColor(mParent, R.color.colorPrimary));
            row_ticket.setOnClickListener(this);

            // The join row is shown for networking events when showJoinSN allows it, and for zoom
            // or link events only while the event is in progress. These are the only subtypes that
            // onClick can act on.
            if ("networking".equals(subType) && EventExtKt.showJoinSN(event, requireContext())) {
                row_join_sn.setVisibility(View.VISIBLE);
                line_bottom_sn.setVisibility(View.VISIBLE);
            } else if (("zoom".equals(subType) || "link".equals(subType)) && EventExtKt.isOnGoing(event, requireContext())) {
                row_join_sn.setVisibility(View.VISIBLE);
                line_bottom_sn.setVisibility(View.VISIBLE);
            } else {
                row_join_sn.setVisibility(View.GONE);
                line_bottom_sn.setVisibility(View.GONE);
            }
        }

        // The registration status then overrides the ticket row's color, icon and label. A status
        // with no case here keeps the styling set above. "AwaitingPayment" adds the money symbol
        // next to the ticket icon.
        switch (registrationStatus) {
            case "AwaitingApproval":
                row_ticket.setBackgroundColor(ContextCompat.getColor(mParent, R.color.eb_col_43));
                row_ticket.setOnClickListener(this);
                rl_ticket_icon.setVisibility(View.GONE);
                txt_event_status.setText(getString(R.string.event_status_awaiting_approval));
                break;
            case "AwaitingPayment":
                row_ticket.setOnClickListener(this);
                img_ticket.setVisibility(View.VISIBLE);
                img_money_symbol.setVisibility(View.VISIBLE);
                txt_event_status.setText(getString(R.string.my_access_pass));
                break;
            case "Canceled":
                row_ticket.setBackgroundColor(ContextCompat.getColor(mParent, R.color.eb_col_38));
                row_ticket.setOnClickListener(this);
                rl_ticket_icon.setVisibility(View.GONE);
                txt_event_status.setText(getString(R.string.event_status_registration_canceled));
                break;
            case "Declined":
                row_ticket.setBackgroundColor(ContextCompat.getColor(mParent, R.color.eb_col_38));
                row_ticket.setOnClickListener(this);
                rl_ticket_icon.setVisibility(View.GONE);
                txt_event_status.setText(getString(R.string.event_status_registration_declined));
                break;
            case "Waitlist":
                row_ticket.setBackgroundColor(ContextCompat.getColor(mParent, R.color.orange));
                row_ticket.setOnClickListener(this);
                rl_ticket_icon.setVisibility(View.GONE);
                txt_event_status.setText(getString(R.string.event_status_registration_waitlist));
                break;
            case "Checkedin":
            case "Completed":
                row_ticket.setOnClickListener(this);
                img_ticket.setVisibility(View.VISIBLE);
                txt_event_status.setText(getString(R.string.my_access_pass));
                break;
        }
    }

    @Override
    protected void initView(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        mParent.setSupportActionBar(toolbar);
        mParent.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mParent.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_circlebg_32dp_white);

        NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scrollView);
        collapsing_toolbar = rootView.findViewById(R.id.collapsing_toolbar);
        AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        img_bg_header = rootView.findViewById(R.id.img_bg_header);
        container_event_details = rootView.findViewById(R.id.container_event_details);
        txt_event_title = rootView.findViewById(R.id.txt_event_title);
        txt_event_location = rootView.findViewById(R.id.txt_event_location);
        txt_event_date = rootView.findViewById(R.id.txt_event_date);
        row_bottom = rootView.findViewById(R.id.row_bottom);
        row_ticket = rootView.findViewById(R.id.row_ticket);
        line_bottom_sn = rootView.findViewById(R.id.line_bottom_sn);
        row_join_sn = rootView.findViewById(R.id.row_join_sn);
        row_favorite = rootView.findViewById(R.id.row_favorite);
        rl_ticket_icon = rootView.findViewById(R.id.rl_ticket_icon);
        img_ticket = rootView.findViewById(R.id.img_ticket);
        img_money_symbol = rootView.findViewById(R.id.img_money_symbol);
        txt_event_status = rootView.findViewById(R.id.txt_event_status);

        txt_event_date.setOnClickListener(this);
        txt_event_location.setOnClickListener(this);
        row_favorite.setOnClickListener(this);
        row_join_sn.setOnClickListener(this);
        // Scrolling down hides the bottom bar and scrolling up, or no vertical change, shows it
        // again. For example, going from 200 to 300 hides the bar once, and the flag stops later
        // downward scrolls from running the animation again.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                if (isTicketLayoutShow) {
                    row_bottom.setVisibility(View.GONE);
                    row_bottom.startAnimation(animationDown);
                    isTicketLayoutShow = false;
                }
            } else {
                if (!isTicketLayoutShow) {
                    row_bottom.setVisibility(View.VISIBLE);
                    row_bottom.startAnimation(animationUp);
                    isTicketLayoutShow = true;
                }
            }

        });
        // Shows the event title in the collapsed toolbar only when the app bar is fully collapsed,
        // and clears it once it starts to expand again.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;

            // The total scroll range, read on the first callback and then cached; -1 means it has
            // not been read yet.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Fully collapsed means the offset cancels the range. For example, a range of 420
                // and an offset of -420 give 0. The isShow flag makes sure the blank title is set
                // only once per change.
                if (scrollRange + verticalOffset == 0) {
                    collapsing_toolbar.setTitle(event.title);
                    isShow = true;
                } else if (isShow) {
                    collapsing_toolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    /**
     * Animates the summary back to 10 lines, the same limit that decides whether the read-more
     * button is shown at all.
     */
    private void collapseTextView(final TextView tv) {
        ObjectAnimator
                .ofInt(tv, "maxLines", 10)
                .setDuration(200)
                .start();
        btn_summary_read_more.setText(getString(R.string.all_expand));
    }

    /**
     * Animates maxLines up to the text's current line count, so the whole summary is shown.
     */
    private void expandTextView(final TextView textView) {
        ObjectAnimator
                .ofInt(textView, "maxLines", textView.getLineCount())
                .setDuration(200)
                .start();
        btn_summary_read_more.setText(getString(R.string.all_collapse));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof EventActivity) {
            mParent = (EventActivity) context;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.row_ticket) {
            showTickets();
        } else if (id == R.id.btn_summary_read_more) {
            if (!isSummaryExpanded) {
                expandTextView(txt_summary);
                isSummaryExpanded = true;
            } else {
                collapseTextView(txt_summary);
                isSummaryExpanded = false;
            }
        } else if (id == R.id.btn_view_all_agenda) {
            viewAgenda(true);
        } else if (id == R.id.row_favorite) {
            viewFavorite();
        } else if (id == R.id.txt_event_date) {
            // The date opens the agenda only under the same condition that adds the agenda
            // section: the section is visible and the event has agenda items.
            EventDashboardSection eventSection = eventDashboardSectionMap.get("agenda");
            if (eventSection != null && eventSection.isVisible && event.agendaItemCount > 0) {
                showAgenda();
            }
        } else if (id == R.id.txt_event_location) {
            // The location opens the map when either a full address or a coordinate is available.
            if (!CommonUtil.getFullAddress(event.location).isEmpty() || event.location.coordinate != null) {
                showMap();
            }
        } else if (id == R.id.row_join_sn) {
            // initData makes the join row visible only for these subtypes. A zoom or link event
            // with a null externalUrl does nothing when tapped.
            switch (subType) {
                case "networking":
                    startActivity(ArchNavActivity.Companion.newIntent(requireContext(), new ArchNavActivity.Type.SpeedNetworking(event.id)));
                    break;
                case "link":
                case "zoom":
                    if (externalUrl != null) {
                        ContextExtKt.startExternalAppOrWebView(requireContext(), externalUrl);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Transaction transaction = getArguments().getParcelable("TRANSACTION");
            if (transaction == null) {
                throw new IllegalStateException("TRANSACTION is required");
            }

            event = transaction.event;
            registrationStatus = event.status;
            transactionKTArrayList = getArguments().getParcelableArrayList("transaction_list");
            subType = getArguments().getString("subtype", null);
            externalUrl = getArguments().getString("externalUrl", null);
            // For example, a transaction with one unpaid attendee gives false, and the community
            // section then has no click action.
            isCommunityAllowed = transaction.notPaidAttendeeCount == 0;
        }
        EventBus.getDefault().register(this);

        PolicyURLandTerms.setCallBackListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Removes items that are already in the menu so that only the dashboard's menu appears.
        menu.clear();
        inflater.inflate(R.menu.menu_event_dashboard, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the matching call made in onCreate on the same EventBus.getDefault() instance.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final UpdateAgendaEvent event) {
        String mMsg = event.mMsg;
        if (mMsg.equals("delete_favourite_agenda") || mMsg.equals("favourite_agenda")) {
            container_event_details.removeAllViews();
            setEventContentValues();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        setAgendaTopicList(spinnerTitleList.get(position));
        viewpagerCertainPage = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up navigation closes the whole activity rather than popping the fragment.
            mParent.finish();
            return true;
        } else if (id == R.id.action_drawer) {
            mParent.openDrawer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Merges every room's sessions into one list per day. For example, if room A has days {1, 2}
     * with sessions a1 and a2, and room B has day 2 with b2, the result is {1: [a1], 2: [a2, b2]}
     * and the days are [1, 2]. Sessions are appended room by room, not sorted by time. The isAdded
     * check skips the work when the response arrives after the fragment has left its activity.
     */
    private void reconstructAgendaData(List<Room> roomList) {
        if (isAdded()) {
            agendaMap = new TreeMap<>();

            for (Room room : roomList) {
                // Only days listed in a room's startTimeMap become keys. Sessions from a
                // sessionMap day that no room lists in startTimeMap are left out.
                for (Map.Entry<Integer, String> entry : room.startTimeMap.entrySet()) {
                    agendaMap.put(entry.getKey(), new ArrayList<>());
                }
            }

            for (Map.Entry<Integer, List<Session>> entry : agendaMap.entrySet()) {
                int day = entry.getKey();
                for (Room room : roomList) {
                    List<Session> sessionList = entry.getValue();
                    if (room.sessionMap.containsKey(day)) {
                        sessionList.addAll(room.sessionMap.get(day));
                        entry.setValue(sessionList);
                    }
                }
            }

            spinnerTitleList = new ArrayList<>();
            for (Map.Entry<Integer, List<Session>> entry : agendaMap.entrySet()) {
                int day = entry.getKey();
                spinnerTitleList.add(day);
            }
            // The first day that has sessions; day 1 when there are none.
            int firstDay = spinnerTitleList.isEmpty() ? 1 : spinnerTitleList.get(0);

            // Several days get a spinner. One day or none gets a fixed label that shows firstDay.
            if (spinnerTitleList.size() > 1) {
                spinner_change_date.setVisibility(View.VISIBLE);
                txt_single_date.setVisibility(View.GONE);
                initSpinner();
            } else {
                spinner_change_date.setVisibility(View.GONE);
                txt_single_date.setVisibility(View.VISIBLE);

                // The label is the event start moved forward by firstDay - 1 days. For example, a
                // start on Mar 10 with firstDay 2 gives Mar 11. It is formatted with the user's
                // date format, or "MMM dd, yyyy" when none is set, followed by ", EEEE" for the
                // weekday. Without a valid start date it falls back to the numbered day string.
                DateTime startTime = event.getStartTime(requireContext());
                if (CommonUtil.isValidEventDate(startTime)) {
                    String date = "MMM dd, yyyy";
                    UserPreference userPreference = SPInstance.getInstance(requireContext()).getUserPreference();
                    if (userPreference != null && userPreference.getDateFormat() != null) {
                        date = userPreference.getDateFormat();
                    }
                    String datePattern = date + ", EEEE";
                    String dateString = startTime.plusDays(firstDay - 1).toString(datePattern);

                    txt_single_date.setText(dateString);
                } else {
                    txt_single_date.setText(getString(R.string.event_agenda_day_name, firstDay + ""));
                }
            }
            // The date labels are done here. Right after this, the first day is rendered, the
            // one the spinner also starts on.
            btn_view_all_agenda.setText(getString(R.string.view_agenda_details));

            /* set default agenda to the first day */
            setAgendaTopicList(firstDay);
        }

    }

    /**
     * Builds one label per entry in spinnerTitleList, in the same order, so that positions match
     * in onItemSelected. The isAdded check prevents requireContext from throwing after the
     * fragment is detached.
     */
    private void initSpinner() {
        if (isAdded()) {
            List<String> stringList = new ArrayList<>();

            for (Integer day : spinnerTitleList) {
                // The start time is read fresh on each pass, so every label is offset from the
                // event start rather than from the previous label. For example, day 3 is shown as
                // start + 2 days.
                DateTime startTime = event.getStartTime(requireContext());
                if (CommonUtil.isValidEventDate(startTime)) {
                    String date = "MMM dd, yyyy";
                    UserPreference userPreference = SPInstance.getInstance(requireContext()).getUserPreference();
                    if (userPreference != null && userPreference.getDateFormat() != null) {
                        date = userPreference.getDateFormat();
                    }
                    String datePattern = date + ", EEEE";
                    startTime = startTime.plusDays(day - 1);
                    String dateString = startTime.toString(datePattern);
                    stringList.add(dateString);
                } else {
                    String dateString = getString(R.string.event_agenda_day_name, day + "");
                    stringList.add(dateString);
                }
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mParent, R.layout.item_spinner, stringList);
            dataAdapter.setDropDownViewResource(R.layout.item_spinner);

            spinner_change_date.setAdapter(dataAdapter);
            // The listener is attached after the adapter is set.
            spinner_change_date.setOnItemSelectedListener(this);
        }
    }

    /**
     * Replaces the agenda rows with the chosen day's sessions, skipping gap sessions. Each row
     * gets a time range, title, room, favorite mark, a timeline dot and up to four speaker chips.
     */
    private void setAgendaTopicList(final int day) {
        // container_agenda is set only in fetchAgenda, so this returns until an agenda section has
        // been inflated.
        if (container_agenda == null) return;
        container_agenda.removeAllViews();

        List<Session> default_event_sessionList = new ArrayList<>();
        try {
            if (agendaMap != null) {
                List<Session> sessionList = agendaMap.get(day);
                for (Session session : sessionList) {
                    if (session.type != Constants.SessionType.Gap) {
                        default_event_sessionList.add(session);
                    }
                }
            }
        } catch (Exception e) {
            // This runs when the requested day has no list. For example, an empty agenda has no
            // day 1, so get returns null and the loop throws. The fallback then shows at most the first session
            // of day 2, and only if it is not a gap. A second failure is only logged.
            try {
                if (agendaMap != null) {
                    Session session = agendaMap.get(2).get(0);
                    if (session.type != Constants.SessionType.Gap) {
                        default_event_sessionList.add(session);
                    }
                }
            } catch (Exception exception) {
                Timber.d(exception);
            }
        }

        for (int i = 0; i < default_event_sessionList.size(); i++) {
            Session session = default_event_sessionList.get(i);

            View agendaView = LayoutInflater.from(mParent).inflate(R.layout.item_event_dashboard_agenda, null, false);
            ImageView img_dot = agendaView.findViewById(R.id.img_dot);
            View view_top_line = agendaView.findViewById(R.id.view_top_line);
            View view_bottom_line = agendaView.findViewById(R.id.view_bottom_line);
            TextView txt_time = agendaView.findViewById(R.id.txt_time);
            TextView txt_session_name = agendaView.findViewById(R.id.txt_session_name);
            ImageView iv_favorite = agendaView.findViewById(R.id.iv_favorite);
            TextView txt_room_name = agendaView.findViewById(R.id.txt_room_name);
            LinearLayout row_speaker = agendaView.findViewById(R.id.row_speaker);

            // Start and end times use the user's time format, and the two are joined with " - ".
            String timeFormatString = DateTimeFormatterLocale.getTimeOutputFormat(spInstance);
            String startTime = session.startTime.toString(timeFormatString);
            String endTime = session.endTime.toString(timeFormatString);

            txt_time.setText(startTime + " - " + endTime);
            txt_session_name.setText(session.title);
            txt_room_name.setText(session.roomName);

            if (session.favorite) {
                iv_favorite.setVisibility(View.VISIBLE);
            } else {
                iv_favorite.setVisibility(View.INVISIBLE);
            }

            // Tapping a session opens AgendaActivity. The flag passed is the opposite of the
            // session's favorite state.
            txt_session_name.setOnClickListener(view -> viewAgenda(!session.favorite));

            // Connects the dots into one timeline. The first row hides its upper line, the last
            // row hides its lower line, and a single row hides both.
            if (default_event_sessionList.size() > 1) {
                if (i == 0) {
                    view_top_line.setVisibility(View.INVISIBLE);
                    view_bottom_line.setVisibility(View.VISIBLE);
                } else if (i == default_event_sessionList.size() - 1) {
                    view_top_line.setVisibility(View.VISIBLE);
                    view_bottom_line.setVisibility(View.INVISIBLE);
                } else {
                    view_top_line.setVisibility(View.VISIBLE);
                    view_bottom_line.setVisibility(View.VISIBLE);
                }
            } else {
                view_top_line.setVisibility(View.INVISIBLE);
                view_bottom_line.setVisibility(View.INVISIBLE);
            }

            // Regular sessions get the primary dot and breaks get a different dot. Only these two
            // types are added to the list.
            switch (session.type) {
                case Session:
                    img_dot.setImageDrawable(ContextCompat.getDrawable(mParent, R.drawable.ic_dot_color_primary));
                    container_agenda.addView(agendaView);
                    break;
                case Break:
                    img_dot.setImageDrawable(ContextCompat.getDrawable(mParent, R.drawable.ic_dot_eb_col_43));
                    container_agenda.addView(agendaView);
                    break;
            }

            // only show max 4 speakers
            int speakerSize = Math.min(4, session.speakerList.size());
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels, not dp.
            params.setMargins(16, 0, 16, 0);

            for (int j = 0; j < speakerSize; j++) {
                AgendaSpeaker speaker = session.speakerList.get(j);

                View view = LayoutInflater.from(mParent).inflate(R.layout.item_speaker, null, false);
                view.setLayoutParams(params);
                TextView txt_speaker_name_initial = view.findViewById(R.id.txt_speaker_name_initial);
                ImageView imageView = view.findViewById(R.id.img_speaker_icon);
                String imageUrl = speaker.iconUrl == null ? "" : ImageUtils.getShownUrl(mParent, speaker.iconUrl.uri);

                // Coil loads the speaker photo. Nothing changes while the placeholder shows, a
                // failed load shows the speaker's initials instead of the image, and a successful
                // load shows the photo.
                Coil.imageLoader(requireContext()).enqueue(
                        new ImageRequest.Builder(requireContext())
                                .data(imageUrl)
                                .placeholder(R.drawable.ic_login_user_50dp)
                                .error(R.drawable.ic_login_user_50dp)
                                .target(placeholder -> {
                                    return null;
                                }, errorDrawable -> {
                                    imageView.setVisibility(View.GONE);
                                    txt_speaker_name_initial.setVisibility(View.VISIBLE);
                                    txt_speaker_name_initial.setText(CommonUtil.getNameInitial(speaker.firstName, speaker.lastName));
                                    return null;
                                }, drawable -> {
                                    imageView.setVisibility(View.VISIBLE);
                                    txt_speaker_name_initial.setVisibility(View.GONE);
                                    imageView.setImageDrawable(drawable);
                                    return null;
                                }).build());

                TextView txt_speaker_name = view.findViewById(R.id.txt_speaker_name);
                txt_speaker_name.setText(CommonUtil.buildName(speaker.firstName, speaker.lastName));
                row_speaker.addView(view);

                view.setOnClickListener(view1 -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("event_speaker", speaker);
                    Intent intent = new Intent(mParent, SpeakerProfileActivity.class);
                    intent.putExtras(bundle);
                    mParent.startActivity(intent);
                });
            }

            // set view more speakers
            if (session.speakerList.size() > 4) {
                // For example, 7 speakers show 4 chips and a "+3" tile. The tile opens
                // SpeakerActivity with the full speaker list.
                final int no = session.speakerList.size() - 4;
                View view = LayoutInflater.from(mParent).inflate(R.layout.item_view_more_speaker_small, null, false);
                view.setLayoutParams(params);
                TextView txt_more_speaker_no = view.findViewById(R.id.txt_more_speaker_no);
                txt_more_speaker_no.setText("+" + no);
                view.setOnClickListener(view1 -> {
                    Intent intent = new Intent(mParent, SpeakerActivity.class);
                    intent.putParcelableArrayListExtra("speaker_list", session.speakerList);
                    startActivity(intent);
                });
                row_speaker.addView(view);
            }
        }

    }

    /**
     * Last step of the loading chain. It stores the user's own attendee record and builds the
     * sections. doFinally hides the progress indicator that fetchEventDetail showed, whether the
     * request succeeds or fails.
     */
    private void fetchAttendee() {
        Disposable disposable = ApisKt.getEventAttendeeRx(attendeeApiService, event.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgressCircular)
                .subscribe(res -> {
                    List<Attendee> attendeeList = res.getValue();
                    if (attendeeList == null || attendeeList.isEmpty()) {
                        attendeeMe = null;
                    } else {
                        attendeeMe = attendeeList.get(0);
                    }
                    setEventContentValues();
                }, error -> ErrorHandler.INSTANCE.handleError(requireContext(), error, null));
        disposables.add(disposable);
    }

    /**
     * Stores the event's attendees for the community heads and then calls fetchAttendee. On error
     * it hides the progress indicator itself, because fetchAttendee, which would do that, is never
     * reached. FetchAttendeeListEvent also starts this method.
     */
    private void fetchAttendeeList() {
        Disposable disposable = attendeeRepository.fetchAttendeeList(event.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendees -> {
                    this.attendeeList = attendees;
                    fetchAttendee();
                }, error -> {
                    hideProgressCircular();
                    ErrorHandler.INSTANCE.handleError(mParent, error, null);
                });
        disposables.add(disposable);
    }

    /**
     * First step of the chain. It swaps this.event for the refreshed details, fills in the header
     * text, starts the organization's GDPR check, and moves on to
     * fetchVisibleAndCustomPageSection. doOnSubscribe shows the progress indicator, and the later
     * steps hide it.
     */
    private void fetchEventDetail() {
        Disposable disposable = eventRepository.getAndUpdateEventDetails(this.event, CommonUtil.getLanguageCode(mParent))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> showProgressCircular())
                .subscribe(event -> {
                    this.event = event;
                    isEventGdprActivated = event.isGdprActivated;
                    // The GDPR and organization lookup runs only when the event has an
                    // organization, and it runs independently of the rest of the chain.
                    if (this.event.organization != null) {
                        orgId = this.event.organization.id;
                        fetchOrgGdprStatus();
                    }

                    txt_event_title.setVisibility(View.VISIBLE);
                    // The title is visible by default. A template option can hide it with
                    // INVISIBLE, which keeps its space in the layout.
                    if (this.event.template != null && this.event.template.options != null) {
                        txt_event_title.setVisibility(this.event.template.options.getTitleBlockIsVisible()
                                ? View.VISIBLE
                                : View.INVISIBLE);
                    }
                    txt_event_title.setText(this.event.title);
                    // Joins the venue name and city with a comma. An empty result hides the
                    // location row.
                    String locationName = CommonUtil.getStringWithComma(mParent, this.event.location.name, this.event.location.cityName);
                    /* remove location view if location is empty */
                    if (locationName.isEmpty()) {
                        txt_event_location.setVisibility(View.GONE);
                    }
                    txt_event_location.setText(locationName);

                    // The date range is shown only when both the start and the end are valid.
                    // Otherwise the "no time" string is shown.
                    if (CommonUtil.isValidEventDate(this.event.getStartTime(requireContext())) && CommonUtil.isValidEventDate(this.event.getEndTime(requireContext()))) {
                        String dateString = EventExtKt.dateTimeRange(this.event, requireContext(), SPInstance.getInstance(requireContext()), R.string.event_null_time);
                        txt_event_date.setText(dateString);
                    } else {
                        txt_event_date.setText(getString(R.string.event_null_time));
                    }

                    fetchVisibleAndCustomPageSection();
                }, error -> {
                    hideProgressCircular();
                    ErrorHandler.INSTANCE.handleError(mParent, error, null);
                });
        disposables.add(disposable);
    }

    /**
     * Stores the event directory settings, keeping the current ones when the response has none. It
     * then gives the drawer the event and the full section list, and continues the chain with the
     * attendee list. setDirectoryEntryPoint later reads the visibility setting from here.
     */
    private void fetchEventDirectorySettings() {
        Disposable disposable = eventApiService.eventDirectorySettings(event.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getValue() != null) {
                        event.eventDirectorySetting = res.getValue();
                    }

                    mParent.initDrawer(event, this.eventCustomSectionList);
                    fetchAttendeeList();
                }, error -> {
                    hideProgressCircular();
                    ErrorHandler.INSTANCE.handleError(requireContext(), error, null);
                });
        disposables.add(disposable);
    }

    /**
     * Loads the template and picks the header image. With useImageHeader set, it shows the
     * uploaded header or the template's built-in banner. Otherwise it shows the uploaded banner or
     * the same built-in banner. A response without a template uses a default EventTemplate
     * instead.
     */
    private void fetchEventTemplate() {
        Disposable disposable = eventApiService.getTemplate(event.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    EventTemplate template = new EventTemplate();
                    if (res.getValue() != null) {
                        template = res.getValue();
                    }

                    // Attaches the template to whichever event object this.event holds when the
                    // response arrives.
                    event.template = template;

                    if (template.isUseImageHeader()) {
                        if (template.images != null && template.images.header != null) {
                            String imageUrl = ImageUtils.getShownUrl(mParent, template.images.header.uri);
                            Coil.imageLoader(requireContext()).enqueue(
                                    new ImageRequest.Builder(requireContext())
                                            .data(imageUrl)
                                            .target(img_bg_header)
                                            .build());
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(mParent, template.templateId.getBanner());
                            img_bg_header.setImageDrawable(drawable);
                        }
                    } else if (template.images != null && template.images.banner != null) {
                        String imageUrl = ImageUtils.getShownUrl(mParent, template.images.banner.uri);
                        Coil.imageLoader(requireContext()).enqueue(
                                new ImageRequest.Builder(requireContext())
                                        .data(imageUrl)
                                        .target(img_bg_header)
                                        .build());
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(mParent, template.templateId.getBanner());
                        img_bg_header.setImageDrawable(drawable);
                    }
                }, error -> ErrorHandler.INSTANCE.handleError(requireContext(), error, null));
        disposables.add(disposable);
    }

    /**
     * Fills the speaker section with up to 10 cards of 100dp width. A "+N" tile is added when
     * there are more, and the heading is prefixed with the count when there is more than one. For
     * example, 12 speakers show 10 cards, a "+2" tile and the heading "12 " + title. The section's
     * own progress bar is shown while the request runs.
     */
    private void fetchSpeakerList(View sectionView, EventDashboardSection eventSection) {
        final ProgressBar progressBar = sectionView.findViewById(R.id.progress_bar);
        final LinearLayout container_speaker = sectionView.findViewById(R.id.container_speaker);
        TextView txt_speaker_title = sectionView.findViewById(R.id.txt_speaker_title);

        Disposable disposable = agendaRepository.getSpeakers(event.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> progressBar.setVisibility(View.VISIBLE))
                .doFinally(() -> progressBar.setVisibility(View.GONE))
                .subscribe(res -> {
                    List<AgendaSpeaker> speakerList = new ArrayList<>();
                    if (res.getValue() != null) {
                        speakerList = res.getValue();
                    }

                    // Skips building views when the response arrives after the fragment has left
                    // its activity.
                    if (isAdded()) {
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(CommonUtil.convertDpToPixel(mParent, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(3, 0, 3, 0);
                        int speakerSize = Math.min(10, speakerList.size());

                        for (int i = 0; i < speakerSize; i++) {
                            View view = LayoutInflater.from(mParent).inflate(R.layout.item_event_home_speaker, null, false);
                            view.setLayoutParams(params);

                            CircleImageView img_speaker_icon = view.findViewById(R.id.img_speaker_icon);
                            TextView txt_speaker_name_initial = view.findViewById(R.id.txt_speaker_name_initial);
                            TextView txt_speaker_name = view.findViewById(R.id.txt_speaker_name);
                            TextView txt_speaker_position = view.findViewById(R.id.txt_speaker_position);
                            TextView txt_speaker_company = view.findViewById(R.id.txt_speaker_company);
                            final AgendaSpeaker speaker = speakerList.get(i);
                            String imageUrl = speaker.iconUrl != null ? ImageUtils.getShownUrl(mParent, speaker.iconUrl.uri) : "";

                            Coil.imageLoader(requireContext()).enqueue(
                                    new ImageRequest.Builder(requireContext())
                                            .data(imageUrl)
                                            .target(placeholder -> {
                                                return null;
                                            }, errorDrawable -> {
                                                img_speaker_icon.setVisibility(View.GONE);
                                                txt_speaker_name_initial.setVisibility(View.VISIBLE);
                                                txt_speaker_name_initial.setText(CommonUtil.getNameInitial(speaker.firstName, speaker.lastName));
                                                return null;
                                            }, drawable -> {
                                                img_speaker_icon.setVisibility(View.VISIBLE);
                                                txt_speaker_name_initial.setVisibility(View.GONE);
                                                img_speaker_icon.setImageDrawable(drawable);
                                                return null;
                                            }).build()
                            );

                            txt_speaker_name.setText(CommonUtil.buildName(speaker.firstName, speaker.lastName));
                            txt_speaker_position.setText(speaker.position);
                            txt_speaker_company.setText(speaker.orgName);
                            container_speaker.addView(view);

                            view.setOnClickListener(view1 -> {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("event_speaker", speaker);
                                Intent intent = new Intent(mParent, SpeakerProfileActivity.class);
                                intent.putExtras(bundle);
                                mParent.startActivity(intent);
                            });
                        }

                        // set view more speakers
                        if (speakerList.size() > 10) {
                            final int no = speakerList.size() - 10;
                            View view = LayoutInflater.from(mParent).inflate(R.layout.item_view_more_speaker_large, null, false);
                            view.setLayoutParams(params);
                            TextView txt_more_speaker_no = view.findViewById(R.id.txt_more_speaker_no);
                            txt_more_speaker_no.setText("+" + no);
                            // The "+N" tile sends only the event id and section title, and
                            // SpeakerActivity loads the full list itself.
                            view.setOnClickListener(view1 -> {
                                Intent myIntent = new Intent(mParent, SpeakerActivity.class);
                                myIntent.putExtra("name", eventSection.title);
                                myIntent.putExtra("event_id", event.id);
                                startActivity(myIntent);
                            });
                            container_speaker.addView(view);
                        }

                        if (speakerList.size() > 1) {
                            txt_speaker_title.setText(speakerList.size() + " " + eventSection.title);
                        } else {
                            txt_speaker_title.setText(eventSection.title);
                        }

                    }

                }, error -> ErrorHandler.INSTANCE.handleError(requireContext(), error, null));
        disposables.add(disposable);
    }

    /**
     * Flattens every exhibitor's public collaborators into one list and shows up to 10 cards, with
     * a "+N" tile and a count heading like the speaker section. For example, exhibitors with 2, 0
     * and 5 public collaborators give 7 cards and the heading "7 " + title. A null response
     * returns early, leaving the section without a heading.
     */
    private void fetchExhibitorList(View sectionView, EventDashboardSection eventSection) {
        final ProgressBar progressBar = sectionView.findViewById(R.id.progress_bar);
        final LinearLayout container_speaker = sectionView.findViewById(R.id.container_speaker);
        TextView txt_speaker_title = sectionView.findViewById(R.id.txt_speaker_title);

        Disposable disposable = eventApiService.exhibitors(event.id, CommonUtil.getLanguageCode(mParent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> progressBar.setVisibility(View.VISIBLE))
                .doFinally(() -> progressBar.setVisibility(View.GONE))
                .subscribe(res -> {
                    List<Exhibitor> exhibitorResponses = res.getValue();

                    if (exhibitorResponses == null) return;

                    List<Exhibitor.CollaboratorsBean> collaboratorsBeanList = new ArrayList<>();
                    if (!exhibitorResponses.isEmpty()) {
                        for (Exhibitor exhibitor : exhibitorResponses) {
                            if (exhibitor.getCollaborators() == null || exhibitor.getCollaborators().isEmpty()) {
                                continue;
                            }
                            for (Exhibitor.CollaboratorsBean collaboratorsBean : exhibitor.getCollaborators()) {
                                if (collaboratorsBean.isPublic()) {
                                    collaboratorsBeanList.add(collaboratorsBean);
                                }
                            }
                        }
                    }

                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(CommonUtil.convertDpToPixel(mParent, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(3, 0, 3, 0);
                    int exhibitorSize = Math.min(10, collaboratorsBeanList.size());

                    for (int i = 0; i < exhibitorSize; i++) {
                        View view = LayoutInflater.from(mParent).inflate(R.layout.item_event_home_exhibitor, null, false);
                        view.setLayoutParams(params);

                        Exhibitor.CollaboratorsBean collaboratorsBean = collaboratorsBeanList.get(i);
                        RoundedImageView imgProfile = view.findViewById(R.id.img_exhibitor_icon);
                        imgProfile.setOval(false);
                        String initialName = CommonUtil.getNameInitial(
                                collaboratorsBean.getName(), "").toUpperCase();
                        // An 80 by 80 pixel tile with the collaborator's initial in the primary
                        // color. It is the placeholder and error image while a logo loads, and the
                        // only image when there is no logo.
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .width(80)  // width in px
                                .height(80) // height in px
                                .bold()
                                .fontSize(36)
                                .endConfig()
                                .buildRect(initialName, ContextCompat.getColor(mParent, R.color.colorPrimary));

                        if (collaboratorsBean.getImage() != null && collaboratorsBean.getImage().uri != null && !collaboratorsBean.getImage().uri.isEmpty()) {
                            String imageUrl = ImageUtils.getShownUrl(mParent, collaboratorsBean.getImage().uri);
                            Coil.imageLoader(requireContext()).enqueue(
                                    new ImageRequest.Builder(requireContext())
                                            .data(imageUrl)
                                            .placeholder(drawable)
                                            .error(drawable)
                                            .target(imgProfile)
                                            .build());
                        } else {
                            // With no logo URI, Coil is given the initial tile itself as data.
                            Coil.imageLoader(requireContext()).enqueue(
                                    new ImageRequest.Builder(requireContext())
                                            .data(drawable)
                                            .target(imgProfile)
                                            .build());
                        }

                        TextView txt_exhibitor_name = view.findViewById(R.id.txt_exhibitor_name);
                        TextView txt_exhibitor_note = view.findViewById(R.id.txt_exhibitor_note);
                        txt_exhibitor_name.setText(collaboratorsBean.getName());
                        txt_exhibitor_note.setText(collaboratorsBean.getPublicNote());

                        container_speaker.addView(view);
                        view.setOnClickListener(view1 -> {
                            Intent intent = new Intent(mParent, ExhibitorProfileActivity.class);
                            intent.putExtra("event_id", event.id);
                            intent.putExtra("exhibitors", collaboratorsBean);
                            startActivity(intent);
                        });
                    }

                    // set view more exhibitors
                    if (collaboratorsBeanList.size() > 10) {
                        final int no = collaboratorsBeanList.size() - 10;
                        View view = LayoutInflater.from(mParent).inflate(R.layout.item_view_more_speaker_large, null, false);
                        view.setLayoutParams(params);
                        TextView txt_more_speaker_no = view.findViewById(R.id.txt_more_speaker_no);
                        txt_more_speaker_no.setText("+" + no);
                        view.setOnClickListener(view1 -> {
                            Intent myIntent = new Intent(mParent, ExHibitorListActivity.class);
                            myIntent.putExtra("event_id", event.id);
                            // The full list goes to the exhibitor list screen, including
                            // exhibitors that have no public collaborators.
                            myIntent.putParcelableArrayListExtra("exhibitors", new ArrayList<>(exhibitorResponses));
                            myIntent.putExtra("name", eventSection.title);
                            startActivity(myIntent);
                        });
                        container_speaker.addView(view);
                    }

                    if (collaboratorsBeanList.size() > 1) {
                        txt_speaker_title.setText(collaboratorsBeanList.size() + " " + eventSection.title);
                    } else {
                        txt_speaker_title.setText(eventSection.title);
                    }


                }, error -> ErrorHandler.INSTANCE.handleError(mParent, error, null));
        disposables.add(disposable);
    }

    /**
     * Reads the organization profile. It stores the legal links, the dialog text and the name,
     * copies the event room flag to the activity, and saves the logo URL and name through
     * SPInstance. The user's consent is checked only when the organization has GDPR turned on.
     */
    private void fetchOrgGdprStatus() {
        Disposable disposable = organizationRepository.fetchOrgProfile(orgId, CommonUtil.getLanguageCode(mParent))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orgProfile -> {
                    mParent.eventRoomEnabled = orgProfile.getEventRoomEnabled();
                    boolean isGdprActivated = orgProfile.isGdprActivated();
                    termsOfConditionLink = orgProfile.getTermsOfConditionLink();
                    privacyPolicyLink = orgProfile.getPrivacyPolicyLink();
                    generalLegalText = orgProfile.getGeneralLegalText();
                    eventLegalText = orgProfile.getEventLegalText();
                    orgName = orgProfile.getName();
                    String logoUrl = "";
                    // Prefers the square logo when its URI is non-empty, then the regular logo,
                    // and otherwise saves "".
                    if (orgProfile.getSquaredLogo() != null && orgProfile.getSquaredLogo().getUri() != null && !orgProfile.getSquaredLogo().getUri().isEmpty()) {
                        logoUrl = ImageUtils.getShownUrl(mParent, orgProfile.getSquaredLogo().getUri());
                    } else {
                        if (orgProfile.getLogo() != null && orgProfile.getLogo().getUri() != null) {
                            logoUrl = ImageUtils.getShownUrl(mParent, orgProfile.getLogo().getUri());
                        }
                    }
                    SPInstance.getInstance(mParent).saveOrgLogoUrl(logoUrl);
                    SPInstance.getInstance(mParent).saveOrgName(orgName);
                    if (eventLegalText != null && !eventLegalText.isEmpty()) {
                        message = eventLegalText;
                    } else {
                        if (generalLegalText != null && !generalLegalText.isEmpty()) {
                            message = generalLegalText;
                        }
                    }

                    if (isGdprActivated) {
                        fetchUserGdprStatus();
                    }
                }, error -> ErrorHandler.INSTANCE.handleError(mParent, error, null));
        disposables.add(disposable);
    }

    /**
     * Asks for the user's consent status with this organization. If the first contact record says
     * "NO" or "NA" and the event has GDPR turned on, the consent dialog opens. Any other status,
     * an empty result or an error does nothing.
     */
    private void fetchUserGdprStatus() {
        GDPRExtKt.fetchUserGdprStatus(organizationApiService, disposables, mParent, orgId, contactResponses -> {
            if (contactResponses != null && !contactResponses.isEmpty()) {
                OrgContactResponse contactResponse = contactResponses.get(0);
                String gdprStatus = contactResponse.getGdprStatus();
                if (gdprStatus != null) {
                    if (gdprStatus.equals("NO") && isEventGdprActivated) {
                        PolicyURLandTerms.showPolicyDialog(mParent, orgName, message, privacyPolicyLink, termsOfConditionLink);
                        return null;
                    } else if (gdprStatus.equals("NA") && isEventGdprActivated) {
                        PolicyURLandTerms.showPolicyDialog(mParent, orgName, message, privacyPolicyLink, termsOfConditionLink);
                        return null;
                    }
                }
            }
            return null;
        }, throwable -> null);
    }

    @Override
    public void OnClickButton(View view) {
        GDPRExtKt.updateGdprStatus(this, organizationApiService, orgId, "YES", () -> {
            return null;
        });
    }

    @Override
    public void OnDeleteClickButton(View view) {
        if (isAdded()) {
            mParent.onBackPressed();
        }
    }

    /**
     * Saves the full section list for the drawer and indexes the non-custom sections by type, then
     * continues with the sponsor list. A response with no sections stops the chain here and hides
     * the progress indicator.
     */
    private void fetchVisibleAndCustomPageSection() {
        Disposable disposable = eventApiService.customPageListAndVisible(event.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    eventCustomSectionList = new ArrayList<>();
                    if (res.getValue() != null) {
                        eventCustomSectionList = res.getValue();

                        for (EventDashboardSection section : res.getValue()) {
                            if (!section.eventSectionType.equals("custom")) {
                                eventDashboardSectionMap.put(section.eventSectionType, section);
                            }
                        }

                        fetchOrganizerSponsorList();
                    } else {
                        hideProgressCircular();
                    }
                }, error -> {
                    hideProgressCircular();
                    ErrorHandler.INSTANCE.handleError(mParent, error, null);
                });
        disposables.add(disposable);
    }

    /**
     * Stores the sponsor and organizer categories and continues with the organizer logo. On error
     * it hides the progress indicator, because the chain stops here.
     */
    private void fetchOrganizerSponsorList() {
        Disposable disposable = eventRepository.organizerPublicSponsorList(event.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collaborators -> {
                    categoryList = collaborators;
                    fetchOrganizerLogo();
                }, throwable -> {
                    hideProgressCircular();
                    ErrorHandler.INSTANCE.handleError(requireContext(), throwable, null);
                });
        disposables.add(disposable);
    }

    /**
     * Fetches the event organization's profile and copies its logo to the main organizer of each
     * organizer category that has no icon, then moves on to the directory settings. An error hides
     * the progress indicator without showing an error, and the chain stops there.
     */
    private void fetchOrganizerLogo() {
        Disposable disposable = organizationRepository.fetchOrgProfile(event.organization.id, CommonUtil.getLanguageCode(requireContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orgProfile -> {
                    // An organization without a logo leaves the organizers' icons as they are.
                    Image logo = null;
                    if (orgProfile.getLogo() != null) {
                        logo = new Image();
                        logo.id = orgProfile.getLogo().getId();
                        logo.uri = orgProfile.getLogo().getUri();
                    }

                    // Only the first main organizer in each organizer category is checked. A
                    // collaborator that already has an icon keeps it.
                    for (OrganizerSponsorCategory category : categoryList) {
                        if (category.isOrganizer) {
                            for (Collaborator collaborator : category.getCollaboratorList()) {
                                if (collaborator.isMainOrganizer) {
                                    if (collaborator.icon == null) {
                                        collaborator.icon = logo;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    fetchEventDirectorySettings();
                }, throwable -> {
                    hideProgressCircular();
                });
        disposables.add(disposable);
    }

    /**
     * Clears the section container and adds the sections in a fixed order: community directory,
     * speakers, exhibitors, agenda and sponsors. Each appears only when its section is marked
     * visible and the event has matching items. The summary goes on top only when none of them
     * were added. Speakers, exhibitors and agenda load their contents asynchronously into the
     * views added here.
     */
    public void setEventContentValues() {
        container_event_details.removeAllViews();
        // The attendee directory entry is offered only to users who are checked in or completed.
        if (registrationStatus.equals("Checkedin") || registrationStatus.equals("Completed")) {
            setDirectoryEntryPoint();
        }

        EventDashboardSection eventSpeakerSection = eventDashboardSectionMap.get("speakers");
        if (eventSpeakerSection != null && eventSpeakerSection.isVisible && event.speakerCount > 0) {
            isShowEventSummary = false;
            View sectionView = LayoutInflater.from(mParent).inflate(R.layout.section_event_home_speaker, null, false);
            container_event_details.addView(sectionView);
            fetchSpeakerList(sectionView, eventSpeakerSection);
        }

        EventDashboardSection eventExhibitorSection = eventDashboardSectionMap.get("exhibitors");
        if (eventExhibitorSection != null && eventExhibitorSection.isVisible && event.exhibitorCount > 0) {
            isShowEventSummary = false;
            View sectionView = LayoutInflater.from(mParent).inflate(R.layout.section_event_home_speaker, null, false);
            container_event_details.addView(sectionView);
            fetchExhibitorList(sectionView, eventExhibitorSection);
        }

        EventDashboardSection eventAgendaSection = eventDashboardSectionMap.get("agenda");
        if (eventAgendaSection != null && eventAgendaSection.isVisible && event.agendaItemCount > 0) {
            isShowEventSummary = false;
            View sectionView = LayoutInflater.from(mParent).inflate(R.layout.section_event_home_agenda, null, false);
            TextView txt_title = sectionView.findViewById(R.id.txt_title);
            txt_title.setText(eventAgendaSection.title);
            // Agenda views are stored in fields because reconstructAgendaData and initSpinner fill
            // them after the rooms load.
            spinner_change_date = sectionView.findViewById(R.id.spinner_change_date);
            txt_single_date = sectionView.findViewById(R.id.txt_single_date);
            btn_view_all_agenda = sectionView.findViewById(R.id.btn_view_all_agenda);
            btn_view_all_agenda.setOnClickListener(this);

            container_event_details.addView(sectionView);
            fetchAgenda(sectionView);
        }

        EventDashboardSection eventSponsorSection = eventDashboardSectionMap.get("collaborators");
        // Shown when the event has sponsors or more than one organizer, so a lone organizer does
        // not get the section by itself.
        if (eventSponsorSection != null && eventSponsorSection.isVisible && (event.sponsorCount > 0 || event.organizerCount > 1)) {
            isShowEventSummary = false;
            View sectionView = LayoutInflater.from(mParent).inflate(R.layout.section_event_home_sponsor, null, false);
            LinearLayout container_logo = sectionView.findViewById(R.id.container_logo);
            TextView sponsors_title = sectionView.findViewById(R.id.sponsors_title);
            sponsors_title.setText(eventSponsorSection.title);
            container_event_details.addView(sectionView);
            boolean hasCategory = false;

            // categoryList is filled earlier in the chain, before fetchAttendee calls this method.
            for (OrganizerSponsorCategory category : categoryList) {
                int width = 0;
                int height = 0;
                // Logo boxes in dp. XL is 192 by 96, M is 144 by 72 and S is 96 by 48. Any other
                // size leaves 0 by 0.
                switch (category.logoSize) {
                    case XL:
                        width = CommonUtil.convertDpToPixel(mParent, 192);
                        height = CommonUtil.convertDpToPixel(mParent, 96);
                        break;
                    case M:
                        width = CommonUtil.convertDpToPixel(mParent, 144);
                        height = CommonUtil.convertDpToPixel(mParent, 72);
                        break;
                    case S:
                        width = CommonUtil.convertDpToPixel(mParent, 96);
                        height = CommonUtil.convertDpToPixel(mParent, 48);
                        break;
                }

                View categoryView = LayoutInflater.from(mParent).inflate(R.layout.container_sponsor_category_name, null, false);
                TextView txt_category_name = categoryView.findViewById(R.id.txt_category_name);
                FlowLayout flow_layout = categoryView.findViewById(R.id.flow_layout);
                txt_category_name.setText(category.title);
                container_logo.addView(categoryView);

                for (Collaborator collaborator : category.getCollaboratorList()) {
                    RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mParent).inflate(R.layout.item_organizer_sponsor_icon, null, false);
                    // The size and a 50-pixel bottom margin go on the name text that stands in for
                    // a missing logo.
                    ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    params.setMargins(0, 0, 0, 50);
                    relativeLayout.setGravity(Gravity.CENTER);
                    flow_layout.addView(relativeLayout);
                    TextView txt_org_name = relativeLayout.findViewById(R.id.txt_org_name);
                    ImageView img_logo = relativeLayout.findViewById(R.id.img_logo);
                    txt_org_name.setLayoutParams(params);
                    String imageUrl = collaborator.icon != null ? ImageUtils.getShownUrl(mParent, collaborator.icon.uri) : "";

                    // A logo that fails to load is replaced by the collaborator's name. A
                    // successful load hides the name and shows the logo.
                    Coil.imageLoader(requireContext()).enqueue(
                            new ImageRequest.Builder(requireContext())
                                    .data(imageUrl)
                                    .target(placeholder -> {
                                        return null;
                                    }, errorDrawable -> {
                                        img_logo.setVisibility(View.GONE);
                                        txt_org_name.setVisibility(View.VISIBLE);
                                        txt_org_name.setText(collaborator.name);
                                        return null;
                                    }, drawable -> {
                                        img_logo.setVisibility(View.VISIBLE);
                                        txt_org_name.setVisibility(View.GONE);
                                        img_logo.setImageDrawable(drawable);
                                        return null;
                                    }).build()
                    );


                    relativeLayout.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("collaborator", collaborator);
                        // Passed as false for every collaborator, organizers included.
                        bundle.putBoolean("IS_ORGANIZER", false);
                        bundle.putString("name", eventSponsorSection.title);
                        Intent intent = new Intent(mParent, OrganizerSponsorActivity.class);
                        intent.putExtras(bundle);
                        mParent.startActivity(intent);
                    });
                }
                // Set for any category, even one with no collaborators, so one empty category is
                // enough to keep the section.
                hasCategory = true;
            }

            // hide the sponsor section view if no sponsor category is returned from server
            if (!hasCategory) {
                container_event_details.removeView(sectionView);
            }
        }

        // The summary appears only when no other section set the flag to false and the event's
        // about text is non-empty. The text is rendered as HTML.
        if (isShowEventSummary && !event.about.isEmpty()) {
            View sectionView = LayoutInflater.from(mParent).inflate(R.layout.section_event_home_summary, null, false);
            txt_summary = sectionView.findViewById(R.id.txt_summary);
            btn_summary_read_more = sectionView.findViewById(R.id.btn_summary_read_more);
            txt_summary.setText(Html.fromHtml(event.about));

            // Inserted at index 0 so that it sits above anything added later.
            container_event_details.addView(sectionView, 0);
            // The line count is known only after layout, so the check is posted. Text longer than
            // 10 lines gets a working read-more button, which matches the 10-line limit in
            // collapseTextView.
            txt_summary.post(() -> {
                if (txt_summary.getLineCount() > 10) {
                    btn_summary_read_more.setVisibility(View.VISIBLE);
                    btn_summary_read_more.setOnClickListener(this);
                } else {
                    btn_summary_read_more.setVisibility(View.GONE);
                    btn_summary_read_more.setOnClickListener(null);
                }
            });
        }
    }

    /**
     * Loads the event's rooms, lets populateMissedData fill in the response using the event, and
     * regroups the sessions by day. It also sets container_agenda for setAgendaTopicList. A
     * response with no value gives an empty room list, which leaves no days and falls back to day
     * 1.
     */
    private void fetchAgenda(View sectionView) {
        final ProgressBar progressBar = sectionView.findViewById(R.id.progress_bar);
        container_agenda = sectionView.findViewById(R.id.container_agenda);

        Disposable disposable = agendaRepository.getRoomsApi(event.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> progressBar.setVisibility(View.VISIBLE))
                .doFinally(() -> progressBar.setVisibility(View.GONE))
                .subscribe(res -> {
                    List<Room> roomList = new ArrayList<>();
                    if (res.getValue() != null) {
                        RoomListResponse response = res.getValue();
                        RoomListDeserializerKt.populateMissedData(response, requireContext(), event);

                        roomList = response.getItems();
                    }

                    reconstructAgendaData(roomList);
                }, error -> ErrorHandler.INSTANCE.handleError(requireContext(), error, null));
        disposables.add(disposable);
    }

    /**
     * Opens the full agenda with the flag, the event, the last chosen spinner day and, when the
     * section exists, its title as the screen name.
     */
    private void viewAgenda(boolean viewAgendaFlag) {
        EventDashboardSection eventDashboardSection = eventDashboardSectionMap.get("agenda");

        final Bundle bundle = new Bundle();
        bundle.putBoolean("view_agenda_flag", viewAgendaFlag);
        bundle.putParcelable("event", event);
        bundle.putInt("viewpager_certain_page", viewpagerCertainPage);
        if (eventDashboardSection != null) {
            bundle.putString("name", eventDashboardSection.title);
        }
        Intent intent = new Intent(mParent, AgendaActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the agenda with only the event, so AgendaActivity uses its own defaults for everything
     * else.
     */
    private void showAgenda() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("event", event);

        Intent intent = new Intent(mParent, AgendaActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showMap() {
        if (event != null) {
            EventExtKt.redirectToMap(event, requireContext());
        }
    }

    /**
     * The event and the user's attendee record, which may be null, go to FavoriteActivity through
     * static Constants fields instead of intent extras.
     */
    private void viewFavorite() {
        Intent intent = new Intent();
        intent.setClass(mParent, FavoriteActivity.class);
        Constants.INTENT_EVENT = event;
        Constants.INTENT_ATTENDEE = attendeeMe;
        startActivity(intent);
    }

    /**
     * Adds the community section when the directory visibility is "Show". It depends on
     * eventDirectorySetting being set, which fetchEventDirectorySettings does before
     * setEventContentValues runs. The label says view attendees when the user is listed in the
     * directory, and join community otherwise.
     */
    private void setDirectoryEntryPoint() {
        if (event.eventDirectorySetting.getVisibility().equals(EventDirectoryVisibility.Show.name())) {
            isShowEventSummary = false;
            View sectionView = LayoutInflater.from(mParent).inflate(R.layout.section_event_home_community, null, false);
            TextView txt_view_attendees = sectionView.findViewById(R.id.txt_view_attendees);

            LinearLayout container_attendee = sectionView.findViewById(R.id.container_attendee);
            container_event_details.addView(sectionView);

            if (isAdded()) {
                if (attendeeMe != null && attendeeMe.showInDirectory) {
                    txt_view_attendees.setText(getString(R.string.view_attendees).toUpperCase());
                } else {
                    txt_view_attendees.setText(getString(R.string.action_join_community).toUpperCase());
                }
            }

            if (attendeeList != null && !attendeeList.isEmpty()) {
                int statusColorIndex = 0;
                int circleBackColor = 0;

                // Shows at most five overlapping heads, for indexes 0 to 4. Fallback colors cycle
                // through primary, eb_col_44 and orange, so the first three heads get different
                // colors.
                for (int i = 0; i < attendeeList.size(); i++) {
                    if (i > 4) break;

                    switch (statusColorIndex) {
                        case 1:
                            circleBackColor = R.color.eb_col_44;
                            statusColorIndex++;
                            break;
                        case 0:
                            circleBackColor = R.color.colorPrimary;
                            statusColorIndex++;
                            break;
                        case 2:
                            circleBackColor = R.color.orange;
                            statusColorIndex = 0;
                            break;
                    }

                    Attendee attendee = attendeeList.get(i);
                    View view = LayoutInflater.from(mParent).inflate(R.layout.item_attendee_head_image, null, false);
                    final RoundedImageView ivAttendeeHead = view.findViewById(R.id.iv_attendee_head);
                    // The fifth slot is a counter rather than a face. It uses that attendee's
                    // totalCount minus 4, so a totalCount of 23 shows "+19".
                    if (i == 4) {
                        // show more option

                        ivAttendeeHead.setImageResource(R.color.colorPrimary);
                        int count = attendee.totalCount - 4;

                        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        marginLayoutParams.setMargins(-25, 0, 0, 0);
                        view.setLayoutParams(marginLayoutParams);

                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .width(80)  // width in px
                                .height(80) // height in px
                                .fontSize(24)
                                .bold()
                                .endConfig()
                                .buildRect("+" + count, ContextCompat.getColor(mParent, R.color.colorPrimary));

                        ivAttendeeHead.setImageDrawable(drawable);
                    } else {
                        String initialName = CommonUtil.getNameInitial(attendee.firstName, attendee.lastName);
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .width(80)  // width in px
                                .height(80) // height in px
                                .fontSize(24)
                                .bold()
                                .endConfig()
                                .buildRect(initialName, ContextCompat.getColor(mParent, circleBackColor));

                        // Loads the attendee's photo, with an initials tile in the cycling color
                        // as the fallback.
                        String url = attendee.icon == null ? "" : ImageUtils.getShownUrl(mParent, attendee.icon.uri);
                        ImageViewExtKt.loadImage(ivAttendeeHead, url, drawable);

                        // Every head after the first is moved left by 25 pixels, so the heads
                        // overlap.
                        if (i > 0) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            marginLayoutParams.setMargins(-25, 0, 0, 0);
                            view.setLayoutParams(marginLayoutParams);
                        }
                    }

                    container_attendee.addView(view);
                }
            }

            // Without this listener the section is display-only. With it, a tap hands the event,
            // the room flag and the API services to EventDirecotryUtils to fetch the directory
            // settings.
            if (isCommunityAllowed) {
                sectionView.setOnClickListener(v -> {
                    EventDirecotryUtils eventDirectoryUtils = new EventDirecotryUtils(
                            mParent, event, mParent.eventRoomEnabled, attendeeApiService, eventApiService, disposables);
                    eventDirectoryUtils.fetchEDSettings();
                });
            }
        }
    }

    /**
     * Opens the registration screen with the transactions from the arguments.
     */
    private void showTickets() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("transaction_list", transactionKTArrayList);

        Intent intent = new Intent(mParent, RegistrationActivity.class);
        intent.putExtras(bundle);
        mParent.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FetchAttendeeListEvent attendeeListEvent) {
        fetchAttendeeList();
    }
}
