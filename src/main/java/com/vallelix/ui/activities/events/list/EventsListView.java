/*
 * Operations the presenter calls on its screen: toggling loading, empty and error states, showing
 * ordered rows, updating the filter label, and opening the filter or detail screens.
 */
package com.vallelix.ui.activities.events.list;

import com.vallelix.usecase.GetEventsListUseCase;

import java.util.List;

public interface EventsListView {
    void showLoading();
    void hideLoading();
    void showError(Throwable throwable);
    void showEmptyView();
    void hideEmptyView();
    void showItems(List items);

    void navigateToFilterSelection(GetEventsListUseCase.SortingOption sortingOption, GetEventsListUseCase.PresenceOption presenceOption);

    void updateHeader(String title);
    void navigateToEventDetails(String networkEid, String eventEid);
}
