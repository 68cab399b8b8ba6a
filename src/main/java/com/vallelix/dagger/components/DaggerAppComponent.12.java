package com.vallelix.dagger.components;

import com.facebook.react.ReactInstanceManager;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.AppModule_ProvideApplicationContextFactory;
import com.vallelix.dagger.modules.FragmentModule_ContributeDndSettingsFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeFeaturedFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeNewsListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributePrivacyStatementDialogFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeProfileContactInfoFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeProfileInfoFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeReactNativeFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeSettingsLegalFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeTabbedGroupListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeTabbedUserListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeTimelineFragmentNewInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeUserListFragmentInjector;
import com.vallelix.dagger.modules.NumberFormatterModule;
import com.vallelix.dagger.modules.NumberFormatterModule_ProvidesNumberFormatFactory;
import com.vallelix.dagger.modules.RxModule_ProvideIoSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideUiSchedulerFactory;
import com.vallelix.service.MembershipsService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.ui.activities.news.list.NewsListFragment;
import com.vallelix.ui.activities.news.list.NewsListFragment_MembersInjector;
import com.vallelix.ui.activities.news.list.NewsListMapper;
import com.vallelix.ui.activities.news.list.NewsListPresenter;
import com.vallelix.ui.activities.users.UserListContainerPresenter;
import com.vallelix.ui.fragments.FeaturedFragment;
import com.vallelix.ui.fragments.FeaturedFragment_MembersInjector;
import com.vallelix.ui.fragments.PrivacyStatementDialogFragment;
import com.vallelix.ui.fragments.PrivacyStatementDialogFragment_MembersInjector;
import com.vallelix.ui.fragments.ReactNativeFragment;
import com.vallelix.ui.fragments.ReactNativeFragment_MembersInjector;
import com.vallelix.ui.fragments.SettingsLegalFragment;
import com.vallelix.ui.fragments.SettingsLegalFragment_MembersInjector;
import com.vallelix.ui.fragments.TabbedGroupListFragment;
import com.vallelix.ui.fragments.TabbedGroupListFragment_MembersInjector;
import com.vallelix.ui.fragments.TabbedUserListFragment;
import com.vallelix.ui.fragments.TabbedUserListFragment_MembersInjector;
import com.vallelix.ui.fragments.TimelineFragment;
import com.vallelix.ui.fragments.TimelineFragment_MembersInjector;
import com.vallelix.ui.fragments.settings.dnd.DndSettingsFragment;
import com.vallelix.ui.fragments.settings.dnd.DndSettingsFragment_MembersInjector;
import com.vallelix.ui.fragments.settings.profile.ProfileContactInfoFragment;
import com.vallelix.ui.fragments.settings.profile.ProfileInfoFragment;
import com.vallelix.ui.fragments.settings.profile.ProfileSettingsFragment_MembersInjector;
import com.vallelix.ui.fragments.users.UserListFragment;
import com.vallelix.ui.fragments.users.UserListFragment_MembersInjector;
import com.vallelix.usecase.AcceptPrivacyStatementUseCase;
import com.vallelix.usecase.GetMyGroupsUseCase;
import com.vallelix.usecase.GetNewsListUseCase;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.viewmodel.VallelixViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;
  private Provider<MembershipsService> membershipsServiceProvider;
  private Provider<IDBHandler> provideIDbHandlerProvider;
  private Provider<ReactInstanceManager> provideReactInstanceManagerProvider;
  private Provider<SharedStorageUtils> provideSharedStorageUtilsProvider;
  private Provider<VallelixViewModelFactory> vallelixViewModelFactoryProvider;
  private final AppModule appModule;
  private final NumberFormatterModule numberFormatterModule;

  private final class DndSettingsFragmentSubcomponentImpl
      implements FragmentModule_ContributeDndSettingsFragmentInjector.DndSettingsFragmentSubcomponent {

    private DndSettingsFragmentSubcomponentImpl(DndSettingsFragment fragment){}
    
    @Override
    public void inject(DndSettingsFragment fragment) {
          injectDndSettingsFragment(fragment);
    }
    
    private DndSettingsFragment injectDndSettingsFragment(
      DndSettingsFragment instance) {
      DndSettingsFragment_MembersInjector.injectViewModelFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeaturedFragmentSubcomponentImpl
      implements FragmentModule_ContributeFeaturedFragmentInjector.FeaturedFragmentSubcomponent {

    private FeaturedFragmentSubcomponentImpl(FeaturedFragment fragment){}
    
    @Override
    public void inject(FeaturedFragment fragment) {
          injectFeaturedFragment(fragment);
    }
    
    private FeaturedFragment injectFeaturedFragment(FeaturedFragment instance) {
      FeaturedFragment_MembersInjector.injectViewModelsFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UserListFragmentSubcomponentImpl
      implements FragmentModule_ContributeUserListFragmentInjector.UserListFragmentSubcomponent {

    private UserListFragmentSubcomponentImpl(UserListFragment fragment){}
    
    @Override
    public void inject(UserListFragment fragment) {
          injectUserListFragment(fragment);
    }
    
    private UserListFragment injectUserListFragment(UserListFragment instance) {
      UserListFragment_MembersInjector.injectViewModelFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TimelineFragmentSubcomponentImpl
      implements FragmentModule_ContributeTimelineFragmentNewInjector.TimelineFragmentSubcomponent {

    private TimelineFragmentSubcomponentImpl(TimelineFragment fragment){}
    
    @Override
    public void inject(TimelineFragment fragment) {
          injectTimelineFragment(fragment);
    }
    
    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      TimelineFragment_MembersInjector.injectViewModelsFactory(
          instance, vallelixViewModelFactoryProvider.get());
      TimelineFragment_MembersInjector.injectStringProvider(
          instance, getStringProvider());
      TimelineFragment_MembersInjector.injectAnalytics(
          instance, getAnalyticsWrapper());
      TimelineFragment_MembersInjector.injectSharedStorageUtils(
          instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class TabbedUserListFragmentSubcomponentImpl
      implements FragmentModule_ContributeTabbedUserListFragmentInjector.TabbedUserListFragmentSubcomponent {

    private TabbedUserListFragmentSubcomponentImpl(TabbedUserListFragment fragment){}
    
    private GetMyGroupsUseCase getGetMyGroupsUseCase() {
      return new GetMyGroupsUseCase(provideIDbHandlerProvider.get());
    }
    
    private UserListContainerPresenter getUserListContainerPresenter() {
      return new UserListContainerPresenter(getGetNetworkUseCase(), getGetMyGroupsUseCase(), getGetGroupTypesUseCase(), getStringProvider(), NumberFormatterModule_ProvidesNumberFormatFactory.providesNumberFormat(numberFormatterModule), new Logger());
    }
    
    @Override
    public void inject(TabbedUserListFragment fragment) {
          injectTabbedUserListFragment(fragment);
    }
    
    private TabbedUserListFragment injectTabbedUserListFragment(TabbedUserListFragment instance) {
      TabbedUserListFragment_MembersInjector.injectPresenter(
          instance, getUserListContainerPresenter());
      return instance;
    }
  }

  private final class TabbedGroupListFragmentSubcomponentImpl
      implements FragmentModule_ContributeTabbedGroupListFragmentInjector.TabbedGroupListFragmentSubcomponent {

    private TabbedGroupListFragmentSubcomponentImpl(TabbedGroupListFragment fragment){}
    
    @Override
    public void inject(TabbedGroupListFragment fragment) {
          injectTabbedGroupListFragment(fragment);
    }
    
    private TabbedGroupListFragment injectTabbedGroupListFragment(
      TabbedGroupListFragment instance) {
      TabbedGroupListFragment_MembersInjector.injectStringProvider(
          instance, getStringProvider());
      TabbedGroupListFragment_MembersInjector.injectDbHandler(
          instance, provideIDbHandlerProvider.get());
      return instance;
    }
  }

  private final class SettingsLegalFragmentSubcomponentImpl
      implements FragmentModule_ContributeSettingsLegalFragment.SettingsLegalFragmentSubcomponent {

    private SettingsLegalFragmentSubcomponentImpl(SettingsLegalFragment fragment){}
    
    @Override
    public void inject(SettingsLegalFragment fragment) {
          injectSettingsLegalFragment(fragment);
    }
    
    private SettingsLegalFragment injectSettingsLegalFragment(SettingsLegalFragment instance) {
      SettingsLegalFragment_MembersInjector.injectGetNetworkUseCase(
          instance, getGetNetworkUseCase());
      SettingsLegalFragment_MembersInjector.injectSharedStorageUtils(
          instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class ReactNativeFragmentSubcomponentImpl
      implements FragmentModule_ContributeReactNativeFragmentInjector.ReactNativeFragmentSubcomponent {

    private ReactNativeFragmentSubcomponentImpl(ReactNativeFragment fragment){}
    
    @Override
    public void inject(ReactNativeFragment fragment) {
          injectReactNativeFragment(fragment);
    }
    
    private ReactNativeFragment injectReactNativeFragment(ReactNativeFragment instance) {
      ReactNativeFragment_MembersInjector.injectReactInstanceManager(
          instance, provideReactInstanceManagerProvider.get());
      ReactNativeFragment_MembersInjector.injectViewModelsFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileInfoFragmentSubcomponentImpl
      implements FragmentModule_ContributeProfileInfoFragmentInjector.ProfileInfoFragmentSubcomponent {

    private ProfileInfoFragmentSubcomponentImpl(ProfileInfoFragment fragment){}
    
    @Override
    public void inject(ProfileInfoFragment fragment) {
          injectProfileInfoFragment(fragment);
    }
    
    private ProfileInfoFragment injectProfileInfoFragment(ProfileInfoFragment instance) {
      ProfileSettingsFragment_MembersInjector.injectViewModelFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileContactInfoFragmentSubcomponentImpl
      implements FragmentModule_ContributeProfileContactInfoFragmentInjector.ProfileContactInfoFragmentSubcomponent {

    private ProfileContactInfoFragmentSubcomponentImpl(ProfileContactInfoFragment fragment){}
    
    @Override
    public void inject(ProfileContactInfoFragment fragment) {
          injectProfileContactInfoFragment(fragment);
    }
    
    private ProfileContactInfoFragment injectProfileContactInfoFragment(
      ProfileContactInfoFragment instance) {
      ProfileSettingsFragment_MembersInjector.injectViewModelFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PrivacyStatementDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributePrivacyStatementDialogFragmentInjector.PrivacyStatementDialogFragmentSubcomponent {

    private PrivacyStatementDialogFragmentSubcomponentImpl(PrivacyStatementDialogFragment fragment){}
    
    private AcceptPrivacyStatementUseCase getAcceptPrivacyStatementUseCase() {
      return new AcceptPrivacyStatementUseCase(getNetworkRepository(),
        provideIDbHandlerProvider.get(),
        provideSharedStorageUtilsProvider.get());
    }
    
    @Override
    public void inject(PrivacyStatementDialogFragment fragment) {
          injectPrivacyStatementDialogFragment(fragment);
    }
    
    private PrivacyStatementDialogFragment injectPrivacyStatementDialogFragment(
      PrivacyStatementDialogFragment instance) {
      PrivacyStatementDialogFragment_MembersInjector.injectAcceptPrivacyStatementUseCase(
          instance, getAcceptPrivacyStatementUseCase());
      PrivacyStatementDialogFragment_MembersInjector.injectSharedStorageUtils(
          instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class NewsListFragmentSubcomponentImpl
      implements FragmentModule_ContributeNewsListFragmentInjector.NewsListFragmentSubcomponent {

    private NewsListFragmentSubcomponentImpl(NewsListFragment fragment){}
    
    private GetNewsListUseCase getGetNewsListUseCase() {
      return new GetNewsListUseCase(getMessageRepository());
    }
    
    private NewsListMapper getNewsListMapper() {
      return new NewsListMapper(AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule));
    }
    
    private NewsListPresenter getNewsListPresenter() {
      return new NewsListPresenter(getGetNewsListUseCase(), getGetNewsDetailUseCase(), getGetNetworkUseCase(), getInitRecipientGroupsUseCase(), new Logger(), featureToggleRepositoryProvider.get(), getNewsListMapper(), RxModule_ProvideIoSchedulerFactory.provideIoScheduler(), RxModule_ProvideUiSchedulerFactory.provideUiScheduler());
    }
    
    @Override
    public void inject(NewsListFragment fragment) {
          injectNewsListFragment(fragment);
    }
    
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectPresenter(
          instance, getNewsListPresenter());
      NewsListFragment_MembersInjector.injectMembershipsService(
          instance, membershipsServiceProvider.get());
      NewsListFragment_MembersInjector.injectFeatureToggleRepository(
          instance, featureToggleRepositoryProvider.get());
      NewsListFragment_MembersInjector.injectSharedStorageUtils(
          instance, provideSharedStorageUtilsProvider.get());
      NewsListFragment_MembersInjector.injectViewModelsFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DndSettingsFragmentSubcomponentFactory
      implements FragmentModule_ContributeDndSettingsFragmentInjector.DndSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeDndSettingsFragmentInjector.DndSettingsFragmentSubcomponent create(DndSettingsFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new DndSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeaturedFragmentSubcomponentFactory
      implements FragmentModule_ContributeFeaturedFragmentInjector.FeaturedFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeFeaturedFragmentInjector.FeaturedFragmentSubcomponent create(FeaturedFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new FeaturedFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UserListFragmentSubcomponentFactory
      implements FragmentModule_ContributeUserListFragmentInjector.UserListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeUserListFragmentInjector.UserListFragmentSubcomponent create(UserListFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new UserListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TimelineFragmentSubcomponentFactory
      implements FragmentModule_ContributeTimelineFragmentNewInjector.TimelineFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeTimelineFragmentNewInjector.TimelineFragmentSubcomponent create(TimelineFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new TimelineFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TabbedUserListFragmentSubcomponentFactory
      implements FragmentModule_ContributeTabbedUserListFragmentInjector.TabbedUserListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeTabbedUserListFragmentInjector.TabbedUserListFragmentSubcomponent create(TabbedUserListFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new TabbedUserListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TabbedGroupListFragmentSubcomponentFactory
      implements FragmentModule_ContributeTabbedGroupListFragmentInjector.TabbedGroupListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeTabbedGroupListFragmentInjector.TabbedGroupListFragmentSubcomponent create(TabbedGroupListFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new TabbedGroupListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsLegalFragmentSubcomponentFactory
      implements FragmentModule_ContributeSettingsLegalFragment.SettingsLegalFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeSettingsLegalFragment.SettingsLegalFragmentSubcomponent create(SettingsLegalFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new SettingsLegalFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReactNativeFragmentSubcomponentFactory
      implements FragmentModule_ContributeReactNativeFragmentInjector.ReactNativeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeReactNativeFragmentInjector.ReactNativeFragmentSubcomponent create(ReactNativeFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new ReactNativeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ProfileInfoFragmentSubcomponentFactory
      implements FragmentModule_ContributeProfileInfoFragmentInjector.ProfileInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeProfileInfoFragmentInjector.ProfileInfoFragmentSubcomponent create(ProfileInfoFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new ProfileInfoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ProfileContactInfoFragmentSubcomponentFactory
      implements FragmentModule_ContributeProfileContactInfoFragmentInjector.ProfileContactInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeProfileContactInfoFragmentInjector.ProfileContactInfoFragmentSubcomponent create(ProfileContactInfoFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new ProfileContactInfoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PrivacyStatementDialogFragmentSubcomponentFactory
      implements FragmentModule_ContributePrivacyStatementDialogFragmentInjector.PrivacyStatementDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributePrivacyStatementDialogFragmentInjector.PrivacyStatementDialogFragmentSubcomponent create(PrivacyStatementDialogFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new PrivacyStatementDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NewsListFragmentSubcomponentFactory
      implements FragmentModule_ContributeNewsListFragmentInjector.NewsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeNewsListFragmentInjector.NewsListFragmentSubcomponent create(NewsListFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new NewsListFragmentSubcomponentImpl(fragment);
    }
  }
}
