/*
 * Request body holding the ApiObject participants to add.
 */
package com.vallelix.api.models

import com.vallelix.model.ApiObject

data class AddParticipantsRequest(val participants: Collection<ApiObject>)
