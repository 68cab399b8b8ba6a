/*
 * Gives a ComposeCommentFragment its ViewModelProvider.Factory through Dagger's MembersInjector
 * contract. injectMembers takes a factory from the stored Provider and writes it into the
 * viewModelProviderFactory field.
 */
package com.vallelix.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeCommentFragment_MembersInjector implements MembersInjector<ComposeCommentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public ComposeCommentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ComposeCommentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new ComposeCommentFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ComposeCommentFragment instance) {
    // A new get() happens per injection, so whether fragments share a factory depends on how the
    // supplied Provider is scoped.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Injects the {@code viewModelProviderFactory} object into the {@code viewModelProviderFactory} field.
   */
  public static void injectViewModelProviderFactory(ComposeCommentFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // Direct field write with no null check; it relies on the field being package-visible.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
