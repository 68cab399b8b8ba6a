/*
 * Shows a React Native root view inside a fragment and forwards the host's lifecycle to the
 * injected ReactInstanceManager. The JS app starts with the fragment's arguments as its props.
 * Dependencies are injected in onAttach, and the activity-scoped bridge view model is created in
 * onViewCreated before the screen configuration is pushed to it and to any receiver. The
 * conversation FAB, whether clicked directly or reported through the bridge view model, launches a
 * user picker under request code 8. The result is then emitted to JS as a startConversation event
 * carrying the selected ids.
 */
package com.vallelix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.vallelix.VallelixApplication;
import com.vallelix.controller.reactnative.VallelixReactPackage;
import com.vallelix.ui.activities.ActivityConfiguration;
import com.vallelix.ui.activities.ActivityConfigurationReceiver;
import com.vallelix.ui.activities.FragmentContainerActionListener;
import com.vallelix.ui.activities.ReactNativeActivity;
import com.vallelix.ui.activities.SelectUsersActivity;
import com.vallelix.ui.view.FabAction;
import com.vallelix.ui.view.FabState;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.viewmodel.BridgeViewModel;
import com.vallelix.viewmodel.FragmentBridgeViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import nl.vallelix.ryanco.R;

public class ReactNativeFragment extends Fragment implements FragmentContainerActionListener {

    public static final String TAG = ReactNativeFragment.class.getSimpleName();
    /**
     * Fully qualified class name, unlike TAG which holds only the simple name.
     */
    public static final String FULL_TAG = ReactNativeFragment.class.getName();
    /**
     * Matched in onActivityResult to detect the return from the overlay-permission screen.
     */
    private static final int OVERLAY_PERMISSION_REQ_CODE = 1;

    /**
     * Set in onCreateView and nulled in onDestroyView, so the attach and detach calls only act
     * while a view exists.
     */
    protected ReactRootView reactRootView;
    private ActivityConfigurationReceiver activityConfigurationReceiver;
    /**
     * Last seen locale string, captured in onCreate and compared in onConfigurationChanged to
     * decide whether the React context must be rebuilt.
     */
    private String currentLocale;

    @Inject
    ReactInstanceManager reactInstanceManager;

    @Inject
    ViewModelProvider.Factory viewModelsFactory;

    private FragmentBridgeViewModel fragmentBridgeViewModel;

    public static ReactNativeFragment newInstance(Bundle props) {

        ReactNativeFragment fragment = new ReactNativeFragment();
        fragment.setArguments(props);

        return fragment;
    }

