// Stand-in for Urban Airship's UAStringUtil (Urban Airship is not served; see README).
package com.urbanairship.util;

public class UAStringUtil {
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
