package com.vallelix.viewmodel.polls

const val POLL_QUESTION_CHAR_LIMIT = 80
const val POLL_ANSWERS_CHAR_LIMIT = 30
const val POLL_DESCRIPTION_THRESHOLD = 245

private const val MIN_ANSWERS_QTD = 2
private const val MAX_ANSWERS_QTD = 25
private const val DEFAULT_ANSWERS_QTD = 3
