package com.vallelix.util;

public class ValidationUtils {

    /**
     * Checks whether the provided email is a valid string
     */
    public static boolean isValidEmail(String email) {
        int atIndex = email.indexOf('@');
        int lastDotIndex = email.lastIndexOf('.');
        int spaceIndex = email.indexOf(' ');
        if (atIndex > 0 && lastDotIndex > atIndex + 1
                && lastDotIndex < email.length() - 2 && spaceIndex == -1) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether the provided password is a valid string
     */
    public static boolean isValidPassword(String password) {
        if (password.length() > 7) {
            return true;
        } else {
            return false;
        }
    }
}
