/*
 * Builds StartUploadUseCase objects for Dagger from providers of the upload repository, a
 * MimeTypeHelper and an ExecuteUploadUseCase. get() resolves all three in that order and passes
 * them to newInstance. create() stores the providers without resolving any.
 */
package com.vallelix.usecase.uploader;

import com.vallelix.util.helper.MimeTypeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartUploadUseCase_Factory implements Factory<StartUploadUseCase> {
  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<MimeTypeHelper> mimeTypeHelperProvider;

  /**
   * This class and ExecuteUploadUseCase_Factory each take their own UploadRepository provider. The
   * start and execute use cases see the same repository only if those providers return the same
   * instance.
   */
  private final Provider<ExecuteUploadUseCase> executeUploadUseCaseProvider;

  public StartUploadUseCase_Factory(Provider<UploadRepository> uploadRepositoryProvider,
      Provider<MimeTypeHelper> mimeTypeHelperProvider,
      Provider<ExecuteUploadUseCase> executeUploadUseCaseProvider) {
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.mimeTypeHelperProvider = mimeTypeHelperProvider;
    this.executeUploadUseCaseProvider = executeUploadUseCaseProvider;
  }

  @Override
  public StartUploadUseCase get() {
    return newInstance(uploadRepositoryProvider.get(), mimeTypeHelperProvider.get(), executeUploadUseCaseProvider.get());
  }

  public static StartUploadUseCase_Factory create(Provider<UploadRepository> uploadRepositoryProvider,
      Provider<MimeTypeHelper> mimeTypeHelperProvider,
      Provider<ExecuteUploadUseCase> executeUploadUseCaseProvider) {
    return new StartUploadUseCase_Factory(uploadRepositoryProvider, mimeTypeHelperProvider, executeUploadUseCaseProvider);
  }

  public static StartUploadUseCase newInstance(UploadRepository uploadRepository,
      MimeTypeHelper mimeTypeHelper, ExecuteUploadUseCase executeUploadUseCase) {
    return new StartUploadUseCase(uploadRepository, mimeTypeHelper, executeUploadUseCase);
  }
}
