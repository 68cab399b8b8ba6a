/*
 * Collects a user name, asks AuthRepository which identity provider serves it, and opens the
 * matching login screen. It passes on the user name and any push message this screen was started
 * with. The name is checked locally first, and the field and button stay disabled while the lookup
 * runs. Both callbacks re-enable them before navigating or reporting the error. A lost connection
 * offers a retry with the same user name.
 */
package com.vallelix.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.vallelix.VallelixApplication;
import com.vallelix.api.error.ApiError;
import com.vallelix.error.ErrorHandler;
import com.vallelix.model.LoginInfoResponse;
import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.util.Logger;
import com.vallelix.util.NetworkUtils;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.util.UiUtils;

import dagger.android.AndroidInjection;

import java.io.Serializable;
import java.util.Map;

import nl.vallelix.ryanco.R;

/**
 * Asks for the user name, then opens the login screen of the identity provider that the server names for it:
 * the password form (LoginActivity) or the SAML single sign-on page (SamlWebViewActivity).
 */
public class SamlLoginActivity extends AppCompatActivity {

    /**
     * Log tag for the warning about an unknown identity provider.
     */
    public static final String TAG = SamlLoginActivity.class.getName();

    /**
     * Package-private fields with no null checks. Both must be assigned once
     * AndroidInjection.inject returns, since onCreate and the lookup use them directly.
     */
    AuthRepository authRepository;
    SharedStorageUtils sharedStorageUtils;

    private AutoCompleteTextView usernameView;
    private TextInputLayout usernameInputLayout;
    private Button nextButton;
    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_saml_login);

        usernameInputLayout = findViewById(R.id.saml_login_username_textinputlayout);
        usernameView = findViewById(R.id.saml_login_username);
        nextButton = findViewById(R.id.saml_login_button);
        progressView = findViewById(R.id.saml_login_progress);

        // Suggestions come from the stored user names, read once when the screen is created.
        usernameView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
                sharedStorageUtils.getUsernamesForLoginAutocomplete()));
        usernameView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Returns true only for Go or Enter, so other editor actions keep their default
                // handling.
                if (UiUtils.isKeyboardActionGoOrEnter(id, keyEvent)) {
                    attemptLoginInfo();
                    return true;
                }

                return false;
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLoginInfo();
            }
        });
    }

    private void attemptLoginInfo() {
        // The name is trimmed, so one made only of spaces counts as empty and shows the
        // required-field error without sending a request.
        String username = usernameView.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            usernameInputLayout.setError(getString(R.string.ERROR_FIELD_REQUIRED));
            usernameView.requestFocus();
            return;
        }

        usernameInputLayout.setError(null);
        UiUtils.hideSoftKeyboard(this);
        getLoginInfoAndOpenScreen(username);
    }

    private void getLoginInfoAndOpenScreen(final String username) {
        // Disabling the field and button blocks a second lookup while one is pending. Each
        // callback turns loading off before doing anything else.
        setLoading(true);
        authRepository.loginInfoForUsername(username,
                new AuthRepository.LoginInfoListener() {
                    @Override
                    public void onSuccess(LoginInfoResponse loginInfoResponse) {
                        setLoading(false);
                        openMatchingLoginScreen(username, loginInfoResponse);
                    }
                },
                new AuthRepository.ErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        showErrorOnLoginInfo(username, e);
                    }
                });
    }

    private void openMatchingLoginScreen(String username, LoginInfoResponse loginInfoResponse) {
        LoginInfoResponse.IdentityProvider identityProvider = loginInfoResponse.getIdentityProvider();

        // Compared by identity, so a null provider falls into the last branch, like an unknown
        // value.
        if (identityProvider == LoginInfoResponse.IdentityProvider.DEFAULT) {
            navigateToLoginActivity(username);
        } else if (identityProvider == LoginInfoResponse.IdentityProvider.SAML2) {
            navigateToSamlWebViewActivity(username, loginInfoResponse.getIdpUrl(), loginInfoResponse.getForm());
        } else {
            // Nothing is opened here, so the user stays on this screen. The toast is shown with
            // the application object rather than this activity.
            Logger.reportWarning(TAG, "Unknown identity provider");
            Toast.makeText(VallelixApplication.getApplication(), getString(R.string.ERROR_LOGGING_IN),
                    Toast.LENGTH_LONG).show();
        }
    }

    private void showErrorOnLoginInfo(final String username, Throwable t) {
        // Only a no-connection ApiError gets the retry snackbar, which repeats the lookup with the
        // same captured user name. All other errors go to ErrorHandler.
        if ((t instanceof ApiError) && ((ApiError) t).getCode() == ApiError.Code.NO_CONNECTION) {
            NetworkUtils.showNoConnectionSnackbar(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getLoginInfoAndOpenScreen(username);
                }
            });
        } else {
            ErrorHandler.handleError(this, t);
        }
    }

    private void navigateToSamlWebViewActivity(String username, String idpUrl, Map<String, String> form) {
        Intent samlIntent = new Intent(this, SamlWebViewActivity.class);
        // These extra keys must match the ones SamlWebViewActivity reads.
        samlIntent.putExtra("USERNAME", username);
        samlIntent.putExtra("IPD_URL", idpUrl);
        // The cast requires the map from the response to be Serializable; otherwise it throws
        // ClassCastException here.
        samlIntent.putExtra("FORM_JSON", (Serializable) form);
        passPushMessage(samlIntent);

        startActivity(samlIntent);
    }

    private void navigateToLoginActivity(String username) {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.putExtra("USERNAME", username);
        passPushMessage(loginIntent);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // This activity is not finished, so pressing back on the next screen returns here.
        startActivity(loginIntent);
    }

    // Pass the push message on if this screen was opened from one
    private void passPushMessage(Intent intent) {
        // The push message is copied under the same key. When the start intent has none, the new
        // intent gets no such extra.
        Parcelable pushMessage = getIntent().getParcelableExtra("PUSH_MESSAGE");
        if (pushMessage != null) {
            intent.putExtra("PUSH_MESSAGE", pushMessage);
        }
    }

    /**
     * When loading ends, the progress view is removed from the layout, not just hidden.
     */
    private void setLoading(boolean loading) {
        nextButton.setEnabled(!loading);
        usernameView.setEnabled(!loading);
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
