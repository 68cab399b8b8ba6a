/*
 * Shows the entry screen for users who are not signed in, and sends anyone with a valid refresh
 * token straight on without drawing a layout. Its buttons open the login flow chosen by
 * NavigationUtils, an external registration page, or the plain login screen. A second path asks
 * AuthRepository for login info and then opens the plain login screen or a SAML web view, based on
 * the identity provider it reports, with a retry snackbar when there is no connection. Any push
 * message the activity was started with is passed on to whichever login screen it opens.
 */
package com.vallelix.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.vallelix.Environment;
import com.vallelix.EnvironmentBridge;
import com.vallelix.VallelixApplication;
import com.vallelix.api.error.ApiError;
import com.vallelix.error.ErrorHandler;
import com.vallelix.extensions.FrameworkExtensionsKt;
import com.vallelix.model.LoginInfoResponse;
import com.vallelix.service.NavigationService;
import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.util.Logger;
import com.vallelix.util.NavigationUtils;
import com.vallelix.util.NetworkUtils;
import com.vallelix.util.SharedStorageUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import java.io.Serializable;
import java.util.Map;

import nl.vallelix.ryanco.R;

public class LauncherActivity extends AppCompatActivity {

    public static final String TAG = LauncherActivity.class.getName();

    @Inject
    AuthRepository authRepository;
    @Inject
    SharedStorageUtils sharedStorageUtils;
    @Inject
    NavigationService navigationService;
    @Inject
    Environment environment;

    private Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to run before the token check below, because sharedStorageUtils is read
        // right away and would otherwise still be null.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // A valid refresh token means the user is already logged in, so skip the launcher screen.
        if (sharedStorageUtils.isRefreshTokenValid()) {
            NavigationUtils.openSelectNetworkOrMainActivity(this);
            // finish() takes the launcher off the back stack, and the return keeps the rest of
            // onCreate from inflating a layout for an activity that is closing.
            finish();
            return;
        }

        FrameworkExtensionsKt.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_launcher);

        loginButton = findViewById(R.id.launcher_login_button);

        Button registerButton = findViewById(R.id.launcher_register_button);
        View logInNoIdpButton = findViewById(R.id.regular_login_button);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.openDefaultOrSamlLoginActivity(LauncherActivity.this);
            }
        });

        // The link comes from a string resource; the register button is set visible here only when
        // the link is non-empty, but its click handler is attached either way.
        final String url = getString(R.string.register_account_link);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        if (!TextUtils.isEmpty(url)) {
            registerButton.setVisibility(View.VISIBLE);
        }

        // This button is hidden right away; its handler goes straight to the plain login screen
        // without requesting login info.
        logInNoIdpButton.setVisibility(View.GONE);
        logInNoIdpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToLoginActivity();
            }
        });

        setEnvironmentInfo();
    }

    public void launchEnvironmentChooser(View view) {
        EnvironmentBridge.launch(getSupportFragmentManager());
    }

    public void setEnvironmentInfo() {
        EnvironmentBridge.setEnvironmentInfo(this, environment);
    }

    private void getLoginInfoAndOpenScreen() {
        // The button stays disabled while the request runs; the success path and the error path
        // both turn it back on.
        loginButton.setEnabled(false);
        authRepository.loginInfoForUsername(null,
                new AuthRepository.LoginInfoListener() {
                    @Override
                    public void onSuccess(LoginInfoResponse loginInfoRequestResultContainer) {
                        openMatchingLoginScreen(loginInfoRequestResultContainer);
                    }
                },
                new AuthRepository.ErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        showErrorOnLoginInfo(e);
                    }
                });
    }

    private void openMatchingLoginScreen(LoginInfoResponse loginInfoRequestResultContainer) {
        Log.d(TAG, "Login-info API request succeeded.");
        loginButton.setEnabled(true);

        // UNKNOWN is reported as a warning and shown as a toast, DEFAULT opens the username and
        // password screen, and SAML2 opens the web view with the provider URL and form; any other
        // value matches no case and only leaves the button re-enabled.
        switch (loginInfoRequestResultContainer.getIdentityProvider()) {
            case UNKNOWN:
                // Report it and let the user know something is wrong
                Logger.reportWarning(TAG, "Unknown identity provider");
                displayErrorMessage();
                break;
            case DEFAULT:
                navigateToLoginActivity();
                break;
            case SAML2:
                navigateToSamlWebViewActivity(loginInfoRequestResultContainer.getIdpUrl(),
                        loginInfoRequestResultContainer.getForm());
                break;
        }
    }

    private void displayErrorMessage() {
        Toast.makeText(VallelixApplication.getApplication(), getString(R.string.ERROR_LOGGING_IN),
                Toast.LENGTH_LONG).show();
    }

    private void showErrorOnLoginInfo(Throwable t) {
        Log.d(TAG, "Login-info API request failed.");
        loginButton.setEnabled(true);

        // Only an ApiError with code NO_CONNECTION gets the snackbar, and its action repeats the
        // whole login-info request; every other failure goes to ErrorHandler.
        if ((t instanceof ApiError) && ((ApiError) t).getCode().equals(ApiError.Code.NO_CONNECTION)) {
            NetworkUtils.showNoConnectionSnackbar(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getLoginInfoAndOpenScreen();
                }
            });
        } else {
            ErrorHandler.handleError(this, t);
        }
    }

    private void navigateToSamlWebViewActivity(String idpUrl, final Map<String, String> form) {
        final Intent samlIntent = new Intent(this, SamlWebViewActivity.class);
        samlIntent.putExtra("IPD_URL", idpUrl);
        // The cast lets the map travel as an intent extra, and it throws ClassCastException if the
        // map's class does not implement Serializable.
        samlIntent.putExtra("FORM_JSON", (Serializable) form);

        // Pass push message if current activity started from one
        final Parcelable pushMessage = getIntent().getParcelableExtra("PUSH_MESSAGE");
        if (pushMessage != null) {
            samlIntent.putExtra("PUSH_MESSAGE", pushMessage);
        }

        startActivity(samlIntent);
    }

    private void navigateToLoginActivity() {
        final Intent loginIntent = new Intent(this, LoginActivity.class);

        // Pass push message if current activity started from one
        final Parcelable pushMessage = getIntent().getParcelableExtra("PUSH_MESSAGE");
        if (pushMessage != null) {
            loginIntent.putExtra("PUSH_MESSAGE", pushMessage);
        }

        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        startActivity(loginIntent);
    }
}
