/*
 * Drives an alerts list screen: it fetches alerts page by page through the alert use cases, keeps
 * the loaded list with its last alert as a paging cursor, and pushes list, loading, empty-state
 * and navigation updates to a bound AlertsView. The expected order is bind, setNetworkEid, then
 * initialize. unbind drops the view, so callbacks that finish later mostly just flag
 * isReloadNeeded, and the next onViewReady either reloads or redraws the cached list. Clicks from
 * the alert adapter mark alerts read, open the linked message, group, user or app, or join or
 * leave a group and then remove that alert.
 */
package com.vallelix.ui.activities.alerts;

import com.vallelix.api.ApiJsonResponseParsers;
import com.vallelix.api.error.ApiError;
import com.vallelix.controller.adapter.delegates.AlertAdapterDelegate;
import com.vallelix.model.Alert;
import com.vallelix.model.AppEntry;
import com.vallelix.model.Application;
import com.vallelix.model.Group;
import com.vallelix.model.Message;
import com.vallelix.model.User;
import com.vallelix.model.domain.ModelMappersKt;
import com.vallelix.model.domain.UserModel;
import com.vallelix.usecase.GetAlertsUseCase;
import com.vallelix.usecase.JoinGroupUseCase;
import com.vallelix.usecase.LeaveGroupUseCase;
import com.vallelix.usecase.MarkAlertReadUseCase;
import com.vallelix.usecase.MarkAlertsReadUseCase;

import java.util.ArrayList;
import java.util.List;

public class AlertsPresenter implements AlertAdapterDelegate.AlertClickListener {

    /**
     * The first page, or a reset, fetches 12 alerts; each following page fetches 30, using the
     * last loaded alert as the cursor.
     */
    private static final int INITIAL_LIMIT = 12;
    private static final int PAGINATION_LIMIT = 30;
    /**
     * Binding an item fewer than this many positions from the end starts loading the next page;
     * with 2 that is only the last item.
     */
    private static final int LAZY_LOADING_TRIGGER = 2;

    private String networkEid;
    private AlertsView view;

    /**
     * True until a fetch succeeds with a view bound. It is set again when a callback arrives after
     * unbind or the terms of service are not accepted, so onViewReady knows whether to fetch or
     * reuse the list.
     */
    private boolean isReloadNeeded = true;
    /**
     * isLoading covers any request (fetch, join, leave) and blocks clicks and refresh;
     * isLoadingAlerts covers fetches only and guards pagination; isListComplete comes from the
     * last fetch and stops further paging.
     */
    private boolean isLoading;
    private boolean isListComplete;
    private boolean isLoadingAlerts;

    private JoinGroupUseCase joinGroupUseCase;
    private LeaveGroupUseCase leaveGroupUseCase;
    private GetAlertsUseCase getAlertsUseCase;
    private MarkAlertsReadUseCase markAlertsReadUseCase;
    private MarkAlertReadUseCase markAlertReadUseCase;

    /**
     * Loaded alerts in display order; adapter positions index into it, and lastAlert is its last
     * element after each non-empty page.
     */
    private List<Alert> alerts;
    private Alert lastAlert;


    public AlertsPresenter(JoinGroupUseCase joinGroupUseCase,
                           LeaveGroupUseCase leaveGroupUseCase,
                           GetAlertsUseCase getAlertsUseCase,
                           MarkAlertsReadUseCase markAlertsReadUseCase,
                           MarkAlertReadUseCase markAlertReadUseCase) {
        this.joinGroupUseCase = joinGroupUseCase;
        this.leaveGroupUseCase = leaveGroupUseCase;
        this.getAlertsUseCase = getAlertsUseCase;
        this.markAlertsReadUseCase = markAlertsReadUseCase;
        this.markAlertReadUseCase = markAlertReadUseCase;
        this.alerts = new ArrayList<>();
    }

    public void setNetworkEid(String networkEid) {
        this.networkEid = networkEid;
    }

    public void bind(AlertsView view) {
        this.view = view;
    }

    public void initialize() {
        onViewReady();
    }

    public void unbind() {
        view = null;
    }

    /**
     * With isReloadNeeded set, a full reload runs; otherwise the cached alerts are redrawn, or the
     * empty view is shown when there are none, without any request.
     */
    public void onViewReady() {
        if (isReloadNeeded) {
            load(true);
        } else {
            if (alerts == null || alerts.isEmpty()) {
                updateEmptyView();
            } else {
                showAlerts(alerts);
            }
        }
    }

