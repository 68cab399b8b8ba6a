/*
 * An Exception subclass whose only state is the message it passes up.
 */
package com.vallelix.util

class ActivityDestroyedBySystemException(message: String) : Exception(message)
