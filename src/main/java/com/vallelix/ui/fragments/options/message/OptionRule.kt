/*
 * Creates a Rule for the message and runs the builder block on it.
 */
package com.vallelix.ui.fragments.options.message

import com.vallelix.model.domain.MessageModel

fun buildRule(messageModel: MessageModel, init: Rule.() -> Unit): Rule =
    Rule(messageModel).apply(init)
