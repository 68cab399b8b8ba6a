package com.vallelix.viewmodel.timeline

const val TAG = "TimelineInteractor"
