/*
 * Registers UI activities with dagger.android. For each abstract method marked
 * @ContributesAndroidInjector, Dagger builds a subcomponent for the returned activity type. It
 * then puts that subcomponent's AndroidInjector factory into a map keyed by the activity class.
 * When an activity is injected, its class is looked up in that map, the factory creates a
 * subcomponent holding the activity, and the activity's @Inject members are filled. Only the
 * return type decides the key. Method names play no part in lookup. No modules or scopes are
 * listed, so each subcomponent sees only the parent's bindings plus the activity itself.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.ChatSettingsActivity;
import com.vallelix.ui.activities.ConversationActivity;
import com.vallelix.ui.activities.EditHistoryActivity;
import com.vallelix.ui.activities.EventDetailActivity;
import com.vallelix.ui.activities.ExternalWebAppActivity;
import com.vallelix.ui.activities.ForgotPasswordActivity;
import com.vallelix.ui.activities.GroupActivity;
import com.vallelix.ui.activities.InboxActivity;
import com.vallelix.ui.activities.LauncherActivity;
import com.vallelix.ui.activities.LoginActivity;
import com.vallelix.ui.activities.MainActivity;
import com.vallelix.ui.activities.NewsDetailActivity;
import com.vallelix.ui.activities.OrganizationActivity;
import com.vallelix.ui.activities.ProfileWithTabsActivity;
import com.vallelix.ui.activities.ReactNativeBaseActivity;
import com.vallelix.ui.activities.SamlLoginActivity;
import com.vallelix.ui.activities.SamlWebViewActivity;
import com.vallelix.ui.activities.SelectNetworkActivity;
import com.vallelix.ui.activities.SelectRecipientActivity;
import com.vallelix.ui.activities.SelectUsersActivity;
import com.vallelix.ui.activities.UpdateDetailActivity;
import com.vallelix.ui.activities.VideoActivity;
import com.vallelix.ui.activities.WebAppActivity;
import com.vallelix.ui.activities.activitycontrol.LockoutActivity;
import com.vallelix.ui.activities.compose.ComposeNewsActivity;
import com.vallelix.ui.activities.compose.ComposePollActivity;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsActivity;
import com.vallelix.ui.activities.legaldocuments.LegalNoticeActivity;
import com.vallelix.ui.activities.legaldocuments.PrivacyStatementActivity;
import com.vallelix.ui.activities.legaldocuments.TermsOfUseAcceptanceActivity;
import com.vallelix.ui.activities.more.navigation.MoreMenuNavigationActivity;
import com.vallelix.ui.activities.password.SetPasswordActivity;
import com.vallelix.ui.activities.polls.PollDetailActivity;
import com.vallelix.ui.activities.profile.user.UserActivity;
import com.vallelix.ui.activities.settings.LanguageSelectionActivity;
import com.vallelix.ui.activities.settings.PhoneIddSelectionActivity;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsActivity;
import com.vallelix.ui.activities.settings.privacy.PrivacySettingsActivity;
import com.vallelix.ui.activities.settings.user.ProfileSettingsActivity;
import com.vallelix.ui.activities.users.SearchActivity;
import com.vallelix.ui.activities.users.UserListActivity;
import com.vallelix.ui.globalsearch.GlobalSearchActivity;
import com.vallelix.ui.view.ComposeMessageActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Module with all activities that are injected with Dagger.
 */

@Module
public abstract class ActivityModule {

    /**
     * Adding an activity takes one method like this. If an activity's class has no entry,
     * dagger.android's injection throws because no factory is bound for that class.
     */
    @ContributesAndroidInjector
    abstract LoginActivity contributeLoginActivityInjector();

    /**
     * Each activity type may appear only once. Two entries with the same class key make the map
     * binding fail when Dagger builds the graph.
     */
    @ContributesAndroidInjector
    abstract ForgotPasswordActivity contributeForgotPasswordActivityInjector();

    @ContributesAndroidInjector
    abstract SetPasswordActivity contributeSetPasswordActivityInjector();

    @ContributesAndroidInjector
    abstract LauncherActivity contributeLauncherActivityInjector();

    /**
     * The factory binding for MainActivity is declared in
     * ActivityModule_ContributeMainActivityInjector.
     */
    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivityInjector();

    @ContributesAndroidInjector
    abstract ProfileWithTabsActivity contributeProfileWithTabsActivityInjector();

    @ContributesAndroidInjector
    abstract SearchActivity contributeSearchActivityInjector();

    @ContributesAndroidInjector
    abstract InboxActivity contributeInboxActivityInjector();

    @ContributesAndroidInjector
    abstract OrganizationActivity contributeOrganizationActivityInjector();

    @ContributesAndroidInjector
    abstract SelectNetworkActivity contributeSelectNetworkActivityInjector();

    @ContributesAndroidInjector
    abstract ComposeNewsActivity contributeComposeNewsActivityInjector();

