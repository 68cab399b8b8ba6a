/*
 * Wraps the countryCodeMap property of one ProfileSettingsViewModel as a property object that can
 * read or replace the map on that model instance.
 */
package com.vallelix.viewmodel.user

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ProfileSettingsViewModelGetCodeForCountryClosure(model: ProfileSettingsViewModel) :
    MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as ProfileSettingsViewModel).countryCodeMap

    /**
     * The cast is unchecked for the map's key and value types, and a null value throws before
     * assignment.
     */
    override fun set(value: Any?) {
        (receiver as ProfileSettingsViewModel).countryCodeMap = value as MutableMap<String, String>
    }

    override val name: String
        get() = "countryCodeMap"
    override fun getOwner(): KDeclarationContainer =
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel::class.java)
    /**
     * The descriptor names a getter that takes no arguments and returns java.util.Map.
     */
    override fun getSignature(): String =
        "getCountryCodeMap()Ljava/util/Map;"
}
