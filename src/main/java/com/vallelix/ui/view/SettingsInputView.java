/*
 * Base for a settings row that edits one entry of type E. Subclasses attach the shared text
 * watcher to their input. The watcher calls onEditStart when the field's whole text was just
 * entered, and calls onEditEnd through a debouncer once input settles. Both hooks fire only while
 * an update listener is set. The label helpers map contact labels to spinner positions and back.
 */
package com.vallelix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.vallelix.model.User;
import com.vallelix.util.DebounceTextWatcher;

abstract public class SettingsInputView<E> extends LinearLayout {

    protected SettingsEntryUpdateListener<E, SettingsInputView> listener;
    protected int closeIconPadding;
    protected E entry;

    /**
     * Runs once input pauses. If no listener is set at that moment, the pause is not reported.
     */
    private Debouncer<CharSequence> debouncer = new Debouncer<CharSequence>(500) {
        @Override public void onActivated(CharSequence cs) {
            super.onActivated(cs);
            if (listener != null) {
                onEditEnd();
            }
        }
    };

    protected DebounceTextWatcher textWatcher = new DebounceTextWatcher(debouncer) {
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            // s.length() - count is the length of the text outside the changed range. Zero means
            // the whole field was just entered: typing the first character into an empty field
            // gives 1 - 1 = 0, so edit start fires on fresh input, not on every keystroke.
            if (s.length() - count == 0 && listener != null) {
                onEditStart(s);
            }
        }
    };

    public SettingsInputView(Context context) {
        super(context);
    }

    public SettingsInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SettingsInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setUpdateListener(SettingsEntryUpdateListener<E, SettingsInputView> listener) {
        this.listener = listener;
    }

    @Override protected void onDetachedFromWindow() {
        // Clears the debouncer before the view leaves its window.
        debouncer.clear();
        super.onDetachedFromWindow();
    }

    abstract protected void onEditStart(CharSequence s);

    abstract protected void onEditEnd();

    abstract public E getEntry();

    /**
     * Gives the spinner position for a label. Null gives -1, while HOME and any unlisted label
     * give 0. It must mirror getLabelForIndex: WORK gives 3, and index 3 gives WORK.
     */
    protected int getIndexOfLabel(User.ContactLabel label) {
        if (label == null) {
            return -1;
        }

        switch (label) {
            case WORK:
                return 3;
            case PRIVATE:
                return 2;
            case INTERNAL:
                return 1;
            case HOME:
            default:
                return 0;
        }
    }

    /**
     * Reverses getIndexOfLabel. Any index other than 1 to 3, including -1, falls back to HOME.
     */
    protected User.ContactLabel getLabelForIndex(int index) {
        switch (index) {
            case 3:
                return User.ContactLabel.WORK;
            case 2:
                return User.ContactLabel.PRIVATE;
            case 1:
                return User.ContactLabel.INTERNAL;
            case 0:
            default:
                return User.ContactLabel.HOME;
        }
    }
}
