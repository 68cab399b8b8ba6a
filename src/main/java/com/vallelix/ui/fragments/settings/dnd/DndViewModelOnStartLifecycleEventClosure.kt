/*
 * Exposes DndViewModel.networkEid as a mutable property reference bound to one model, so get and
 * set read and write that model's field.
 */
package com.vallelix.ui.fragments.settings.dnd

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to DndViewModel.networkEid, used to check whether it is initialized
internal class DndViewModelOnStartLifecycleEventClosure(model: DndViewModel) :
    MutablePropertyReference0(model) {
    override val name: String
        get() = "networkEid"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(DndViewModel::class.java)

    override fun getSignature(): String = "getNetworkEid()Ljava/lang/String;"

    override fun get(): Any? = (receiver as DndViewModel).networkEid

    /**
     * The value is cast to String, so a null or non-String value throws.
     */
    override fun set(value: Any?) {
        (receiver as DndViewModel).networkEid = value as String
    }
}
