/*
 * Wraps the networkEid property of one ProfileSettingsViewModel as a property object that reads or
 * replaces that string on the given model instance.
 */
package com.vallelix.viewmodel.user

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ProfileSettingsViewModelUpdateUserClosure2(model: ProfileSettingsViewModel) :
    MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as ProfileSettingsViewModel).networkEid

    /**
     * A null value or one that is not a String throws at the cast, before networkEid is assigned.
     */
    override fun set(value: Any?) {
        (receiver as ProfileSettingsViewModel).networkEid = value as String
    }

    override val name: String
        get() = "networkEid"
    override fun getOwner(): KDeclarationContainer =
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel::class.java)
    override fun getSignature(): String =
        "getNetworkEid()Ljava/lang/String;"
}
