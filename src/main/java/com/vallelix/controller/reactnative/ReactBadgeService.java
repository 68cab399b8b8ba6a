/*
 * Lets JavaScript push two unread counts, coalesced alerts and conversations, into the injected
 * BadgeService. Each setter posts its call to the UI queue thread, so the BadgeService is updated
 * there rather than on the JavaScript bridge thread that invoked it.
 */
package com.vallelix.controller.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.vallelix.VallelixApplication;
import com.vallelix.service.BadgeService;

import javax.inject.Inject;

@ReactModule(name = ReactBadgeService.NAME)
public class ReactBadgeService extends ReactContextBaseJavaModule {
    public static final String NAME = "SABadgeService";
	@Inject
	BadgeService badgeService;

	public ReactBadgeService(ReactApplicationContext reactContext) {
		super(reactContext);
		// Fills badgeService from the application component before any setter can be called.
		VallelixApplication.getAppComponent().inject(this);
	}

	@Override
	public String getName() {
        return NAME;
	}

	@ReactMethod
	public void setNumUnreadAlertsCoalesced(final int numUnreadAlertsCoalesced) {
		// The count is captured as a final parameter so the posted Runnable can read it later.
		getReactApplicationContext().runOnUiQueueThread(new Runnable() {
			@Override
			public void run() {
				badgeService.setNumUnreadAlertsCoalesced(numUnreadAlertsCoalesced);
			}
		});
	}

	@ReactMethod
	public void setNumUnreadConversations(final int numUnreadConversations) {
		getReactApplicationContext().runOnUiQueueThread(new Runnable() {
			@Override
			public void run() {
				badgeService.setNumUnreadConversations(numUnreadConversations);
			}
		});
	}
}
