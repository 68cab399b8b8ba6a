/*
 * Builds PasswordAnalyzer objects: each get asks the scorer provider for a PasswordScorer and
 * passes it through newInstance to the constructor.
 */
package com.vallelix.util.password;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordAnalyzer_Factory implements Factory<PasswordAnalyzer> {
  private final Provider<PasswordScorer> scorerProvider;

  public PasswordAnalyzer_Factory(Provider<PasswordScorer> scorerProvider) {
    this.scorerProvider = scorerProvider;
  }

  @Override
  public PasswordAnalyzer get() {
    return newInstance(scorerProvider.get());
  }

  public static PasswordAnalyzer_Factory create(Provider<PasswordScorer> scorerProvider) {
    return new PasswordAnalyzer_Factory(scorerProvider);
  }

  /**
   * The parameter is typed Object, so a non-null argument that is not a PasswordScorer fails here
   * with ClassCastException.
   */
  public static PasswordAnalyzer newInstance(Object scorer) {
    return new PasswordAnalyzer((PasswordScorer) scorer);
  }
}