    /**
     * A reset fetch passes no cursor and asks for 12 alerts; a non-reset fetch with a cursor asks
     * for 30 after lastAlert. A non-reset call with no cursor yet behaves like the initial fetch,
     * with limit 12 and replacing the list. Returns at once when no view is bound.
     */
    public void load(final boolean reset) {
        if (view == null) {
            return;
        }

        isLoading = true;
        isLoadingAlerts = true;
        view.setLoadingVisible(true);

        // Captured for the callback, so the result is appended only when it was requested as a
        // following page.
        final boolean isLoadingPages = !reset && lastAlert != null;
        int numberOfAlernsToLoad = isLoadingPages ? PAGINATION_LIMIT : INITIAL_LIMIT;

        getAlertsUseCase.getAlerts(networkEid, reset ? null : lastAlert, numberOfAlernsToLoad, new GetAlertsUseCase.Listener() {
            @Override
            public void onSuccess(List<Alert> newAlerts, boolean isListComplete) {
                // The view went away while fetching, so the result is dropped and the next
                // onViewReady fetches again.
                if (view == null) {
                    isReloadNeeded = true;
                    return;
                }

                isReloadNeeded = false;
                isLoading = false;
                isLoadingAlerts = false;
                AlertsPresenter.this.isListComplete = isListComplete;

                view.setLoadingVisible(false);
                view.setRefreshingVisible(false);

                // An empty page leaves the stored list and cursor as they were; the empty-view
                // update and read marking still run.
                if (!newAlerts.isEmpty()) {
                    lastAlert = newAlerts.get(newAlerts.size() - 1);

                    if (isLoadingPages) {
                        showAlertsAtEnd(newAlerts);
                    } else {
                        showAlerts(newAlerts);
                    }
                }
                updateEmptyView();
                // Marks all alerts of the network read after each successful fetch that finds a
                // bound view.
                markAlertsRead();
            }

            @Override
            public void onFailure(Throwable t) {
                if (view != null) {
                    isLoading = false;
                    isLoadingAlerts = false;
                    view.setLoadingVisible(false);
                    view.setRefreshingVisible(false);
                    view.showError(t);
                } else {
                    isReloadNeeded = true;
                }

                // For a terms-of-service error a reload is requested even when the view is still
                // bound, so the next onViewReady retries.
                if (t instanceof ApiError) {
                    if (((ApiError) t).getCode() == ApiError.Code.TOS_NOT_ACCEPTED) {
                        isReloadNeeded = true;
                    }
                }
            }
        });
    }

    private void markAlertsRead() {
        markAlertsReadUseCase.markAlertsRead(networkEid);
    }

    private void markAlertRead(String alertEid) {
        markAlertReadUseCase.markAlertRead(networkEid, alertEid);
    }

    /**
     * Example: with 12 alerts, binding position 11 gives 12 - 11 = 1 < 2 and loads the next page,
     * while position 10 gives 2 and does not. Nothing loads when the list is complete or a fetch
     * is already running.
     */
    public void onItemBound(int position) {
        if (view != null
                && alerts != null
                && (alerts.size() - position) < LAZY_LOADING_TRIGGER
                && !isListComplete
                && !isLoadingAlerts) {
            load(false);
        }
    }

    /**
     * While another request runs, only the pull-to-refresh spinner is hidden; otherwise the cursor
     * is cleared and the list is reloaded from the start.
     */
    public void onRefreshRequested() {
        if (view == null) {
            return;
        }

        if (isLoading) {
            view.setRefreshingVisible(false);
        } else {
            lastAlert = null;
            load(true);
        }

    }

