/*
 * Exposes a native horizontal progress bar to React Native under the name
 * RCTHorizontalProgressBar. Each instance is inflated from a layout resource, and its inner
 * ProgressBar is given the app's default colour before React receives the view.
 */
package com.vallelix.controller.reactnative;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.vallelix.util.UiUtils;

import nl.vallelix.ryanco.R;

public class HorizontalProgressBarManager extends SimpleViewManager<View> {

	@Override
	public String getName() {
		// JavaScript components refer to this native view by this exact string, so renaming it
		// breaks the lookup on that side.
		return "RCTHorizontalProgressBar";
	}

	@Override
	public View createViewInstance(ThemedReactContext reactContext) {
		LayoutInflater inflater = (LayoutInflater) reactContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the returned root view carries no parent layout parameters
		// until React attaches it.
		final View view = inflater.inflate(R.layout.view_horizontal_progress_bar, null);

		ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.horizontalProgressBar);
		// Colour is applied once per created instance, so every bar starts with the default
		// colour.
		UiUtils.setDefaultProgressBarColor(progressBar);

		return view;
	}
}