    @ContributesAndroidInjector
    abstract ComposePollActivity contributeComposePollActivityInjector();

    @ContributesAndroidInjector
    abstract UserActivity contributeUserActivityInjector();

    @ContributesAndroidInjector
    abstract GroupActivity contributeGroupActivityInjector();

    @ContributesAndroidInjector
    abstract UserListActivity contributeUserListActivityInjector();

    /**
     * The key is ExternalWebAppActivity, taken from the return type, whatever the method is
     * called.
     */
    @ContributesAndroidInjector
    abstract ExternalWebAppActivity contributeExternalWebAppActivityActivityInjector();

    @ContributesAndroidInjector
    abstract WebAppActivity contributeWebAppActivityInjector();

    @ContributesAndroidInjector
    abstract VideoActivity contributeVideoActivityInjector();

    @ContributesAndroidInjector
    abstract ConversationActivity contributeConversationActivityInjector();

    @ContributesAndroidInjector
    abstract ChatSettingsActivity contributeChatSettingsActivity();

    @ContributesAndroidInjector
    abstract SelectUsersActivity contributeSelectUsersActivity();

    /**
     * Its binding is declared in ActivityModule_ConributePollDetailActivity, whose subcomponent
     * takes a PollDetailActivity.
     */
    @ContributesAndroidInjector
    abstract PollDetailActivity conributePollDetailActivity();

    @ContributesAndroidInjector
    abstract EventDetailActivity contributeEventDetailActivity();

    @ContributesAndroidInjector
    abstract NewsDetailActivity contributeNewsDetailActivity();
    
    @ContributesAndroidInjector
    abstract EditHistoryActivity contributeEditHistoryActivity();

    @ContributesAndroidInjector
    abstract UpdateDetailActivity contributeUpdateDetailActivity();

    @ContributesAndroidInjector
    abstract MoreMenuNavigationActivity contributeMoreMenuNavigationActivity();

    /**
     * The map key is ProfileSettingsActivity, the return type. The word User in the method name
     * has no effect on lookup.
     */
    @ContributesAndroidInjector
    abstract ProfileSettingsActivity contributeUserSettingsActivityInjector();

    /**
     * Registers NotificationSettingsActivity. The method name is only a label and does not change
     * the key.
     */
    @ContributesAndroidInjector
    abstract NotificationSettingsActivity contributeNotificationsActivityInjector();

    @ContributesAndroidInjector
    abstract LanguageSelectionActivity contributeLanguageSelectionActivityInjector();

    @ContributesAndroidInjector
    abstract PhoneIddSelectionActivity contributePhoneIddSelectionActivityInjector();

    /**
     * Keyed by PrivacySettingsActivity. The matching factory binding appears in
     * ActivityModule_ConributePrivacySettingsActivity.
     */
    @ContributesAndroidInjector
    abstract PrivacySettingsActivity conributePrivacySettingsActivity();

    /**
     * ComposeMessageActivity sits in the ui.view package, not ui.activities. Registration works
     * the same, because only the class object serves as the key.
     */
    @ContributesAndroidInjector
    abstract ComposeMessageActivity contributeComposeMessageActivity();

    /**
     * Keyed by SelectRecipientActivity. Its factory binding is in
     * ActivityModule_ConributeSelectRecipientActivity.
     */
    @ContributesAndroidInjector
    abstract SelectRecipientActivity conributeSelectRecipientActivity();

    /**
     * Keyed by FeatureAnnouncementsActivity. The module holding its binding is
     * ActivityModule_ContributeFafActivity.
     */
    @ContributesAndroidInjector
    abstract FeatureAnnouncementsActivity contributeFafActivity();

    @ContributesAndroidInjector
    abstract LegalNoticeActivity contributeLegalNoticeActivityInjector();

    @ContributesAndroidInjector
    abstract PrivacyStatementActivity contributePrivacyStatementActivityInjector();

    @ContributesAndroidInjector
    abstract TermsOfUseAcceptanceActivity contributeTermsOfUseAcceptanceActivityInjector();

    @ContributesAndroidInjector
    abstract LockoutActivity contributeLockoutActivity();

    @ContributesAndroidInjector
    abstract SamlWebViewActivity contributeSamlWebViewActivityInjector();

    @ContributesAndroidInjector
    abstract SamlLoginActivity contributeSamlLoginActivityInjector();

    /**
     * GlobalSearchActivity comes from the ui.globalsearch package but joins the same class-keyed
     * map as the rest.
     */
    @ContributesAndroidInjector
    abstract GlobalSearchActivity contributeGlobalSearchActivity();

    /**
     * The key is this exact class. dagger.android matches on the runtime class of the instance
     * being injected, so an instance of a subclass is not served by this entry and needs its own.
     */
    @ContributesAndroidInjector
    abstract ReactNativeBaseActivity contributeReactNativeBaseActivity();
}
