/*
 * Stateless singleton NavigateTo value; all uses share one instance.
 */
package com.vallelix.viewmodel.delegates.messageactions

object CloseScreen : NavigateTo
