/*
 * Holds a shared property key constant, usable without an instance.
 */
package com.vallelix.usecase.kvi

interface Properties {
    companion object {
        const val APP_ID = "appId"
    }
}
