package com.vallelix.viewmodel.rx

/**
 * Action can be used to describe user action or take action to carry out some event.
 * Sealed action classes are preferred as they can be easily mapped inside [Interactor] implementation.
 */
interface Action
