/*
 * Supplies the localized labels for the message options menu and the texts of its confirmation
 * dialogs, each read from Android string resources through the given Context. Most lookups branch
 * on the chosen option, the message type, or both, and return null where a combination has no
 * text, so callers must treat null as "show nothing". The confirmation title and body getters hand
 * delete and edit cases to type-specific helpers, while the pin methods format an expiry time with
 * beautify. No state is kept besides the context, so the methods can be called in any order.
 */
package com.vallelix.ui.fragments.options.message

import android.content.Context

import com.vallelix.extensions.beautify
import com.vallelix.model.domain.MessageModel
import com.vallelix.usecase.OptionType

import nl.vallelix.ryanco.R

import org.threeten.bp.ZonedDateTime

class MessageOptionsStringProvider(private val context: Context) {
    /**
     * Only polls get a dedicated delete title; every other type falls back to the generic confirm
     * string, so this never returns null.
     */
    fun getDeleteConfirmTitle(messageType: MessageModel.Type) =
        when (messageType) {
            MessageModel.Type.POLL -> context.getString(R.string.MESSAGE_POLL_DELETE)
            else -> context.getString(R.string.CONFIRM)
        }

    /**
     * Only polls have an edit confirmation title; every other type yields null, which
     * getConfirmationTitle returns unchanged.
     */
    fun getEditConfirmTitle(messageType: MessageModel.Type) =
        when (messageType) {
            MessageModel.Type.POLL -> context.getString(R.string.POLL_EDIT_CONFIRM_TITLE)
            else -> null
        }

    fun getReplacePinTitle(): String = context.getString(R.string.MESSAGE_PIN_REPLACE_TITLE)

    /**
     * Builds the warning shown before an existing pin is replaced. A missing pinner name is passed
     * to the format as an empty string, never as null. When pinnedUntil is set, the variant with
     * the beautified expiry is used; otherwise the open-ended variant is used.
     */
    fun getReplacePinDescription(info: MessageOptionResult.ReplacePinConfirmation.UpdateToBeReplacedInfo): String {
        val pinnedUntil = info.pinnedUntil
        val pinnerName: String = info.pinnerName?.fullName ?: ""

        return if (pinnedUntil != null) {
            val pinnedUntilInstant = info.pinnedUntil.toInstant()
            context.getString(
                R.string.MESSAGE_PIN_REPLACE_DESCRIPTION_UNTIL,
                pinnerName,
                pinnedUntilInstant.beautify(context)
            )
        } else {
            context.getString(R.string.MESSAGE_PIN_REPLACE_DESCRIPTION, pinnerName)
        }
    }

    fun getReplacePinConfirmationButton(): String = context.getString(R.string.MESSAGE_PIN_ACTION)

    /**
     * UPDATE and APP_UPDATE share one text, and only the five types listed here have a body; any
     * other type gives null, so the dialog has no description. For example, COMMENT gives the
     * comment delete text.
     */
    fun getDeleteConfirmBody(messageType: MessageModel.Type) =
        when (messageType) {
            MessageModel.Type.UPDATE, MessageModel.Type.APP_UPDATE -> context.getString(R.string.MESSAGE_CONFIRM_DELETE)
            MessageModel.Type.NEWS -> context.getString(R.string.NEWS_CONFIRM_DELETE)
            MessageModel.Type.COMMENT -> context.getString(R.string.MESSAGE_COMMENT_CONFIRM_DELETE)
            MessageModel.Type.POLL -> context.getString(R.string.POLL_CONFIRM_DELETE)
            MessageModel.Type.EVENT -> context.getString(R.string.MESSAGE_EVENT_DELETE_DESCRIPTION)
            else -> null
        }

    fun getEditConfirmBody(messageType: MessageModel.Type) =
        when (messageType) {
            MessageModel.Type.POLL -> context.getString(R.string.POLL_EDIT_CONFIRM_DESCRIPTION)
            else -> null
        }

