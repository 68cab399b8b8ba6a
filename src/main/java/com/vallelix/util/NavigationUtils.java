/*
 * Static helpers that build and start Intents, both to screens inside the app and to whatever
 * external app handles a URL, a calendar insert or a web page. Navigation inside the app chooses
 * between the network picker and the main screen from the stored network id and an optional push
 * payload. External launches set FLAG_ACTIVITY_NEW_TASK so they can start from a non-Activity
 * Context. When no app can handle an intent, launchAndroidApp falls back from the app URL to the
 * web URL and returns the outcome as a boolean. The other external launches go through
 * startActivityOrInform, which logs and shows a toast instead of throwing.
 */
package com.vallelix.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.vallelix.VallelixApplication;
import com.vallelix.ui.activities.ExternalWebAppActivity;
import com.vallelix.ui.activities.MainActivity;
import com.vallelix.ui.activities.SamlLoginActivity;
import com.vallelix.ui.activities.SelectNetworkActivity;

import nl.vallelix.ryanco.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeParseException;

public class NavigationUtils {
    public static final String TAG = NavigationUtils.class.getCanonicalName();


    /**
     * Starts the SAML login screen without a transition animation, and leaves the calling activity
     * running.
     */
    public static void openDefaultOrSamlLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, SamlLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }


    public static void openSelectNetworkOrMainActivity(Activity activity) {
        openSelectNetworkOrMainActivity(activity, null);
    }


    /**
     * With no stored network and no push message, the user must pick a network first, so the
     * picker is started and the caller stays on the back stack. Otherwise the main screen opens
     * with any push payload under "PUSH_MESSAGE", and the caller is finished so that back does not
     * return to it. A push message alone is enough to skip the picker, even when no network id is
     * stored.
     */
    public static void openSelectNetworkOrMainActivity(Activity activity, Parcelable pushMessage) {
        String networkEid = VallelixApplication.getAppComponent().getSharedStorageUtils().getNetworkEid();

        if (networkEid == null && pushMessage == null) {
            activity.startActivity(SelectNetworkActivity.getStartIntent(activity,true, true));
        } else {
            Intent intent = MainActivity.getStartIntent(activity);

            if (pushMessage != null) {
                intent.putExtra("PUSH_MESSAGE", pushMessage);
            }

            activity.startActivity(intent);
            activity.finish();
        }
    }


    /**
     * @return returns true when app was started or when window for launching App has been opened. False otherwise.
     */
    public static boolean launchAndroidApp(Context context, String appUrl, String webUrl, String data) {
        if (TextUtils.isEmpty(appUrl)) {
            return false;
        }

        // The same data value is added as a "data" query parameter to both URLs before either is
        // tried. An empty web URL stays empty, so the fallback below can detect it and return
        // false.
        appUrl = UrlUtils.addQueryParam(appUrl, "data", data);
        webUrl = TextUtils.isEmpty(webUrl) ? "" : UrlUtils.addQueryParam(webUrl, "data", data);
        Uri appUri = Uri.parse(appUrl);

        Intent appIntent = new Intent(Intent.ACTION_VIEW, appUri);
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(appIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            // No app handles the app URI, so the web URL is tried with the same flags. A missing
            // web URL or a second ActivityNotFoundException gives false.
            if (TextUtils.isEmpty(webUrl)) {
                return false;
            }

            Uri webUri = Uri.parse(webUrl);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(webIntent);
                return true;
            } catch (ActivityNotFoundException e2) {
                return false;
            }
        }
    }


    public static void loadExternalWebApp(Context context, String appId, String appName, String appUrl, String networkEid) {
        Log.d(TAG, "loadExternalWebApp(): " + appName + ", " + appUrl);
        Intent intent = new Intent(context, ExternalWebAppActivity.class);
        intent.putExtra("APP_ID", appId);
        intent.putExtra("APP_NAME", appName);
        intent.putExtra("APP_URL", appUrl);
        intent.putExtra("NETWORK_EID", networkEid);
        context.startActivity(intent);
    }


    public static void launchExternalNewEvent(Context context, LocalDate rawBirthday, String title, String description) {
        // Takes the date at local midnight in the device's default zone and converts it to epoch
        // milliseconds. Begin and end both use this instant, and ALL_DAY makes it a whole-day
        // entry.
        long birthdate = ZonedDateTime.of(rawBirthday.atTime(0, 0), ZoneId.systemDefault()).toInstant().toEpochMilli();

        // ACTION_INSERT on the events content URI opens the calendar app's new-event form with
        // these extras filled in, rather than writing the event directly.
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, birthdate)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, birthdate)
            .putExtra(CalendarContract.Events.ALL_DAY, true)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        try {
            startActivityOrInform(context, intent);
        } catch (DateTimeParseException e) {
            Log.e(TAG, "Could not start external Activity. Non-parsable birthday string: " + rawBirthday.toString());
        }
    }


    public static void launchExternalUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivityOrInform(context, intent);
    }


    /**
     * Shared launcher for external intents. A missing handler is logged as a warning and shown as
     * a short toast, so callers never receive ActivityNotFoundException.
     */
    private static void startActivityOrInform(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger.reportWarningWithoutTrace(TAG, "Could not start external Activity", exception);
            Toast.makeText(context, R.string.EXTERNAL_APP_ERROR_NOT_FOUND, Toast.LENGTH_SHORT).show();
        }
    }

}