    @Override
    public void onAlertClicked(final Alert alert, final int position) {
        // Clicks are ignored during any request. Otherwise the alert is marked read on the server
        // and in the list at position, which must be a valid index into alerts.
        if (isLoading) {
            return;
        }
        markAlertRead(alert.getEid());
        markAlertReadLocally(position);

        Group group = null;
        User originator = null;
        Message message = null;

        if (alert.getEmbedded() != null) {
            group = alert.getEmbedded().getGroup();
            message = alert.getEmbedded().getMessage();
            if (message != null && message.getMessageType() != null &&
                    message.getMessageType().equals("comment") && message.getEmbedded() != null) {
                //if alert's message is a comment, clicking on comment's parent message should be performed
                message = message.getEmbedded().getParent();
            }

            // Only the first originator is used, and only by the invitation-reply alert types.
            if (alert.getEmbedded().getOriginators() != null && alert.getEmbedded().getOriginators().size() > 0) {
                originator = alert.getEmbedded().getOriginators().get(0);
            }
        }

        // Message-related types open the linked message, invitation replies open the first
        // originator's profile, membership types open the group unless it is secret, and APP opens
        // the linked application.
        switch (alert.getAlertType()) {
            case NEW_COMMENT:
            case MESSAGE_ACTIVITY_COMMENT:
            case LIKE:
            case MENTION:
            case ALSO_COMMENTED:
            case NEW_UPDATE_TO_USER:
            case VIDEO_PROCESSING_COMPLETE:
            case EVENT_INVITATION:
            case EVENT_CANCELED:
            case EVENT_DATE_TIME_CHANGED:
            case EVENT_DETAILS_CHANGED:
            case EVENT_LOCATION_CHANGED:
            case EVENT_REMINDER_NOTIFICATION:
            case ALERT_POLL_CREATED:
            case ALERT_POLL_ENDED:
            case ALERT_MESSAGE_PIN_CHANGED:
            case ALERT_MESSAGE_UNPINNED:
            case SCHEDULED_NEWS_PUBLISHED:
                openMessage(message);
                break;
            case GROUP_INVITATION_ACCEPTATION:
            case GROUP_INVITATION_DECLINATION:
                openUserProfile(originator);
                break;
            case ADDED_TO_GROUPS:
            case REMOVED_FROM_GROUPS:
            case GROUP_MEMBERSHIP_APPROVAL:
            case GROUP_MEMBERSHIP_DENIAL:
            case GROUP_INVITATION:
                if (!isHiddenGroup(group)) {
                    openGroup(group);
                }
                break;
            case APP:
                openApp(alert);
            default:
                // no-op
        }
    }

    @Override
    public void onGroupJoinClicked(final Group group, final String alertEid) {
        // Requires a bound view, no running request and a group with a non-empty eid. On success
        // the alert with alertEid is removed from the list and the view confirms the joined group.
        if (view == null || isLoading || group == null || group.getEid().isEmpty()) {
            return;
        }

        isLoading = true;
        view.setLoadingVisible(true);

        joinGroupUseCase.joinGroup(networkEid, group, new JoinGroupUseCase.Listener() {
            @Override
            public void onSuccess(Group group) {
                if (view != null) {
                    isLoading = false;
                    view.setLoadingVisible(false);
                    removeAlert(alertEid);
                    view.showGroupInviteAccepted(group.getEid());
                } else {
                    isReloadNeeded = true;
                }
            }

            @Override
            public void onError(Throwable t, String message) {
                if (view != null) {
                    isLoading = false;
                    view.setLoadingVisible(false);
                    view.showError(t);
                } else {
                    isReloadNeeded = true;
                }
            }
        });
    }

    @Override
    public void onGroupLeaveClicked(final Group group, final String alertEid) {
        if (view == null || isLoading || group == null || group.getEid().isEmpty()) {
            return;
        }

        // Read before leaving, from the group passed in, because inside the callback the name
        // group refers to the callback's own parameter.
        final String groupType = group.getGroupType();

        isLoading = true;
        view.setLoadingVisible(true);

        leaveGroupUseCase.leaveGroup(networkEid, group, new LeaveGroupUseCase.Listener() {
            @Override
            public void onSuccess(Group group) {
                if (view != null) {
                    isLoading = false;
                    view.setLoadingVisible(false);
                    // isOpenMessage is true only for a group of known type other than "secret";
                    // "secret" and null both give false.
                    boolean isOpenMessage = groupType != null && !groupType.equals("secret");
                    removeAlert(alertEid);
                    view.showGroupInviteDeclined(group.getEid(), isOpenMessage);
                } else {
                    isReloadNeeded = true;
                }
            }

            @Override
            public void onError(Throwable t, String message) {
                if (view != null) {
                    isLoading = false;
                    view.setLoadingVisible(false);
                    view.showError(t);
                } else {
                    isReloadNeeded = true;
                }
            }
        });
    }

    /**
     * Both invite messages lead to the same group screen; these call the view without a null
     * check, so they need a bound view.
     */
    public void onGroupInviteAcceptedMessageClicked(String groupEid) {
        view.navigateToGroup(groupEid);
    }

    public void onGroupInviteDeclinedMessageClicked(String groupEid) {
        view.navigateToGroup(groupEid);
    }

