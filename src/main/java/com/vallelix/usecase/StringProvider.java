/*
 * Turns the app's string and plural resources into display text for reader lists, event filters,
 * comment bubbles, pins, polls, terms and do-not-disturb messages, so callers get localized text
 * without holding a Context. Most methods are a single resource lookup. Some pick the resource
 * from an enum, a flag or a string key, and throw IllegalArgumentException for keys they do not
 * handle. The bubble and pin builders return Spannables that bold a name or count, which relies on
 * where the format strings place those arguments. No state exists beyond the two fields set in the
 * constructor, so methods may be called in any order.
 */
package com.vallelix.usecase;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.vallelix.extensions.DateExtensionsKt;
import com.vallelix.model.User;
import com.vallelix.model.domain.BubbleModel;
import com.vallelix.model.domain.MessageModel;
import com.vallelix.model.domain.RecipientModel;
import com.vallelix.model.domain.UserModel;
import com.vallelix.usecase.model.notification.NotificationSettings;
import com.vallelix.util.DateUtil;

import java.util.Date;
import java.util.List;

import nl.vallelix.ryanco.R;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class StringProvider {

    /**
     * Stores the application context rather than the one passed in, so this object can outlive a
     * screen without keeping it alive; it is used for DateUtil, beautify and the context.getString
     * lookups.
     */
    private final Context context;
    /**
     * Taken from the context as passed, not from the application context above, so
     * resources.getString and context.getString lookups may resolve against different contexts.
     */
    private final Resources resources;

    public StringProvider(Context context) {
        this.context = context.getApplicationContext();
        this.resources = context.getResources();
    }

    public String getLikersTitle() {
        return resources.getString(R.string.USERS_WHO_LIKED_POST);
    }

    public String getReadersTitle() {
        return resources.getString(R.string.READERS_TITLE);
    }

    public String getAcknowledgersTitle() {
        return resources.getString(R.string.NEWS_ITEM_USER_LIST_ACKNOWLEDGED_TITLE);
    }

    /**
     * Uses a fixed "%s (%s)" pattern instead of a format resource, so the parentheses come after
     * the label in every locale; ackCount "12" gives "<label> (12)".
     */
    public String getAcknowledgersCountTitle(String ackCount) {
        return String.format("%s (%s)", resources.getString(R.string.NEWS_ITEM_USER_LIST_ACKNOWLEDGED), ackCount);
    }

    public String getNotAcknowledgersTitle() {
        return resources.getString(R.string.NEWS_ITEM_USER_LIST_NOT_ACKNOWLEDGED);
    }

    public String getNotAcknowledgersCountTitle(String notAckCount) {
        // Reuses getNotAcknowledgersTitle, so both methods always show the same label text.
        return String.format("%s (%s)", getNotAcknowledgersTitle(), notAckCount);
    }

    public String getUnreadTitle() {
        return resources.getString(R.string.READERS_UNREAD);
    }

    public String getReadersReadCountTitle(String readCount) {
        // The count arrives as a String and is substituted as-is, so any number formatting must
        // already be done by the caller.
        return resources.getString(R.string.READERS_READ_COUNT, readCount);
    }

    public String getReadersUnreadCountTitle(String unreadCount) {
        return resources.getString(R.string.READERS_UNREAD_COUNT, unreadCount);
    }

    public String getPeopleTitle() {
        return resources.getString(R.string.MENU_ITEM_PERSONS);
    }

    public String getAllLabel() {
        return resources.getString(R.string.USER_SEARCH_ALL_SEGMENT);
    }

    public String getEmptyMyGroupsText() {
        return resources.getString(R.string.MY_GROUPS_EMPTY_TEXT);
    }

    public String getEmptyAllGroupsText() {
        return resources.getString(R.string.ALL_GROUPS_EMPTY_TEXT);
    }

    public String getThisWeekHeader() {
        return resources.getString(R.string.EVENTS_THIS_WEEK_HEADER);
    }

    public String getNextWeekHeader() {
        return resources.getString(R.string.EVENTS_NEXT_WEEK_HEADER);
    }

    public String getLaterHeader() {
        return resources.getString(R.string.EVENTS_LATER_HEADER);
    }

    public String getEarlierHeader() {
        return resources.getString(R.string.EVENTS_EARLIER_HEADER);
    }

    public String getLastWeekHeader() {
        return resources.getString(R.string.EVENTS_LAST_WEEK_HEADER);
    }

    public String getUpcomingEventFilter() {
        return resources.getString(R.string.EVENT_FILTER_SORT_UPCOMING);
    }

    public String getPastEventsFilter() {
        return resources.getString(R.string.EVENT_FILTER_SORT_PAST);
    }

    public String getAllEventFilter() {
        return resources.getString(R.string.EVENT_FILTER_PRESENCE_ALL);
    }

    public String getAttendingEventFilter() {
        return resources.getString(R.string.EVENT_FILTER_PRESENCE_ATTENDING);
    }

    public String getDeclinedEventFilter() {
        return resources.getString(R.string.EVENT_FILTER_PRESENCE_DECLINED);
    }

    public String getMaybeEventFilter() {
        return resources.getString(R.string.EVENT_FILTER_PRESENCE_MAYBE);
    }

    public String getNoResponseEventFilter() {
        return resources.getString(R.string.EVENT_FILTER_PRESENCE_NO_RESPONSE);
    }

    public String getCreateByMeEventFilter() {
        return resources.getString(R.string.EVENT_FILTER_CREATED_BY_ME);
    }

    public String getEventAllDayString(){
        return resources.getString(R.string.EVENT_DATE_ALLDAY);
    }

    public String getLikers(int likeCount) {
        // likeCount is passed twice: once to choose the plural form and once to fill the
        // placeholder, so 1 picks the singular text and 5 gives the plural text with 5 in it.
        return resources.getQuantityString(R.plurals.NUMBER_OF_LIKES, likeCount, likeCount);
    }

    public String getComments(int commentCount) {
        return resources.getQuantityString(R.plurals.NUMBER_OF_COMMENTS, commentCount, commentCount);
    }

    public String getReadBy(int readCount, int networkUsers) {
        // readCount only chooses the plural form, and networkUsers is the only format argument, so
        // any placeholder in the text is filled from networkUsers, not from readCount.
        return resources.getQuantityString(R.plurals.READERS_READ_BY, readCount, networkUsers);
    }

    public String getAcknowledgedBy(int ackCount, int networkUsers) {
        // As in getReadBy, ackCount selects the plural form while networkUsers fills the text.
        return resources.getQuantityString(R.plurals.NEWS_ITEM_ACKNOWLEDGED_BY, ackCount, networkUsers);
    }

    public String getVotes(int voteCount) {
        return resources.getQuantityString(R.plurals.NUMBER_OF_VOTES, voteCount, voteCount);
    }

    public String getMessageTimestamp(long timestamp) {
        // Relative-time text comes from DateUtil with the application context; formatDate goes
        // through the same call.
        return DateUtil.timeSince(context, timestamp);
    }

    /**
     * Switching on a null reason throws NullPointerException. The three change reasons bold the
     * given author. POLL_ENDED gets unstyled text. Every other reason ignores author and builds
     * the comment bubble from notFrom and eid instead.
     */
    public CharSequence getBubbleString(BubbleModel model, String author, List<UserModel> notFrom, String eid) {
        switch (model.getReason()) {
            case DATE_TIME_CHANGE:
                return getDateTimeBubbleString(author);
            case LOCATION_CHANGED:
                return getLocationBubbleString(author);
            case DETAILS_CHANGED:
                return getDetailsBubbleString(author);
            case POLL_ENDED:
                return new SpannableStringBuilder(resources.getString(R.string.POLL_HAS_ENDED));
            default:
                return getNewCommentBubbleString(notFrom, eid);
        }
    }

    /**
     * notFrom is the list of commenters and eid is the viewer's id. The loop records where the
     * viewer sits in that list, and position stays -1 when the viewer is absent. Every combination
     * of position and size reaches one of the five rules below.
     */
    private Spannable getNewCommentBubbleString(List<UserModel> notFrom, String eid) {
        Spannable result = null;

        int position = -1;
        for (int i = 0; i < notFrom.size(); i++) {
            UserModel user = notFrom.get(i);
            // Stops at the first match, so a duplicated viewer entry is counted by list size but
            // located only once. Each user's eid must be non-null.
            if (user.getEid().equals(eid)) {
                position = i;
                break;
            }
        }

        // Rule 1: Not from you && count = 1
        // X commented
        if (position < 0 && notFrom.size() == 1) {
            // The bold span covers the first author.length() characters, so the format string must
            // start with the name. Otherwise the wrong text is bolded.
            String author = notFrom.get(0).getName().getFullName();
            String message = resources.getString(R.string.ANDROID_MESSAGE_COMMENT_BUBBLE_ONLY_OTHER, author);
            result = new SpannableStringBuilder(message);
            result.setSpan(new StyleSpan(Typeface.BOLD), 0, author.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
        }
        // Rule 2: Not from you && count > 1
        // Other 3 commented
        else if (position < 0) {
            // An empty list also lands here, giving the count "0". With three commenters
            // otherString is "3", and only that first character is bolded.
            String otherString = String.valueOf(notFrom.size());
            String message = resources.getString(R.string.ANDROID_MESSAGE_COMMENT_BUBBLE_OTHERS, otherString);
            result = new SpannableStringBuilder(message);
            result.setSpan(new StyleSpan(Typeface.BOLD), 0, otherString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
        }
        // Rule 3: From you && count == 1
        // You commented
        else if (notFrom.size() == 1) {
            // The viewer is the only commenter, so the "you" text is bolded from index 0.
            String youString = resources.getString(R.string.YOU);
            String message = resources.getString(R.string.ANDROID_MESSAGE_COMMENT_BUBBLE_ONLY_YOU, youString);
            result = new SpannableStringBuilder(message);
            result.setSpan(new StyleSpan(Typeface.BOLD), 0, youString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
        }
        // Rule 4: From you && count == 2
        // You and x commented
        else if (notFrom.size() == 2) {
            String youString = resources.getString(R.string.YOU);
            // With exactly two entries, the other commenter is the index the viewer is not at:
            // position 0 gives 1, and position 1 gives 0.
            int posOther = (position == 0 ? 1 : 0);
            String author = notFrom.get(posOther).getName().getFullName();
            String message = resources.getString(R.string.ANDROID_MESSAGE_COMMENT_BUBBLE_YOU_AND_OTHER, youString, author);
            // The name is found by searching the formatted message, so its bold span follows
            // wherever the translation places it. The first occurrence is used.
            int start = message.indexOf(author);
            result = new SpannableStringBuilder(message);
            result.setSpan(new StyleSpan(Typeface.BOLD), 0, youString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
            result.setSpan(new StyleSpan(Typeface.BOLD), start, start + author.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
        }
        // Rule 5: From you && count > 2
        // You and x others commented
        else if (notFrom.size() > 2) {
            String youString = resources.getString(R.string.YOU);
            // The viewer is excluded from the count: four commenters including you gives "3".
            String otherString = String.valueOf(notFrom.size() - 1);
            String message = resources.getString(R.string.ANDROID_MESSAGE_COMMENT_BUBBLE_YOU_AND_OTHERS, youString, otherString);
            // The search takes the first occurrence of the digits, so a translated "you" string
            // containing the same digits would move the span.
            int start = message.indexOf(otherString);
            result = new SpannableStringBuilder(message);
            result.setSpan(new StyleSpan(Typeface.BOLD), 0, youString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
            result.setSpan(new StyleSpan(Typeface.BOLD), start, start + otherString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
        }

        return result;
    }

    private Spannable getDateTimeBubbleString(String author) {
        // The date/time, location and details bubbles share one builder and differ only in the
        // resource id passed.
        return getDateTimeBubbleString(author, R.string.BUBBLE_EVENT_MESSAGE_DATE_TIME);
    }

    private Spannable getLocationBubbleString(String author) {
        return getDateTimeBubbleString(author, R.string.BUBBLE_EVENT_MESSAGE_LOCATION);
    }

    private Spannable getDetailsBubbleString(String author) {
        return getDateTimeBubbleString(author, R.string.BUBBLE_EVENT_MESSAGE_DETAILS);
    }

    private Spannable getDateTimeBubbleString(String author, int stringResId) {
        String message = resources.getString(stringResId, author);
        int start = 0;
        Spannable result = new SpannableStringBuilder(message);
        // Bolds the first author.length() characters, so each of the three format strings must
        // begin with the author's name.
        result.setSpan(new StyleSpan(Typeface.BOLD), start, start + author.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return result;
    }

    public String formatDate(Date date){
        // Same output as getMessageTimestamp for date.getTime(). A null date throws
        // NullPointerException.
        return DateUtil.timeSince(context, date.getTime());
    }

    public String getShowLessString(){
        return resources.getString(R.string.SHOW_LESS);
    }

    public String getShowMoreString(){
        return resources.getString(R.string.SHOW_MORE);
    }

    public String getHyphenatedTitle(String from, String to){
        // from and to are both substituted in order into one format resource, so the translation
        // decides the separator.
        return resources.getString(R.string.HYPHENATED_TERM, from, to);
    }

    public String getTimeRangeString(String from, String to){
        return resources.getString(R.string.TIME_RANGE_LABEL, from, to);
    }

    public String getAttendeesString(int count, boolean expectedAttendance){
        // expectedAttendance chooses the future or past wording, and count both picks the plural
        // form and fills it.
        int pluralId = expectedAttendance ? R.plurals.EVENT_ATTENDEE_COUNT_FUTURE : R.plurals.EVENT_ATTENDEE_COUNT_PAST;
        return resources.getQuantityString(pluralId, count, count);
    }

    public String getInviteesString(int count){
        return resources.getQuantityString(R.plurals.EVENT_INVITEE_COUNT, count, count);
    }

    /**
     * Maps one of seven unit keys to its localized type name, then inserts that name into the "my
     * ..." prefix format. Any other key throws IllegalArgumentException, and a null key throws
     * NullPointerException from the String switch.
     */
    public String getMyOrganizationLabel(String unitName) {
        String unitTypeName;
        switch (unitName) {
            case "business_unit":
                unitTypeName = resources.getString(R.string.RECIPIENTPICKER_TYPE_business_unit);
                break;
            case "department":
                unitTypeName = resources.getString(R.string.RECIPIENTPICKER_TYPE_department);
                break;
            case "division":
                unitTypeName = resources.getString(R.string.RECIPIENTPICKER_TYPE_division);
                break;
            case "location":
                unitTypeName = resources.getString(R.string.RECIPIENTPICKER_TYPE_location);
                break;
            case "region":
                unitTypeName = resources.getString(R.string.RECIPIENTPICKER_TYPE_region);
                break;
            case "store":
                unitTypeName = resources.getString(R.string.RECIPIENTPICKER_TYPE_store);
                break;
            case "team":
                unitTypeName = resources.getString(R.string.RECIPIENTPICKER_TYPE_team);
                break;
            default:
                throw new IllegalArgumentException("Unsupported Business Unit Name: " + unitName);
        }
        return resources.getString(R.string.ORGANIZATION_MY_PREFIX, unitTypeName);
    }

    public String getPrivacyLevelLabel(NotificationSettings.PrivacyLevel privacyLevel) {
        // The levels map inversely: showing nothing is the high-privacy title and showing
        // everything is the low one. The default case throws for any enum constant not listed
        // here.
        switch (privacyLevel) {
            case SHOW_NOTHING:
                return resources.getString(R.string.PRIVACY_HIGH_TITLE);
            case SHOW_AUTHOR:
                return resources.getString(R.string.PRIVACY_MEDIUM_TITLE);
            case SHOW_ALL:
                return resources.getString(R.string.PRIVACY_LOW_TITLE);
            default:
                throw new IllegalArgumentException("Unexpected privacy level " + privacyLevel);
        }
    }

    public String getNetworkRecipientName() {
        // Reads through the stored application context rather than the resources field.
        return context.getString(R.string.RECIPIENTPICKER_TYPE_everyone);
    }

    public String getEditedLabel() {
        return resources.getString(R.string.MESSAGE_EDITED);
    }

    public String getEllipsis(String text) {
        return resources.getString(R.string.ELLIPSIS, text);
    }

    public String getTermsAndConditionsLabel() {
        return resources.getString(R.string.SETTINGS_TERMS_CONDITIONS_TITLE);
    }

    public String getFailedToLoadTermsMessage(String appName) {
        return resources.getString(R.string.ERROR_TOS_FAILED_TO_LOAD_TERMS, appName);
    }

    public String getFailedToAcceptTermsMessage(String appName) {
        return resources.getString(R.string.ERROR_TOS_FAILED_TO_ACCEPT_TERMS, appName);
    }

    public String getTermsChangedMessage(String appName) {
        return resources.getString(R.string.ERROR_CODE_34, appName);
    }

    public String getPrivacyStatementLabel() {
        return resources.getString(R.string.SETTINGS_PRIVACY_STATEMENT_TITLE);
    }

    public String getLegalNoticeLabel() {
        return resources.getString(R.string.SETTINGS_LEGAL_TITLE);
    }

    public String getDndMessage(boolean enabled) {
        // enabled only picks the on or off text. The same holds for both scheduled variants below,
        // which pass scheduledTime through unchanged.
        return enabled ? resources.getString(R.string.DO_NOT_DISTURB_MESSAGE_ON) : resources.getString(R.string.DO_NOT_DISTURB_MESSAGE_OFF);
    }

    public String getDndScheduledMessage(boolean enabled, String scheduledTime) {
        if (enabled) {
            return resources.getString(R.string.DO_NOT_DISTURB_MESSAGE_SCHEDULED_ON, scheduledTime);
        } else {
            return resources.getString(R.string.DO_NOT_DISTURB_MESSAGE_SCHEDULED_OFF, scheduledTime);
        }
    }

    public String getDndScheduledTomorrowMessage(boolean enabled, String scheduledTime) {
        if (enabled) {
            return resources.getString(R.string.DO_NOT_DISTURB_MESSAGE_SCHEDULED_TOMORROW_ON, scheduledTime);
        } else {
            return resources.getString(R.string.DO_NOT_DISTURB_MESSAGE_SCHEDULED_TOMORROW_OFF, scheduledTime);
        }
    }

    public String getRecipientIconText(RecipientModel.Type type) {
        // The comparison is by reference, so USER gets the fa_user text and every other type, null
        // included, gets fa_users.
        return type == RecipientModel.Type.USER ? resources.getString(R.string.fa_user)
                : resources.getString(R.string.fa_users);
    }

    public String getGroupChatTitle(String title, int recipientsCount) {
        // recipientsCount is passed as an int argument, so the format resource must expect an
        // integer at that position.
        return resources.getString(R.string.CONVERSATION_GROUP_TITLE, title, recipientsCount);
    }

    public String getGroupChatTitle(String user1, String user2) {
        return resources.getString(R.string.CONVERSATION_GROUP_TITLE_TWO_USERS, user1, user2);
    }

    public String getYouString() {
        return resources.getString(R.string.YOU);
    }

    public CharSequence getPinString(String eid, String meEid, String name, MessageModel.Type messageType) {
        // The viewer's own pin applies only when eid is non-null and equals meEid. NEWS then gets
        // the news header, and every other type falls out of the switch to the generic header
        // without a bold span.
        if (eid != null && eid.equals(meEid)) {
            switch (messageType) {
                case NEWS:
                    return resources.getString(R.string.NEWS_PIN_HEADER_YOU);
            }

            return resources.getString(R.string.MESSAGE_PIN_HEADER_YOU);
        } else {
            return getPinStringWithName(name, messageType);
        }
    }

    private Spannable getPinStringWithName(String name, MessageModel.Type messageType) {
        String message;
        switch (messageType) {
            case NEWS:
                message = resources.getString(R.string.NEWS_PIN_HEADER_OTHER, name);
                break;
            default:
                message = resources.getString(R.string.MESSAGE_PIN_HEADER_OTHER, name);
        }

        int start = 0;
        Spannable result = new SpannableStringBuilder(message);
        // A null name produces a zero-length span, so nothing is bolded. The span covers the name
        // only when the format string starts with it.
        result.setSpan(new StyleSpan(Typeface.BOLD), start, start + (name != null ? name.length() : 0), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return result;
    }

    public String getPinSuccess(LocalDateTime newValidDate) {
        // Without a new date the plain "pinned" text is used. Otherwise the local date-time is
        // read in the device's default zone, turned into an Instant and formatted by beautify.
        if (newValidDate == null) {
            return resources.getString(R.string.MESSAGE_PIN_PINNED);
        } else {
            Instant instant = newValidDate.atZone(ZoneId.systemDefault()).toInstant();
            return resources.getString(R.string.MESSAGE_PIN_UPDATE_PINNED_UNTIL, DateExtensionsKt.beautify(instant, context));
        }
    }

    public String getPinFail() {
        return resources.getString(R.string.MESSAGE_PIN_FAIL);
    }

    public String getUnpinSuccess() {
        return resources.getString(R.string.MESSAGE_PIN_UNPINNED);
    }

    public String getUnpinFail() {
        return resources.getString(R.string.MESSAGE_UNPIN_FAIL);
    }

    public String getPollAddAnswersHint() {
        return resources.getString(R.string.POLL_ADD_OPTION_PLACEHOLDER);
    }

    public String getPollAnswersHint(int optionPosition) {
        return resources.getString(R.string.POLL_OPTION_PLACEHOLDER, optionPosition);
    }

    public String getPercentOf(int percent) {
        // Builds no resource, so the percent sign always follows the number: 42 gives "42%" in
        // every locale.
        return percent + "%";
    }

    public String getLockMessage(String messageModelType) {
        // Compares the raw type string against each type's getType value. Unknown types get the
        // generic update text, and a null argument throws NullPointerException.
        if (messageModelType.equals(MessageModel.Type.POLL.getType())) {
            return resources.getString(R.string.POLL_LOCKED);
        } else if (messageModelType.equals(MessageModel.Type.NEWS.getType())) {
            return resources.getString(R.string.NEWS_LOCKED);
        } else if (messageModelType.equals(MessageModel.Type.EVENT.getType())) {
            return resources.getString(R.string.EVENT_LOCKED);
        }

        return resources.getString(R.string.UPDATE_LOCKED);
    }

    /**
     * This method returns what should be the Poll button text based on certain conditions
     */
    public CharSequence getPollButtonText(boolean canVote, boolean userHasVoted, boolean pollIsEnded) {
        // canVote takes priority over both other flags. SHOW_POLL appears only when the user has
        // not voted and the poll is still open. Having voted or an ended poll gives SHOW_RESULTS;
        // for example, canVote false, voted true and ended false shows results.
        if (canVote) {
            return resources.getString(R.string.VOTE_NOW);
        } else if (!userHasVoted && !pollIsEnded) {
            return resources.getString(R.string.SHOW_POLL);
        } else {
            return resources.getString(R.string.SHOW_RESULTS);
        }
    }

    public String getComposeCommentTitle(String messageType, String editingText, User editingUser) {
        // For news, event and poll, editingText is returned unchanged, possibly null. Other types
        // show the editing user's full name when one is given, else the generic edit title. A null
        // messageType throws NullPointerException.
        switch (messageType) {
            case "news":
            case "event":
            case "poll":
                return editingText;
            default:
                if (editingUser != null) {
                    return context.getString(R.string.UPDATE_OWNER, editingUser.getFullName());
                }

                return context.getString(R.string.MESSAGE_COMMENT_EDIT_TITLE);
        }
    }

    public String getCommentDeletedBody(boolean isNetworkAdmin, boolean isAuthorViewer, String commentUserFullName, String currentUserFullName) {
        String deletedByName;
        // The admin flag wins over the author flag. Only when neither is set is the current user's
        // name used.
        if (isNetworkAdmin) {
            deletedByName = context.getString(R.string.ADMINISTRATOR);
        } else if (isAuthorViewer) {
            deletedByName = commentUserFullName;
        } else {
            deletedByName = currentUserFullName;
        }
        // Fills the placeholder with String.format in the default locale rather than passing the
        // argument to getString.
        return String.format(context.getString(R.string.COMMENT_DELETED_BY), deletedByName);
    }

    public String getFileDlownloadStartedMessage() {
        return context.getString(R.string.DOWNLOAD_STARTED);
    }
}
