/*
 * Defines the callbacks a caller uses to drive an event message screen: header image, title,
 * dates, recipients, counters, like state, RSVP buttons, menus, confirmations and navigation to
 * the likers, recipients and group screens. Implementations only render or navigate, and the
 * interface itself holds no state and sets no order of calls.
 */
package com.vallelix.ui.view.message.event;

/**
 * Marked deprecated, so the compiler warns at each use, but implementers and callers still
 * compile.
 */
@Deprecated
public interface EventView {
    void updateHeaderImage(String imageurl);

    void hideLocation();

    void updateTitle(String title);

    void showError(Throwable ex);

    void showCancelledMessage();

    void hideCancelledMessage();

    void showMessageLiked();

    void showMessageNotLiked();

    void showEventNotFoundError();

    void showLostAccessToEventError();

    void showOptionsMenu();

    void hideOptionsMenu();
    void displayDeletionConfirmation();
    void openEventOptions(String messageId);
    void showDeleted(String messageId);
    void displayCancellingConfirmation();

    void navigateToLikersScreen(String messageId, String networkId);
    void navigateToRecipientsScreen(String messageId, String networkId);
    void navigateToGroupScreen(String groupId, String networkId);

    /**
     * detailObjectId is passed alongside the wording, and its meaning is left to the
     * implementation.
     */
    void showRecipientLabel(String recipientWording, int detailObjectId);
    void hideRecipientLabel();

    void showDate(String startDate, String endDate);
    void showDateRange(String eventDate, String startEventTime, String endEventDate, String endEventTime);
    void setTime(String eventTime);

    void hideCounters();

    void hideAttendingCount();

    void hideLikeAndCommentButton();

    void showLikeAndCommentButton();

    void showNotRespondedButton();

    void showAttendingButton();

    void showMaybeButton();

    void showDeclinedButton();

    void hideRsvpStatus();
}
