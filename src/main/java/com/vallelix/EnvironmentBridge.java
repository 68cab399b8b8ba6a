/*
 * Lets a developer see and change the backend the app talks to. launch shows
 * ChooserDialogFragment, which lists one label per EnvironmentType with the stored type checked.
 * Picking another type calls switchTo, which commits it, clears stored data, schedules the launch
 * activity and ends the process, so the next process starts on the new type. setEnvironmentInfo
 * marks activity titles outside production.
 */
package com.vallelix;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.vallelix.dagger.modules.NetworkModule;

/**
 * The launcher's environment chooser: shows which environment the app uses and lets the developer
 * switch to another one, which restarts the app.
 */
public final class EnvironmentBridge {
    private static final String PHOENIX_PROCESS_SUFFIX = ":phoenix";

    private EnvironmentBridge() {
    }

    /** Opens the environment chooser. */
    public static void launch(@NonNull FragmentManager fragmentManager) {
        // The tag check keeps a second launch from stacking another chooser while one is already
        // attached.
        if (fragmentManager.findFragmentByTag(ChooserDialogFragment.TAG) == null) {
            new ChooserDialogFragment().show(fragmentManager, ChooserDialogFragment.TAG);
        }
    }

    /** Shows the environment in the activity's title in development builds. */
    public static void setEnvironmentInfo(@NonNull Activity activity, @NonNull Environment environment) {
        if (environment.isDevelopmentBuild()) {
            // Example: the title "Home" in the Local environment becomes "Home [Local]";
            // production titles stay as they are.
            activity.setTitle(activity.getTitle() + " [" + environment.getName() + "]");
        }
    }

    /** Whether this is the short-lived process that restarts the app (a process named "…:phoenix"). */
    public static boolean isPhoenixProcess(@NonNull Context context) {
        String processName = processName(context);
        // A null name, when processName finds nothing, counts as not the restart process.
        return processName != null && processName.endsWith(PHOENIX_PROCESS_SUFFIX);
    }

    private static String processName(Context context) {
        // From API 28 the platform gives the name directly; earlier versions search the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) return info.processName;
        }
        return null;
    }

    /** Stores the new environment, ends the session of the old one and starts the app again. */
    static void switchTo(@NonNull Context context, @NonNull EnvironmentType type) {
        Context app = context.getApplicationContext();
        // setEnvironmentType commits synchronously, so the choice is on disk before the exit below
        // ends the process.
        NetworkModule.getEnvironmentRepository(app).setEnvironmentType(type);
        VallelixApplication.getAppComponent().getSharedStorageUtils().clearAllExceptNecessary();

        // Without a launch intent nothing is scheduled and the process still exits, so the app
        // stays closed until started by hand.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(app, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
            // The system keeps the alarm, so it fires after this process is gone and starts the
            // app 200 ms later in a new process that reads the new type.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 200, pendingIntent);
        }
        Runtime.getRuntime().exit(0);
    }

    public static class ChooserDialogFragment extends DialogFragment {
        static final String TAG = "EnvironmentChooser";

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final EnvironmentType[] types = EnvironmentType.values();
            final EnvironmentType current = NetworkModule.getEnvironmentRepository(requireContext()).getEnvironmentType();
            String[] labels = new String[types.length];
            for (int i = 0; i < types.length; i++) {
                labels[i] = Environment.of(types[i]).toString();
            }
            // current.ordinal() checks the current row because rows follow values() order;
            // choosing that row only dismisses the dialog.
            return new AlertDialog.Builder(requireContext())
                    .setTitle("Environment")
                    .setSingleChoiceItems(labels, current.ordinal(), (dialog, which) -> {
                        dialog.dismiss();
                        if (types[which] != current) switchTo(requireContext(), types[which]);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }
}
