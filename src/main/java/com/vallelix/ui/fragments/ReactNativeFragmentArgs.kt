/*
 * Carries one string argument to a fragment through a Bundle: toBundle stores it under the
 * "activity" key, and fromBundle reads it back, using "InboxActivity" when the key is absent.
 */
package com.vallelix.ui.fragments

import android.os.Bundle

data class ReactNativeFragmentArgs(val activity: String = "InboxActivity") {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("activity", this.activity)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReactNativeFragmentArgs {
            bundle.classLoader = ReactNativeFragmentArgs::class.java.classLoader
            val __activity : String?
            if (bundle.containsKey("activity")) {
                __activity = bundle.getString("activity")
                // A key that is present but holds null throws instead of falling back to the
                // default.
                if (__activity == null) {
                    throw IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.")
                }
            } else {
                __activity = "InboxActivity"
            }
            return ReactNativeFragmentArgs(__activity)
        }
    }
}