    /**
     * True only when a React context exists and it currently has an activity; it guards
     * onHostPause and onHostDestroy so they are skipped before the context is ready.
     */
    private boolean hasRegisteredReactActivity() {
        if (reactInstanceManager == null) return false;
        ReactContext reactContext = reactInstanceManager.getCurrentReactContext();

        return reactContext != null && reactContext.getCurrentActivity() != null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getActivity())) {
                // SYSTEM_ALERT_WINDOW permission not granted...
                Toast.makeText(getActivity(), "React Native debugging blocked", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            // Request code 8 is the one openStartConversationActivity uses; a cancelled picker
            // (not RESULT_OK) emits nothing.
            emitStartConversationEvent(data.getStringArrayListExtra("SELECTED_USERS_EIDS"));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, as AndroidSupportInjection expects, so
        // reactInstanceManager and viewModelsFactory are set before any later lifecycle step uses
        // them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof ReactNativeActivity) {
            if (reactRootView != null) {
                // Re-attaches a root view this fragment still holds to the instance manager.
                reactInstanceManager.attachRootView(reactRootView);
            }
        } else {
            // Any host that is not a ReactNativeActivity fails at attach time; onResume relies on
            // this when it casts the activity.
            throw new Error("ReactNativeFragment can only be attached to activities implementing ReactNativeActivity");
        }
    }

    public boolean onBackPressed() {
        // Returns false when the manager is not injected, so the caller can handle back itself;
        // otherwise React Native receives the back press and it counts as consumed.
        if (reactInstanceManager == null) return false;
        reactInstanceManager.onBackPressed();
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        String newLocale = newConfig.locale.toString();
        // if locale has changed, recreate react context to modify JS resources
        if (!newLocale.equals(currentLocale)) {
            // The React context is rebuilt only on a real change, for example "en_US" to "nl_NL";
            // repeated configuration changes with the same locale keep the running context.
            VallelixReactPackage.recreateReactContext(reactInstanceManager);
            currentLocale = newLocale;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // this will maintain the fragment state updated on device rotation
        setRetainInstance(true);

        currentLocale = getResources().getConfiguration().locale.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is sized to fill its parent container.
        reactRootView = new ReactRootView(getActivity());
        reactRootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The fragment arguments become the JS app's initial props; without arguments no app
            // is started and an empty root view is returned after the warning.
            reactRootView.startReactApplication(reactInstanceManager, "VallelixReactNativeApp", bundle);
        } else {
            Logger.reportWarning(TAG, "No props available; don't know how to start React Native view. You might've " +
                    "forgot to call setProps() inside your activity.");
        }

        return reactRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before onUpdateRequired runs, or the configuration is only
        // sent to the receiver.
        initViewModel();
        onUpdateRequired();
        // Observation is tied to the view lifecycle, so events stop when the view is destroyed;
        // with no bridge view model nothing is observed.
        if (fragmentBridgeViewModel != null) fragmentBridgeViewModel.observeActivityCalls(
                getViewLifecycleOwner(),
                event -> {
                    FabAction fabAction = event.getFabAction().get(event);
                    // Only the CONVERSATION action opens the picker; other FAB actions in the
                    // event are ignored.
                    if (fabAction == FabAction.CONVERSATION) onFabClicked(fabAction);

                    Integer keyCode = event.getKeyUp().get(event);
                    if (keyCode != null) onKeyUp(keyCode);
                }
        );
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (hasRegisteredReactActivity()) {
            // Tells React Native the host activity is going away, only if a React activity is
            // registered.
            reactInstanceManager.onHostDestroy(getActivity());
        }

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        if (reactRootView != null) {
            // Unmounts the JS app and drops the view so onDetach and a later onAttach do not reuse
            // a destroyed root view.
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (reactRootView != null) {
            // Detaches from the manager only when a root view is still held at detach time.
            reactInstanceManager.detachRootView(reactRootView);
        }
    }

    @Override
    public void onFabClicked(@NonNull FabAction fabAction) {
        // Every FAB action opens the conversation picker; the action value is not inspected here.
        openStartConversationActivity();
    }

    // The Tab key opens the React Native developer menu
    public boolean onKeyUp(int keyCode) {
        // Returns true only for the Tab key with a manager present; every other key is reported as
        // unhandled.
        if (reactInstanceManager == null) return false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_TAB:
                reactInstanceManager.showDevOptionsDialog();
                return true;
        }
        return false;
    }

    public void onPause() {

        super.onPause();

        if (hasRegisteredReactActivity()) {
            // Forwarded only when a React activity is registered, matching onDestroy.
            reactInstanceManager.onHostPause(getActivity());
        }

    }

    public void onResume() {

        super.onResume();

        if (reactInstanceManager != null) {
            FragmentActivity activity = getActivity();
            // The cast holds because onAttach refuses any host that is not a ReactNativeActivity.
            reactInstanceManager.onHostResume(activity, (ReactNativeActivity) activity);
        }

    }

    private void initViewModel() {
        // Uses the activity as ViewModel owner, so the FragmentBridgeViewModel is shared with the
        // host activity and its other fragments.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), viewModelsFactory);
        // Only hosts that are BridgeViewModel get the view model; for other hosts
        // fragmentBridgeViewModel stays null and every bridge call is skipped.
        if (requireActivity() instanceof BridgeViewModel){
            fragmentBridgeViewModel = viewModelProvider.get(FragmentBridgeViewModel.class);
        }
    }

    public void onUpdateRequired() {
        // The configuration uses the private-messages title and a single CONVERSATION FAB.
        ActivityConfiguration configuration = new ActivityConfiguration(
                getString(R.string.MENU_ITEM_PRIVATE_MESSAGES),
                4.0f,
                new FabState.SINGLE(FabAction.CONVERSATION),
                false
        );
        if (activityConfigurationReceiver != null) {
            activityConfigurationReceiver.update(configuration);
        }
        if (fragmentBridgeViewModel != null) {
            // Keyed by R.id.inboxScreen so the shared view model can tell which screen sent this
            // configuration.
            fragmentBridgeViewModel.updateActivityConfiguration(R.id.inboxScreen, configuration);
        }

    }

    @Override
    public void onReshown() {
        //overriding only to implement the interface
    }

    @Override
    public void onShown() {
        //overriding only to implement the interface
    }

    @Override
    public void onUpdateRequired(@Nullable ActivityConfigurationReceiver activityConfigurationReceiver) {
        // Stores the receiver, or clears it when null, then pushes the current configuration to it
        // straight away.
        this.activityConfigurationReceiver = activityConfigurationReceiver;
        onUpdateRequired();
    }

    public void openStartConversationActivity() {
        Activity activity = getActivity();
        // Does nothing when the fragment is not attached, because the intent and transition need
        // an activity.
        if (activity == null) return;

        JavaOnlyMap initialProps = new JavaOnlyMap();
        // These props ask the picker to allow choosing several users under the
        // participant-selection title.
        initialProps.putBoolean("selectMultiple", true);
        initialProps.putString("title", getString(R.string.CONVERSATION_SELECT_PARTICIPANTS));

        SharedStorageUtils sharedStorageUtils =
                VallelixApplication.getAppComponent().getSharedStorageUtils();
        // The network id is read from shared storage via the application component rather than
        // injected into this fragment.
        String networkEid = sharedStorageUtils.getNetworkEid();

        Intent intent = SelectUsersActivity.Companion.newIntent(
                requireActivity(),
                networkEid,
                initialProps
        );
        // Request code 8 routes the result to onActivityResult, which emits the start-conversation
        // event.
        startActivityForResult(intent, 8);

        requireActivity().overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_slide_out);
    }

    public void emitStartConversationEvent(ArrayList<String> selectedUsers) {
        // A missing result list emits nothing.
        if (selectedUsers == null) return;

        WritableArray participantIds = new WritableNativeArray();
        for (String eid : selectedUsers) {
            participantIds.pushString(eid);
        }

        // For selected ids ["a", "b"] the event payload is {participantIds: ["a", "b"]}; an empty
        // list still emits with an empty array.
        WritableMap data = new WritableNativeMap();
        data.putArray("participantIds", participantIds);

        ReactContext reactContext = reactInstanceManager.getCurrentReactContext();
        // With no current React context the event is dropped, because there is no JS side to
        // receive it.
        if (reactContext != null) {
            reactContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("startConversation", data);
        }
    }
}
