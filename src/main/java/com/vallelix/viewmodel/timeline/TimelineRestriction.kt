/*
 * Kinds of restriction that can replace a timeline, delivered through
 * TimelineResult.TimelineRestricted.
 */
package com.vallelix.viewmodel.timeline

sealed class TimelineRestriction {
    object BlockedForExternalUser : TimelineRestriction()
    object AnonymizedProfile : TimelineRestriction()
    object Unrestricted : TimelineRestriction()
}
