package com.vallelix.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public class UrlUtils {

    public static String TAG = UrlUtils.class.getName();

    /**
     * Reverses parameter encoding.
     *
     * Turns "foo=bar&baz=something%20else" into { "foo": "bar", "baz": "something else" }
     *
     * @param value parameter encoded string
     * @return map of parameter key -> values
     */
    public static Map<String, String> deparam(String value) {
        Map<String, String> result = new LinkedHashMap<>();

        try {
            String[] parts = value.split("&");

            for (String part : parts) {
                int equalIndex = part.indexOf("=");

                if (equalIndex > -1) {
                    String key = URLDecoder.decode(part.substring(0, equalIndex).replace('+', ' '), "UTF-8");
                    String val = URLDecoder.decode(part.substring(equalIndex + 1).replace('+', ' '), "UTF-8");

                    result.put(key, val);
                }
            }
        } catch (UnsupportedEncodingException exception) {
            Log.w(TAG, exception);
        }

        return result;
    }

    /**
     * Returns the URL in a user friendly form by removing the protocol and the trailing slash
     *
     * @param in the string to convert
     * @return a user friendly format
     */
    public static String friendlyUrl(String in) {
        String str = StringsKt.isBlank(in) ? "" : in;

        if (str.startsWith("http://")) {
            str = str.substring(7);
        } else if (str.startsWith("https://")) {
            str = str.substring(8);
        }

        if (str.endsWith("/") && !str.contains("?") && !str.contains("#")) {
            str = str.substring(0, str.length() - 1);
        }

        return str;
    }

    public static String getFragmentParameter(String fragment, String key) {
        if (key == null)
            throw new NullPointerException("key");
        if (fragment == null)
            return null;

        int keylen = fragment.length();
        int keystart = 0;

        while (true) {
            int ampersand = fragment.indexOf('&', keystart);
            int pairend = (ampersand != -1) ? ampersand : keylen;

            int keyend = fragment.indexOf('=', keystart);

            if ((keyend > pairend) || (keyend == -1))
                keyend = pairend;

            if ((keyend - keystart) == key.length() && fragment.regionMatches(keystart, key, 0, key.length())) {
                if (keyend == pairend)
                    return "";

                String val = fragment.substring(keyend + 1, pairend);

                return new String(val.getBytes(), StandardCharsets.UTF_8);
            }

            if (ampersand == -1)
                return null;

            keystart = ampersand + 1;
        }
    }

    /**
     * Turns a Map with key-value pairs into a parameter encoded string.
     *
     * Turns { "foo": "bar", "baz": "something else" } into "foo=bar&baz=something%20else"
     *
     * @param values map of parameter key -> values that should be turned into a parameter string
     * @return parameter encoded string
     */
    public static String param(Map<String, String> values) {
        StringBuilder b = new StringBuilder();

        for (Map.Entry<String, String> value : values.entrySet()) {
            if (b.length() > 0) {
                b.append("&");
            }

            b.append(Uri.encode(value.getKey(), null));

            b.append("=");

            b.append(Uri.encode(value.getValue(), null));
        }

        return b.toString();
    }

    public static String addQueryParam(String urlString, String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return urlString;
        }

        Uri uri = Uri.parse(urlString);
        uri = uri.buildUpon().appendQueryParameter(key, value).build();
        return uri.toString();
    }
}
