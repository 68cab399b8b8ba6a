package com.vallelix.dagger.components;

import com.vallelix.Environment;
import com.vallelix.dagger.modules.FragmentModule_ContributeCommentsListFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeComposeCommentFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeDefaultEventReminderSettingsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeEventReminderDialogFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeFilesListFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGroupNotificationSettingsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGroupOptionsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeMessageOptionsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeNewFeaturesFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeNotificationSettingsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeSettingsAboutFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeSettingsFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeTosDialogFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_Contributeabstract;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesFragment;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsFragment;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsFragment_MembersInjector;
import com.vallelix.ui.fragments.CommentsListFragment;
import com.vallelix.ui.fragments.CommentsListFragment_MembersInjector;
import com.vallelix.ui.fragments.ComposeCommentFragment;
import com.vallelix.ui.fragments.ComposeCommentFragment_MembersInjector;
import com.vallelix.ui.fragments.DebugFragment;
import com.vallelix.ui.fragments.DebugFragment_MembersInjector;
import com.vallelix.ui.fragments.FilesListFragment;
import com.vallelix.ui.fragments.FilesListFragment_MembersInjector;
import com.vallelix.ui.fragments.SettingsAboutFragment;
import com.vallelix.ui.fragments.SettingsAboutFragment_MembersInjector;
import com.vallelix.ui.fragments.SettingsFragment;
import com.vallelix.ui.fragments.SettingsFragment_MembersInjector;
import com.vallelix.ui.fragments.TosDialogFragment;
import com.vallelix.ui.fragments.TosDialogFragment_MembersInjector;
import com.vallelix.ui.fragments.options.group.GroupOptionsFragment;
import com.vallelix.ui.fragments.options.group.GroupOptionsFragment_MembersInjector;
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment;
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment_MembersInjector;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsFragment;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsFragment_MembersInjector;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsDialogFragment;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsDialogFragment_MembersInjector;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsFragment;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsFragment_MembersInjector;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.viewmodel.VallelixViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Environment> provideEnvironmentProvider;

    private Provider<IDBHandler> provideIDbHandlerProvider;

    private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

    private Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider;

    private Provider<SharedStorageUtils> provideSharedStorageUtilsProvider;

    private Provider<NetworkRepositoryRx> networkRepositoryRxProvider;

    private Provider<VallelixViewModelFactory> vallelixViewModelFactoryProvider;

    private final class NewFeaturesFragmentSubcomponentFactory
            implements FragmentModule_ContributeNewFeaturesFragment.NewFeaturesFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeNewFeaturesFragment.NewFeaturesFragmentSubcomponent create(NewFeaturesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NewFeaturesFragmentSubcomponentImpl(fragment);
        }
    }

    private final class DefaultEventReminderSettingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent {
        private DefaultEventReminderSettingsFragmentSubcomponentImpl(DefaultEventReminderSettingsFragment fragment) {

        }

        private DefaultEventReminderSettingsFragment injectDefaultEventReminderSettingsFragment(DefaultEventReminderSettingsFragment instance) {
            DefaultEventReminderSettingsFragment_MembersInjector.injectViewModelsFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(DefaultEventReminderSettingsFragment fragment) {
            injectDefaultEventReminderSettingsFragment(fragment);
        }
    }

    private final class DefaultEventReminderSettingsFragmentSubcomponentFactory
            implements FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent create(DefaultEventReminderSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DefaultEventReminderSettingsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class EventReminderSettingsDialogFragmentSubcomponentImpl
            implements FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent {
        private EventReminderSettingsDialogFragmentSubcomponentImpl(EventReminderSettingsDialogFragment fragment) {

        }

        private EventReminderSettingsDialogFragment injectEventReminderSettingsDialogFragment(EventReminderSettingsDialogFragment instance) {
            EventReminderSettingsDialogFragment_MembersInjector.injectViewModelsFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(EventReminderSettingsDialogFragment fragment) {
            injectEventReminderSettingsDialogFragment(fragment);
        }
    }

    private final class EventReminderSettingsDialogFragmentSubcomponentFactory
            implements FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent create(EventReminderSettingsDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EventReminderSettingsDialogFragmentSubcomponentImpl(fragment);
        }
    }

    private final class NotificationSettingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
        private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragment fragment) {

        }

        private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
            NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(NotificationSettingsFragment fragment) {
            injectNotificationSettingsFragment(fragment);
        }
    }

    private final class NotificationSettingsFragmentSubcomponentFactory
            implements FragmentModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationSettingsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class GroupNotificationSettingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent {
        private GroupNotificationSettingsFragmentSubcomponentImpl(GroupNotificationSettingsFragment fragment) {

        }

        private GroupNotificationSettingsFragment injectGroupNotificationSettingsFragment(GroupNotificationSettingsFragment instance) {
            GroupNotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(GroupNotificationSettingsFragment fragment) {
            injectGroupNotificationSettingsFragment(fragment);
        }
    }

    private final class GroupNotificationSettingsFragmentSubcomponentFactory
            implements FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent create(GroupNotificationSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupNotificationSettingsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class GroupOptionsFragmentSubcomponentImpl
            implements FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent {
        private GroupOptionsFragmentSubcomponentImpl(GroupOptionsFragment fragment) {

        }

        private GroupOptionsFragment injectGroupOptionsFragment(GroupOptionsFragment instance) {
            GroupOptionsFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(GroupOptionsFragment fragment) {
            injectGroupOptionsFragment(fragment);
        }
    }

    private final class GroupOptionsFragmentSubcomponentFactory
            implements FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent create(GroupOptionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupOptionsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class DebugFragmentSubcomponentImpl
            implements FragmentModule_Contributeabstract.DebugFragmentSubcomponent {
        private DebugFragmentSubcomponentImpl(DebugFragment fragment) {

        }

        private DebugFragment injectDebugFragment(DebugFragment instance) {
            DebugFragment_MembersInjector.injectRepositoryLocal(instance, localFeatureToggleRepositoryProvider.get());
            DebugFragment_MembersInjector.injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
            DebugFragment_MembersInjector.injectDbHandler(instance, provideIDbHandlerProvider.get());
            return instance;
        }

        @Override
        public void inject(DebugFragment fragment) {
            injectDebugFragment(fragment);
        }
    }

    private final class DebugFragmentSubcomponentFactory
            implements FragmentModule_Contributeabstract.DebugFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_Contributeabstract.DebugFragmentSubcomponent create(DebugFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DebugFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ComposeCommentFragmentSubcomponentImpl
            implements FragmentModule_ContributeComposeCommentFragment.ComposeCommentFragmentSubcomponent {
        private ComposeCommentFragmentSubcomponentImpl(ComposeCommentFragment fragment) {

        }

        private ComposeCommentFragment injectComposeCommentFragment(ComposeCommentFragment instance) {
            ComposeCommentFragment_MembersInjector.injectViewModelProviderFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ComposeCommentFragment fragment) {
            injectComposeCommentFragment(fragment);
        }
    }

    private final class ComposeCommentFragmentSubcomponentFactory
            implements FragmentModule_ContributeComposeCommentFragment.ComposeCommentFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeComposeCommentFragment.ComposeCommentFragmentSubcomponent create(ComposeCommentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComposeCommentFragmentSubcomponentImpl(fragment);
        }
    }

    private final class MessageOptionsFragmentSubcomponentImpl
            implements FragmentModule_ContributeMessageOptionsFragment.MessageOptionsFragmentSubcomponent {
        private MessageOptionsFragmentSubcomponentImpl(MessageOptionsFragment fragment) {

        }

        private MessageOptionsFragment injectMessageOptionsFragment(MessageOptionsFragment instance) {
            MessageOptionsFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(MessageOptionsFragment fragment) {
            injectMessageOptionsFragment(fragment);
        }
    }

    private final class MessageOptionsFragmentSubcomponentFactory
            implements FragmentModule_ContributeMessageOptionsFragment.MessageOptionsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeMessageOptionsFragment.MessageOptionsFragmentSubcomponent create(MessageOptionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MessageOptionsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class CommentsListFragmentSubcomponentImpl
            implements FragmentModule_ContributeCommentsListFragment.CommentsListFragmentSubcomponent {
        private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {

        }

        private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
            CommentsListFragment_MembersInjector.injectStringProvider(instance, getStringProvider());
            CommentsListFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(CommentsListFragment fragment) {
            injectCommentsListFragment(fragment);
        }
    }

    private final class CommentsListFragmentSubcomponentFactory
            implements FragmentModule_ContributeCommentsListFragment.CommentsListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeCommentsListFragment.CommentsListFragmentSubcomponent create(CommentsListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommentsListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class FilesListFragmentSubcomponentImpl
            implements FragmentModule_ContributeFilesListFragment.FilesListFragmentSubcomponent {
        private FilesListFragmentSubcomponentImpl(FilesListFragment fragment) {

        }

        private FilesListFragment injectFilesListFragment(FilesListFragment instance) {
            FilesListFragment_MembersInjector.injectViewModelsFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(FilesListFragment fragment) {
            injectFilesListFragment(fragment);
        }
    }

    private final class FilesListFragmentSubcomponentFactory
            implements FragmentModule_ContributeFilesListFragment.FilesListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeFilesListFragment.FilesListFragmentSubcomponent create(FilesListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FilesListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SettingsAboutFragmentSubcomponentImpl
            implements FragmentModule_ContributeSettingsAboutFragmentInjector.SettingsAboutFragmentSubcomponent {
        private SettingsAboutFragmentSubcomponentImpl(SettingsAboutFragment fragment) {

        }

        private SettingsAboutFragment injectSettingsAboutFragment(SettingsAboutFragment instance) {
            SettingsAboutFragment_MembersInjector.injectEnvironment(instance, provideEnvironmentProvider.get());
            SettingsAboutFragment_MembersInjector.injectLocalFeatureToggleRepository(instance, localFeatureToggleRepositoryProvider.get());
            SettingsAboutFragment_MembersInjector.injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
            SettingsAboutFragment_MembersInjector.injectGetNetworkRepository(instance, networkRepositoryRxProvider.get());
            return instance;
        }

        @Override
        public void inject(SettingsAboutFragment fragment) {
            injectSettingsAboutFragment(fragment);
        }
    }

    private final class SettingsAboutFragmentSubcomponentFactory
            implements FragmentModule_ContributeSettingsAboutFragmentInjector.SettingsAboutFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeSettingsAboutFragmentInjector.SettingsAboutFragmentSubcomponent create(SettingsAboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsAboutFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SettingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent {
        private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {

        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
            SettingsFragment_MembersInjector.injectGetNetworkUseCase(instance, getGetNetworkUseCase());
            SettingsFragment_MembersInjector.injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }
    }

    private final class SettingsFragmentSubcomponentFactory
            implements FragmentModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class TosDialogFragmentSubcomponentImpl
            implements FragmentModule_ContributeTosDialogFragmentInjector.TosDialogFragmentSubcomponent {
        private TosDialogFragmentSubcomponentImpl(TosDialogFragment fragment) {

        }

        private TosDialogFragment injectTosDialogFragment(TosDialogFragment instance) {
            TosDialogFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            TosDialogFragment_MembersInjector.injectNavigationService(instance, getNavigationService());
            TosDialogFragment_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
            return instance;
        }

        @Override
        public void inject(TosDialogFragment fragment) {
            injectTosDialogFragment(fragment);
        }
    }

    private final class TosDialogFragmentSubcomponentFactory
            implements FragmentModule_ContributeTosDialogFragmentInjector.TosDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeTosDialogFragmentInjector.TosDialogFragmentSubcomponent create(TosDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TosDialogFragmentSubcomponentImpl(fragment);
        }
    }
}
