package com.vallelix.ui.view;

import android.view.View;

/**
 * Listener which notifies about changes made to specific entry in setting fragment list.
 *
 * @param <V> View to which this entry is bound to
 * @param <E> Entry object which could be edited through fragment
 */
public interface SettingsEntryUpdateListener<E, V extends View> {

    /**
     * Notification that settings entry view has started to edit text.
     * Is called when text is entered into a previously empty input field
     *
     * @param view  should be represented view
     * @param entry object from adapter to update
     */
    void onEntryEditStart(final V view, final E entry);

    /**
     * Notification that text field was edited, and finished by timeout.
     *
     * @param view should be represented view
     */

    void onEntryEditEnd(final V view);

    /**
     * Notification that entry was manually cleared by user.
     *
     * @param view  should be represented view
     * @param entry object from adapter to update
     */
    void onEntryCleared(final V view, final E entry);
}
