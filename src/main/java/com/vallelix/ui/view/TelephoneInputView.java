/*
 * Builds a phone-number row from a label spinner, a tappable country-code field and a number
 * field, which together edit the TelephoneNumber held in entry. update pushes an entry into the
 * widgets with listeners detached, then reattaches them. A spinner change or a received IDD code
 * rebuilds entry through its with methods and runs update again. Typing goes through the inherited
 * debounced watcher. The IDD code is fetched outside this view: tapping the code field calls
 * PhoneDataRequestedListener, and the answer comes back through onIddReceived.
 */
package com.vallelix.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.vallelix.model.User;
import com.vallelix.util.NetworkColors;
import com.vallelix.util.RightCompoundDrawableClickListener;
import com.vallelix.util.UiUtils;

import nl.vallelix.ryanco.R;

public class TelephoneInputView extends SettingsInputView<User.TelephoneNumber>
    implements AdapterView.OnItemSelectedListener {

  public interface PhoneDataRequestedListener {
    /**
     * objectHashCode equals the hash code that update stores as this view's tag.
     */
    void onIddCodeRequested(final int objectHashCode, final String isoCode);
  }

  private PhoneDataRequestedListener phoneDataListener;
  private Spinner labelSelector;
  private EditText countryCodeInput;
  private EditText phoneInput;

  public TelephoneInputView(final Context context) {
    super(context);
    initialize(context);
  }

  public TelephoneInputView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    initialize(context);
  }

  public TelephoneInputView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public TelephoneInputView(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initialize(context);
  }

  private void initialize(final Context ctx) {
    final LayoutInflater layoutInflater = LayoutInflater.from(ctx);
    final View functionView = layoutInflater.inflate(R.layout.view_telephone_input, this);

    labelSelector = (Spinner) functionView.findViewById(R.id.type_selector);
    countryCodeInput = (EditText) functionView.findViewById(R.id.country_code_selector);
    phoneInput = (EditText) functionView.findViewById(R.id.phone_input);
    // 5 dp converted to pixels, passed to the clear-icon touch listener in update.
    closeIconPadding = UiUtils.convertDpsToPixels(ctx, 5.0f);
    labelSelector.setAdapter(new ArrayAdapter<String>(ctx, R.layout.spinner_phone_label_item, getStringArray()) {
          @Override public View getView(int position, View convertView, ViewGroup parent) {
            final View view = super.getView(position, convertView, parent);
            // Only the left padding of each spinner item is zeroed; the other sides keep their
            // values.
            view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
            return view;
          }
        });
    final int toolbarBgColor = NetworkColors.getInstance().getToolbarBgColor();
    UiUtils.updateEditTextColors(phoneInput, toolbarBgColor);
  }

  private String[] getStringArray() {
    return getResources().getStringArray(R.array.contact_type_array);
  }

  public void update(final User.TelephoneNumber entry) {
    this.entry = entry;
    setTag(entry.hashCode());

    // Watcher and spinner listener are removed while the fields are filled in code, so setText and
    // setSelection report neither an edit start nor a label change. Both listeners are reattached
    // at the end of update, so that order must be kept.
    phoneInput.removeTextChangedListener(textWatcher);
    labelSelector.setOnItemSelectedListener(null);
    final User.ContactLabel contactLabel = entry.getLabel();
    final String iddCode = "+" + entry.getIddCode();
    // INTERNAL numbers hide the country-code field.
    countryCodeInput.setVisibility(contactLabel == User.ContactLabel.INTERNAL ? GONE : VISIBLE);
    countryCodeInput.setText(iddCode);
    countryCodeInput.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (phoneDataListener != null) {
          // Reads the field when clicked, so the request carries the hash code and IDD code of the
          // current entry.
          phoneDataListener.onIddCodeRequested(TelephoneInputView.this.entry.hashCode(), TelephoneInputView.this.entry.getIddCode());
        }
      }
    });
    phoneInput.setText(entry.getValue());
    // Puts the cursor at the end of the restored text.
    phoneInput.setSelection(phoneInput.getText().length());
    labelSelector.setSelection(getIndexOfLabel(entry.getLabel()));
    // Shows the clear icon only when the number is non-empty.
    Drawable compoundDrawable =
        entry.getValue().isEmpty() ? null : ContextCompat.getDrawable(getContext(), R.drawable.ic_rsvp_decline_default);
    phoneInput.setCompoundDrawablesWithIntrinsicBounds(null, null, compoundDrawable, null);
    labelSelector.setOnItemSelectedListener(this);
    phoneInput.setOnTouchListener(new RightCompoundDrawableClickListener(closeIconPadding) {
      @Override protected void onDrawableClicked(View v) {
        if (listener != null) {
          // entry here is the update parameter, so the cleared entry is the one last passed to
          // update.
          listener.onEntryCleared(TelephoneInputView.this, entry);
        }
      }
    });
    phoneInput.addTextChangedListener(textWatcher);
  }

  @Override protected void onEditStart(final CharSequence s) {
    // Takes the live text so the listener sees the newly entered characters.
    entry = entry.withValue(s.toString());

    if (listener != null) {
      listener.onEntryEditStart(this, entry);
    }
  }

  @Override protected void onEditEnd() {
    if (listener != null) {
      listener.onEntryEditEnd(this);
    }
  }

  @Override public User.TelephoneNumber getEntry() {
    // entry otherwise holds only the text from the last update or edit start, so it is synced with
    // the trimmed field text before being returned.
    entry = entry.withValue(phoneInput.getText().toString().trim());
    return entry;
  }

  public void setPhoneDataRequestedListener(PhoneDataRequestedListener phoneDataListener) {
    this.phoneDataListener = phoneDataListener;
  }

  public void onIddReceived(final String iddCode) {
    // Rebuilds the entry and runs update to refresh the code field. An edit end is reported only
    // when a number exists, so an empty row is not reported just because its code changed.
    entry = entry.withIddCode(iddCode);
    final User.TelephoneNumber tempCopyToFlushToAdapter = entry;
    update(tempCopyToFlushToAdapter);

    if (listener != null && !entry.getValue().isEmpty()) {
      listener.onEntryEditEnd(this);
    }
  }

  @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    final User.ContactLabel contactLabel = getLabelForIndex(position);
    // Acts only when the label actually changes. Choosing position 1, for example, gives INTERNAL,
    // and update then hides the code field.
    if (contactLabel != entry.getLabel()) {
      entry = entry.withLabel(contactLabel);
      final User.TelephoneNumber tempCopyToFlushToAdapter = entry;
      update(tempCopyToFlushToAdapter);

      if (listener != null && !entry.getValue().isEmpty()) {
        listener.onEntryEditEnd(this);
      }
    }
  }

  @Override public void onNothingSelected(AdapterView<?> parent) {

  }
}
