/*
 * Supplies a general-purpose number formatter for the default locale.
 */
package com.vallelix.dagger.modules;

import java.text.NumberFormat;

public class NumberFormatterModule {
    NumberFormat providesNumberFormat(){
        return NumberFormat.getNumberInstance();
    }
}
