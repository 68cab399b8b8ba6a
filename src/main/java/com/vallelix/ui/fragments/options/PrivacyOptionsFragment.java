/*
 * Bottom sheet that lets the user pick a notification privacy level from three radio buttons.
 * newInstance stores the current level in the arguments. onViewCreated checks the matching button
 * and only then registers a change listener, which maps the new choice back to a PrivacyLevel,
 * reports it and dismisses the sheet. The listener comes from the parent fragment in onAttach when
 * that parent implements PrivacyOptionsListener, or else from setListener, and it is cleared in
 * onDetach.
 */
package com.vallelix.ui.fragments.options;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallelix.usecase.model.notification.NotificationSettings;

import nl.vallelix.ryanco.R;

public class PrivacyOptionsFragment extends BottomSheetDialogFragment {

    public static final String TAG = "PrivacyOptionsFragment";
    private static final String PRIVACY_LEVEL = "privacy_level";

    public interface PrivacyOptionsListener {
        void onPrivacyLevelSelected(NotificationSettings.PrivacyLevel privacyLevel);
    }

    private PrivacyOptionsListener listener;
    private RadioGroup privacyLevelGroup;
    /**
     * Level read back from the arguments; it only drives the initial radio selection.
     */
    private NotificationSettings.PrivacyLevel privacylevel;

    public static PrivacyOptionsFragment newInstance(NotificationSettings.PrivacyLevel privacyLevel) {
        final Bundle args = new Bundle();
        // PrivacyLevel is stored as a Serializable, the enum's built-in form, and cast back in
        // onViewCreated.
        args.putSerializable(PRIVACY_LEVEL, privacyLevel);
        final PrivacyOptionsFragment fragment = new PrivacyOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_options_privacy_level, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        privacylevel = (NotificationSettings.PrivacyLevel) getArguments().getSerializable(PRIVACY_LEVEL);

        privacyLevelGroup = (RadioGroup) view.findViewById(R.id.privacy_level_group);

        // The level must be non-null, because a switch on a null enum throws NullPointerException.
        switch (privacylevel) {
            case SHOW_NOTHING:
                privacyLevelGroup.check(R.id.privacy_level_high);
                break;
            case SHOW_AUTHOR:
                privacyLevelGroup.check(R.id.privacy_level_medium);
                break;
            case SHOW_ALL:
                privacyLevelGroup.check(R.id.privacy_level_low);
                break;
        }

        // Registered after check() so the initial selection neither calls the listener nor
        // dismisses the sheet.
        privacyLevelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Inverse of the mapping above: high is SHOW_NOTHING, medium is SHOW_AUTHOR and
                // low is SHOW_ALL. A listener must be attached by the time the user picks.
                switch (checkedId) {
                    case R.id.privacy_level_high:
                        listener.onPrivacyLevelSelected(NotificationSettings.PrivacyLevel.SHOW_NOTHING);
                        break;
                    case R.id.privacy_level_low:
                        listener.onPrivacyLevelSelected(NotificationSettings.PrivacyLevel.SHOW_ALL);
                        break;
                    case R.id.privacy_level_medium:
                        listener.onPrivacyLevelSelected(NotificationSettings.PrivacyLevel.SHOW_AUTHOR);
                        break;
                }
                // Runs for any checked id, so the sheet closes after every change.
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        expand();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment parentFragment = getParentFragment();
        // A parent that does not implement the interface leaves the listener to setListener.
        if (parentFragment instanceof PrivacyOptionsListener) {
            setListener((PrivacyOptionsListener) parentFragment);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the sheet holds no reference to the parent after it detaches.
        this.listener = null;
    }

    private void expand() {
        if (getView() != null && getView().getParent() != null) {
            // The dialog places the fragment view inside a container whose CoordinatorLayout
            // params carry the BottomSheetBehavior; setting STATE_EXPANDED opens the sheet fully
            // instead of at its collapsed height.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) getView().getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    public void setListener(PrivacyOptionsListener listener) {
        this.listener = listener;
    }
}
