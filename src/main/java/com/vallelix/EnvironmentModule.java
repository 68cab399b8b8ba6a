/*
 * Declares an empty abstract class that has no members and cannot be instantiated.
 */
package com.vallelix;

public abstract class EnvironmentModule {}
