package com.vallelix.ui.view.actionItemBadge;

import android.app.Activity;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.vallelix.extensions.ContextExtensionsKt;

import nl.vallelix.ryanco.R;

/**
 * This Utility class helps to update the counting content of the Action Item Badge in Toolbar.
 * The Action Item Badge simulates the utility of the notification badges, which indicates
 * the number of new events associated to the menu item.
 */

public class ActionItemBadge {

    /**
     * Sets up the menu item with a Icon, Content Description and Counter values in the Flat Badge Design for the
     * Toolbar
     *
     * @param activity            The current activity
     * @param menuItem            The menu item to display the Badge
     * @param iconResource        The Drawable or Lottie animation resource
     * @param iconContentDescription Icon description
     * @param counter             The counter number to display
     */
    public static void update(final Activity activity, final MenuItem menuItem, final int iconResource, final String iconContentDescription, int counter) {
        update(activity, menuItem, iconResource, iconContentDescription, counter, false);
    }

    /**
     * Sets up the menu item with a Icon, Content Description and Counter values in the Flat Badge Design for the
     * Toolbar
     *
     * @param activity            The current activity
     * @param menuItem            The menu item to display the Badge
     * @param iconResource        The Drawable or Lottie animation resource
     * @param iconContentDescription Icon description
     * @param counter             The counter number to display
     * @param isAnimationResource The Lottie animation resource flag - false for drawable resource
     */
    public static void update(final Activity activity, final MenuItem menuItem, final int iconResource, final String iconContentDescription, int counter,
                              boolean isAnimationResource) {
        if (menuItem == null) {
            return;
        }

        FrameLayout actionItemLayout = (FrameLayout) menuItem.getActionView();

        if (iconResource != 0) {
            LottieAnimationView imageView = actionItemLayout.findViewById(R.id.menu_badge_icon);

            if (isAnimationResource) {
                setupAnimatedBadgeView(imageView, iconResource);
            } else {
                setupBadgeView(imageView, iconResource);
            }

            imageView.setContentDescription(iconContentDescription);
        }

        TextView badgeTextView = actionItemLayout.findViewById(R.id.menu_badge);
        String newContent = String.valueOf(counter);
        badgeTextView.setText(newContent);

        if (counter <= 0) {
            badgeTextView.setVisibility(View.GONE);
        } else {
            badgeTextView.setVisibility(View.VISIBLE);
        }

        actionItemLayout.setOnClickListener(v -> activity.onOptionsItemSelected(menuItem));
    }

    /**
     * Updates the current counter number displayed
     *
     * @param menuItem The menu item which the Badge is being displayed
     * @param counter  The counter number to display
     */
    public static void update(final MenuItem menuItem, int counter) {
        if (menuItem == null) {
            return;
        }

        FrameLayout actionItemLayout = (FrameLayout) menuItem.getActionView();
        TextView badgeTextView = actionItemLayout.findViewById(R.id.menu_badge);

        if (counter <= 0) {
            badgeTextView.setVisibility(View.GONE);
        } else {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setText(String.valueOf(counter));
        }
    }

    /**
     * Starts the badge icon animation, unless it is already running
     *
     * @param menuItem The menu item which the Badge is being displayed
     * @param repeat   The number of times the animation should repeat
     */
    public static void startRepeatingAnimation(final MenuItem menuItem, int repeat) {
        if (menuItem == null) {
            return;
        }

        FrameLayout actionItemLayout = (FrameLayout) menuItem.getActionView();
        LottieAnimationView imageAnimationView = actionItemLayout.findViewById(R.id.menu_badge_icon);

        if (!imageAnimationView.isAnimating()) {
            imageAnimationView.setRepeatCount(repeat);
            imageAnimationView.playAnimation();
        }
    }

    /**
     * Cancels the badge icon animation
     *
     * @param menuItem The menu item which the Badge is being displayed
     */
    public static void stopRepeatingAnimation(final MenuItem menuItem) {
        if (menuItem == null) {
            return;
        }

        FrameLayout actionItemLayout = (FrameLayout) menuItem.getActionView();
        LottieAnimationView imageAnimationView = actionItemLayout.findViewById(R.id.menu_badge_icon);

        imageAnimationView.cancelAnimation();
    }

    private static void setupBadgeView(LottieAnimationView imageView, int iconResource) {
        imageView.setImageResource(iconResource);
    }

    private static void setupAnimatedBadgeView(LottieAnimationView imageView, int iconResource) {
        imageView.setAnimation(iconResource);
        int iconColor = ContextExtensionsKt.getColorCompat(imageView.getContext(), R.color.white);
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
        KeyPath keyPath    = new KeyPath("**");
        LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(colorFilter);
        // pass dynamic color filter with all-matching key path
        imageView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback);
    }
}
