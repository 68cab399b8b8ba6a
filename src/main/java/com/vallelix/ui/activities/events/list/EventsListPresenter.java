/*
 * Holds the state behind the event list and turns raw pages of events into the rows the view
 * shows. Each fetch goes through GetEventsListUseCase with the current sorting and presence
 * options, the last event already loaded and a page size; the listener then regroups the events it
 * receives into week buckets relative to the injected clock, orders the buckets, and interleaves
 * header strings. The fields isRequesting, isComplete, lastEvent and items are shared between the
 * fetch listener, the paging check in onItemBound and the filter and refresh resets. Every view
 * call is guarded, because the view may be unbound while a request runs.
 */
package com.vallelix.ui.activities.events.list;

import com.vallelix.api.error.ApiError;
import com.vallelix.model.domain.EventModel;
import com.vallelix.usecase.GetEventsListUseCase;
import com.vallelix.usecase.StringProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.threeten.bp.Clock;
import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.WeekFields;

public class EventsListPresenter {

    /**
     * Week buckets listed from oldest to newest; sortEventsHeaders encodes the same order in its
     * comparator instead of using the enum ordinal.
     */
    private enum Groups {
        EARLIER,
        LAST_WEEK,
        THIS_WEEK,
        NEXT_WEEK,
        LATER}

    private GetEventsListUseCase getEventsListUseCase;
    private StringProvider stringProvider;
    private Clock clock;
    private EventsListView view;
    private String networkEid;

    /**
     * Events grouped by week bucket; a bucket key exists only when it holds at least one event,
     * and the map is empty until the first successful load or after a filter change.
     */
    private Map<Groups, List<EventModel>> items = new HashMap<>();

    /**
     * Paging cursor passed to the use case; null means fetch from the start.
     */
    private EventModel lastEvent;
    private GetEventsListUseCase.SortingOption sortingOption = GetEventsListUseCase.SortingOption.UPCOMING;
    private GetEventsListUseCase.PresenceOption presenceOption = GetEventsListUseCase.PresenceOption.ALL;
    /**
     * isRequesting blocks overlapping fetches, and isComplete is set from the use case to stop
     * paging once no more events remain.
     */
    private boolean isRequesting;
    private boolean isComplete;

    /**
     * Paging starts once the bound position is fewer than five rows from the event count; each
     * fetch asks for ten events.
     */
    private static final int LAZY_LOADING_TRIGGER = 5;
    private static final int LOADING_COUNT = 10;
    private static final String SORTING_OPTION_KEY = "sorting";
    private static final String PRESENCE_OPTION_KEY = "presence";

    @Inject
    public EventsListPresenter(GetEventsListUseCase getEventsListUseCase, StringProvider stringProvider, Clock clock) {
        this.getEventsListUseCase = getEventsListUseCase;
        this.stringProvider = stringProvider;
        this.clock = clock;
    }

    public void setNetworkEid(String networkEid) {
        this.networkEid = networkEid;
    }

    public void bind(EventsListView view) {
        this.view = view;
    }

    public void unbind() {
        this.view = null;
    }

    /**
     * Loads the first page and refreshes the filter label; both depend on a bound view.
     */
    public void initialize() {
        loadEvents(false);
        updateHeader();
    }

    private void updateHeader() {
        String topFilter;
        // Any sorting other than UPCOMING gets the past label, and any presence option not listed
        // below falls back to the created-by-me label.
        switch (sortingOption) {
            case UPCOMING:
                topFilter = stringProvider.getUpcomingEventFilter();
                break;
            case PAST:
            default:
                topFilter = stringProvider.getPastEventsFilter();
                break;
        }
        String bottomFilter;
        switch (presenceOption) {
            case ATTENDING:
                bottomFilter = stringProvider.getAttendingEventFilter();
                break;
            case ALL:
                bottomFilter = stringProvider.getAllEventFilter();
                break;
            case DECLINED:
                bottomFilter = stringProvider.getDeclinedEventFilter();
                break;
            case NO_RESPONSE:
                bottomFilter = stringProvider.getNoResponseEventFilter();
                break;
            case MAYBE:
                bottomFilter = stringProvider.getMaybeEventFilter();
                break;
            default:
                bottomFilter = stringProvider.getCreateByMeEventFilter();
                break;
        }

        if (view != null) {
            view.updateHeader(stringProvider.getHyphenatedTitle(topFilter, bottomFilter));
        }
    }

    private void loadEvents(boolean shouldClearDb) {
        if (view != null) {
            // The loading bar appears only when nothing is shown yet, so paging and pull to
            // refresh do not flash it over an existing list.
            if (items.isEmpty()) {
                view.showLoading();
            }
            isRequesting = true;

            // With no view bound, nothing is fetched and isRequesting stays false.
            getEventsListUseCase.fetchEvents(
                    shouldClearDb, networkEid, sortingOption, presenceOption, lastEvent, LOADING_COUNT, getListener());
        }
    }

