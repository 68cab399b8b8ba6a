/*
 * React Native bridge module that lets JavaScript control the current Android activity: it can
 * dismiss it, finish it with a result, set its title, log out, reset the network, and open
 * conversation, fullscreen image and user-selection screens. Several UI-touching calls are posted
 * to the UI queue thread, and their exceptions are caught and logged as warnings instead of
 * reaching JavaScript. User selection is asynchronous. startSelectUsersActivity stores the promise
 * and the selectMultiple flag in fields, and onSelectUsersResult later settles that stored
 * promise, so it must follow a start call.
 */
package com.vallelix.controller.reactnative;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.vallelix.VallelixApplication;
import com.vallelix.service.NavigationService;
import com.vallelix.ui.activities.ConversationActivity;
import com.vallelix.ui.activities.FullscreenImageActivity;
import com.vallelix.ui.activities.ReactNativeActivity;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;

import java.util.ArrayList;

import javax.inject.Inject;

@ReactModule(name = ReactActivityManager.NAME)
public class ReactActivityManager extends ReactContextBaseJavaModule {
    public static final String TAG = "ReactActivityManager";
	private static final String LIGHTBOX_REJECTED_CODE = "LightboxRejected";
    public static final String NAME = "SAActivityManager";
	/**
	 * Held from startSelectUsersActivity until onSelectUsersResult. A second start call before a
	 * result replaces it, so the earlier promise is left unsettled.
	 */
	private Promise selectUsersPromise;
	/**
	 * Decides the result shape: a userIds array when true, a single userId when false.
	 */
	private boolean selectMultiple;

	@Inject
	SharedStorageUtils sharedStorageUtils;
	@Inject
	NavigationService navigationService;

	public ReactActivityManager(ReactApplicationContext reactContext) {
		super(reactContext);
		// Injection runs in the constructor, so sharedStorageUtils and navigationService are set
		// before any bridge method can run.
		VallelixApplication.getAppComponent().inject(this);
	}

	@Override
	public String getName() {
		return NAME;
	}

	@ReactMethod
	public void dismissActivity()
	{
		getReactApplicationContext().runOnUiQueueThread(new Runnable() {
			@Override
			public void run() {
				try {
					// A null current activity throws here, and the catch turns that into a logged
					// warning.
					getCurrentActivity().onBackPressed();
				} catch (Exception e) {
					Logger.reportWarning(TAG, "Cannot dismiss current React activity", e);
				}
			}
		});
	}

	@ReactMethod
	public void logout()
	{
		getReactApplicationContext().runOnUiQueueThread(new Runnable() {
			@Override
			public void run() {
				try {
                    navigationService.logOut();
				} catch (Exception e) {
					Logger.reportWarning(TAG, "Cannot logout via current React activity", e);
				}
			}
		});
	}

    @ReactMethod
	public void resetNetwork()
	{
		getReactApplicationContext().runOnUiQueueThread(new Runnable() {
			@Override
			public void run() {
				try {
                    // The network is reset before the current activity is finished. A missing
                    // activity skips the finish but not the reset.
                    navigationService.resetNetwork(getReactApplicationContext());
					Activity currentActivity = getCurrentActivity();
					if (currentActivity != null)
						(currentActivity).finish();
				} catch (Exception e) {
					Logger.reportWarning(TAG, "Cannot logout via current React activity", e);
				}
			}
		});
	}

	@ReactMethod
	public void finishActivity(ReadableMap result)
	{
		try {
			// Runs on the calling thread, not the UI queue. The cast expects a
			// ReactNativeActivity; a null or other activity ends in the catch below.
			ReactNativeActivity activity = ((ReactNativeActivity)getCurrentActivity());
			// The activity turns the JavaScript map into an Intent, which is returned with
			// RESULT_OK to whoever started this activity.
			Intent intent = activity.translateResult(result);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} catch (Exception e) {
			Logger.reportWarning(TAG, "Cannot finish current React activity", e);
		}
	}

	/**
	 * Copies each element with getString in index order; an empty array gives an empty list.
	 */
	public static ArrayList<String> readableArrayToStringList(ReadableArray readableArray) {
		ArrayList<String> result = new ArrayList<String>(readableArray.size());
		for (int i = 0; i < readableArray.size(); i++)
			result.add(readableArray.getString(i));
		return result;
	}

	@ReactMethod
	public void setActivityTitle(final String title)
	{
		getReactApplicationContext().runOnUiQueueThread(new Runnable() {
			@Override
			public void run() {
				try {
					((ReactNativeActivity)getCurrentActivity()).setTitle(title);
				} catch(Exception e) {
					Logger.reportWarning(TAG, "Cannot set activity title", e);
				}
			}
		});
	}

