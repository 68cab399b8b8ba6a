/*
 * Collects type, permission and custom conditions through a builder block and decides whether one
 * message meets them all. byType, byPermission and custom fill three sets, and each repeated call
 * adds to what earlier calls stored. isAllowed then checks the message against whatever was
 * collected, and any empty set counts as no restriction.
 */
package com.vallelix.ui.fragments.options.message

import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.fragments.options.RuleMarker
import com.vallelix.ui.fragments.options.RuleType

@RuleMarker
class Rule(private val messageModel: MessageModel) {
    val types: MutableSet<MessageModel.Type> = mutableSetOf()
    val permissions: MutableSet<MessageModel.MessagePermission> = mutableSetOf()
    val custom: MutableSet<Boolean> = mutableSetOf()

    /**
     * The entries the block collects are added to types, and calls accumulate.
     */
    fun byType(init: RuleType<MessageModel.Type>.() -> Unit) {
        with(RuleType<MessageModel.Type>().apply(init)) {
            this@Rule.types.addAll(this)
        }
    }

    fun byPermission(init: RuleType<MessageModel.MessagePermission>.() -> Unit) {
        with(RuleType<MessageModel.MessagePermission>().apply(init)) {
            this@Rule.permissions.addAll(this)
        }
    }

    /**
     * The block runs right away, not in isAllowed. The set can hold only true and false, so a
     * later duplicate result is dropped.
     */
    fun custom(block: () -> Boolean) {
        custom.add(block())
    }


    // Allowed only when the type matches, every permission is granted and the first custom check passes
    fun isAllowed(): Boolean {
        val requirements = mutableListOf<Boolean>()

        requirements.add(
            if (types.isNotEmpty()) {
                messageModel.type in types
            } else true
        )

        requirements.add(
            if (custom.isNotEmpty()) {
                custom.first()
            } else true
        )

        // A permission the message lacks ends the check with false before the other requirements
        // are combined.
        if (permissions.isNotEmpty()) {
            permissions.forEach {
                if (!messageModel.permissions.contains(it.permission)) return false
            }
        }

        // The list always has exactly two entries here, so the result is the AND of the type and
        // custom checks.
        return requirements.let { list ->
            if (list.isNotEmpty()) list.reduce { req1, req2 -> req1 && req2 }
            else true
        }
    }
}
