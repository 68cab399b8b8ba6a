package com.vallelix.ui.activities

/**
 * Implement to receive an [ActivityConfiguration]
 */
interface ActivityConfigurationReceiver {

    fun update(configuration: ActivityConfiguration)
}
