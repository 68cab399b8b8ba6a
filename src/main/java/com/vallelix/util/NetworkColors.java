/*
 * Derives the app's colour scheme from the current network's theme and falls back to colour
 * resources when there is no network or no header colour. getInstance lazily builds one shared
 * object from the stored network id and the database. The constructor loads the theme defaults
 * first, and updateColorsFromNetwork then compares against them, so that order must hold. A
 * toolbar override field holds 0 when it matches the theme, and the getters then return the theme
 * default. getColorDarkness picks black or white toolbar text, and alterColor derives the status
 * bar colour from the header colour.
 */
package com.vallelix.util;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.tabs.TabLayout;
import com.vallelix.VallelixApplication;
import com.vallelix.dagger.components.AppComponent;
import com.vallelix.model.Network;
import com.vallelix.storage.IDBHandler;

import nl.vallelix.ryanco.R;

public class NetworkColors {
    public enum ColorFlag {LIGHT, DARK}

    /**
     * Cached shared instance. Once it is set, getInstance returns it without reading the stored
     * network again.
     */
    private static NetworkColors networkColors;

    // Theme
    private int themePrimaryTextColor;
    private int themeNewsBodyTextColor;
    private int themeToolbarBgColor;
    private int themeToolbarFgColor;

    // Network
    private int networkLinkColor;
    private int networkButtonColor;

    // Changed
    private int changedToolbarBgColor;
    private int changedToolbarFgColor;
    private int statusBarColor;

    /**
     * The network lookup and construction happen only on the first call. If no network id is
     * stored, the null network yields theme defaults.
     */
    public static NetworkColors getInstance() {
        Context context = VallelixApplication.getApplication();
        AppComponent appComponent = VallelixApplication.getAppComponent();

        if (networkColors == null) {
            String networkEid = appComponent.getSharedStorageUtils().getNetworkEid();
            IDBHandler dbHandler = appComponent.dbHandler();
            Network network = networkEid != null ? dbHandler.getNetwork(networkEid) : null;
            networkColors = new NetworkColors(context, network);
        }

        return networkColors;
    }

    public NetworkColors(Context context, Network network) {
        initDefaultColors(context);
        updateColorsFromNetwork(context, network);
    }

    private void initDefaultColors(Context context) {
        themePrimaryTextColor = ContextCompat.getColor(context, R.color.message_primary_text_color);
        themeNewsBodyTextColor = ContextCompat.getColor(context, R.color.message_news_text_color);
        themeToolbarBgColor = ContextCompat.getColor(context, R.color.main_toolbar_background);
        themeToolbarFgColor = ContextCompat.getColor(context, R.color.main_toolbar_foreground);
    }

    /**
     * Example: for a network header of "#FFFFFF", luminance is 1.0, above 0.65, so the flag is
     * LIGHT and the foreground is black. If the theme toolbar is DARK, the flags differ, so black
     * becomes the foreground override.
     */
    public void updateColorsFromNetwork(Context context, Network network) {
        ColorFlag toolbarColorFlag = getColorDarkness(themeToolbarBgColor);
        String networkToolbarColor = network != null ? network.getTheme().getHeaderColor() : null;
        // An absent or empty header colour falls back to the theme toolbar colour, which makes
        // changedToolbarBgColor 0 below.
        int networkToolbarColorIntVal = networkToolbarColor != null && !networkToolbarColor.isEmpty() ? Color.parseColor(networkToolbarColor) :  themeToolbarBgColor;
        ColorFlag networkToolbarColorFlag = getColorDarkness(networkToolbarColorIntVal);
        int networkToolbarFgColorIntVal = networkToolbarColorFlag == ColorFlag.LIGHT ? Color.BLACK : Color.WHITE;

        // 0 means no override; getToolbarBgColor then returns the theme colour.
        changedToolbarBgColor =
                networkToolbarColorIntVal != themeToolbarBgColor ? networkToolbarColorIntVal : 0;

        // The foreground is overridden only when the header's light/dark class differs from that
        // of the theme toolbar.
        changedToolbarFgColor =
                networkToolbarColorFlag == toolbarColorFlag ? 0 : networkToolbarFgColorIntVal;

        // Especially 'black' could be a network color, so that it is not overwritten, it needs to be validated here
        int statusBarColorIntVal = networkToolbarColorIntVal == Color.BLACK ? Color.BLACK : networkToolbarColorIntVal;
        // For black, LIGHT maps the HSV value 0 to 0.2, a dark grey. Every other colour goes
        // through DARK, which scales its value by 0.8.
        ColorFlag statusBarColorFlag = networkToolbarColorIntVal == Color.BLACK ? ColorFlag.LIGHT : ColorFlag.DARK;

        statusBarColor = alterColor(statusBarColorFlag, statusBarColorIntVal);

        // Link and button colours are parsed from the network theme whenever a network exists, and
        // come from resources otherwise.
        networkLinkColor = network != null ? Color.parseColor(network.getTheme().getLinkColor()) : ContextCompat.getColor(context, R.color.linkColor);
        networkButtonColor = network != null ? Color.parseColor(network.getTheme().getButtonColor()) : ContextCompat.getColor(context, R.color.buttonPrimary);
    }

