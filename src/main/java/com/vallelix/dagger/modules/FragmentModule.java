/*
 * Dagger module that lists the fragments that can receive members injection through
 * dagger.android. For each abstract method marked @ContributesAndroidInjector, Dagger's annotation
 * processor generates a nested module such as FragmentModule_ContributeAlertsFragmentInjector.
 * That module declares a subcomponent for the returned fragment type and binds its factory into a
 * map keyed by the fragment class. At runtime an AndroidInjector looks up the fragment's class in
 * that map, builds the subcomponent and fills the fragment's injected fields. The methods are
 * never called, so only their return types and names matter.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.events.list.EventListFragment;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesFragment;
import com.vallelix.ui.activities.more.MoreMenuFragment;
import com.vallelix.ui.activities.news.list.NewsListFragment;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsFragment;
import com.vallelix.ui.fragments.AlertsFragment;
import com.vallelix.ui.fragments.CommentsListFragment;
import com.vallelix.ui.fragments.ComposeCommentFragment;
import com.vallelix.ui.fragments.DebugFragment;
import com.vallelix.ui.fragments.FeaturedFragment;
import com.vallelix.ui.fragments.FilesListFragment;
import com.vallelix.ui.fragments.GroupsListFragment;
import com.vallelix.ui.fragments.MessageRecipientsListFragment;
import com.vallelix.ui.fragments.PrivacyStatementDialogFragment;
import com.vallelix.ui.fragments.ReactNativeFragment;
import com.vallelix.ui.fragments.SettingsAboutFragment;
import com.vallelix.ui.fragments.SettingsFragment;
import com.vallelix.ui.fragments.SettingsLegalFragment;
import com.vallelix.ui.fragments.TabbedGroupListFragment;
import com.vallelix.ui.fragments.TabbedUserListFragment;
import com.vallelix.ui.fragments.TimelineFragment;
import com.vallelix.ui.fragments.TosDialogFragment;
import com.vallelix.ui.fragments.options.group.GroupOptionsFragment;
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment;
import com.vallelix.ui.fragments.settings.dnd.DndSettingsFragment;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsFragment;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsDialogFragment;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsFragment;
import com.vallelix.ui.fragments.settings.profile.ProfileContactInfoFragment;
import com.vallelix.ui.fragments.settings.profile.ProfileInfoFragment;
import com.vallelix.ui.fragments.users.UserListFragment;
import com.vallelix.ui.globalsearch.GlobalSearchResultsFragment;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Each fragment type may appear here only once, because two methods returning the same class would
 * put two entries under one ClassKey, and Dagger rejects that when it compiles the graph. A
 * fragment missing from this list has no injector factory, so injecting it fails at runtime.
 */
@Module
public abstract class FragmentModule {

  /**
   * The return type decides the map key and the class being injected, and the method name only
   * decides the generated module's name. No modules are listed in any of these annotations, so
   * each generated subcomponent sees only the bindings visible from the component that installs
   * FragmentModule.
   */
  @ContributesAndroidInjector
  abstract FeaturedFragment contributeFeaturedFragmentInjector();

  @ContributesAndroidInjector
  abstract TimelineFragment contributeTimelineFragmentNewInjector();

  @ContributesAndroidInjector
  abstract AlertsFragment contributeAlertsFragmentInjector();

  @ContributesAndroidInjector
  abstract MoreMenuFragment contributeMoreMenuFragment();

  @ContributesAndroidInjector
  abstract GroupsListFragment contributeGroupsListFragmentInjector();

  @ContributesAndroidInjector
  abstract TabbedGroupListFragment contributeTabbedGroupListFragmentInjector();

  @ContributesAndroidInjector
  abstract NewsListFragment contributeNewsListFragmentInjector();

  /**
   * The generated module is named after this method,
   * FragmentModule_ContributeEventsListActivityInjector, while its subcomponent and map key come
   * from the EventListFragment return type.
   */
  @ContributesAndroidInjector
  abstract EventListFragment contributeEventsListActivityInjector();

  @ContributesAndroidInjector
  abstract ProfileInfoFragment contributeProfileInfoFragmentInjector();

  @ContributesAndroidInjector
  abstract ProfileContactInfoFragment contributeProfileContactInfoFragmentInjector();

  @ContributesAndroidInjector
  abstract DndSettingsFragment contributeDndSettingsFragmentInjector();

  @ContributesAndroidInjector
  abstract UserListFragment contributeUserListFragmentInjector();

  @ContributesAndroidInjector
  abstract TabbedUserListFragment contributeTabbedUserListFragmentInjector();

  @ContributesAndroidInjector
  abstract SettingsFragment contributeSettingsFragmentInjector();

  @ContributesAndroidInjector
  abstract SettingsLegalFragment contributeSettingsLegalFragment();

  @ContributesAndroidInjector
  abstract SettingsAboutFragment contributeSettingsAboutFragmentInjector();

  @ContributesAndroidInjector
  abstract PrivacyStatementDialogFragment contributePrivacyStatementDialogFragmentInjector();

  @ContributesAndroidInjector
  abstract TosDialogFragment contributeTosDialogFragmentInjector();

  @ContributesAndroidInjector
  abstract ReactNativeFragment contributeReactNativeFragmentInjector();

  @ContributesAndroidInjector
  abstract FilesListFragment contributeFilesListFragment();

  @ContributesAndroidInjector
  abstract NotificationSettingsFragment contributeNotificationSettingsFragment();

  @ContributesAndroidInjector
  abstract GroupNotificationSettingsFragment contributeGroupNotificationSettingsFragment();

  @ContributesAndroidInjector
  abstract CommentsListFragment contributeCommentsListFragment();

  @ContributesAndroidInjector
  abstract ComposeCommentFragment contributeComposeCommentFragment();

  /**
   * The generated module takes its name from this method, so renaming it renames that generated
   * class but leaves the DebugFragment key unchanged.
   */
  @ContributesAndroidInjector
  abstract DebugFragment contributeabstract();

  @ContributesAndroidInjector
  abstract EventReminderSettingsDialogFragment contributeEventReminderDialogFragment();

  @ContributesAndroidInjector
  abstract DefaultEventReminderSettingsFragment contributeDefaultEventReminderSettingsFragment();

  @ContributesAndroidInjector
  abstract MessageOptionsFragment contributeMessageOptionsFragment();

  @ContributesAndroidInjector
  abstract GroupOptionsFragment contributeGroupOptionsFragment();

  @ContributesAndroidInjector
  abstract MessageRecipientsListFragment contributeMessageRecipientsListFragment();

  @ContributesAndroidInjector
  abstract NewFeaturesFragment contributeNewFeaturesFragment();

  /**
   * Lookup goes by the fragment's exact runtime class, so a subclass of
   * GlobalSearchResultsFragment would need its own entry here.
   */
  @ContributesAndroidInjector
  abstract GlobalSearchResultsFragment contributeGlobalSearchResultsFragment();

  @ContributesAndroidInjector
  abstract GlobalSearchDrilldownFragment contributeGlobalSearchDrillDownFragment();
}
