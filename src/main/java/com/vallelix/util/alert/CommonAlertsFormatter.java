/*
 * Builds the display text for an alert as a styled SpannableString, with people, app and group
 * names in bold. getAlertText hands the alert to getString, which picks a builder based on the
 * alert type: getFormattedSpan, getWithOriginatorsSpan, getOriginatorGroupSpan or getSimpleSpan.
 * Each builder looks up a localized template through AlertsStringProvider or R and fills its
 * placeholders through the shared SpannableStringFormatter. A resource id of 0 means no template,
 * and the builder then returns null. A null or empty result, or any exception while building,
 * makes getAlertText log a warning and fall back to the unknown-alert string.
 */
package com.vallelix.util.alert;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;

import com.vallelix.model.Alert;
import com.vallelix.model.Group;
import com.vallelix.model.Message;
import com.vallelix.model.User;
import com.vallelix.util.Logger;
import com.vallelix.util.SpannableStringFormatter;

import java.util.List;
import java.util.regex.Pattern;

import nl.vallelix.ryanco.R;

public class CommonAlertsFormatter {

    private static String TAG = "CommonAlertsFormatter";

    /**
     * Selects which arguments getFormattedSpan passes to the template. ONE passes the originators
     * and then appends the quoted cited content. TWO_AUTHOR passes the originators and the bold
     * message author, then appends the quote. TWO_APP passes the originators and the bold app
     * name. TWO_CITATION passes the originators and the cited text. AUTHOR_TITLE passes the bold
     * author and the cited text. ORIGINATOR_TITLE passes the bold first originator and the cited
     * text.
     */
    enum Placeholders {
        ONE,
        TWO_AUTHOR,
        TWO_APP,
        TWO_CITATION,
        AUTHOR_TITLE,
        ORIGINATOR_TITLE
    }

    /**
     * Selects the arguments for getOriginatorGroupSpan. ORIGINATOR passes only the first
     * originator, GROUP passes only the bold group name, and ORIGINATOR_GROUP passes both, in that
     * order.
     */
    enum GroupPlaceholders {
        ORIGINATOR,
        GROUP,
        ORIGINATOR_GROUP
    }

    /**
     * Tells getCitedContent which message field, if any, to quote.
     */
    enum CitedContent {
        NONE,
        TITLE,
        BODY
    }

    /**
     * Shared by every builder; getStyledOriginators also receives it as a parameter.
     */
    private SpannableStringFormatter formatter = new SpannableStringFormatter();
    /**
     * Matches runs of spaces, tabs and newlines so cited text collapses to one line.
     */
    private Pattern whitespacePattern = Pattern.compile("[ \t\n]+");

    /**
     * Returns null only when even the unknown-alert resource id is 0, since getSimpleSpan maps id
     * 0 to null.
     */
    public SpannableString getAlertText(Context context, Alert alert) {
        AlertsStringProvider provider = new AlertsStringProvider();

        SpannableString alertSpannableString = null;

        // Builders dereference embedded objects without checks, so a missing field throws here and
        // is handled by the fallback below.
        try {
            alertSpannableString = getString(context, provider, alert);
        } catch (Exception e) {
            Logger.reportWarning(TAG, "Error creating alert text", e);
        }

        // Null covers unhandled types, resource ids of 0 and APP alerts with an empty body; an
        // empty span is treated the same way.
        if (alertSpannableString == null || alertSpannableString.length() == 0) {
            String type = null;

            // These checks are null-safe because this path also runs after failures caused by
            // missing fields.
            if (alert.getAlertType() != null) {
                type = alert.getAlertType().toString();
            }

            String embeddedMessageType = null;

            Alert.Embedded embedded = alert.getEmbedded();
            if (embedded != null) {
                Message embeddedMessage = embedded.getMessage();
                if (embeddedMessage != null) {
                    embeddedMessageType = embeddedMessage.getMessageType();
                }
            }

            String errorMessage = "Unsupported alert. EID: " + alert.getEid() + ", type: " +
                    type + ", Emb. message type: " + embeddedMessageType;
            Logger.reportWarning(TAG, errorMessage);
            alertSpannableString = getSimpleSpan(context, provider.getUnknownAlertId());
        }

        return alertSpannableString;
    }

