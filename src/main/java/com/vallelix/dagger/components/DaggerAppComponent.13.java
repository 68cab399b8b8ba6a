package com.vallelix.dagger.components;
import com.vallelix.controller.recipient.RecipientsHelper;
import com.vallelix.controller.recipient.RecipientsStringProvider;
import com.vallelix.dagger.modules.ActivityModule_ConributeSelectRecipientActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeEditHistoryActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeEventDetailActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeFafActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeGlobalSearchActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeLockoutActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeMoreMenuNavigationActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeNewsDetailActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeUpdateDetailActivity;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.AppModule_ProvideApplicationContextFactory;
import com.vallelix.dagger.modules.ClockModule;
import com.vallelix.dagger.modules.ClockModule_ProvidesClockFactory;
import com.vallelix.dagger.modules.FragmentModule_ContributeAlertsFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeEventsListActivityInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeGroupsListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeMessageRecipientsListFragment;
import com.vallelix.storage.IDBHandler;
import com.vallelix.ui.activities.EditHistoryActivity;
import com.vallelix.ui.activities.EditHistoryActivity_MembersInjector;
import com.vallelix.ui.activities.EventDetailActivity;
import com.vallelix.ui.activities.EventDetailActivity_MembersInjector;
import com.vallelix.ui.activities.NewsDetailActivity;
import com.vallelix.ui.activities.NewsDetailActivity_MembersInjector;
import com.vallelix.ui.activities.SelectRecipientActivity;
import com.vallelix.ui.activities.SelectRecipientActivity_MembersInjector;
import com.vallelix.ui.activities.UpdateDetailActivity;
import com.vallelix.ui.activities.UpdateDetailActivity_MembersInjector;
import com.vallelix.ui.activities.activitycontrol.LockoutActivity;
import com.vallelix.ui.activities.activitycontrol.LockoutActivity_MembersInjector;
import com.vallelix.ui.activities.alerts.AlertsPresenter;
import com.vallelix.ui.activities.events.list.EventListFragment;
import com.vallelix.ui.activities.events.list.EventListFragment_MembersInjector;
import com.vallelix.ui.activities.events.list.EventsListPresenter;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsActivity;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsActivity_MembersInjector;
import com.vallelix.ui.activities.more.navigation.MoreMenuNavigationActivity;
import com.vallelix.ui.activities.more.navigation.MoreMenuNavigationActivity_MembersInjector;
import com.vallelix.ui.fragments.AlertsFragment;
import com.vallelix.ui.fragments.AlertsFragment_MembersInjector;
import com.vallelix.ui.fragments.GroupsListFragment;
import com.vallelix.ui.fragments.GroupsListFragment_MembersInjector;
import com.vallelix.ui.fragments.MessageRecipientsListFragment;
import com.vallelix.ui.fragments.MessageRecipientsListFragment_MembersInjector;
import com.vallelix.ui.globalsearch.GlobalSearchActivity;
import com.vallelix.ui.globalsearch.GlobalSearchActivity_MembersInjector;
import com.vallelix.usecase.GetAlertsUseCase;
import com.vallelix.usecase.GetEventsListUseCase;
import com.vallelix.usecase.IconStringProvider;
import com.vallelix.usecase.JoinGroupUseCase;
import com.vallelix.usecase.LeaveGroupUseCase;
import com.vallelix.usecase.MarkAlertReadUseCase;
import com.vallelix.usecase.MarkAlertsReadUseCase;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.viewmodel.VallelixViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<IDBHandler> provideIDbHandlerProvider;
  private Provider<RecipientsHelper> provideRecipientsHelperProvider;
  private Provider<SharedStorageUtils> provideSharedStorageUtilsProvider;
  private Provider<VallelixViewModelFactory> vallelixViewModelFactoryProvider;
  private final AppModule appModule;
  private final ClockModule clockModule;

  private final class MessageRecipientsListFragmentSubcomponentImpl implements FragmentModule_ContributeMessageRecipientsListFragment.MessageRecipientsListFragmentSubcomponent {
    private MessageRecipientsListFragmentSubcomponentImpl(MessageRecipientsListFragment fragment) {

    }

    @Override
    public void inject(MessageRecipientsListFragment fragment) {
      injectMessageRecipientsListFragment(fragment);
    }

    private MessageRecipientsListFragment injectMessageRecipientsListFragment(
        MessageRecipientsListFragment instance) {
      MessageRecipientsListFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.getStringProvider());
      MessageRecipientsListFragment_MembersInjector.injectViewModelsFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MessageRecipientsListFragmentSubcomponentFactory implements FragmentModule_ContributeMessageRecipientsListFragment.MessageRecipientsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeMessageRecipientsListFragment.MessageRecipientsListFragmentSubcomponent create(
        MessageRecipientsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MessageRecipientsListFragmentSubcomponentImpl(instance);
    }
  }

  private final class GroupsListFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsListFragmentInjector.GroupsListFragmentSubcomponent {
    private GroupsListFragmentSubcomponentImpl(GroupsListFragment fragment) {

    }

    @Override
    public void inject(GroupsListFragment fragment) {
      injectGroupsListFragment(fragment);
    }

    private GroupsListFragment injectGroupsListFragment(GroupsListFragment instance) {
      GroupsListFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.getStringProvider());
      GroupsListFragment_MembersInjector.injectViewModelsFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class GroupsListFragmentSubcomponentFactory implements FragmentModule_ContributeGroupsListFragmentInjector.GroupsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeGroupsListFragmentInjector.GroupsListFragmentSubcomponent create(
        GroupsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GroupsListFragmentSubcomponentImpl(instance);
    }
  }

  private final class EventListFragmentSubcomponentImpl implements FragmentModule_ContributeEventsListActivityInjector.EventListFragmentSubcomponent {
    private EventListFragmentSubcomponentImpl(EventListFragment fragment) {

    }

    private GetEventsListUseCase getGetEventsListUseCase() {
      return new GetEventsListUseCase(DaggerAppComponent.this.getEventsRepository(), DaggerAppComponent.this.getUserRepository());
    }

    private EventsListPresenter getEventsListPresenter() {
      return new EventsListPresenter(getGetEventsListUseCase(), DaggerAppComponent.this.getStringProvider(), ClockModule_ProvidesClockFactory.providesClock(DaggerAppComponent.this.clockModule));
    }

    @Override
    public void inject(EventListFragment fragment) {
      injectEventListFragment(fragment);
    }

    private EventListFragment injectEventListFragment(EventListFragment instance) {
      EventListFragment_MembersInjector.injectPresenter(instance, getEventsListPresenter());
      return instance;
    }
  }

  private final class EventListFragmentSubcomponentFactory implements FragmentModule_ContributeEventsListActivityInjector.EventListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeEventsListActivityInjector.EventListFragmentSubcomponent create(
        EventListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EventListFragmentSubcomponentImpl(instance);
    }
  }

  private final class AlertsFragmentSubcomponentImpl implements FragmentModule_ContributeAlertsFragmentInjector.AlertsFragmentSubcomponent {
    private AlertsFragmentSubcomponentImpl(AlertsFragment fragment) {

    }

    private JoinGroupUseCase getJoinGroupUseCase() {
      return new JoinGroupUseCase(DaggerAppComponent.this.groupRepository());
    }

    private LeaveGroupUseCase getLeaveGroupUseCase() {
      return new LeaveGroupUseCase(DaggerAppComponent.this.groupRepository());
    }

    private GetAlertsUseCase getGetAlertsUseCase() {
      return new GetAlertsUseCase(DaggerAppComponent.this.getAlertRepository());
    }

    private MarkAlertsReadUseCase getMarkAlertsReadUseCase() {
      return new MarkAlertsReadUseCase(DaggerAppComponent.this.getAlertRepository());
    }

    private MarkAlertReadUseCase getMarkAlertReadUseCase() {
      return new MarkAlertReadUseCase(DaggerAppComponent.this.getAlertRepository());
    }

    private AlertsPresenter getAlertsPresenter() {
      return new AlertsPresenter(getJoinGroupUseCase(), getLeaveGroupUseCase(), getGetAlertsUseCase(), getMarkAlertsReadUseCase(), getMarkAlertReadUseCase());
    }

    @Override
    public void inject(AlertsFragment fragment) {
      injectAlertsFragment(fragment);
    }

    private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
      AlertsFragment_MembersInjector.injectPresenter(instance, getAlertsPresenter());
      AlertsFragment_MembersInjector.injectSharedStorageUtils(instance, DaggerAppComponent.this.provideSharedStorageUtilsProvider.get());
      AlertsFragment_MembersInjector.injectNavigationService(instance, DaggerAppComponent.this.getNavigationService());
      AlertsFragment_MembersInjector.injectViewModelsFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AlertsFragmentSubcomponentFactory implements FragmentModule_ContributeAlertsFragmentInjector.AlertsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeAlertsFragmentInjector.AlertsFragmentSubcomponent create(
        AlertsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlertsFragmentSubcomponentImpl(instance);
    }
  }

  private final class GlobalSearchActivitySubcomponentImpl implements ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent {
    private GlobalSearchActivitySubcomponentImpl(GlobalSearchActivity activity) {

    }

    @Override
    public void inject(GlobalSearchActivity activity) {
      injectGlobalSearchActivity(activity);
    }

    private GlobalSearchActivity injectGlobalSearchActivity(GlobalSearchActivity instance) {
      GlobalSearchActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      GlobalSearchActivity_MembersInjector.injectSharedStorageUtils(instance, DaggerAppComponent.this.provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class GlobalSearchActivitySubcomponentFactory implements ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent create(
        GlobalSearchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GlobalSearchActivitySubcomponentImpl(instance);
    }
  }

  private final class MoreMenuNavigationActivitySubcomponentImpl implements ActivityModule_ContributeMoreMenuNavigationActivity.MoreMenuNavigationActivitySubcomponent {
    private MoreMenuNavigationActivitySubcomponentImpl(MoreMenuNavigationActivity activity) {

    }

    @Override
    public void inject(MoreMenuNavigationActivity activity) {
      injectMoreMenuNavigationActivity(activity);
    }

    private MoreMenuNavigationActivity injectMoreMenuNavigationActivity(
        MoreMenuNavigationActivity instance) {
      MoreMenuNavigationActivity_MembersInjector.injectSharedStorageUtils(instance, DaggerAppComponent.this.provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class MoreMenuNavigationActivitySubcomponentFactory implements ActivityModule_ContributeMoreMenuNavigationActivity.MoreMenuNavigationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMoreMenuNavigationActivity.MoreMenuNavigationActivitySubcomponent create(
        MoreMenuNavigationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MoreMenuNavigationActivitySubcomponentImpl(instance);
    }
  }

  private final class LockoutActivitySubcomponentImpl implements ActivityModule_ContributeLockoutActivity.LockoutActivitySubcomponent {
    private LockoutActivitySubcomponentImpl(LockoutActivity activity) {

    }

    @Override
    public void inject(LockoutActivity lockoutActivity) {
      injectLockoutActivity(lockoutActivity);
    }

    private LockoutActivity injectLockoutActivity(LockoutActivity instance) {
      LockoutActivity_MembersInjector.injectViewModelsFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LockoutActivitySubcomponentFactory implements ActivityModule_ContributeLockoutActivity.LockoutActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLockoutActivity.LockoutActivitySubcomponent create(LockoutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LockoutActivitySubcomponentImpl(instance);
    }
  }

  private final class FeatureAnnouncementsActivitySubcomponentImpl implements ActivityModule_ContributeFafActivity.FeatureAnnouncementsActivitySubcomponent {
    private FeatureAnnouncementsActivitySubcomponentImpl(FeatureAnnouncementsActivity activity) {

    }

    @Override
    public void inject(FeatureAnnouncementsActivity fafActivity) {
      injectFeatureAnnouncementsActivity(fafActivity);
    }

    private FeatureAnnouncementsActivity injectFeatureAnnouncementsActivity(
        FeatureAnnouncementsActivity instance) {
      FeatureAnnouncementsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureAnnouncementsActivitySubcomponentFactory implements ActivityModule_ContributeFafActivity.FeatureAnnouncementsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeFafActivity.FeatureAnnouncementsActivitySubcomponent create(
        FeatureAnnouncementsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureAnnouncementsActivitySubcomponentImpl(instance);
    }
  }

  private final class EditHistoryActivitySubcomponentImpl implements ActivityModule_ContributeEditHistoryActivity.EditHistoryActivitySubcomponent {
    private EditHistoryActivitySubcomponentImpl(EditHistoryActivity activity) {

    }

    @Override
    public void inject(EditHistoryActivity activity) {
      injectEditHistoryActivity(activity);
    }

    private EditHistoryActivity injectEditHistoryActivity(EditHistoryActivity instance) {
      EditHistoryActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EditHistoryActivitySubcomponentFactory implements ActivityModule_ContributeEditHistoryActivity.EditHistoryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeEditHistoryActivity.EditHistoryActivitySubcomponent create(
        EditHistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditHistoryActivitySubcomponentImpl(instance);
    }
  }

  private final class EventDetailActivitySubcomponentImpl implements ActivityModule_ContributeEventDetailActivity.EventDetailActivitySubcomponent {
    private EventDetailActivitySubcomponentImpl(EventDetailActivity activity) {

    }

    @Override
    public void inject(EventDetailActivity eventDetailActivity) {
      injectEventDetailActivity(eventDetailActivity);
    }

    private EventDetailActivity injectEventDetailActivity(EventDetailActivity instance) {
      EventDetailActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      EventDetailActivity_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.getStringProvider());
      return instance;
    }
  }

  private final class EventDetailActivitySubcomponentFactory implements ActivityModule_ContributeEventDetailActivity.EventDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeEventDetailActivity.EventDetailActivitySubcomponent create(
        EventDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EventDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class NewsDetailActivitySubcomponentImpl implements ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent {
    private NewsDetailActivitySubcomponentImpl(NewsDetailActivity activity) {

    }

    @Override
    public void inject(NewsDetailActivity activity) {
      injectNewsDetailActivity(activity);
    }

    private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
      NewsDetailActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      NewsDetailActivity_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.getStringProvider());
      NewsDetailActivity_MembersInjector.injectAnalyticsWrapper(instance, DaggerAppComponent.this.getAnalyticsWrapper());
      return instance;
    }
  }

  private final class NewsDetailActivitySubcomponentFactory implements ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent create(
        NewsDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewsDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class UpdateDetailActivitySubcomponentImpl implements ActivityModule_ContributeUpdateDetailActivity.UpdateDetailActivitySubcomponent {
    private UpdateDetailActivitySubcomponentImpl(UpdateDetailActivity activity) {

    }

    @Override
    public void inject(UpdateDetailActivity activity) {
      injectUpdateDetailActivity(activity);
    }

    private UpdateDetailActivity injectUpdateDetailActivity(UpdateDetailActivity instance) {
      UpdateDetailActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      UpdateDetailActivity_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.getStringProvider());
      return instance;
    }
  }

  private final class UpdateDetailActivitySubcomponentFactory implements ActivityModule_ContributeUpdateDetailActivity.UpdateDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUpdateDetailActivity.UpdateDetailActivitySubcomponent create(
        UpdateDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UpdateDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class SelectRecipientActivitySubcomponentImpl implements ActivityModule_ConributeSelectRecipientActivity.SelectRecipientActivitySubcomponent {
    private SelectRecipientActivitySubcomponentImpl(SelectRecipientActivity activity) {

    }

    private RecipientsStringProvider getRecipientsStringProvider() {
      return new RecipientsStringProvider(AppModule_ProvideApplicationContextFactory.provideApplicationContext(DaggerAppComponent.this.appModule));
    }

    private IconStringProvider getIconStringProvider() {
      return new IconStringProvider(AppModule_ProvideApplicationContextFactory.provideApplicationContext(DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(SelectRecipientActivity activity) {
      injectSelectRecipientActivity(activity);
    }

    private SelectRecipientActivity injectSelectRecipientActivity(SelectRecipientActivity instance) {
      SelectRecipientActivity_MembersInjector.injectRecipientsHelper(instance, DaggerAppComponent.this.provideRecipientsHelperProvider.get());
      SelectRecipientActivity_MembersInjector.injectDbHandler(instance, DaggerAppComponent.this.provideIDbHandlerProvider.get());
      SelectRecipientActivity_MembersInjector.injectRecipientsStringProvider(instance, getRecipientsStringProvider());
      SelectRecipientActivity_MembersInjector.injectIconStringProvider(instance, getIconStringProvider());
      return instance;
    }
  }
}
