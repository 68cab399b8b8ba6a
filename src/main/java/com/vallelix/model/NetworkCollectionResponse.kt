/*
 * Holds a Gson-parsed network list under the "_embedded" key; only networks is public, the wrapper
 * stays private.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class NetworkCollectionResponse(
    @SerializedName("_embedded")
    private val embedded: Embedded
) {
    data class Embedded(
        val networks: List<Network>
    )

    val networks get() = embedded.networks
}
