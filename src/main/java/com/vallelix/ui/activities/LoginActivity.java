/*
 * Runs the username and password sign-in screen. It checks both fields locally, passes them to
 * LoginUseCase, and on success moves on to network selection or the main screen and logs an
 * analytics event. Failures become a toast, a field error, or, when the server returns a positive
 * backoff time, a lockout: the fields are disabled and a dialog counts the seconds down until
 * login is enabled again. The dialog and timer are shared fields, and onStop tears both down. A
 * username passed in the intent is shown and locked; without one, saved usernames are offered for
 * autocomplete.
 */
package com.vallelix.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.vallelix.VallelixApplication;
import com.vallelix.api.error.ApiError;
import com.vallelix.api.error.AuthenticationError;
import com.vallelix.extensions.FrameworkExtensionsKt;
import com.vallelix.usecase.LoginUseCase;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.usecase.kvi.Event;
import com.vallelix.util.NavigationUtils;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.util.UiUtils;
import com.vallelix.util.ValidationUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import java.util.List;

import nl.vallelix.ryanco.R;

public class LoginActivity extends Activity {

    @Inject
    LoginUseCase loginUseCase;
    @Inject
    SharedStorageUtils sharedStorageUtils;
    @Inject
    AnalyticsWrapper analyticsWrapper;

    // UI references.
    private Button loginButton;
    private EditText passwordView;
    private AutoCompleteTextView usernameView;

    private TextInputLayout usernameInputLayout;
    private TextInputLayout passwordInputLayout;

    private View progressView;
    private View loginFormView;