    /**
     * Titles for DELETE and EDIT depend on the message type; the rest depend only on the option.
     * For example, DELETE on a NEWS message gives the generic confirm title, while EDIT on NEWS
     * gives null. Options not listed fall into else and also give null.
     */
    fun getConfirmationTitle(optionType: OptionType, messageType: MessageModel.Type): String? {
        return when (optionType) {
            OptionType.DELETE -> getDeleteConfirmTitle(messageType)
            OptionType.EDIT -> getEditConfirmTitle(messageType)
            OptionType.UNPIN -> context.getString(R.string.MESSAGE_PIN_UNPIN_TITLE)
            OptionType.PIN -> context.getString(R.string.MESSAGE_PIN_CONFIRMATION_TITLE)
            OptionType.CANCEL_EVENT -> context.getString(R.string.MESSAGE_EVENT_CANCEL)
            else -> null
        }
    }

    /**
     * Covers the same options as getConfirmationTitle. EDIT on a non-poll message gives a null
     * body, just as it gives a null title. The PIN description uses the same resource as
     * getConfigurePinDescription.
     */
    fun getConfirmationDescription(optionType: OptionType, messageType: MessageModel.Type): String? {
        return when (optionType) {
            OptionType.DELETE -> getDeleteConfirmBody(messageType)
            OptionType.UNPIN -> context.getString(R.string.MESSAGE_PIN_UNPIN_DESCRIPTION)
            OptionType.PIN -> context.getString(R.string.MESSAGE_PIN_DESCRIPTION)
            OptionType.EDIT -> getEditConfirmBody(messageType)
            OptionType.CANCEL_EVENT -> context.getString(R.string.MESSAGE_EVENT_CANCEL_DESCRIPTION)
            else -> null
        }
    }

    /**
     * The button label depends only on the option, never on the message type. EDIT reuses the
     * continue-button resource and CANCEL_EVENT reuses the dismiss title; other options get null.
     */
    fun getConfimationButton(optionType: OptionType): String? {
        return when (optionType) {
            OptionType.DELETE -> context.getString(R.string.ACTION_DELETE)
            OptionType.UNPIN -> context.getString(R.string.MESSAGE_PIN_UNPIN_ACTION)
            OptionType.PIN -> context.getString(R.string.MESSAGE_PIN_ACTION)
            OptionType.EDIT -> context.getString(R.string.DIALOG_TOS_CONTINUE)
            OptionType.CANCEL_EVENT -> context.getString(R.string.DISMISS_BUTTON_TITLE)
            else -> null
        }
    }

    fun getConfigurePinTitle(): String = context.getString(R.string.MESSAGE_PIN_CONFIGURE_TITLE)

    fun getConfigurePinButton(): String = context.getString(R.string.SAVE_BUTTON)

    /**
     * Uses the same resource as the PIN description returned by getConfirmationDescription.
     */
    fun getConfigurePinDescription(): String = context.getString(R.string.MESSAGE_PIN_DESCRIPTION)

    /**
     * A pin with no end time gives null, so callers can leave out the "pinned until" text;
     * otherwise the instant is formatted with beautify.
     */
    fun getStringForUnpin(time: ZonedDateTime?): String? =
        if (time == null) {
            null
        } else {
            context.getString(R.string.MESSAGE_PIN_PINNED_UNTIL, time.toInstant().beautify(context))
        }

    fun getRetractConfirmTitle(): String = context.getString(R.string.CONFIRM_RETRACT_VOTE)

    fun getRetractConfirmBody(): String = context.getString(R.string.CONFIRM_RETRACT_VOTE_DESCRIPTION)

    fun getRetractPositiveButton(): String = context.getString(R.string.RETRACT)

