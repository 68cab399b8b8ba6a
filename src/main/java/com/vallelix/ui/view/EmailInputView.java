/*
 * Shows and edits one email entry of a user's settings: a label spinner, a fixed primary label and
 * an email text field. update binds an entry. It detaches the text watcher and spinner listener
 * first, sets every view from the entry, then re-attaches them, so its own setText and
 * setSelection calls are not taken as user input. The entry field is replaced with the results of
 * withValue and withLabel on edit start, label change and getEntry. The listener hears of edit
 * start, edit end and clear-icon taps. Primary entries are shown read-only, with the spinner
 * hidden and no clear icon.
 */
package com.vallelix.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vallelix.model.User;
import com.vallelix.util.NetworkColors;
import com.vallelix.util.RightCompoundDrawableClickListener;
import com.vallelix.util.UiUtils;

import java.util.regex.Matcher;

import nl.vallelix.ryanco.R;

public class EmailInputView extends SettingsInputView<User.EmailAddress> implements AdapterView.OnItemSelectedListener {

    private Spinner labelSelector;
    private TextView primaryLabel;
    private EditText emailInput;

    public EmailInputView(Context context) {
        super(context);
        initialize(context);
    }

    public EmailInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public EmailInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EmailInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {

        // Inflating with this as root attaches the layout's views to this view, so the lookups
        // below search inside it.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_email_input, this);

        labelSelector = (Spinner) view.findViewById(R.id.type_selector);
        primaryLabel = (TextView) view.findViewById(R.id.primary_label);
        emailInput = (EditText) view.findViewById(R.id.email_input);

        // The 5 dp, converted to pixels, is passed to RightCompoundDrawableClickListener in update
        // as the touch padding around the clear icon.
        closeIconPadding = UiUtils.convertDpsToPixels(context, 5);

        // Spinner positions stand for entries of contact_type_array and are turned into labels and
        // back by getLabelForIndex and getIndexOfLabel.
        ArrayAdapter<String> typeSelectorAdapter = new ArrayAdapter<String>(context, R.layout.spinner_phone_label_item, getStringArray()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Only the collapsed view shown in the spinner loses its left padding, so the
                // chosen label lines up with the field's left edge; dropdown rows come from
                // getDropDownView and keep theirs.
                view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                return view;
            }
        };
        labelSelector.setAdapter(typeSelectorAdapter);
    }

    private String[] getStringArray() {
        return getResources().getStringArray(R.array.contact_type_array);
    }

    public void update(final User.EmailAddress entry) {
        this.entry = entry;
        // Removing the listeners first keeps the programmatic setText and setSelection below from
        // firing edit or label callbacks; they are added back at the end of this method.
        emailInput.removeTextChangedListener(textWatcher);
        emailInput.setError(null);
        labelSelector.setOnItemSelectedListener(null);

        primaryLabel.setVisibility(entry.isPrimary() ? VISIBLE : GONE);
        labelSelector.setVisibility(entry.isPrimary() ? GONE : VISIBLE);

        labelSelector.setSelection(getIndexOfLabel(entry.getLabel()));
        emailInput.setText(entry.getValue());
        // TYPE_NULL keeps the soft keyboard from editing a primary address.
        emailInput.setInputType(getInputType(entry));
        emailInput.setTextColor(getEmailTextColor(entry));
        // A focused field keeps its cursor at the end for typing, and an unfocused one at the
        // start, so long addresses show their beginning.
        emailInput.setSelection(hasFocus() ? emailInput.getText().length() : 0);


        setBackgroundForEmailValue(hasFocus());

        setClearIcon(entry);

        // Only losing focus is handled: the cursor returns to the start and validation colours are
        // applied. Gaining focus leaves the current background as it is.
        emailInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    emailInput.setSelection(0);
                    setBackgroundForEmailValue(hasFocus);
                }
            }
        });


        labelSelector.setOnItemSelectedListener(this);
        // Inside this listener, entry is the final parameter, not the field, so a clear tap
        // reports the entry as bound here, without any later withValue edits.
        emailInput.setOnTouchListener(new RightCompoundDrawableClickListener(closeIconPadding) {
            @Override
            protected void onDrawableClicked(final View v) {
                if (listener != null) {
                    listener.onEntryCleared(EmailInputView.this, entry);
                }
            }
        });

        emailInput.addTextChangedListener(textWatcher);
    }

    private int getInputType(User.EmailAddress entry) {
        return entry.isPrimary() ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }

    private int getEmailTextColor(User.EmailAddress entry) {
        return entry.isPrimary() ? ContextCompat.getColor(getContext(), R.color.grey_dark)
                : ContextCompat.getColor(getContext(), R.color.grey_850);
    }

    private void setClearIcon(User.EmailAddress entry) {
        Drawable icon = null;
        // The icon is only shown on non-primary entries with text; passing null otherwise removes
        // an icon left from an earlier binding.
        if (!entry.isPrimary() && !entry.getValue().isEmpty()) {
            icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_rsvp_decline_default);
        }
        emailInput.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    private void setBackgroundForEmailValue(boolean hasFocus) {

        if (hasFocus || entry.getValue().isEmpty() || isEmailValid()) {
            setValidEmailBackground();
        } else {
            setInvalidEmailBackground();
        }
    }

    private void setInvalidEmailBackground() {
        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.shape_underline_accent);
        // If the drawable can't be loaded, the previous background stays.
        if (background != null) {
            background.setColorFilter(ContextCompat.getColor(getContext(), R.color.red), PorterDuff.Mode.SRC_IN);
            emailInput.setBackground(background);
        }
    }

    private void setValidEmailBackground() {
        // The valid state is tinted with the network's toolbar colour rather than a fixed colour.
        int toolbarBackgroundColor = NetworkColors.getInstance().getToolbarBgColor();
        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.background_login_input_field);
        emailInput.setBackground(background);
        UiUtils.updateEditTextColors(emailInput, toolbarBackgroundColor);
    }

    private boolean isEmailValid() {
        String email = entry.getValue();
        Matcher emailMatcher = Patterns.EMAIL_ADDRESS.matcher(email);
        return emailMatcher.matches();
    }

    @Override
    protected void onEditStart(CharSequence value) {
        // The value is stored untrimmed here, while getEntry trims it.
        entry = entry.withValue(value.toString());
        if (listener != null) {
            listener.onEntryEditStart(this, entry);
        }
    }

    @Override
    protected void onEditEnd() {
        if (listener != null) {
            listener.onEntryEditEnd(this);
        }
    }

    @Override
    public User.EmailAddress getEntry() {
        entry = entry.withValue(emailInput.getText().toString().trim());
        return entry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        User.ContactLabel previousLabel = entry.getLabel();
        User.ContactLabel newLabel = getLabelForIndex(i);
        // Selecting the current label again does nothing. This includes a callback the spinner can
        // send for its existing selection after update re-attaches this listener, so update is not
        // re-run in a loop.
        if (newLabel != previousLabel) {
            entry = entry.withLabel(newLabel);
            update(entry);

            // A label change on an empty entry is not reported as an edit end.
            if (listener != null && !entry.getValue().isEmpty()) {
                listener.onEntryEditEnd(this);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
