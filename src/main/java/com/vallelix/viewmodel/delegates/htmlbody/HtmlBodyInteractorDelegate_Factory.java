/*
 * Builds HtmlBodyInteractorDelegate instances for Dagger from six Providers: a message repository,
 * an RxJava Scheduler, file-download, permission and network use cases, and a Logger. The
 * constructor and create() just store the Providers. get() draws one value from each and hands
 * them to newInstance, which calls the delegate's constructor directly. No instance is kept, so
 * each get() returns a new delegate, and any sharing of the repository or Logger is decided by
 * their Providers.
 */
package com.vallelix.viewmodel.delegates.htmlbody;

import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.usecase.CheckPermissionsUseCase;
import com.vallelix.usecase.DownloadFileRxUseCase;
import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.util.Logger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class HtmlBodyInteractorDelegate_Factory implements Factory<HtmlBodyInteractorDelegate> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider;

  private final Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  private final Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  /**
   * The Logger arrives like any other dependency, so callers of newInstance can pass their own.
   */
  private final Provider<Logger> loggerProvider;

  public HtmlBodyInteractorDelegate_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider, Provider<Logger> loggerProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.downloadFileRxUseCaseProvider = downloadFileRxUseCaseProvider;
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
    this.getNetworkUseCaseProvider = getNetworkUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HtmlBodyInteractorDelegate get() {
    // Arguments are evaluated left to right, so the repository Provider is queried first and the
    // Logger Provider last.
    return newInstance(messageRepositoryProvider.get(), ioSchedulerProvider.get(),
        downloadFileRxUseCaseProvider.get(), checkPermissionsUseCaseProvider.get(),
        getNetworkUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is validated or cached.
   */
  public static HtmlBodyInteractorDelegate_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider, Provider<Logger> loggerProvider) {
    return new HtmlBodyInteractorDelegate_Factory(messageRepositoryProvider, ioSchedulerProvider,
        downloadFileRxUseCaseProvider, checkPermissionsUseCaseProvider, getNetworkUseCaseProvider,
        loggerProvider);
  }

  /**
   * Parameter order follows the delegate's constructor, with the Scheduler second; keep get() and
   * create() in step when that order changes.
   */
  public static HtmlBodyInteractorDelegate newInstance(MessageRepository messageRepository,
      Scheduler ioScheduler, DownloadFileRxUseCase downloadFileRxUseCase,
      CheckPermissionsUseCase checkPermissionsUseCase, GetNetworkUseCase getNetworkUseCase,
      Logger logger) {
    return new HtmlBodyInteractorDelegate(messageRepository, ioScheduler, downloadFileRxUseCase,
        checkPermissionsUseCase, getNetworkUseCase, logger);
  }
}
