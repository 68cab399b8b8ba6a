/*
 * Registers the app's ViewModel classes with Dagger so that a factory can build any of them by
 * class. Each abstract @Binds @IntoMap method adds one entry to a multibound map. The entry is
 * keyed by the class named in @ViewModelKey and valued with that ViewModel. bindViewModelFactory
 * makes VallelixViewModelFactory the ViewModelProvider.Factory that injection sites receive. There
 * are no method bodies; Dagger generates all wiring at compile time from the annotations and
 * parameter types.
 */
package com.vallelix.dagger.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.vallelix.dagger.ViewModelKey
import com.vallelix.ui.activities.activitycontrol.LockoutViewModel
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsViewModel
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesViewModel
import com.vallelix.ui.activities.more.MoreMenuViewModel
import com.vallelix.ui.activities.settings.notification.NotificationSettingsViewModel
import com.vallelix.ui.fragments.options.group.GroupOptionsViewModel
import com.vallelix.ui.fragments.options.message.MessageOptionsViewModel
import com.vallelix.ui.fragments.settings.dnd.DndViewModel
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsViewModel
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsViewModel
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsViewModel
import com.vallelix.ui.globalsearch.GlobalSearchViewModel
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownViewModel
import com.vallelix.viewmodel.ComposeNewsViewModel
import com.vallelix.viewmodel.FragmentBridgeViewModel
import com.vallelix.viewmodel.VallelixViewModelFactory
import com.vallelix.viewmodel.chatsettings.ChatSettingsViewModel
import com.vallelix.viewmodel.comments.CommentsListViewModel
import com.vallelix.viewmodel.compose.ComposeMessageViewModel
import com.vallelix.viewmodel.conversation.ConversationViewModel
import com.vallelix.viewmodel.edithistory.EditHistoryViewModel
import com.vallelix.viewmodel.events.EventDetailViewModel
import com.vallelix.viewmodel.featured.FeaturedViewModel
import com.vallelix.viewmodel.files.FilesListViewModel
import com.vallelix.viewmodel.groups.GroupsListViewModel
import com.vallelix.viewmodel.news.NewsDetailViewModel
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementViewModel
import com.vallelix.viewmodel.polls.ComposePollViewModel
import com.vallelix.viewmodel.polls.PollDetailViewModel
import com.vallelix.viewmodel.privacy.PrivacySettingsViewModel
import com.vallelix.viewmodel.recipeints.MessageRecipientsListViewModel
import com.vallelix.viewmodel.search.SearchViewModel
import com.vallelix.viewmodel.selectusers.SelectUsersViewModel
import com.vallelix.viewmodel.timeline.TimelineViewModel
import com.vallelix.viewmodel.tos.TermsOfUseViewModel
import com.vallelix.viewmodel.update.UpdateDetailViewModel
import com.vallelix.viewmodel.user.ProfileSettingsViewModel
import com.vallelix.viewmodel.user.UserListViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

  @Binds abstract fun bindViewModelFactory(factory: VallelixViewModelFactory): ViewModelProvider.Factory

  @Binds @IntoMap @ViewModelKey(NotificationSettingsViewModel::class)
  abstract fun bindNotificationSettingsViewModel(viewModel: NotificationSettingsViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(GroupNotificationSettingsViewModel::class)
  abstract fun bindGroupNotificationSettingsViewModel(viewModel: GroupNotificationSettingsViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(SearchViewModel::class)
  abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

  /**
   * Dagger ignores method names and reads only the key and the parameter type, so this entry
   * serves ComposeMessageViewModel despite its shorter name.
   */
  @Binds @IntoMap @ViewModelKey(ComposeMessageViewModel::class)
  abstract fun bindComposeViewModel(viewModel: ComposeMessageViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(UserListViewModel::class)
  abstract fun bindUserListViewModel(viewModel: UserListViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(ConversationViewModel::class)
  abstract fun bindConversationViewModel(viewModel: ConversationViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(MoreMenuViewModel::class)
  abstract fun bindMoreMenuViewModel(viewModel: MoreMenuViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(SelectUsersViewModel::class)
  abstract fun bindSelectUsersViewModel(viewModel: SelectUsersViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(TimelineViewModel::class)
  abstract fun bindTimelineViewModel(viewModel: TimelineViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(ProfileSettingsViewModel::class)
  abstract fun bindProfileSettingsViewModel(viewModel: ProfileSettingsViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(PrivacySettingsViewModel::class)
  abstract fun bindPrivacySettingsViewModel(viewModel: PrivacySettingsViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(FragmentBridgeViewModel::class)
  abstract fun bindFragmentBridgeViewModel(viewModel: FragmentBridgeViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(GroupsListViewModel::class)
  abstract fun bindGroupsListViewModel(viewModel: GroupsListViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(NewsDetailViewModel::class)
  abstract fun bindNewsDetailViewModel(viewModel: NewsDetailViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(ComposePollViewModel::class)
  abstract fun bindComposePollViewModel(viewModel: ComposePollViewModel): ViewModel

  /**
   * The parameter name newModel has no effect; only its type counts.
   */
  @Binds @IntoMap @ViewModelKey(EventReminderSettingsViewModel::class)
  abstract fun bindEventReminderViewModel(newModel: EventReminderSettingsViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(GroupOptionsViewModel::class)
  abstract fun bindGroupOptionsViewModel(viewModel: GroupOptionsViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(ChatSettingsViewModel::class)
  abstract fun bindChatSettingsViewModel(viewModel: ChatSettingsViewModel): ViewModel

  /**
   * Each class appears once as a key, because Dagger rejects a duplicate map key at compile time.
   */
  @Binds @IntoMap @ViewModelKey(PollDetailViewModel::class)
  abstract fun bindPollDetailViewModel(viewModel: PollDetailViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(UpdateDetailViewModel::class)
  abstract fun bindUpdateDetailViewModel(viewModel: UpdateDetailViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(PlatformAnnouncementViewModel::class)
  abstract fun bindPlatformAnnouncementViewModel(viewModel: PlatformAnnouncementViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(ComposeNewsViewModel::class)
  abstract fun bindComposeNewsViewModel(viewModel: ComposeNewsViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(EditHistoryViewModel::class)
  abstract fun bindEditHistoryViewModel(viewModel: EditHistoryViewModel): ViewModel

  /**
   * DefaultEventReminderSettingsViewModel and EventReminderSettingsViewModel are separate classes
   * and therefore separate keys, so both entries coexist.
   */
  @Binds @IntoMap @ViewModelKey(DefaultEventReminderSettingsViewModel::class)
  abstract fun bindDefaultEventReminderSettingsViewModel(viewModel: DefaultEventReminderSettingsViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(FeaturedViewModel::class)
  abstract fun bindFeaturedViewModel(viewModel: FeaturedViewModel): ViewModel

  /**
   * Dagger offers the map both as Map<K, ViewModel> and as Map<K, Provider<ViewModel>>; the
   * provider form defers building a ViewModel until it is asked for.
   */
  @Binds @IntoMap @ViewModelKey(GlobalSearchViewModel::class)
  abstract fun bindGlobalSearchViewModel(globalSearchViewModel: GlobalSearchViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(GlobalSearchDrilldownViewModel::class)
  abstract fun bindGlobalSearchDrilldownViewModel(globalSearchDrilldownViewModel: GlobalSearchDrilldownViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(TermsOfUseViewModel::class)
  abstract fun bindTermsOfUseViewModel(termsOfUseViewModel: TermsOfUseViewModel): ViewModel

  /**
   * LockoutViewModel lives in an activities package rather than the viewmodel packages; the map
   * cares only that its key class is unique, not where it lives.
   */
  @Binds @IntoMap @ViewModelKey(LockoutViewModel::class)
  abstract fun bindLockoutViewModel(viewModel: LockoutViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(MessageRecipientsListViewModel::class)
  abstract fun bindMessageRecipientsListViewModel(viewModel: MessageRecipientsListViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(CommentsListViewModel::class)
  abstract fun bindCommentsListViewModel(viewModel: CommentsListViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(FilesListViewModel::class)
  abstract fun bindFilesListViewModel(viewModel: FilesListViewModel): ViewModel

  /**
   * The key is FeatureAnnouncementsViewModel even though the method name drops the plural and the
   * parameter is called newModel, both of which Dagger ignores.
   */
  @Binds @IntoMap @ViewModelKey(FeatureAnnouncementsViewModel::class)
  abstract fun bindFeatureAnnouncementViewModel(newModel: FeatureAnnouncementsViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(MessageOptionsViewModel::class)
  abstract fun bindMessageOptionsViewModel(viewModel: MessageOptionsViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(DndViewModel::class)
  abstract fun bindDndViewModel(viewModel: DndViewModel): ViewModel

  @Binds @IntoMap @ViewModelKey(NewFeaturesViewModel::class)
  abstract fun bindNewFeaturesViewModel(viewModel: NewFeaturesViewModel): ViewModel

  /**
   * Removing an entry drops that class from the map without any compile error here, since nothing
   * in this module checks which ViewModels screens request.
   */
  @Binds @IntoMap @ViewModelKey(EventDetailViewModel::class)
  abstract fun bindEventDetailViewModel(viewModel: EventDetailViewModel): ViewModel
}
