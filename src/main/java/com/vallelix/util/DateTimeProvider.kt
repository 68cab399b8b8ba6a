/*
 * Supplies the system default time zone, read again on every access.
 */
package com.vallelix.util

import org.threeten.bp.ZoneId

class DateTimeProvider {

    val defaultZoneId: ZoneId
        get() = ZoneId.systemDefault()
}