    /**
     * getEmbedded() must not return null, or this throws and getAlertText falls back. The message
     * may be null, in which case messageType is null. Types not listed here reach the default
     * branch and return null.
     */
    private SpannableString getString(Context context, AlertsStringProvider provider, Alert alert) {
        SpannableString content = null;
        Message message = alert.getEmbedded().getMessage();
        String messageType = message != null ? message.getMessageType() : null;
        int numOriginators = alert.getNumOriginators();

        switch (alert.getAlertType()) {

            case NEW_COMMENT:
                content = getFormattedSpan(context, alert, provider.getNewCommentId(messageType,
                        numOriginators), Placeholders.ONE);
                break;

            case ALSO_COMMENTED:

                // App-update comments name the app instead of an author, and the break skips the
                // author check below.
                if ("app_update".equals(messageType)) {
                    content = getFormattedSpan(context, alert, provider.getAlsoCommentedId(messageType, numOriginators),
                            Placeholders.TWO_APP);
                    break;
                }

                int alertStringId;

                // When the only commenter wrote the message, the author-commented template names
                // just that originator, so the same person does not appear twice.
                if (isOriginatorAlsoAuthor(numOriginators, alert)) {
                    alertStringId = provider.getAuthorCommentedId(messageType);
                    content = getFormattedSpan(context, alert, alertStringId, Placeholders.ONE);
                } else {
                    alertStringId = provider.getAlsoCommentedId(messageType, numOriginators);
                    content = getFormattedSpan(context, alert, alertStringId, Placeholders.TWO_AUTHOR);
                }
                break;

            case LIKE:
                content = getFormattedSpan(context, alert, provider.getLikedId(messageType, numOriginators), Placeholders.ONE);
                break;

            case MENTION:
                content = getFormattedSpan(context, alert, provider.getMentionId(messageType), Placeholders.TWO_CITATION);
                break;

            // The type of the first group picks the strings. resIdNext is the template for the
            // count of further groups, which getOriginatorGroupSpan appends when the coalesced
            // count is above 1.
            case ADDED_TO_GROUPS: {
                String groupType = getGroupType(alert);
                int key = provider.getAddedToGroupId(groupType);

                int resIdNext = provider.getAddedToGroupMoreId(groupType);

                content = getOriginatorGroupSpan(context, alert, key, resIdNext, GroupPlaceholders.ORIGINATOR_GROUP);
                break;
            }

            case REMOVED_FROM_GROUPS: {
                String groupType = getGroupType(alert);
                int key = provider.getRemovedFromGroupId(groupType);

                // The shorter overload passes 0 as the suffix id, so no count of further groups is
                // appended.
                content = getOriginatorGroupSpan(context, alert, key, GroupPlaceholders.ORIGINATOR_GROUP);
                break;
            }

            case MESSAGE_ACTIVITY_COMMENT:
                // With 3 originators, the provider's "others" string is used. With 2 or fewer,
                // othersId is 0 and getWithOriginatorsSpan uses the plural resource instead.
                int othersId = numOriginators > 2 ?
                        provider.getActivityCommentOthersId(messageType) : 0;
                int resId = provider.getActivityCommentId(messageType);

                content = getWithOriginatorsSpan(context, alert, othersId, resId,
                        numOriginators);
                break;

            case EVENT_INVITATION:
            case EVENT_CANCELED:
            case EVENT_DETAILS_CHANGED:
            case EVENT_DATE_TIME_CHANGED:
            case EVENT_LOCATION_CHANGED:
                // The provider maps each event alert type to its own template; the cited content
                // goes inside the template.
                content = getFormattedSpan(context, alert, provider
                                .getEventId(alert.getAlertType()),
                        Placeholders.TWO_CITATION);
                break;
            case GROUP_INVITATION:
            case GROUP_INVITATION_ACCEPTATION:
            case GROUP_INVITATION_DECLINATION:
            case GROUP_MEMBERSHIP_REQUEST:
            case GROUP_MEMBERSHIP_APPROVAL:
            case GROUP_MEMBERSHIP_DENIAL:
                Alert.AlertType type = alert.getAlertType();
                int resourceId = provider.getGroupId(type);
                // Membership approval and denial use only the group name; the other group alert
                // types name the originator and the group.
                GroupPlaceholders placeholder = getGroupPlaceholders(type);
                content = getOriginatorGroupSpan(context, alert, resourceId, placeholder);
                break;
            case NEW_UPDATE_TO_USER:
                // Only the first originator is named, even if the alert has several.
                content = getOriginatorGroupSpan(context, alert, provider.getNewUpdateToUserId(),
                        GroupPlaceholders.ORIGINATOR);
                break;

            case APP:
                // APP alerts show their own body as plain text with no template. An empty body
                // yields null and so the unknown-alert fallback.
                if (alert.getBody() == null || alert.getBody().isEmpty()) {
                    content = null;
                } else {
                    content = new SpannableString(alert.getBody());
                }

                break;

            case VIDEO_PROCESSING_COMPLETE:
                content = getSimpleSpan(context, provider.getVideoProcessedId());
                break;

            case ALERT_MESSAGE_UNPINNED:
                content = getFormattedSpan(context, alert, provider.getUnpinnedAlertId(), Placeholders.ONE);
                break;

            case ALERT_MESSAGE_PIN_CHANGED:
                content = getFormattedSpan(context, alert, provider.getPinChangedAlertId(), Placeholders.ONE);
                break;

            case ALERT_POLL_CREATED:
                // The poll templates come straight from R rather than from the provider.
                content = getFormattedSpan(context, alert, R.string.NOTIFICATION_ALERT_POLL_CREATED,
                        Placeholders.AUTHOR_TITLE);
                break;

            case ALERT_POLL_ENDED:
                content = getFormattedSpan(context, alert, R.string.NOTIFICATION_ALERT_POLL_ENDED,
                        Placeholders.ORIGINATOR_TITLE);
                break;

            default:
                break;
        }

        return content;
    }

