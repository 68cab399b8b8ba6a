package com.vallelix.viewmodel.rx

/**
 * The same contract as [Interactor].
 */
interface InteractorDelegate<Action, Result> : Interactor<Action, Result>
