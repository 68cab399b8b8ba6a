/*
 * Binds to one ConversationViewModel and exposes its networkEid as a mutable property reference:
 * get reads the field, set casts the value to String and writes it.
 */
package com.vallelix.viewmodel.conversation

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ConversationViewModelLoadGroupConversationDetailsClosure(p: ConversationViewModel) : MutablePropertyReference0Impl(p,
    ConversationViewModel::class.java, "networkEid", "getNetworkEid()Ljava/lang/String;", 0) {
    override fun get() = (receiver as ConversationViewModel).networkEid

    override fun set(value: Any?) {
        (receiver as ConversationViewModel).networkEid = value as String
    }
}
