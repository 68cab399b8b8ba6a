/*
 * Collects an e-mail address, checks it locally and asks UserRepository to send a password reset
 * link, showing progress while the request runs. A USERNAME extra that is a valid address
 * pre-fills the field. Both the keyboard go/enter action and the button lead to attemptSend, which
 * calls sendResetLink only once the address passes validation. On success a toast is shown and the
 * screen closes. A lost connection offers a retry through a snackbar, and any other failure goes
 * to ErrorHandler.
 */
package com.vallelix.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.vallelix.VallelixApplication;
import com.vallelix.api.error.ApiError;
import com.vallelix.error.ErrorHandler;
import com.vallelix.storage.repository.user.UserRepository;
import com.vallelix.util.NetworkUtils;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.util.UiUtils;
import com.vallelix.util.ValidationUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import nl.vallelix.ryanco.R;

/**
 * Asks for the e-mail address of the account and has the server send a link to reset its password.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    @Inject
    UserRepository userRepository;
    @Inject
    SharedStorageUtils sharedStorageUtils;

    private EditText emailView;
    private TextInputLayout emailInputLayout;
    private Button sendButton;
    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password);

        emailInputLayout = findViewById(R.id.forgot_password_email_textinputlayout);
        emailView = findViewById(R.id.forgot_password_email);
        sendButton = findViewById(R.id.forgot_password_button);
        progressView = findViewById(R.id.forgot_password_progress);

        // The username is used only if, after trimming, it is a valid e-mail, so surrounding
        // spaces are dropped first. A plain user name leaves the field empty.
        String username = getIntent().getStringExtra("USERNAME");
        if (username != null && ValidationUtils.isValidEmail(username.trim())) {
            emailView.setText(username.trim());
        }

        emailView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Returning true consumes the event so the default editor action does not also
                // run. Any other action falls through with false.
                if (UiUtils.isKeyboardActionGoOrEnter(id, keyEvent)) {
                    attemptSend();
                    return true;
                }

                return false;
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptSend();
            }
        });
    }

    /**
     * Checks in order for an empty field and then an invalid format. Each case shows its own error
     * on the input layout and focuses the field. Only a valid address clears the error, hides the
     * keyboard and sends the request.
     */
    private void attemptSend() {
        String email = emailView.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            emailInputLayout.setError(getString(R.string.ERROR_FIELD_REQUIRED));
            emailView.requestFocus();
        } else if (!ValidationUtils.isValidEmail(email)) {
            emailInputLayout.setError(getString(R.string.ERROR_INVALID_EMAIL));
            emailView.requestFocus();
        } else {
            emailInputLayout.setError(null);
            UiUtils.hideSoftKeyboard(this);
            sendResetLink(email);
        }
    }

    /**
     * email is final so that the retry click can send the same address again. Both callbacks
     * switch loading off before anything else.
     */
    private void sendResetLink(final String email) {
        setLoading(true);
        userRepository.forgotPassword(email, new UserRepository.PasswordRequestListener() {
            @Override
            public void onSuccess() {
                setLoading(false);
                // The application context is used for the toast because the activity finishes
                // right after.
                Toast.makeText(VallelixApplication.getApplication(), getString(R.string.FORGOT_PASSWORD_LINK_SENT),
                        Toast.LENGTH_LONG).show();
                finish();
            }
        }, new UserRepository.ErrorListener() {
            @Override
            public void onFailure(Throwable t) {
                setLoading(false);
                // Only an ApiError with code NO_CONNECTION gets the retry snackbar. A retry runs
                // sendResetLink again with the same address, so the loading state is shown again.
                if ((t instanceof ApiError) && ((ApiError) t).getCode() == ApiError.Code.NO_CONNECTION) {
                    NetworkUtils.showNoConnectionSnackbar(ForgotPasswordActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sendResetLink(email);
                        }
                    });
                } else {
                    ErrorHandler.handleError(ForgotPasswordActivity.this, t);
                }
            }
        });
    }

    /**
     * Disables the field and the button while a request runs, so a second tap cannot start another
     * request.
     */
    private void setLoading(boolean loading) {
        sendButton.setEnabled(!loading);
        emailView.setEnabled(!loading);
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
