/*
 * Wraps the activeUser property of one ProfileSettingsViewModel as a property object, so code
 * holding it reads or replaces the user on that model.
 */
package com.vallelix.viewmodel.user

import com.vallelix.model.User
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ProfileSettingsViewModelOnBirthdayClickedClosure(model: ProfileSettingsViewModel) :
    MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as ProfileSettingsViewModel).activeUser

    /**
     * A null value or one that is not a User makes the cast throw, which leaves activeUser
     * unchanged.
     */
    override fun set(value: Any?) {
        (receiver as ProfileSettingsViewModel).activeUser = value as User
    }

    override val name: String
        get() = "activeUser"
    override fun getOwner(): KDeclarationContainer =
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel::class.java)
    override fun getSignature(): String =
        "getActiveUser()Lcom/vallelix/model/User;"
}
