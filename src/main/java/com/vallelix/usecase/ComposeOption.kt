/*
 * Names four fixed compose choices as singleton objects of one sealed type.
 */
package com.vallelix.usecase

sealed class ComposeOption {
    object ComposeUpdate : ComposeOption()
    object ComposePoll : ComposeOption()
    object ComposeNews : ComposeOption()
    object ComposePrivateMessage : ComposeOption()
}