    /**
     * Returns null for id 0. TWO_AUTHOR, TWO_APP and AUTHOR_TITLE need a non-null message with an
     * embedded author or app; ONE and TWO_CITATION work with a null message because the cited
     * content is then "".
     */
    private SpannableString getFormattedSpan(Context context, Alert alert, int alertStringId, Placeholders placeholder) {
        if (alertStringId == 0) {
            return null;
        }

        String baseLocalized = context.getString(alertStringId);
        // Null when the alert has no originators, and is still passed to the formatter as an
        // argument.
        SpannableString originatorsString = getStyledOriginators(context, alert, formatter);
        Message message = alert.getEmbedded().getMessage();
        // Computed once. Depending on the placeholder it is appended after the template in quotes,
        // or placed inside the template.
        String title = getCitedContent(message);

        SpannableStringBuilder formatedSpannableStringBuilder = new SpannableStringBuilder();

        switch (placeholder) {

            case ONE:
                // With a news title "Quarterly  results\n", the formatted template is followed by:
                // "Quarterly results" in quotes after a colon.
                formatedSpannableStringBuilder.append(formatter.formatSpannableString(baseLocalized, originatorsString));
                appendCitedContent(formatedSpannableStringBuilder, title);
                break;

            case TWO_AUTHOR:
                String author = message.getEmbedded().getAuthor().getFullName();
                SpannableString boldAuthor = getBoldSpannable(author);
                formatedSpannableStringBuilder.append(formatter.formatSpannableString(baseLocalized, originatorsString, boldAuthor));
                appendCitedContent(formatedSpannableStringBuilder, title);
                break;

            case TWO_APP:
                String app = message.getEmbedded().getApp().getLocalName();
                SpannableString boldApp = getBoldSpannable(app);
                formatedSpannableStringBuilder.append(formatter.formatSpannableString(baseLocalized, originatorsString, boldApp));
                break;

            case TWO_CITATION:
                // The cited text fills a template slot here, so appendCitedContent does not add
                // quotes.
                formatedSpannableStringBuilder.append(formatter.formatSpannableString(baseLocalized, originatorsString, title));
                break;

            case AUTHOR_TITLE:
                String authorFullName = message.getEmbedded().getAuthor().getFullName();
                SpannableString boldAuthorFullName = getBoldSpannable(authorFullName);
                formatedSpannableStringBuilder.append(formatter.formatSpannableString(baseLocalized, boldAuthorFullName, title));
                break;

            case ORIGINATOR_TITLE:
                // Uses only the first originator, not the joined list, so an empty originator list
                // throws and the caller falls back.
                String orignatorName = alert.getEmbedded().getOriginators().get(0).getFullName();
                SpannableString boldOriginatorFullName = getBoldSpannable(orignatorName);
                formatedSpannableStringBuilder.append(formatter.formatSpannableString(baseLocalized, boldOriginatorFullName, title));
                break;

            default:
                break;
        }

        // Converts the builder to a SpannableString and keeps the bold spans.
        return SpannableString.valueOf(formatedSpannableStringBuilder);
    }

