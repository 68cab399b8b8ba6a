/*
 * Two-valued flag telling whether a feature announcement is available.
 */
package com.vallelix.usecase

enum class FeatureAnnouncementAvailability {
    NOT_AVAILABLE,
    AVAILABLE
}
