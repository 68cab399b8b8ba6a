/*
 * Display data for the statement screen: a url and an explanatory text.
 */
package com.vallelix.ui.activities.activitycontrol

data class LockoutUiModel(
    val statementUrl: String,
    val statementInformationText: String
)