    /**
     * Returns null only when both ids are 0. A non-zero othersId takes precedence over the plural
     * resource. Either template receives only the styled originators.
     */
    private SpannableString getWithOriginatorsSpan(Context context, Alert alert,
                                           int othersId, int resId, int numOriginators) {
        if (othersId == 0 && resId == 0) {
            return null;
        }

        String baseLocalized;

        if (othersId != 0) {
            baseLocalized = context.getString(othersId);
        } else {
            // getQuantityString picks the plural form for numOriginators; the formatter on the
            // next lines fills its placeholder.
            baseLocalized = context.getResources().getQuantityString(resId, numOriginators);
        }

        SpannableString originatorsString = getStyledOriginators(context, alert, formatter);

        return formatter.formatSpannableString(baseLocalized, originatorsString);
    }

    private SpannableString getOriginatorGroupSpan(Context context, Alert alert,
                                                  int alertStringId, GroupPlaceholders placeholder) {
        return getOriginatorGroupSpan(context, alert, alertStringId, 0, placeholder);
    }

    /**
     * Formats the originator and group template, optionally adds a count of further groups, and
     * always ends the text with a period that this method appends.
     */
    private SpannableString getOriginatorGroupSpan(Context context, Alert alert,
                                                  int alertStringId, int othersId,
                                                  GroupPlaceholders placeholder) {
        if (alertStringId == 0) {
            return null;
        }

        String baseLocalized = context.getString(alertStringId);
        List<User> originatorsArray = alert.getEmbedded().getOriginators();
        Group group = getGroup(alert);
        // Falls back to "" when the alert has no group, so templates with a group slot still
        // format.
        CharSequence groupName = group != null ? getBoldSpannable(group.getName()) : "";

        SpannableStringBuilder formatedSpannableStringBuilder = new SpannableStringBuilder();

        switch (placeholder) {

            case ORIGINATOR:
                // Needs at least one originator; get(0) on an empty list throws, and getAlertText
                // then falls back.
                String originatorName = originatorsArray.get(0).getFullName();
                SpannableString boldOriginatorString = getBoldSpannable(originatorName);
                SpannableString formatedOriginatorString = formatter.formatSpannableString(baseLocalized, boldOriginatorString);
                formatedSpannableStringBuilder.append(formatedOriginatorString);
                break;

            case GROUP:
                SpannableString formatedString = formatter.formatSpannableString(baseLocalized, groupName);
                formatedSpannableStringBuilder.append(formatedString);
                break;

            case ORIGINATOR_GROUP:
                String name = originatorsArray.get(0).getFullName();
                SpannableString boldString = getBoldSpannable(name);
                formatedString = formatter.formatSpannableString(baseLocalized, boldString, groupName);
                formatedSpannableStringBuilder.append(formatedString);
                break;

            default:
                break;
        }

        int nbOfOthers = alert.getNumCoalesced();

        // For example, a coalesced count of 3 with a non-zero othersId formats the suffix template
        // with 2 and appends it after a space. A count of 1 or less adds nothing.
        if (nbOfOthers > 1 && othersId != 0) {
            String othersSubstring = String.format(context.getString(othersId), nbOfOthers - 1);
            SpannableString addedToMultipleNGroupSpannableString = new SpannableString(othersSubstring);

            formatedSpannableStringBuilder.append(" ");
            formatedSpannableStringBuilder.append(addedToMultipleNGroupSpannableString);
        }

        // Templates on this path get their closing period here.
        formatedSpannableStringBuilder.append(".");
        return SpannableString.valueOf(formatedSpannableStringBuilder);
    }

