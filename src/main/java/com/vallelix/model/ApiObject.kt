/*
 * Implements IApiObject with a type and an eid that Gson maps from the "EID" JSON key.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class ApiObject(@SerializedName("EID") override val eid: String, override val type: String) :
    IApiObject
