/*
 * Static helpers for Android views: dp and pixel conversion by display density, showing and hiding
 * the soft keyboard, colouring system bars, toolbars, text fields and progress bars, enlarging
 * touch targets, popup menus, icon bitmaps and slide animations. The colouring helpers read their
 * colours from the shared NetworkColors instance, and they treat a changed toolbar colour of zero
 * as no change. Touch-area and keyboard helpers post their work to a view's message queue so it
 * runs after pending layout and attachment. The theme switch inside the toolbar helpers only
 * affects views inflated afterwards, so call those helpers before the content view is set.
 */
package com.vallelix.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.StateSet;
import android.view.KeyEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallelix.extensions.ContextExtensionsKt;
import com.vallelix.ui.activities.settings.user.ProfileSettingsActivity;
import com.vallelix.ui.view.SeparatingItemDecoration;

import java.lang.reflect.Field;

import nl.vallelix.ryanco.R;

/**
 * General utility methods related to UI
 */
public class UiUtils {

    /**
     * Fraction of full opacity for selected tab text; 0xFF * 0.7 = 178.5, which the int cast
     * truncates to 178.
     */
    public static final float SELECTED_COLOR_ALPHA = 0.7F;
    public static final String TAG = UiUtils.class.getName();

    public static int convertDpsToPixels(Context context, float dps) {
        return convertDpsToPixels(context.getResources(), dps);
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative results to the nearest pixel, e.g. 4dp at
     * density 2.625 gives 10.5 + 0.5 = 11px.
     */
    public static int convertDpsToPixels(Resources res, float dps) {
        float density = res.getDisplayMetrics().density;
        return (int) (dps * density + 0.5F);
    }

    /**
     * Inverse of convertDpsToPixels with the same rounding, e.g. 11px at density 2.625 gives 4.19
     * + 0.5, which truncates to 4dp.
     */
    public static int convertPixelsToDps(Context context, float pixels) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pixels / density + 0.5F);
    }

    /**
     * Expects target's parent to carry CoordinatorLayout.LayoutParams, otherwise the cast throws;
     * a null target, a missing parent, or a behaviour that is not a BottomSheetBehavior leaves
     * everything unchanged.
     */
    public static void expandBottomSheetFragment(View target) {
        if (target != null && target.getParent() != null) {
            View parent = (View) target.getParent();
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Resolves a dimension attribute of the context's theme to whole pixels, returning 0 when the
     * attribute is not set; the finally block recycles the TypedArray even if lookup throws.
     */
    public static int getThemeAttributeDimensionSize(Context context, int attrId) {
        TypedArray styledAttributes = null;
        try {
            styledAttributes =
                    context.getTheme().obtainStyledAttributes(new int[]{attrId});
            int dimension = styledAttributes.getDimensionPixelSize(0, 0);
            return dimension;
        } finally {
            if (styledAttributes != null) {
                styledAttributes.recycle();
            }
        }
    }

    /**
     * Delegates to the platform so returned ids never clash with ids generated from resources.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * Keeps the RGB channels and replaces only the alpha with 178.
     */
    public static int getTabTextSelectedColor(int originalColor) {
        return ColorUtils.setAlphaComponent(originalColor, (int) (0xFF * SELECTED_COLOR_ALPHA));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Compares the usable display height with the real height, which includes system decorations;
     * e.g. real 2340 and usable 2214 give 126, and equal heights give 0.
     */
    public static int getSoftButtonsBarSizeInPixels(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    public static void showSoftKeyboard(final Context context, final View view) {
        // The 100 ms delay gives the view time to attach before focus is requested and the
        // keyboard is asked for; SHOW_IMPLICIT is a request the system may decline.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100L);
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }

        View currentFocus = activity.getCurrentFocus();

        // With nothing focused, a detached throwaway View stands in so the token lookup and
        // clearFocus below do not hit null.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }

        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

        // Clearing focus after hiding keeps focus-driven UI such as cursors and listeners in step
        // with the hidden keyboard.
        currentFocus.clearFocus();
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (context == null) {
            return;
        }

        // The view must be attached to a window for its token to identify the keyboard's target; a
        // null view does nothing.
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

            view.clearFocus();
        }
    }

    /**
     * Colors the status bar
     *
     * @param activity
     *         Activity calling to color his status bar
     * @param statusBarColor
     *         new color status bar color
     */
    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();

        // When both bars are black the window stops drawing bar backgrounds at all; any other
        // colour needs the flag for setStatusBarColor to take effect. The navigation colour is
        // read from the window now, so set it before calling this.
        if (statusBarColor == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        window.setStatusBarColor(statusBarColor);
    }

    /**
     * Sets the default toolbar elevation of 4dp.
     */
    public static void setToolbarElevation(Toolbar toolbar) {
            // 4dp is converted with the toolbar's own context density.
            int toolbarElevationPixels = UiUtils.convertDpsToPixels(toolbar.getContext(), 4);
            toolbar.setElevation(toolbarElevationPixels);
    }

    /*
        Colors the status bar with the network color and switches to the reversed foreground
            theme when the network changed the toolbar foreground color
    */
    public static void updateToolbarFgAndStatusBarColors(Activity activity) {
        NetworkColors networkColors = NetworkColors.getInstance();

        setStatusBarColor(activity, networkColors.getStatusBarColor());

        // The reversed-foreground theme is applied only when the network supplied a non-zero
        // toolbar foreground colour.
        if (networkColors.getChangedToolbarFgColor() != 0) {
            activity.setTheme(R.style.BaseTheme_MainTheme_WithNavDrawer_FgColorReverse);
        }
    }
    
    public static void updateCollapsingToolbarFgAndStatusBarColors(Activity activity, CollapsingToolbarLayout collapsingToolbarLayout) {
        NetworkColors networkColors = NetworkColors.getInstance();
        
        // A transparent expanded title hides the title until the layout collapses, when the
        // toolbar-coloured scrim and foreground title colour take over.
        collapsingToolbarLayout.setExpandedTitleColor(ContextExtensionsKt.getColorCompat(activity, android.R.color.transparent));
        collapsingToolbarLayout.setContentScrimColor(networkColors.getToolbarBgColor());
        collapsingToolbarLayout.setStatusBarScrimColor(networkColors.getStatusBarColor());
        collapsingToolbarLayout.setCollapsedTitleTextColor(networkColors.getToolbarFgColor());
        
        if (networkColors.getChangedToolbarFgColor() != 0) {
            activity.setTheme(R.style.BaseTheme_MainTheme_WithNavDrawer_FgColorReverse);
        }
    }

    /*
        Colors the toolbar background if the network changed the toolbar background color
           */
    public static void updateToolbarBgColors(final View toolbar) {
        final NetworkColors networkColors = NetworkColors.getInstance();
        int changedToolbarBgColor = networkColors.getChangedToolbarBgColor();

        // A zero colour means the network did not change the background, so the view keeps its
        // existing one.
        if (changedToolbarBgColor != 0) {
            toolbar.setBackgroundColor(changedToolbarBgColor);
        }
    }

    /**
     * Colors the default color of both the label and the input field's currently selected border
     */
    public static void updateTextInputLayoutColors(TextInputLayout textInputLayout, int color) {
        // Writes the private "focusedTextColor" field by reflection; if the library lacks it or
        // access fails, a warning is logged under ProfileSettingsActivity's name and the edit text
        // is still coloured below.
        try {
            Field mFocusedTextColor =
                    TextInputLayout.class.getDeclaredField("focusedTextColor");
            mFocusedTextColor.setAccessible(true);
            mFocusedTextColor.set(textInputLayout, ColorStateList.valueOf(color));
        } catch (Exception e) {
            Logger.reportWarning(ProfileSettingsActivity.class.getSimpleName(),
                    "Exception when styling input field", e);
        }

        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            updateEditTextColors(editText, color);
        }
    }

    /**
     * Colors the default color of the to be colored background drawable
     */
    public static void updateEditTextColors(EditText editText, int color) {
        // API 23 and above swaps in state-based underline drawables; older versions tint the
        // existing background instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            updateEditTextColorsPostMarshmallow(editText, color);
        } else {
            updateEditTextColorsPreMarshmallow(editText, color);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void updateEditTextColorsPostMarshmallow(EditText editText, int color) {
        Context context = editText.getContext();

        Drawable accentDrawable =
                ContextCompat.getDrawable(context, R.drawable.shape_underline_accent);
        Drawable defaultDrawable =
                ContextCompat.getDrawable(context, R.drawable.shape_underline_default);

        if (accentDrawable != null && defaultDrawable != null) {
            Drawable coloredDrawable = DrawableCompat.wrap(accentDrawable);
            // mutate() gives the wrapped drawable its own state so the tint does not spread to
            // other users of the same resource.
            coloredDrawable.mutate();
            DrawableCompat.setTint(coloredDrawable, color);
            // A StateListDrawable picks the first matching entry, so the focused entry must come
            // before the wildcard fallback; if either drawable fails to load the background is
            // left as is.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_focused}, coloredDrawable);
            stateListDrawable.addState(StateSet.WILD_CARD, defaultDrawable);
            ViewCompat.setBackground(editText, stateListDrawable);
        }
    }

    private static void updateEditTextColorsPreMarshmallow(EditText editText, int color) {
        int defaultColor =
                ContextCompat.getColor(editText.getContext(), R.color.grey_light);
        // First match wins here too: focused fields get the given colour, all others grey_light.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{{android.R.attr.state_focused}, StateSet.WILD_CARD},
                new int[]{color, defaultColor});

        ViewCompat.setBackgroundTintList(editText, colorStateList);
    }

    /**
     * Colors the default progress bar color
     */
    public static void setDefaultProgressBarColor(ProgressBar progressBar) {
        // The progress indicator uses the network's toolbar background colour as a single-colour
        // tint.
        ColorStateList colorStateList = ColorStateList.valueOf(
                NetworkColors.getInstance().getToolbarBgColor());
        progressBar.setProgressTintList(colorStateList);
    }

    /**
     * Increases the touchable area of the given target view by modifying its parent touch delegate.
     */
    public static void increaseTouchableArea(final Context context, final View targetView,
                                             final int minimumWidthDp, final int minimumHeightDp) {
        // Either minimum below 1dp is rejected before any work is posted.
        if (minimumWidthDp < 1 || minimumHeightDp < 1) {
            throw new IllegalArgumentException("Width and height must be higher than 1!");
        }

        // A root view's parent is not a View and cannot host a TouchDelegate, so the call only
        // logs and returns.
        if (!(targetView.getParent() instanceof View)) {
            Log.e(TAG, "Could not increase the touchable are of view with id: " + targetView.getId()
                    + " because its parent is not a View");
            return;
        }

        final View parent = (View) targetView.getParent();
        // Posting lets a pending layout pass finish first; if the target still has zero size the
        // runnable gives up without retrying.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect hitRect = new Rect();
                targetView.getHitRect(hitRect);
                int targetViewWidth = hitRect.right - hitRect.left;
                int targetViewHeight = hitRect.bottom - hitRect.top;

                if (targetViewWidth == 0 || targetViewHeight == 0) { // Target view was not laid out yet
                    return;
                }

                int minimumWidthPixels = UiUtils.convertDpsToPixels(context, minimumWidthDp);
                int minimumHeightPixels = UiUtils.convertDpsToPixels(context, minimumHeightDp);

                // Each side grows by half the shortfall, e.g. 30px wide against 48dp at density 2
                // (96px) adds 33px per side, for 96px total; an odd shortfall such as 65 adds 32
                // per side and loses 1px.
                if (targetViewWidth < minimumWidthPixels) {
                    int touchableAreaDifference = (minimumWidthPixels - targetViewWidth) / 2;
                    hitRect.right += touchableAreaDifference;
                    hitRect.left -= touchableAreaDifference;
                }

                if (targetViewHeight < minimumHeightPixels) {
                    int touchableAreaDifference = (minimumHeightPixels - targetViewHeight) / 2;
                    hitRect.bottom += touchableAreaDifference;
                    hitRect.top -= touchableAreaDifference;
                }

                // A parent holds one delegate, so this replaces any delegate set earlier for
                // another child of the same parent.
                TouchDelegate touchDelegate = new TouchDelegate(hitRect, targetView);
                parent.setTouchDelegate(touchDelegate);
            }
        });
    }

    /**
     * Clears the touchable area modifications previously set on given target view
     */
    public static void clearTouchableArea(final View targetView) {
        // Removes whatever delegate the parent holds, including one set for a sibling.
        if (!(targetView.getParent() instanceof View)) {
            Log.e(TAG, "Could not clear the touchable are of view with id: " + targetView.getId()
                    + " because its parent is not a View");
            return;
        }
        final View parent = (View) targetView.getParent();
        // Posting keeps queue order, so a clear issued after increaseTouchableArea runs after that
        // earlier posted runnable.
        parent.post(new Runnable() {
            @Override
            public void run() {
                parent.setTouchDelegate(null);
            }
        });
    }

    /**
     * Convenience method for creating a pop up menu for given anchor view
     * @param menuId the menu resource id
     * @param anchor the view that displays the popup menu
     * @param listener the listener of the created menu
     */
    public static void createPopupMenu(Activity activity, int menuId, final View anchor, PopupMenu.OnMenuItemClickListener listener) {
        // The menu is built once here and the same instance is shown on every click; this replaces
        // any click listener already on the anchor.
        final PopupMenu popupMenu = getPopupMenu(activity, menuId, anchor, listener);
        anchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                popupMenu.show();
            }
        });
    }

    /**
     * Convenience method for creating a pop up menu for given anchor view
     * @param menuId the menu resource id
     * @param anchor the view that displays the popup menu
     * @param listener the listener of the created menu
     */
    public static PopupMenu getPopupMenu(Activity activity, int menuId,
                                         final View anchor, PopupMenu.OnMenuItemClickListener listener) {
        // Menu items are inflated from the given resource, and the listener receives item clicks;
        // the menu is not shown here.
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.inflate(menuId);
        popupMenu.setOnMenuItemClickListener(listener);
        return popupMenu;
    }

    public static SeparatingItemDecoration getThinItemSeparator(Context context) {
        // The separator drawable is inset 16dp from the left edge and untouched on the other
        // sides.
        SeparatingItemDecoration separatingItemDecoration = new SeparatingItemDecoration(context, 1);
        Drawable thinListItemSeparator = ContextCompat.getDrawable(context, R.drawable.thin_list_item_separator);
        Drawable inset = new InsetDrawable(thinListItemSeparator, convertDpsToPixels(context, 16), 0, 0, 0);
        separatingItemDecoration.setDrawable(inset);
        return separatingItemDecoration;
    }

    public static Drawable createDrawableForIcon(Context context, String stringIcon, float widthDps, float textSizePx) {

        int width = UiUtils.convertDpsToPixels(context, widthDps);

        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSizePx);
        textPaint.setTypeface(TypefaceUtils.getTypefaceAwesome(context));

        // widthDps sets both sides, so the bitmap is square.
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Align.CENTER centres the glyph horizontally; ascent is negative, so subtracting half of
        // descent plus ascent moves the baseline below the middle, e.g. 100px with ascent -30 and
        // descent 8 gives 50 + 11 = 61.
        canvas.drawText(stringIcon, canvas.getWidth() / 2,
                (int) (canvas.getHeight() / 2 - ((textPaint.descent() + textPaint.ascent()) / 2)), textPaint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void animateViewVisibilitySliding(final View view, final int visibility) {
        // A view already at the requested visibility is neither changed nor animated.
        if (view.getVisibility() == visibility) {
            return;
        }
        if (visibility == View.VISIBLE) {
            // Showing the view first makes its slide back down visible.
            view.setVisibility(visibility);
        }
        // Hiding slides the view up by its own height and showing returns it to 0; only the end
        // value is given, so each slide starts from the current translationY.
        float elapsedDistance = visibility == View.VISIBLE ? 0 : -view.getHeight();

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", elapsedDistance);
        objectAnimator.removeAllListeners();
        objectAnimator.setDuration(600);
        // For hiding, visibility changes only when the animation ends, so the view stays visible
        // while it slides out.
        if (visibility != View.VISIBLE) {
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(visibility);
                }
            });
        }
        objectAnimator.start();
    }

    /**
     * Tints the background of the given field with the error color
     */
    public static void setBackgroundErrorColor(TextInputEditText editText) {
        // Tints the current background with the error colour for every state; mutate() keeps the
        // tint off other users of the same drawable, and each call wraps the previous background
        // again.
        Drawable background = editText.getBackground();
        Drawable coloredDrawable = DrawableCompat.wrap(background);
        coloredDrawable.mutate();
        DrawableCompat.setTint(coloredDrawable,
                ContextCompat.getColor(editText.getContext(), R.color.error));
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(StateSet.WILD_CARD, coloredDrawable);
        ViewCompat.setBackground(editText, stateListDrawable);
    }

    /*
     * Convenience to check that keyboard action is either "go" or "enter" (done-action is mapped to these messages by Android)
     */
    public static boolean isKeyboardActionGoOrEnter(int actionId, KeyEvent event) {
        boolean isGoAction = (actionId == EditorInfo.IME_ACTION_GO);
        // Enter arrives as IME_NULL with a key event, and a null event is not treated as Enter.
        boolean isEnterKeyPressed = (actionId == EditorInfo.IME_NULL) && event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;

        return isGoAction || isEnterKeyPressed;
    }
}
