/*
 * Builds PasswordScorer objects, which need no inputs, through one factory that all callers share.
 */
package com.vallelix.util.password;

import dagger.internal.Factory;

public final class PasswordScorer_Factory implements Factory<PasswordScorer> {
  @Override
  public PasswordScorer get() {
    return newInstance();
  }

  public static PasswordScorer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordScorer newInstance() {
    return new PasswordScorer();
  }

  /**
   * The holder class is initialised on the first create call, so the shared factory is made lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final PasswordScorer_Factory INSTANCE = new PasswordScorer_Factory();
  }
}
