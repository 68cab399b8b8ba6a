/*
 * Creates a Rule for the given group and runs the init block on it.
 */
package com.vallelix.ui.fragments.options.group

import com.vallelix.model.domain.GroupModel

inline fun buildGroupOptionRule(
    groupModel: GroupModel,
    init: Rule.() -> Unit
): Rule = Rule(groupModel).apply(init)