    private GetEventsListUseCase.Listener getListener() {
        return new GetEventsListUseCase.Listener() {
            @Override
            public void onSuccess(List<EventModel> items, boolean isComplete) {
                isRequesting = false;
                EventsListPresenter.this.isComplete = isComplete;

                // The whole map is rebuilt from the list this callback receives, so previously
                // grouped events are replaced, not merged.
                EventsListPresenter.this.items = groupEventsByWeekDifference(items);
                List<Object> itemsList = prepareList(EventsListPresenter.this.items);

                if (view != null) {
                    view.hideLoading();

                    // An empty result keeps lastEvent as it was; otherwise the cursor moves to the
                    // last event of the received list for the next page.
                    if (itemsList.isEmpty()) {
                        view.showEmptyView();
                    } else {
                        lastEvent = items.get(items.size() - 1);
                        view.hideEmptyView();
                        view.showItems(itemsList);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                isRequesting = false;
                if (view != null) {
                    view.hideLoading();
                    view.showError(throwable);

                    // A terms-not-accepted error empties the grouped events, so the next load
                    // shows the loading bar again.
                    if (throwable instanceof ApiError && ((ApiError) throwable).getCode() == ApiError.Code.TOS_NOT_ACCEPTED) {
                        items.clear();
                    }
                }
            }
        };
    }

    /**
     * Flattens the buckets into display rows, a header string followed by its events; for example
     * THIS_WEEK with two events and LATER with one give five rows, and PAST sorting puts LATER
     * first.
     */
    private List<Object> prepareList(Map<Groups, List<EventModel>> items) {
        List<Object> results = new ArrayList<>();
        Set<Groups> keys = items.keySet();
        Groups[] sortedKeys =
                sortEventsHeaders(keys, sortingOption == GetEventsListUseCase.SortingOption.PAST);
        for (Groups key : sortedKeys) {
            addHeaderToList(results, key);
            results.addAll(items.get(key));
        }
        return results;
    }

    private void addHeaderToList(List<Object> items, Groups key) {
        switch (key) {
            case LAST_WEEK:
                items.add(stringProvider.getLastWeekHeader());
                break;
            case EARLIER:
                items.add(stringProvider.getEarlierHeader());
                break;
            case THIS_WEEK:
                items.add(stringProvider.getThisWeekHeader());
                break;
            case NEXT_WEEK:
                items.add(stringProvider.getNextWeekHeader());
                break;
            case LATER:
                items.add(stringProvider.getLaterHeader());
                break;
        }
    }

    private Groups[] sortEventsHeaders(Set<Groups> keys, boolean descending) {
        Groups[] keysArray = keys.toArray(new Groups[0]);
        // Orders buckets as EARLIER, LAST_WEEK, THIS_WEEK, NEXT_WEEK, LATER by returning -1 when
        // the first bucket comes earlier in that sequence and 1 in all other cases; the keys are
        // distinct map keys.
        Comparator<Groups> comparator = (group1, group2) -> {
            if (group1 == Groups.EARLIER) {
                return -1;
            }
            if (group1 == Groups.LAST_WEEK && group2 != Groups.EARLIER) {
                return -1;
            }
            if (group1 == Groups.THIS_WEEK && group2 != Groups.EARLIER && group2 != Groups.LAST_WEEK) {
                return -1;
            }
            if (group1 == Groups.NEXT_WEEK && group2 == Groups.LATER) {
                return -1;
            }
            return 1;
        };
        // PAST sorting shows the newest bucket first by reversing the same comparator.
        if (descending) {
            Arrays.sort(keysArray, Collections.reverseOrder(comparator));
        } else {
            Arrays.sort(keysArray, comparator);
        }
        return keysArray;
    }

    /**
     * Measures each event's start date in whole calendar weeks from now on the injected clock; for
     * example -3 goes to EARLIER, -1 to LAST_WEEK, 0 to THIS_WEEK, 1 to NEXT_WEEK and 4 to LATER.
     */
    private Map<Groups, List<EventModel>> groupEventsByWeekDifference(List<EventModel> messages) {
        Map<Groups, List<EventModel>> items = new HashMap<>();

        ZonedDateTime today = ZonedDateTime.now(clock);
        for (EventModel event : messages) {
            long weeksDifference = getWeekDifference(today, event.getStartDate());
            if (weeksDifference < -1) {
                addMessageToMap(items, Groups.EARLIER, event);
            } else if (weeksDifference == -1) {
                addMessageToMap(items, Groups.LAST_WEEK, event);
            } else if (weeksDifference == 0) {
                addMessageToMap(items, Groups.THIS_WEEK, event);
            } else if (weeksDifference == 1) {
                addMessageToMap(items, Groups.NEXT_WEEK, event);
            } else {
                addMessageToMap(items, Groups.LATER, event);
            }
        }

        return items;
    }

    private void addMessageToMap(Map<Groups, List<EventModel>> map, Groups key, EventModel event) {
        if (map.containsKey(key)) {
            map.get(key).add(event);
        } else {
            List<EventModel> tempItems = new ArrayList<>();
            tempItems.add(event);
            map.put(key, tempItems);
        }
    }

    private long getWeekDifference(ZonedDateTime date1, ZonedDateTime date2) {
        long difference;
        // Weeks follow the device locale's first day of week, so the same date can land in
        // different weeks on different devices.
        WeekFields weekFields = WeekFields.of(Locale.getDefault());
        int week1Year = date1.get(weekFields.weekBasedYear());
        int week1 = date1.get(weekFields.weekOfWeekBasedYear());
        int week2Year = date2.get(weekFields.weekBasedYear());
        int week2 = date2.get(weekFields.weekOfWeekBasedYear());

        if (week1Year != week2Year) {
            // Years not equal
            int yearDifference = Math.abs(week1Year - week2Year);
            // For adjacent years the earlier year's length comes from GregorianCalendar: today in
            // week 52 of a 52-week year and an event in week 1 of the next gives 1 + (52 - 52) =
            // 1; today in week 1 and an event in week 52 of the previous year gives (52 - 52) - 1
            // = -1.
            if (yearDifference == 1) {
                if (date1.isBefore(date2)) {
                    difference = week2 + (DateTimeUtils.toGregorianCalendar(date1).getActualMaximum(Calendar.WEEK_OF_YEAR) - week1);
                } else {
                    week2 -= DateTimeUtils.toGregorianCalendar(date2).getActualMaximum(Calendar.WEEK_OF_YEAR);
                    difference = week2 - week1;
                }
            } else {
                long dateDifference;
                if (date1.isBefore(date2)) {
                    // Dates two or more week-based years apart get an extreme value, which always
                    // places them in LATER or EARLIER.
                    dateDifference = Integer.MAX_VALUE;
                } else {
                    dateDifference = Integer.MIN_VALUE;
                }
                difference = dateDifference;
            }
        } else {
            // Years are equal
            difference = week2 - week1;
        }

        return difference;
    }

    /**
     * Example: with 20 loaded events, binding position 16 gives 20 - 16 = 4, which is below 5 and
     * triggers a fetch, while position 15 gives 5 and does not; the count covers events only, not
     * header rows.
     */
    public void onItemBound(int position) {
        if (!isComplete && !isRequesting) {
            int totalItems = getTotalItemCount();
            if (totalItems - position < LAZY_LOADING_TRIGGER) {
                loadEvents(false);
            }
        }
    }

    public void onFilterClicked() {
        if (view != null) {
            view.navigateToFilterSelection(sortingOption, presenceOption);
        }
    }

    /**
     * Picking the same filter again does nothing; a change resets the cursor and the buckets so
     * the next fetch starts over from the first page with the loading bar.
     */
    public void onFilterUpdated(GetEventsListUseCase.SortingOption sortingOption, GetEventsListUseCase.PresenceOption presenceOption) {
        if (this.sortingOption != sortingOption || this.presenceOption != presenceOption) {
            this.sortingOption = sortingOption;
            this.presenceOption = presenceOption;
            lastEvent = null;
            items.clear();
            initialize();
        }
    }

    /**
     * Keeps the current rows on screen while asking the use case to start over with shouldClearDb
     * set.
     */
    public void onRefreshRequested() {
        lastEvent = null;
        loadEvents(true);
    }

    public void onEventTileClicked(EventModel item) {
        if (view != null) {
            view.navigateToEventDetails(networkEid, item.getEid());
        }
    }

    private int getTotalItemCount() {
        int count = 0;
        for (Groups key :
                items.keySet()) {
            count += items.get(key).size();
        }
        return count;
    }

    /**
     * Stores only the two filter options; paging state and loaded events are fetched again after
     * recreation.
     */
    public Map<String, Object> getSavedState() {
        Map<String, Object> savedState = new HashMap<>();
        savedState.put(SORTING_OPTION_KEY, sortingOption);
        savedState.put(PRESENCE_OPTION_KEY, presenceOption);
        return savedState;
    }

    /**
     * Goes through onFilterUpdated, so a restored filter that matches the defaults causes no
     * reset.
     */
    public void onStateRestored(Map<String, Object> savedState) {
        onFilterUpdated(
                (GetEventsListUseCase.SortingOption) savedState.get(SORTING_OPTION_KEY),
                (GetEventsListUseCase.PresenceOption) savedState.get(PRESENCE_OPTION_KEY)
        );
    }
}