	@ReactMethod
	public void startConversationActivity(ReadableMap params) {
		Activity currentActivity = getCurrentActivity();
		String networkEid = sharedStorageUtils.getNetworkEid();
		// Nothing is launched unless a network id, a current activity and a conversationId are all
		// present.
		String conversationEid = params.hasKey("conversationId") ? params.getString("conversationId") : null;
		if (networkEid != null && currentActivity != null && conversationEid != null) {
			Intent intent = getConversationIntent(params, networkEid);

			if (intent != null) {
				currentActivity.startActivity(intent);
			}
		}
	}

	private Intent getConversationIntent(ReadableMap params, String networkEid) {
		// Checked again here so the helper returns null by itself when the id is missing.
		String conversationEid = params.hasKey("conversationId") ? params.getString("conversationId") : null;
		if (conversationEid == null) {
			return null;
		}

		String conversationTitle = params.hasKey("title") ? params.getString("title") : null;

		String otherParticipantEid = null;
		String otherParticipantAvatarUrl = null;
		// A missing key counts as not one-on-one.
		boolean isOneOnOneConversation = params.hasKey("isOneOnOneConversation") && params.getBoolean("isOneOnOneConversation");
		// For a one-on-one conversation, an otherParticipant map that is null or has no id aborts
		// with null. An absent otherParticipant key goes on with null participant id and avatar.
		if (isOneOnOneConversation && params.hasKey("otherParticipant")) {
			// The cast expects the bridge to supply a native map.
			ReadableNativeMap otherParticipant = (ReadableNativeMap) params.getMap("otherParticipant");
			if (otherParticipant != null && otherParticipant.hasKey("id")) {
				otherParticipantEid = otherParticipant.getString("id");
				if (otherParticipant.hasKey("avatarThumbnailUrl")) {
					otherParticipantAvatarUrl = otherParticipant.getString("avatarThumbnailUrl");
				}
			} else {
				return null;
			}
		}

		Activity activity = getCurrentActivity();
		if (activity == null) {
			return null;
		}

		return ConversationActivity.getStartIntent(activity, networkEid, conversationEid, isOneOnOneConversation, otherParticipantEid, otherParticipantAvatarUrl, conversationTitle);
	}


	@ReactMethod
	public void startFullscreenImageActivity(ReadableMap params) {
		Activity currentActivity = getCurrentActivity();
		String imageUrl = params.getString("url");
		String fileName = params.getString("fileName");
		// fileName is passed through even when null; only the url and the activity are required.
		if (currentActivity != null && imageUrl != null) {
			currentActivity.startActivity(FullscreenImageActivity.getStartIntent(currentActivity, imageUrl, fileName));
		}
	}

	@ReactMethod
	public void startSelectUsersActivity(final ReadableMap params, final Promise promise) {
		// When the flag is absent, selection defaults to multiple users.
		selectMultiple =  params.hasKey("selectMultiple") ? params.getBoolean("selectMultiple") : true;
		selectUsersPromise = promise;

		// With no current activity the promise is still stored but no screen opens, so it stays
		// pending.
		ReactNativeActivity currentActivity = (ReactNativeActivity) getCurrentActivity();
		if (currentActivity != null) {
			currentActivity.startSelectUsersActivity(params);
		}
	}

	/**
	 * Null data means the screen closed without a selection, and the stored promise is rejected
	 * with the LightboxRejected code.
	 */
	public void onSelectUsersResult(Intent data) {
		if (data != null) {
			Object result = createSelectUsersResult(selectMultiple, data);
			selectUsersPromise.resolve(result);
		} else {
			selectUsersPromise.reject(LIGHTBOX_REJECTED_CODE, "Activity closed");
		}
	}

	private static WritableMap createSelectUsersResult(boolean selectMultiple, Intent data) {
		// For example, an extra of ["a","b"] gives {userIds:["a","b"]} when selecting multiple
		// users, and {userId:"a"} otherwise, where only the first element is used.
		ArrayList<String> users = data.getStringArrayListExtra("SELECTED_USERS_EIDS");

		WritableMap result = new WritableNativeMap();
		if (selectMultiple) {
			WritableArray array = new WritableNativeArray();
			for (String user : users) {
				array.pushString(user);
			}
			result.putArray("userIds", array);
		} else {
			result.putString("userId", users.get(0));
		}

		return result;

	}
}
