package com.vallelix.model

/**
 * Country representation
 * @param code Country code
 * @param name Name of the country
 * @param idd International dialing code
 */
data class Country @JvmOverloads constructor(val code: String, val name: String, val idd: String? = null)
