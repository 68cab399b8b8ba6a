/*
 * An empty marker interface that declares no members.
 */
package com.vallelix.viewmodel

interface BridgeViewModel
