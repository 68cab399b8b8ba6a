/*
 * Supplies ComposeNewsViewModel instances for Dagger from fourteen dependency providers. The
 * constructor, or create, only stores the providers. Each get call asks every provider for a value
 * and hands the results to the static newInstance, which passes them positionally to the view
 * model constructor. Each get call yields a new view model, while the providers decide whether its
 * dependencies are new or shared.
 */
package com.vallelix.viewmodel;

import com.vallelix.controller.recipient.RecipientsHelper;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.message.MessageRepository;
import com.vallelix.ui.models.mappers.AttachmentUiMappers;
import com.vallelix.usecase.GetNewsDetailUseCase;
import com.vallelix.usecase.LoadRecipientUseCase;
import com.vallelix.usecase.UploadNewsCoverUseCase;
import com.vallelix.usecase.uploader.CancelUploadUseCase;
import com.vallelix.usecase.uploader.StartUploadUseCase;
import com.vallelix.usecase.uploader.UploadRepository;
import com.vallelix.util.FileUtils;
import com.vallelix.util.Logger;
import com.vallelix.util.NetworkUtils;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ComposeNewsViewModel_Factory implements Factory<ComposeNewsViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are fetched when a view model is built
   * rather than when the factory is made.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<GetNewsDetailUseCase> getNewsDetailUseCaseProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UploadNewsCoverUseCase> uploadNewsCoverUseCaseProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<StartUploadUseCase> startUploadUseCaseProvider;

  private final Provider<CancelUploadUseCase> cancelUploadUseCaseProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<AttachmentUiMappers> attachmentUiMappersProvider;

  private final Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider;

  private final Provider<RecipientsHelper> recipientsHelperProvider;

  /**
   * Bound only by the Scheduler type, so which scheduler becomes the view model's uiScheduler
   * argument depends entirely on the provider passed in.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails does so on the
   * first get, not here.
   */
  public ComposeNewsViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<GetNewsDetailUseCase> getNewsDetailUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UploadNewsCoverUseCase> uploadNewsCoverUseCaseProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<StartUploadUseCase> startUploadUseCaseProvider,
      Provider<CancelUploadUseCase> cancelUploadUseCaseProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<AttachmentUiMappers> attachmentUiMappersProvider,
      Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider,
      Provider<RecipientsHelper> recipientsHelperProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.getNewsDetailUseCaseProvider = getNewsDetailUseCaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.uploadNewsCoverUseCaseProvider = uploadNewsCoverUseCaseProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.startUploadUseCaseProvider = startUploadUseCaseProvider;
    this.cancelUploadUseCaseProvider = cancelUploadUseCaseProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.attachmentUiMappersProvider = attachmentUiMappersProvider;
    this.loadRecipientUseCaseProvider = loadRecipientUseCaseProvider;
    this.recipientsHelperProvider = recipientsHelperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ComposeNewsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // once each per get; if one throws, the later providers are not called and no view model is
    // built.
    return newInstance(messageRepositoryProvider.get(), getNewsDetailUseCaseProvider.get(), networkUtilsProvider.get(), uploadNewsCoverUseCaseProvider.get(), fileUtilsProvider.get(), startUploadUseCaseProvider.get(), cancelUploadUseCaseProvider.get(), uploadRepositoryProvider.get(), attachmentUiMappersProvider.get(), loadRecipientUseCaseProvider.get(), recipientsHelperProvider.get(), uiSchedulerProvider.get(), featureToggleRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Same as the constructor. Every parameter has a distinct Provider type, so an argument order
   * that does not match the constructor is a compile error rather than a silent swap.
   */
  public static ComposeNewsViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GetNewsDetailUseCase> getNewsDetailUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UploadNewsCoverUseCase> uploadNewsCoverUseCaseProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<StartUploadUseCase> startUploadUseCaseProvider,
      Provider<CancelUploadUseCase> cancelUploadUseCaseProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<AttachmentUiMappers> attachmentUiMappersProvider,
      Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider,
      Provider<RecipientsHelper> recipientsHelperProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ComposeNewsViewModel_Factory(messageRepositoryProvider, getNewsDetailUseCaseProvider, networkUtilsProvider, uploadNewsCoverUseCaseProvider, fileUtilsProvider, startUploadUseCaseProvider, cancelUploadUseCaseProvider, uploadRepositoryProvider, attachmentUiMappersProvider, loadRecipientUseCaseProvider, recipientsHelperProvider, uiSchedulerProvider, featureToggleRepositoryProvider, loggerProvider);
  }

  /**
   * Lets callers build the view model from plain values without any providers, for example with
   * hand-made dependencies. The arguments go straight to the constructor in the same order, and
   * nothing here checks them for null.
   */
  public static ComposeNewsViewModel newInstance(MessageRepository messageRepository,
      GetNewsDetailUseCase getNewsDetailUseCase, NetworkUtils networkUtils,
      UploadNewsCoverUseCase uploadNewsCoverUseCase, FileUtils fileUtils,
      StartUploadUseCase startUploadUseCase, CancelUploadUseCase cancelUploadUseCase,
      UploadRepository uploadRepository, AttachmentUiMappers attachmentUiMappers,
      LoadRecipientUseCase loadRecipientUseCase, RecipientsHelper recipientsHelper,
      Scheduler uiScheduler, FeatureToggleRepository featureToggleRepository, Logger logger) {
    return new ComposeNewsViewModel(messageRepository, getNewsDetailUseCase, networkUtils, uploadNewsCoverUseCase, fileUtils, startUploadUseCase, cancelUploadUseCase, uploadRepository, attachmentUiMappers, loadRecipientUseCase, recipientsHelper, uiScheduler, featureToggleRepository, logger);
  }
}
