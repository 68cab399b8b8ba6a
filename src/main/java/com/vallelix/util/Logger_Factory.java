/*
 * Dagger factory for Logger, which has no dependencies. create() returns one shared factory held
 * lazily in InstanceHolder, while each get() builds a new Logger.
 */
package com.vallelix.util;

import dagger.internal.Factory;

public final class Logger_Factory implements Factory<Logger> {
  @Override
  public Logger get() {
    return newInstance();
  }

  public static Logger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Logger newInstance() {
    return new Logger();
  }

  private static final class InstanceHolder {
    private static final Logger_Factory INSTANCE = new Logger_Factory();
  }
}
