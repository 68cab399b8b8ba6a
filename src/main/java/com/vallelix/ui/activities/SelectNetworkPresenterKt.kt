/*
 * Declares one top-level string constant inside the JVM class named by the annotation.
 */
@file:JvmName("SelectNetworkPresenterKt")

package com.vallelix.ui.activities

const val TAG = "SelectNetworkPresenter"