    /**
     * Holds the lockout dialog that is showing, and is set to null once the timer or onStop
     * dismisses it.
     */
    private AlertDialog dialog;
    /**
     * The old countdown is cancelled before a new one is assigned, so at most one runs at a time;
     * the field keeps its last value after the countdown finishes, so a later onStop still
     * re-enables login.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        FrameworkExtensionsKt.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_login);

        usernameInputLayout = findViewById(R.id.login_username_textinputlayout);
        usernameInputLayout.setErrorEnabled(true);

        usernameView = findViewById(R.id.login_username);

        passwordInputLayout = findViewById(R.id.login_password_textinputlayout);
        passwordInputLayout.setErrorEnabled(true);

        passwordView = findViewById(R.id.login_password);
        passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Returning true consumes the Go or Enter action; any other key returns false and
                // is left to default handling.
                if (UiUtils.isKeyboardActionGoOrEnter(id, keyEvent)) {
                    attemptLogin();
                    return true;
                }

                return false;
            }
        });

        Intent intent = getIntent();
        String username = intent.getStringExtra("USERNAME");

        initUsernameView(username);

        setUsernameError(null);
        setPasswordError(null);

        loginButton = findViewById(R.id.login_button);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });

        loginFormView = findViewById(R.id.login_form_scrall);
        progressView = findViewById(R.id.login_progress);

        findViewById(R.id.login_forgot_password_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openForgetPassword();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

        // A running lockout is dropped when the screen stops: the countdown is cancelled and the
        // fields and button are re-enabled at once instead of waiting out the backoff.
        if (timer != null) {
            timer.cancel();
            setLoginEnabled(true);
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = null;
    }

    private void initUsernameView(final String username) {
        // With an empty or missing USERNAME extra, the field stays editable, offers stored
        // usernames and gets the keyboard. Otherwise the name is shown, disabled and drawn in the
        // hint colour, and focus moves to the password.
        if (TextUtils.isEmpty(username)) {

            // All usernames from shared storage
            List<String> autoCompleteList = sharedStorageUtils.getUsernamesForLoginAutocomplete();

            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(LoginActivity.this, android.R.layout.simple_dropdown_item_1line,
                            autoCompleteList);
            usernameView.setAdapter(adapter);

            UiUtils.showSoftKeyboard(this, usernameView);
        } else {
            usernameView.setText(username);
            usernameView.setEnabled(false);
            usernameView.setTextColor(ContextCompat.getColor(this, R.color.loginTextViewColorHint));
            passwordView.requestFocus();

            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void attemptLogin() {
        UiUtils.hideSoftKeyboard(this);

        String username = usernameView.getText().toString();
        String password = passwordView.getText().toString();

        // Both fields are always checked so both errors can appear together, and because the
        // username is checked last its field gets focus when both fail. For example, an empty
        // password with a blank username sets both errors and focuses the username.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password)) {
            setPasswordError(getString(R.string.ERROR_FIELD_REQUIRED));
            focusView = passwordView;
            cancel = true;
        } else if (!ValidationUtils.isValidPassword(password)) {
            setPasswordError(getString(R.string.ERROR_SHORT_PASSWORD));
            focusView = passwordView;
            cancel = true;
        } else {
            setPasswordError(null);
        }

        // Surrounding spaces are removed and written back to the field, so "  user1 " is sent and
        // shown as "user1"; a username made only of spaces becomes empty and fails the check
        // below.
        username = username.trim();
        usernameView.setText(username);

        if (TextUtils.isEmpty(username)) {
            setUsernameError(getString(R.string.ERROR_FIELD_REQUIRED));
            focusView = usernameView;
            cancel = true;
        } else {
            setUsernameError(null);
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            // The form stays hidden behind the progress view until LoginUseCase calls back, and
            // both callbacks hide the progress view again.
            showProgress(true);
            performLogin(username, password);
        }
    }

    private void performLogin(String username, String password) {
        loginUseCase.login(username, password, new LoginUseCase.Listener() {
            @Override
            public void onSuccess() {
                showProgress(false);
                navigateUserToNextScreen();

                analyticsWrapper.logEvent(Event.Login.INSTANCE, true);
            }

            @Override
            public void onFailure(Throwable t) {
                showProgress(false);
                onLoginFailed(t);
            }
        });
    }

    private void onLoginFailed(Throwable t) {
        if (t instanceof AuthenticationError) {
            AuthenticationError authenticationError = (AuthenticationError) t;
            int backoffTime = authenticationError.getBackoffTime();

            // For RATE_LIMITED and INVALID_GRANT, a positive backoff time always starts the
            // lockout; without one, RATE_LIMITED falls back to the generic toast and INVALID_GRANT
            // to the credential error. For example, INVALID_GRANT with backoff 30 locks login for
            // 30 seconds, while backoff 0 clears the password field.
            switch (authenticationError.getError()) {
                case RATE_LIMITED:
                    if (backoffTime > 0) showTooManyAttemptsError(backoffTime);
                    else showGenericErrorMessage(R.string.ERROR_LOGGING_IN);
                    break;
                case INVALID_GRANT:
                    if (backoffTime > 0) {
                        showTooManyAttemptsError(backoffTime);
                    } else {
                        showCredentialError();
                    }
                    break;
                case UNKNOWN:
                    showGenericErrorMessage(R.string.ERROR_LOGGING_IN);
                    break;
            }
        } else if (t instanceof ApiError) {
            // A missing connection gets its own message; every other ApiError code, and any other
            // throwable, gets the generic login error.
            switch (((ApiError) t).getCode()) {
                case NO_CONNECTION:
                    showGenericErrorMessage(R.string.ERROR_NO_CONNECTION);
                    break;
                default:
                    showGenericErrorMessage(R.string.ERROR_LOGGING_IN);
                    break;
            }
        } else {
            showGenericErrorMessage(R.string.ERROR_LOGGING_IN);
        }
    }

    private void showGenericErrorMessage(@StringRes int resourceId) {
        Toast.makeText(VallelixApplication.getApplication(), getString(resourceId), Toast.LENGTH_LONG).show();
    }

    private void showTooManyAttemptsError(int backoffTime) {
        // The fields are disabled before the dialog is built, so if the activity is finishing the
        // dialog returns without a timer and the form stays locked.
        setLoginEnabled(false);
        showLoginDisabledDialog(backoffTime);
    }

    private void showCredentialError() {
        setPasswordError(getString(R.string.LOGIN_VALIDATION_EMAIL));
        // The password is cleared and focused again so the user retypes it, while the error text
        // stays under the field.
        passwordView.setText("");
        passwordView.requestFocus();
    }

    private void navigateUserToNextScreen() {
        Intent intent = getIntent();
        NavigationUtils.openSelectNetworkOrMainActivity(this, intent.getParcelableExtra("PUSH_MESSAGE"));
    }

    public void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set at once and again when each fade ends, so the views end in the right
        // state while alpha animates; when show is true the form fades to 0 and the spinner to 1,
        // and the reverse when it is false.
        loginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        loginFormView.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                loginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void setLoginEnabled(boolean enabled) {
        // Returns early when called before onCreate has found the button; the username and
        // password views are found earlier in onCreate, so they are set whenever the button is.
        if (loginButton == null) {
            return;
        }

        usernameView.setEnabled(enabled);
        passwordView.setEnabled(enabled);

        if (enabled) {
            // The click listener is swapped instead of disabling the button, so it still responds
            // while locked. The locked handler passes 0, which makes showLoginDisabledDialog
            // return at once, and alpha 0.6 marks the locked state.
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attemptLogin();
                }
            });

            loginButton.setAlpha(1f);
        } else {
            loginButton.setAlpha(0.6f);
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoginDisabledDialog(0);
                }
            });
        }
    }


    public void showLoginDisabledDialog(int backoffTime) {
        // A backoff below one second, or an activity that is finishing, shows no dialog and starts
        // no timer.
        if (backoffTime < 1 || isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

        builder.setTitle(getString(R.string.LOGIN_DISABLED_DIALOG_TITLE));
        builder.setMessage(getString(R.string.LOGIN_DISABLED_MESSAGE, String.valueOf(backoffTime)));

        builder.setPositiveButton(R.string.FORGOR_PASSWORD_RESET_BUTTON,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openForgetPassword();
                    }
                });
        builder.setNegativeButton(getString(R.string.ALERTVIEW_BUTTON_OK), null);

        dialog = builder.create();
        dialog.show();

        if (timer != null) {
            timer.cancel();
        }

        // Counts the remaining backoff seconds down in the dialog and re-enables login when done
        timer = new CountDownTimer(backoffTime * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                dialog.setMessage(getString(R.string.LOGIN_DISABLED_MESSAGE,
                        String.valueOf(millisUntilFinished / 1000)));
            }

            public void onFinish() {
                // The user may already have closed the dialog, so it is only dismissed if still
                // showing; login is re-enabled in either case.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                dialog = null;
                setLoginEnabled(true);
            }
        }.start();
    }

    private void openForgetPassword() {
        setUsernameError(null);
        setPasswordError(null);

        final Intent i = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
        // The current username text, which may be empty, goes to ForgotPasswordActivity under the
        // same USERNAME key this screen reads.
        i.putExtra("USERNAME", usernameView.getText().toString());
        startActivity(i);
    }

    private void setUsernameError(String error) {
        usernameInputLayout.setError(error);

        if (error == null) {
            // Multiplying by -1, which as an ARGB colour int is opaque white, leaves the
            // background colours unchanged and so removes the error tint set in the other branch.
            usernameView.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        } else {
            usernameView.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.error),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void setPasswordError(String error) {
        passwordInputLayout.setError(error);

        if (error == null) {
            passwordView.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        } else {
            passwordView.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.error),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }
}
