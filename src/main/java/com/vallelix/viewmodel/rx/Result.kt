package com.vallelix.viewmodel.rx

/**
 * Result is a product of any action (sealed class preferred) and must be mapped to State
 * Each action can produce several Results
 * Interactor can carry out Action and emit Result
 */
interface Result