    public int getNetworkLinkColor() {
        return networkLinkColor;
    }

    public int getNetworkButtonColor() {
        return networkButtonColor;
    }

    public int getThemeNewsBodyTextColor() {
        return themeNewsBodyTextColor;
    }

    public int getThemePrimaryTextColor() {
        return themePrimaryTextColor;
    }

    public int getChangedToolbarBgColor() {
        return changedToolbarBgColor;
    }

    /**
     * Turns the 0 "no override" marker back into the theme default.
     */
    public int getToolbarBgColor() {
        return changedToolbarBgColor == 0 ?
                themeToolbarBgColor : changedToolbarBgColor;
    }

    public Integer getChangedToolbarFgColor() {
        return changedToolbarFgColor;
    }

    public int getToolbarFgColor() {
        return changedToolbarFgColor == 0 ?
                themeToolbarFgColor : changedToolbarFgColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Works in HSV and changes only the value (brightness) channel. DARK multiplies it by 0.8, so
     * 0.5 becomes 0.4. LIGHT maps v to 0.8v + 0.2, so 0.5 becomes 0.6 and 1.0 stays 1.0. A null
     * flag returns 0.
     */
    public static int alterColor(ColorFlag colorFlag, int srcColor) {
        int tgtColor = 0;

        if (colorFlag == ColorFlag.DARK) {
            float[] hsv = new float[3];
            Color.colorToHSV(srcColor, hsv);
            hsv[2] *= 0.8f;
            tgtColor = Color.HSVToColor(hsv);
        } else if (colorFlag == ColorFlag.LIGHT) {
            float[] hsv = new float[3];
            Color.colorToHSV(srcColor, hsv);
            hsv[2] = hsv[2] * 0.8f + 0.2f;
            tgtColor = Color.HSVToColor(hsv);
        }

        return tgtColor;
    }

    /**
     * Linearises each 0–255 channel and sums them with luminance weights; only values above 0.65
     * count as LIGHT. Example: grey 128 gives 128/255 ≈ 0.502, then ((0.502 + 0.055) / 1.055)^2.4
     * ≈ 0.216 per channel, for a luminance of about 0.216, which is DARK.
     */
    public static ColorFlag getColorDarkness(int color) {
        double red = Color.red(color) / 255.0;
        double green = Color.green(color) / 255.0;
        double blue = Color.blue(color) / 255.0;

        red = (red <= 0.03928) ? red / 12.92 : Math.pow((red + 0.055) / 1.055, 2.4);
        green = (green <= 0.03928) ? green / 12.92 : Math.pow((green + 0.055) / 1.055, 2.4);
        blue = (blue <= 0.03928) ? blue / 12.92 : Math.pow((blue + 0.055) / 1.055, 2.4);

        double luminance = 0.2126 * red + 0.7152 * green + 0.0722 * blue;

        return luminance > 0.65 ? ColorFlag.LIGHT : ColorFlag.DARK;
    }


    public static void setToolbarColors(Toolbar toolbar, TabLayout tabs) {
        NetworkColors networkColors = NetworkColors.getInstance();
        int toolbarBgColor = networkColors.getToolbarBgColor();
        int toolbarFgColor = networkColors.getToolbarFgColor();

        toolbar.setBackgroundColor(toolbarBgColor);
        toolbar.setTitleTextColor(toolbarFgColor);
        tabs.setBackgroundColor(toolbarBgColor);
        // Unselected tab text uses the foreground colour at alpha 178 of 255, about 70% opacity.
        // The selected tab uses it fully opaque.
        tabs.setTabTextColors(ColorUtils.setAlphaComponent(toolbarFgColor, 178), toolbarFgColor);
    }
}