    /**
     * Menu label for one option on one message. The outer when is used as a returned expression
     * and has no else, so the compiler requires every OptionType to be handled here. That differs
     * from the confirmation getters, whose else branch quietly returns null for options they don't
     * list.
     */
    fun getString(messageType: MessageModel.Type, optionType: OptionType): String? {
        return when (optionType) {
            OptionType.EDIT -> when (messageType) {
                MessageModel.Type.UPDATE, MessageModel.Type.APP_UPDATE -> context.getString(R.string.MESSAGE_UPDATE_EDIT)
                MessageModel.Type.COMMENT -> context.getString(R.string.MESSAGE_COMMENT_EDIT)
                MessageModel.Type.NEWS -> context.getString(R.string.NEWS_EDIT)
                MessageModel.Type.POLL -> context.getString(R.string.MESSAGE_POLL_EDIT)
                else -> null
            }
            // Notification toggles are labeled for these five types only; any other type, such as
            // COMMENT, gets null.
            OptionType.NOTIFICATIONS_OFF -> when (messageType) {
                MessageModel.Type.UPDATE, MessageModel.Type.APP_UPDATE, MessageModel.Type.NEWS, MessageModel.Type.EVENT, MessageModel.Type.POLL -> context.getString(R.string.NOTIFICATIONS_OFF)
                else -> null
            }
            OptionType.NOTIFICATIONS_ON -> when (messageType) {
                MessageModel.Type.UPDATE, MessageModel.Type.APP_UPDATE, MessageModel.Type.NEWS, MessageModel.Type.EVENT, MessageModel.Type.POLL -> context.getString(R.string.NOTIFICATIONS_ON)
                else -> null
            }
            // The commenting toggles are labeled only for NEWS.
            OptionType.NOT_COMMENTABLE -> when (messageType) {
                MessageModel.Type.NEWS -> context.getString(R.string.NEWS_COMMENTS_OFF)
                else -> null
            }
            OptionType.COMMENTABLE -> when (messageType) {
                MessageModel.Type.NEWS -> context.getString(R.string.NEWS_COMMENTS_ON)
                else -> null
            }
            // LOCK and UNLOCK have no label for COMMENT or EVENT, so those types get null.
            OptionType.LOCK -> when (messageType) {
                MessageModel.Type.UPDATE, MessageModel.Type.APP_UPDATE -> context.getString(R.string.MESSAGE_LOCK)
                MessageModel.Type.NEWS -> context.getString(R.string.NEWS_LOCK)
                MessageModel.Type.POLL -> context.getString(R.string.MESSAGE_POLL_LOCK)
                else -> null
            }
            OptionType.UNLOCK -> when (messageType) {
                MessageModel.Type.UPDATE, MessageModel.Type.APP_UPDATE -> context.getString(R.string.MESSAGE_UNLOCK)
                MessageModel.Type.NEWS -> context.getString(R.string.NEWS_UNLOCK)
                MessageModel.Type.POLL -> context.getString(R.string.MESSAGE_POLL_UNLOCK)
                else -> null
            }
            // The delete labels cover the same five types as getDeleteConfirmBody, with UPDATE and
            // APP_UPDATE sharing one text.
            OptionType.DELETE -> when (messageType) {
                MessageModel.Type.UPDATE, MessageModel.Type.APP_UPDATE -> context.getString(R.string.MESSAGE_UPDATE_DELETE)
                MessageModel.Type.COMMENT -> context.getString(R.string.MESSAGE_COMMENT_DELETE)
                MessageModel.Type.NEWS -> context.getString(R.string.NEWS_DELETE)
                MessageModel.Type.POLL -> context.getString(R.string.MESSAGE_POLL_DELETE)
                MessageModel.Type.EVENT -> context.getString(R.string.MESSAGE_EVENT_DELETE)
                else -> null
            }
            // These options get the same label whatever the message type.
            OptionType.PIN -> context.getString(R.string.MESSAGE_PIN_TITLE)
            OptionType.UNPIN -> context.getString(R.string.MESSAGE_PIN_REMOVE)
            OptionType.UN_VOTE -> context.getString(R.string.MESSAGE_POLL_RETRACT_VOTE)
            OptionType.END_POLL -> context.getString(R.string.MESSAGE_POLL_END)
            OptionType.CANCEL_EVENT -> context.getString(R.string.MESSAGE_EVENT_CANCEL)
            OptionType.REINSTATE_EVENT -> context.getString(R.string.MESSAGE_EVENT_REINSTATE)
            OptionType.EDIT_HISTORY -> context.getString(R.string.MESSAGE_SHOW_EDIT_HISTORY)
            // TRANSLATE is labeled for COMMENT, UPDATE and NEWS only; unlike the other branches,
            // APP_UPDATE is not grouped with UPDATE here, so it gets null.
            OptionType.TRANSLATE -> when (messageType) {
                MessageModel.Type.COMMENT -> context.getString(R.string.TRANSLATE_COMMENT)
                MessageModel.Type.UPDATE -> context.getString(R.string.TRANSLATE_UPDATE)
                MessageModel.Type.NEWS -> context.getString(R.string.TRANSLATE_NEWS)
                else -> null
            }
            // The label for removing a translation does not depend on the message type.
            OptionType.REMOVE_TRANSLATION -> context.getString(R.string.SHOW_ORIGINAL)
        }
    }
}