    private GroupPlaceholders getGroupPlaceholders(Alert.AlertType type) {
        switch (type) {
            case GROUP_INVITATION:
                return GroupPlaceholders.ORIGINATOR_GROUP;

            case GROUP_INVITATION_ACCEPTATION:
                return GroupPlaceholders.ORIGINATOR_GROUP;

            case GROUP_INVITATION_DECLINATION:
                return GroupPlaceholders.ORIGINATOR_GROUP;

            case GROUP_MEMBERSHIP_REQUEST:
                return GroupPlaceholders.ORIGINATOR_GROUP;

            case GROUP_MEMBERSHIP_APPROVAL:
                return GroupPlaceholders.GROUP;

            case GROUP_MEMBERSHIP_DENIAL:
                return GroupPlaceholders.GROUP;

            default:
                return GroupPlaceholders.ORIGINATOR_GROUP;
        }
    }

    /**
     * Prefers the single embedded group, then the first entry of the group list, and otherwise
     * returns null. getEmbedded() must not return null.
     */
    private Group getGroup(Alert alert) {
        Alert.Embedded embedded = alert.getEmbedded();
        if (embedded.getGroup() != null) {
            return embedded.getGroup();
        } else if (embedded.getGroups() != null && !embedded.getGroups().isEmpty()) {
            return embedded.getGroups().get(0);
        } else {
            return null;
        }
    }

    private String getGroupType(Alert alert) {
        Group group = getGroup(alert);
        // An empty string stands for no group when the provider chooses group-type strings.
        return group != null ? group.getGroupType() : "";
    }

    /**
     * Caps the count at the list size so indexing stays inside the list. One name gives a bold
     * name. Two names give the bold names joined by the localized join string. More gives the
     * first two names, the join string and a count.
     */
    private SpannableString getStyledOriginators(Context context, Alert alert,
                                               SpannableStringFormatter formatter) {
        SpannableString span;
        int numOriginators = alert.getNumOriginators();
        List<User> orig = alert.getEmbedded().getOriginators();
        // For example, a declared count of 5 with 3 listed users takes the default branch.
        int originators = Math.min(numOriginators, orig.size());

        SpannableString and = new SpannableString(context.getString(R.string.NOTIFICATION_ALERT_JOIN_STRING));

        switch (originators) {
            case 0:
                span = null;
                // Returns null here, which the formatters receive as the originators argument.
                Log.e(TAG, "Originators empty");
                break;

            case 1: {
                String name = orig.get(0).getFullName();
                span = getBoldSpannable(name);
                break;
            }
            case 2: {
                String name_1 = orig.get(0).getFullName();
                SpannableString span_1 = getBoldSpannable(name_1);
                String name_2 = orig.get(1).getFullName();
                SpannableString span_2 = getBoldSpannable(name_2);
                span = formatter.formatSpannableString("%1$s %2$s %3$s", span_1, and, span_2);
                break;
            }
            default: {
                String name_1 = orig.get(0).getFullName();
                SpannableString span_1 = getBoldSpannable(name_1);
                String name_2 = orig.get(1).getFullName();
                SpannableString span_2 = getBoldSpannable(name_2);
                // The count is numOriginators − 2, from the declared total rather than the list
                // size. With a declared count of 5 it shows the first two names, the join string
                // and 3.
                span = formatter.formatSpannableString("%1$s, %2$s %3$s %4$s",
                        span_1, span_2, and, String.valueOf(numOriginators - 2));
                break;
            }
        }

        return span;
    }

