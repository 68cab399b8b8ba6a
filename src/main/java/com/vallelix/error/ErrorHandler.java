package com.vallelix.error;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.vallelix.VallelixApplication;
import com.vallelix.api.error.ApiError;
import com.vallelix.api.error.AuthenticationError;
import com.vallelix.dagger.components.AppComponent;
import com.vallelix.model.Network;
import com.vallelix.ui.fragments.ContentHiderDialogFragment;
import com.vallelix.ui.fragments.TosDialogFragment;
import com.vallelix.util.Logger;
import com.vallelix.util.NetworkUtils;

import kotlin.Unit;

import nl.vallelix.ryanco.R;

public class ErrorHandler {

    private static String TAG = ErrorHandler.class.getSimpleName();
    private static Snackbar noConnectionSnackbar;

    public static synchronized void handleError(FragmentActivity activity, Throwable t) {
        Context ctx = VallelixApplication.getApplication();

        if (handleCommonErrors(activity, t)) return;

        if (t instanceof ApiError) {
            switch (((ApiError) t).getCode()) {
                case NO_CONNECTION:
                    handleNoConnectionError(activity, null);
                    break;
                case SOCKET_TIMEOUT:
                    Toast.makeText(ctx, R.string.ERROR_SERVER_TIMEOUT, Toast.LENGTH_LONG).show();
                    break;
                case SERVER_DOWN:
                    Logger.reportWarning(TAG, null, t);
                    Toast.makeText(ctx, activity.getString(R.string.ERROR_SENDING_REQUEST), Toast.LENGTH_LONG).show();
                    break;
                case UNEXPECTED_REPLY:
                    Toast.makeText(ctx, R.string.ERROR_PARSING_DATA, Toast.LENGTH_LONG).show();
                    break;
                case TOS_NOT_ACCEPTED:
                    displayAcceptTosDialog(activity);
                    break;
                case GENERIC_ERROR:
                    Logger.reportWarning(TAG, null, t);
                    String message = ((ApiError) t).getFriendlyMessage();
                    message = message != null ? message : activity.getString(R.string.ERROR_SENDING_REQUEST);
                    Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
                    break;
                default:
                    Logger.reportWarning(TAG, null, t);
                    String serverMessage = ((ApiError) t).getFriendlyMessage();
                    serverMessage = serverMessage != null ? serverMessage : findMessageForErrorCode(activity, ((ApiError) t).getCode().value());
                    Toast.makeText(ctx, serverMessage, Toast.LENGTH_LONG).show();
                    break;
            }
        } else {
            Logger.reportWarning(TAG, null, t);
            Toast.makeText(ctx, R.string.GENERAL_ERROR_DESCRIPTION, Toast.LENGTH_LONG).show();
        }
    }

    public static synchronized boolean handleCommonErrors(Activity activity, Throwable t) {
        if (t instanceof ApiError) {
            switch (((ApiError) t).getCode()) {
                case INVALID_TOKEN:
                    onAuthenticationError(activity);
                    return true;
            }
        } else if (t instanceof AuthenticationError) {
            switch (((AuthenticationError) t).getError()) {
                case INVALID_GRANT:
                    onAuthenticationError(activity);
                    return true;
            }
        }

        return false;
    }

    // Prefer using ErrorHandler.handleError() if possible.
    public static String findMessageForErrorCode(Activity activity, int errorCode) {
        Resources res = activity.getResources();
        int resId = res.getIdentifier("ERROR_CODE_" + Math.abs(errorCode), "string",
                VallelixApplication.getApplication().getPackageName());
        if (resId > 0) {
            return res.getString(resId);
        } else {
            return res.getString(R.string.ERROR_WITH_CODE, String.valueOf(errorCode));
        }
    }

    public static synchronized void handleNoConnectionError(Activity activity, View.OnClickListener retryListener) {
        if (noConnectionSnackbar != null && noConnectionSnackbar.isShownOrQueued()) {
            return;
        }

        noConnectionSnackbar = NetworkUtils.showNoConnectionSnackbar(activity, retryListener);
    }

    public static void displayAcceptTosDialog(FragmentActivity activity) {
        // check if we're not already displaying the dialog
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragmentTos = fm.findFragmentByTag(TosDialogFragment.TAG);
        if (fragmentTos != null) {
            return;
        }

        // block all interaction with the application
        AppComponent appComponent = VallelixApplication.getAppComponent();
        String eid = appComponent.getSharedStorageUtils().getNetworkEid();
        appComponent
            .getPreferences()
            .edit().putBoolean("has_pending_terms", true)
            .apply();

        // display the dialog
        if (eid != null) {
            Network network = appComponent.dbHandler().getNetwork(eid);
            if (network != null) {
                ContentHiderDialogFragment contentHiderDialogFragment = ContentHiderDialogFragment.getInstance(network.getName());
                contentHiderDialogFragment.setCancelable(false);
                contentHiderDialogFragment.show(fm, ContentHiderDialogFragment.TAG);

                TosDialogFragment tosDialogFragment = TosDialogFragment.getInstance(eid, network.getName());
                tosDialogFragment.setTosDialogDismissListener(() -> {
                    if (contentHiderDialogFragment.isAdded())
                        contentHiderDialogFragment.dismiss();
                    return Unit.INSTANCE;
                });
                tosDialogFragment.setCancelable(false);
                tosDialogFragment.show(fm, TosDialogFragment.TAG);
            } else {
                forceLogout(activity);
            }
        } else {
            forceLogout(activity);
        }
    }

    private static void onAuthenticationError(Activity activity) {
        Context ctx = VallelixApplication.getApplication();
        Toast.makeText(ctx, activity.getString(R.string.ERROR_SESSION_EXPIRED), Toast.LENGTH_LONG).show();

        forceLogout(activity);
    }

    private static void forceLogout(Activity activity) {
        VallelixApplication.getNavigationService().logOut();
    }
}