    /**
     * Returns without navigating when the message, its type or its eid is missing or empty, when
     * no view is bound, or when the type is not one of the six listed. The type string is first
     * mapped to a number; comment, update and app_update then share the update screen, while
     * event, news and poll each open their own.
     */
    private void openMessage(Message message) {
        if (message != null && message.getMessageType() != null &&
                message.getEid() != null && !message.getEid().isEmpty()) {

            if (view == null)
                return;

            String messageType = message.getMessageType();
            String messageEid = message.getEid();
            Integer typeInt = null;

            switch (messageType) {
                case "update":
                    typeInt = 1;
                    break;
                case "app_update":
                    typeInt = 2;
                    break;
                case "comment":
                    typeInt = 0;
                    break;
                case "news":
                    typeInt = 4;
                    break;
                case "event":
                    typeInt = 3;
                    break;
                case "poll":
                    typeInt = 5;
                    break;
            }

            if (typeInt == null) {
                return;
            }

            switch (typeInt) {
                case 0:
                case 1:
                case 2:
                    view.navigateToUpdate(messageEid);
                    break;
                case 3:
                    view.navigateToEvent(messageEid);
                    break;
                case 4:
                    view.navigateToNews(messageEid);
                    break;
                case 5:
                    view.navigateToPoll(messageEid);
                    break;
            }
        }
    }

    private void openGroup(Group group) {
        if (group != null && view != null) {
            view.navigateToGroup(group.getEid());
        }
    }

    /**
     * The User is converted to a UserModel only to read its state; an anonymized user is not
     * opened, and the view is told to block that navigation instead.
     */
    private void openUserProfile(User user) {
        if (user != null && view != null) {
            UserModel userModel = ModelMappersKt.toModel(user);
            if (userModel.getUserState() != UserModel.UserState.ANONYMIZED) {
                view.navigateToUser(user.getEid());
            } else {
                view.blockNavigateToAnonymizedUser();
            }
        }
    }

    /**
     * Needs a bound view and an embedded app with entries; getBestAppEntry picks one entry, and a
     * null pick stops here. The app's local name is used as its title, or "app" when it has none.
     */
    private void openApp(final Alert alert) {
        if (view != null && alert.getEmbedded() != null && alert.getEmbedded().getApp() != null) {
            final Application app = alert.getEmbedded().getApp();
            final List<Application.Entry> entries = app.getEntries();
            if (entries == null) {
                return;
            }

            final Application.Entry bestEntry = ApiJsonResponseParsers.getBestAppEntry(entries, false);
            if (bestEntry == null) {
                return;
            }

            final AppEntry appEntry = ApiJsonResponseParsers.getAppEntry(bestEntry, app.getEid());
            final String appName = app.getLocalName() != null ? app.getLocalName() : "app";

            view.navigateToApp(appEntry, appName, alert.getAppData());
        }
    }

    /**
     * Needs a bound view; it decides from the stored list, not from the last fetched page.
     */
    private void updateEmptyView() {
        if (alerts.isEmpty()) {
            view.showEmptyView();
        } else {
            view.hideEmptyView();
        }
    }

    /**
     * Stores the given list itself as the current list, replacing the old one, and hands it to the
     * view.
     */
    private void showAlerts(List<Alert> alerts) {
        this.alerts = alerts;
        view.showAlerts(alerts);
    }

    /**
     * The old size is the insertion position: with 12 alerts and 30 new ones, the view gets
     * onItemsAdded(12, 30).
     */
    private void showAlertsAtEnd(List<Alert> alerts) {
        int addedAlertsCount = this.alerts.size();
        this.alerts.addAll(alerts);
        view.onItemsAdded(addedAlertsCount, alerts.size());
    }

    /**
     * Removes only the first alert whose eid matches; an unknown eid changes nothing.
     */
    private void removeAlert(final String alertEid) {
        int index = getFirstAlertIndex(alerts, alertEid);
        if (index >= 0) {
            alerts.remove(index);
            view.onItemRemoved(index);
            updateEmptyView();
        }
    }

    private int getFirstAlertIndex(List<Alert> alerts, String alertEid) {
        for (int i = 0; i < alerts.size(); i++) {
            Alert alert = alerts.get(i);
            if (alert.getEid().equals(alertEid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts alerts whose isRead is false; an empty list gives 0.
     */
    private int getUnreadCount(List<Alert> alerts) {
        int unreadCount = 0;
        for (Alert alert : alerts) {
            if (!alert.isRead()) {
                unreadCount++;
            }
        }
        return unreadCount;
    }

    /**
     * Replaces the entry at position with the result of withIsRead(true) and tells the view to
     * redraw that single row.
     */
    private void markAlertReadLocally(int position) {
        Alert alert = alerts.get(position);
        Alert newAlert = alert.withIsRead(true);
        alerts.set(position, newAlert);

        if (view != null) {
            view.onItemsUpdated(position, 1);
        }
    }

    /**
     * Only groups whose type is exactly "secret" count as hidden; a null group or a null type does
     * not.
     */
    private boolean isHiddenGroup(Group group) {
        return group != null && group.getGroupType() != null && group.getGroupType().equals("secret");
    }
}