    private SpannableString getSimpleSpan(Context context, int alertStringId) {
        return alertStringId == 0 ? null : new SpannableString(context.getString(alertStringId));
    }

    // True when the single originator of the alert is also the author of the message.
    private boolean isOriginatorAlsoAuthor(int numOriginators, Alert alert) {
        // Returns false when there is more than one originator, the list is empty or the message
        // is null. The message's embedded author and the originator's eid must not be null, or
        // this throws.
        if (numOriginators == 1 && !alert.getEmbedded().getOriginators().isEmpty() &&
                alert.getEmbedded().getMessage() != null) {
            User originator = alert.getEmbedded().getOriginators().get(0);
            User messageAuthor = alert.getEmbedded().getMessage().getEmbedded().getAuthor();
            return originator.getEid().equals(messageAuthor.getEid());
        } else {
            return false;
        }
    }

    /**
     * A null name gives an empty, unstyled span. SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at
     * the start of the span bold, but not text added at its end.
     */
    private SpannableString getBoldSpannable(String text) {
        if (text == null) {
            return new SpannableString("");
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Never returns null: the result starts as "" and takes only a title or body already checked
     * for null. For example, the body "Hi\n\tthere " becomes "Hi there".
     */
    private String getCitedContent(Message message) {
        String citedContent = "";

        if (message == null) {
            return citedContent;
        } else {
            CitedContent citedContentType = getCitedContentType(message.getMessageType());

            // A TITLE type with an empty title leaves the result as "" and does not fall back to
            // the body.
            if (citedContentType.equals(CitedContent.TITLE) && message.getTitle() != null && !message.getTitle().isEmpty()) {
                citedContent = message.getTitle();
            } else if (citedContentType.equals(CitedContent.BODY) && message.getBody() != null) {
                citedContent = message.getBody();
            }

            if (citedContent == null || citedContent.isEmpty()) {
                return citedContent;
            }

            return whitespacePattern.matcher(citedContent).replaceAll(" ").trim();
        }
    }

    private void appendCitedContent(SpannableStringBuilder formatedSpannableStringBuilder, String title) {
        // Skips empty text, so no colon and empty quotes are appended.
        if (title != null && !title.isEmpty()) {
            formatedSpannableStringBuilder.append(": \"");
            formatedSpannableStringBuilder.append(title);
            formatedSpannableStringBuilder.append("\"");
        }
    }

    /**
     * news, event and poll quote the title; update and comment quote the body. Any other type,
     * including null, quotes nothing.
     */
    private CitedContent getCitedContentType(String messageType) {
        if (messageType == null) {
            return CitedContent.NONE;
        }

        switch (messageType) {
            case "news":
                return CitedContent.TITLE;

            case "event":
                return CitedContent.TITLE;

            case "poll":
                return CitedContent.TITLE;

            case "update":
                return CitedContent.BODY;

            case "comment":
                return CitedContent.BODY;

            case "app_update":
                return CitedContent.NONE;

            case "file":
                return CitedContent.NONE;

            default:
                return CitedContent.NONE;
        }
    }
}
