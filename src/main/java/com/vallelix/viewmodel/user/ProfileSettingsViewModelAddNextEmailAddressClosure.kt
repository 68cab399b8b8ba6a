/*
 * Puts email addresses in order by their primary flag alone, so the other fields never affect
 * where an address ends up in a sort.
 */
package com.vallelix.viewmodel.user

import com.vallelix.model.User

// Sorts primary email addresses before non-primary ones.
internal object ProfileSettingsViewModelAddNextEmailAddressClosure : Comparator<User.EmailAddress> {
    override fun compare(o1: User.EmailAddress, o2: User.EmailAddress): Int {
        // Two primaries or two non-primaries compare as equal, so the sort decides their order
        // relative to each other.
        return if (o1.isPrimary && !o2.isPrimary) { -1 } else if (!o1.isPrimary && o2.isPrimary) { 1 } else { 0 }
    }
}
