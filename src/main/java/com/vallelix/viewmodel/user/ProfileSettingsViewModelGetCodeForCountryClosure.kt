package com.vallelix.viewmodel.user

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ProfileSettingsViewModelGetCodeForCountryClosure(model: ProfileSettingsViewModel) :
    MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as ProfileSettingsViewModel).countryCodeMap

    override fun set(value: Any?) {
        (receiver as ProfileSettingsViewModel).countryCodeMap = value as Map<String, String>
    }

    override val name: String
        get() = "countryCodeMap"
    override val owner: KDeclarationContainer
        get() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel::class.java)
    override val signature: String
        get() = "getCountryCodeMap()Ljava/util/Map;"
}
