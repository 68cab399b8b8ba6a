package com.vallelix.api;

import android.text.TextUtils;

import com.vallelix.VallelixApplication;
import com.vallelix.model.AppEntry;
import com.vallelix.model.Application;
import com.vallelix.model.MainMenuAppEntry;
import com.vallelix.model.ModelExtensions;
import com.vallelix.util.UiUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiJsonResponseParsers {
	/**
	 * Make the list of entries for applications to be shown in the main apps menu.
	 *
	 * @param apps The list of parsed Application objects
	 * @return A map with generated View IDs of the menu entries as keys,
	 * and MainMenuAppEntry (populated with parsed data of each of the Application apps) as values.
	 */
	public static Map<Integer, MainMenuAppEntry> makeMainMenuAppEntries(List<Application> apps) {
		Map<Integer, MainMenuAppEntry> appUnits = new LinkedHashMap<>();
		if (apps == null) return appUnits;
		for (Application app : apps) {
			if (app.getEntries() == null) continue;
			Application.Entry appEntry = getBestAppEntry(app.getEntries(), true);
			if (appEntry != null) {
				int itemViewId = UiUtils.generateViewId();
				MainMenuAppEntry menuAppEntryObject = createMainMenuAppEntry(itemViewId, appEntry, app.getEid());
				if (menuAppEntryObject != null) {
					appUnits.put(itemViewId, menuAppEntryObject);
				}
			}
		}
		return appUnits;
	}

	/**
	 * Parse the API Application entry to AppEntry model
	 *
	 * @param appEntryModel The Application entry to convert
	 * @param appEid        The eid of the application the entry belongs to
	 * @return an AppEntry as extracted from the Application entry
	 */
	public static AppEntry getAppEntry(Application.Entry appEntryModel, String appEid) {
		AppEntry.AppType appType;
		if (appEntryModel.getDevices().equals("android")) {
			appType = AppEntry.AppType.EXTERNAL_ANDROID;
		} else if (appEntryModel.getPosition().equals("main")) {
			appType = AppEntry.AppType.INTERNAL_WEB;
		} else {
			appType = AppEntry.AppType.EXTERNAL_WEB;
		}
		return new AppEntry(appEid, appEntryModel.getUrl(), appEntryModel.getFallbackUrl(), appType);
	}

	/**
	 * Get the first matching entry considering the requirements
	 *
	 * @param entries          - the app entries
	 * @param requireMenuEntry - if only entry with has_menu_entry should be considered
	 * @return best matching app entry or null if no match
	 */
	public static Application.Entry getBestAppEntry(List<Application.Entry> entries, boolean requireMenuEntry) {
		Map<String, Integer> devicesWeight = new HashMap<>(3);
		devicesWeight.put("android", 1);
		devicesWeight.put("phone", 2);
		devicesWeight.put("all", 3);

		Application.Entry bestEntry = null;
		for (Application.Entry entry : entries) {
			if (requireMenuEntry && !entry.getHasMenuItem()) continue;

			String devices = entry.getDevices();
			String position = entry.getPosition();
			if (!TextUtils.isEmpty(devices) && !TextUtils.isEmpty(position)
					&& devicesWeight.containsKey(devices)
					&& (position.equals("main") || position.equals("external"))) {
				//compare devices weights only if both are valid
				if (bestEntry == null || (devicesWeight.get(devices) < devicesWeight.get(bestEntry.getDevices()))) {
					bestEntry = entry;
				}
			}
		}

		return bestEntry;
	}

	/**
	 * Create MainMenuAppEntry model for an application entry
	 *
	 * @param itemViewId  the ViewId assigned to the menu entry being created
	 * @param entry       The Application.Entry object
	 * @param appUnitEid  The eid of the application the entry belongs to
	 *
	 * @return A MainMenuAppEntry model object.
	 */
	private static MainMenuAppEntry createMainMenuAppEntry(int itemViewId, Application.Entry entry, String appUnitEid) {
		String appName = ModelExtensions.findLabel(entry, VallelixApplication.getDefaultLocaleTag());
		appName = appName == null ? "app" : appName;

		AppEntry appEntryObject = getAppEntry(entry, appUnitEid);
		return new MainMenuAppEntry(appName, entry.getIcon(), itemViewId, appEntryObject);
	}
}
