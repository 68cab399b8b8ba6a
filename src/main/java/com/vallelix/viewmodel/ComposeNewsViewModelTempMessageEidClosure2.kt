/*
 * Produces a temporary eid: "new_" followed by the current epoch time in milliseconds.
 */
package com.vallelix.viewmodel

internal object ComposeNewsViewModelTempMessageEidClosure2 : () -> String {
    override operator fun invoke(): String {
        return "new_" + System.currentTimeMillis()
    }
}
