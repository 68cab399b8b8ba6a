/*
 * Search result for a person; only eid is required, and the other fields may be null.
 */
package com.vallelix.usecase.model

data class SearchUserModel(
	val eid: String,
	val fullName: String?,
	val jobTitle: String?,
	val avatarUrl: String?
) : SearchModelData()
