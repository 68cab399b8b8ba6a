/*
 * Extends Message with a read-only RestrictableModel.State that every implementer must supply.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.RestrictableModel

interface Restrictable : Message {
    val restrictionState: RestrictableModel.State
}
