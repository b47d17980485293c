/*
 * Assigns the eight services and repositories to EventDashboardFragment in one call.
 */
package com.sollerix.android.attendee.ui.fragments;

import com.sollerix.android.attendee.api.service.AgendaApiService;
import com.sollerix.android.attendee.api.service.AttendeeApiService;
import com.sollerix.android.attendee.api.service.EventApiService;
import com.sollerix.android.attendee.api.service.OrganizationApiService;
import com.sollerix.android.attendee.repository.AgendaRepository;
import com.sollerix.android.attendee.repository.AttendeeRepository;
import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;

/**
 * Sets the fragment's injected fields, which are package-private.
 */
public final class EventDashboardFragment_MembersInjector {
  /**
   * The argument order matches the order of the fields. Each value is stored as given, with no
   * null check. Because the fields are package-private, the fragment must stay in this package for
   * these writes to compile.
   */
  public static void injectAll(EventDashboardFragment instance, EventApiService eventApiService,
      EventRepository eventRepository, AttendeeRepository attendeeRepository,
      AttendeeApiService attendeeApiService, AgendaApiService agendaApiService,
      AgendaRepository agendaRepository, OrganizationRepository organizationRepository,
      OrganizationApiService organizationApiService) {
    instance.eventApiService = eventApiService;
    instance.eventRepository = eventRepository;
    instance.attendeeRepository = attendeeRepository;
    instance.attendeeApiService = attendeeApiService;
    instance.agendaApiService = agendaApiService;
    instance.agendaRepository = agendaRepository;
    instance.organizationRepository = organizationRepository;
    instance.organizationApiService = organizationApiService;
  }
}
