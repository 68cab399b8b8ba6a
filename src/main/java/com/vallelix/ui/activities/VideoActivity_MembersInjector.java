/*
 * Fills the fileRepository and networkUtils fields of a VideoActivity using Dagger's
 * MembersInjector contract. The two Providers are held from construction, and each is read only
 * when injectMembers runs.
 */
package com.vallelix.ui.activities;

import com.vallelix.storage.repository.file.FileRepository;
import com.vallelix.util.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
    private final Provider<FileRepository> fileRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;

    public VideoActivity_MembersInjector(Provider<FileRepository> fileRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider) {
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    public static MembersInjector<VideoActivity> create(Provider<FileRepository> fileRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider) {
        return new VideoActivity_MembersInjector(fileRepositoryProvider, networkUtilsProvider);
    }


    @Override
    public void injectMembers(VideoActivity instance) {
        // Each injection calls get() on both providers, the repository first and then the network
        // utility, so what the activity receives depends on how each provider scopes its values.
        injectFileRepository(instance, fileRepositoryProvider.get());
        injectNetworkUtils(instance, networkUtilsProvider.get());
    }

    /**
     * The static setters write the fields directly, so those fields must not be private, and a
     * value can be set without a provider.
     */
    public static void injectFileRepository(VideoActivity instance, FileRepository fileRepository) {
        instance.fileRepository = fileRepository;
    }

    public static void injectNetworkUtils(VideoActivity instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }
}
