/*
 * Contract for the alerts screen: loading and refresh indicators, the list with its empty and
 * error states, row-level change notices, the outcome of group invite answers, and navigation to
 * each kind of target.
 */
package com.vallelix.ui.activities.alerts;

import com.vallelix.model.Alert;
import com.vallelix.model.AppEntry;

import java.util.List;

/**
 * The alerts screen as AlertsPresenter drives it.
 */
public interface AlertsView {
    void setLoadingVisible(boolean isLoading);

    void setRefreshingVisible(boolean isRefreshing);

    void showAlerts(List<Alert> alerts);

    void hideEmptyView();

    void showEmptyView();

    void showError(Throwable error);

    /**
     * Positional notices take a start index and a count, so a change can touch a single row
     * without replacing the whole list.
     */
    void onItemsAdded(int positionStart, int itemCount);

    void onItemRemoved(int position);

    void onItemsUpdated(int positionStart, int itemCount);

    void showGroupInviteAccepted(String groupEid);

    void showGroupInviteDeclined(String groupEid, boolean displayOpenGroupButton);

    void navigateToNews(String newsItemEid);

    void navigateToPoll(String pollEid);

    void navigateToUpdate(String updateEid);

    void navigateToEvent(String eventEid);

    void navigateToGroup(String groupEid);

    void navigateToUser(String userEid);

    void blockNavigateToAnonymizedUser();

    /**
     * The app entry, its name and its data string are passed separately.
     */
    void navigateToApp(AppEntry appEntry, String appName, String appData);
}
