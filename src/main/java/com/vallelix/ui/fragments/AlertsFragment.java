/*
 * Shows the current network's alerts in a pull-to-refresh list and acts as the view for
 * AlertsPresenter. The lifecycle drives setup in order: onAttach injects fields and checks the
 * host, onCreate reads the network id and hands it to the presenter, onViewCreated builds the
 * adapter and the activity-scoped bridge view model, and onStart and onStop bind and unbind the
 * presenter. The presenter pushes items, loading and refresh state, empty and error views,
 * snackbars and navigation requests back through the AlertsView methods. Adapter bind events and
 * swipe gestures flow back to the presenter, and networkEid is reused by every navigate method.
 */
package com.vallelix.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.vallelix.api.error.ApiError;
import com.vallelix.controller.adapter.DelegatableAdapter;
import com.vallelix.controller.adapter.delegates.AlertAdapterDelegate;
import com.vallelix.error.ErrorHandler;
import com.vallelix.extensions.FrameworkExtensionsKt;
import com.vallelix.model.Alert;
import com.vallelix.model.AppEntry;
import com.vallelix.service.NavigationService;
import com.vallelix.ui.activities.ActivityConfiguration;
import com.vallelix.ui.activities.EventDetailActivity;
import com.vallelix.ui.activities.GroupActivity;
import com.vallelix.ui.activities.NewsDetailActivity;
import com.vallelix.ui.activities.UpdateDetailActivity;
import com.vallelix.ui.activities.alerts.AlertsPresenter;
import com.vallelix.ui.activities.alerts.AlertsView;
import com.vallelix.ui.activities.polls.PollDetailActivity;
import com.vallelix.ui.activities.profile.user.UserActivity;
import com.vallelix.ui.fragments.alerts.AlertFormatter;
import com.vallelix.ui.view.FabState;
import com.vallelix.util.NetworkColors;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.util.SpannableStringFormatter;
import com.vallelix.util.UiUtils;
import com.vallelix.viewmodel.BridgeViewModel;
import com.vallelix.viewmodel.FragmentBridgeViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import nl.vallelix.ryanco.R;

public class AlertsFragment extends Fragment implements AlertsView, DelegatableAdapter.ItemBoundListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String FULL_TAG = AlertsFragment.class.getName();

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ProgressBar progressBar;
    private View emptyView;

    /**
     * Built in initDependencies, so each new view hierarchy gets a fresh adapter; it stays null
     * until onViewCreated runs.
     */
    private DelegatableAdapter adapter;

    /**
     * Assigned in initViewModel; anything that touches it before onViewCreated, such as an early
     * onUpdateRequired call, would hit null.
     */
    private FragmentBridgeViewModel fragmentBridgeViewModel;

    /**
     * Read once in onCreate; after that it is never null or empty, because onCreate throws in that
     * case.
     */
    private String networkEid;

    @Inject ViewModelProvider.Factory viewModelsFactory;
    @Inject AlertsPresenter presenter;
    @Inject SharedStorageUtils sharedStorageUtils;
    @Inject NavigationService navigationService;

    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_alerts, viewGroup, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.horizontalProgressBar);
        emptyView = view.findViewById(R.id.emptyViewLayout);
        recyclerView = view.findViewById(R.id.alerts_list_recycler_view);
        refreshLayout = view.findViewById(R.id.pullToRefreshLayout);

        UiUtils.setDefaultProgressBarColor(progressBar);
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);

        // Must come before setAdapter, because initDependencies is what creates adapter; in the
        // other order a null adapter would be attached.
        initDependencies();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        // Tells the refresh layout whether a pull should scroll content instead of refreshing.
        // While the list is visible the RecyclerView is asked whether it can scroll up; otherwise
        // the child handed in by the layout is asked. A null child counts as "cannot scroll", so
        // the pull refreshes.
        refreshLayout.setOnChildScrollUpCallback((swipeRefreshLayout, child) -> recyclerView.getVisibility() == View.VISIBLE ?
                 recyclerView.canScrollVertically(-1) : child != null && child.canScrollVertically(-1));

        // initViewModel has to run before onUpdateRequired, which dereferences
        // fragmentBridgeViewModel.
        initViewModel();
        onUpdateRequired();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and therefore before onCreate, so presenter and
        // sharedStorageUtils are already set when onCreate uses them.
        AndroidSupportInjection.inject(this);

        // Any host activity that does not implement BridgeViewModel fails here with a
        // RuntimeException, before attachment completes.
        if (!(requireActivity() instanceof BridgeViewModel)) {
            throw new RuntimeException(FULL_TAG + " requires BridgeViewModel implementation");
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        networkEid = this.sharedStorageUtils.getNetworkEid();
        // TextUtils.isEmpty treats null the same as an empty string, so a missing network id stops
        // the fragment at creation instead of surfacing later in navigation.
        if (TextUtils.isEmpty(networkEid)) {
            throw new IllegalArgumentException("Argument networkEid has to be specified.");
        }
        presenter.setNetworkEid(networkEid);
    }

    @Override public void onStart() {
        super.onStart();

        // bind comes before initialize so the presenter already holds this view when it starts
        // work; unbind in onStop pairs with it on each start/stop cycle.
        presenter.bind(this);
        presenter.initialize();
    }

    @Override public void onStop() {
        // Unbinds before super.onStop, while the fragment is still formally started.
        presenter.unbind();

        super.onStop();
    }

    private void initViewModel() {
        // The owner is the activity, not the fragment, so this returns the single
        // FragmentBridgeViewModel kept in the activity's store and shared with anything else that
        // requests that class from it.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), viewModelsFactory);
        fragmentBridgeViewModel = viewModelProvider.get(FragmentBridgeViewModel.class);
    }

    private void initDependencies() {

        // The current network's toolbar colour and a formatter built on this fragment's context
        // are the inputs the alert delegate is constructed with.
        @ColorInt int toolbarColor = NetworkColors.getInstance().getToolbarBgColor();

        AlertFormatter alertFormatter = new AlertFormatter(new SpannableStringFormatter(), requireContext());

        AlertAdapterDelegate alertAdapterDelegate = new AlertAdapterDelegate(presenter, toolbarColor, alertFormatter);
        // The adapter has exactly one delegate, AlertAdapterDelegate, which also receives the
        // presenter directly.
        adapter = new DelegatableAdapter().addDelegate(alertAdapterDelegate);
        // Registering this fragment routes every bound position through onPositionBound to
        // presenter.onItemBound.
        adapter.setItemBoundListener(this);
    }

    @Override public void setLoadingVisible(boolean isLoading) {
        // While the swipe spinner is showing, the horizontal bar is left as it is, so the two
        // indicators never appear together. For example, setLoadingVisible(true) during a
        // pull-to-refresh does nothing.
        if (!refreshLayout.isRefreshing()) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override public void setRefreshingVisible(boolean isRefreshing) {
        refreshLayout.setRefreshing(isRefreshing);
    }

    @Override public void showAlerts(List<Alert> alerts) {
        // Hands over the whole list; row-level changes arrive separately through onItemsAdded,
        // onItemRemoved and onItemsUpdated.
        adapter.setItems(alerts);
    }

    private void handleError(Throwable error) {

        FragmentActivity activity = getActivity();
        // A detached fragment has no activity to show anything in, so the error is dropped without
        // any message.
        if (activity == null) return;

        if (error instanceof ApiError) {
            ApiError apiError = (ApiError)error;
            // Only DOWN_FOR_SCHEDULED_MAINTENANCE gets custom handling: an indefinite snackbar
            // whose retry action calls presenter.load(true). Every other ApiError code, and every
            // throwable that is not an ApiError, goes to ErrorHandler.handleError.
            switch (apiError.getCode()) {
                case DOWN_FOR_SCHEDULED_MAINTENANCE:
                    Snackbar snackbar = FrameworkExtensionsKt.makeSnackbar(requireActivity(), R.string.ERROR_CODE_5000, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.RETRY_BUTTON_TITLE, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.load(true);
                        }
                    });
                    snackbar.show();
                    break;

                default:
                    ErrorHandler.handleError(activity, error);
                    break;
            }
        } else {
            ErrorHandler.handleError(activity, error);
        }
    }

    @Override public void hideEmptyView() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override public void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override public void showError(Throwable error) {
        // The bar is hidden before handleError runs, so it disappears even when the activity is
        // gone and nothing else is shown; the swipe spinner is not reset here.
        progressBar.setVisibility(View.GONE);
        handleError(error);
    }

    /**
     * This and the next two callbacks turn presenter-reported changes into range notifications, so
     * RecyclerView updates only the affected rows instead of rebinding the whole list.
     */
    @Override public void onItemsAdded(int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override public void onItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override public void onItemsUpdated(int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override public void showGroupInviteAccepted(final String groupEid) {
        Snackbar snackbar = FrameworkExtensionsKt.makeSnackbar(requireActivity(), R.string.NOTIFICATION_ALERT_GROUP_INVITATION_ACCEPTED, Snackbar.LENGTH_LONG);
        // The action captures groupEid, so a tap made while the long snackbar is visible hands
        // that same group id to the presenter.
        snackbar.setAction(R.string.GROUP_OPEN_BUTTON, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onGroupInviteAcceptedMessageClicked(groupEid);
            }
        });
        snackbar.show();
    }

    @Override public void showGroupInviteDeclined(final String groupEid, boolean displayOpenGroupButton) {
        Snackbar snackbar = FrameworkExtensionsKt.makeSnackbar(requireActivity(), R.string.NOTIFICATION_ALERT_GROUP_INVITATION_DECLINED, Snackbar.LENGTH_LONG);
        // The open-group action exists only when displayOpenGroupButton is true; otherwise the
        // snackbar just shows the declined text.
        if (displayOpenGroupButton) snackbar.setAction(R.string.GROUP_OPEN_BUTTON, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onGroupInviteDeclinedMessageClicked(groupEid);
            }
        });
        snackbar.show();
    }

    @Override public void navigateToNews(String newsItemEid) {
        // Each navigate method builds its intent with the networkEid fixed in onCreate plus the
        // identifier supplied by the presenter.
        startActivity(NewsDetailActivity.getIntent(getActivity(), networkEid, newsItemEid, false));
    }

    @Override public void navigateToPoll(String pollEid) {
        startActivity(PollDetailActivity.getIntent(requireContext(), networkEid, pollEid, false));
    }

    @Override public void navigateToUpdate(String updateEid) {
        startActivity(UpdateDetailActivity.Companion.getIntent(getActivity(), networkEid, updateEid, false));
    }

    @Override public void navigateToEvent(String eventEid) {
        startActivity(EventDetailActivity.Companion.getIntent(getActivity(), networkEid, eventEid, false));
    }

    @Override public void navigateToGroup(String groupEid) {
        startActivity(GroupActivity.getStartIntent(getActivity(), networkEid, groupEid));
    }

    @Override public void navigateToUser(String userEid) {
        startActivity(UserActivity.getStartIntent(getActivity(), networkEid, userEid));
    }

    @Override public void blockNavigateToAnonymizedUser() {
        // Instead of starting UserActivity, only a short toast with the deleted-user banner text
        // is shown.
        Toast.makeText(requireContext(), R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_SHORT).show();
    }

    @Override public void navigateToApp(AppEntry appEntry, String typeEid, String eid) {
        // Navigation to apps is handed to NavigationService with the host activity, the network id
        // and the presenter's arguments unchanged.
        navigationService.navigateToApp(requireActivity(), networkEid, appEntry, typeEid, eid);
    }

    @Override public void onPositionBound(int position) {
        // Called by the adapter each time a row is bound; only the position reaches the presenter.
        presenter.onItemBound(position);
    }

    @Override public void onRefresh() {
        // A swipe only notifies the presenter; the spinner keeps turning until
        // setRefreshingVisible(false) is called.
        presenter.onRefreshRequested();
    }

    public void onUpdateRequired() {
        // Publishes this screen's configuration to the shared bridge view model under
        // R.id.alertsScreen: the notifications title, the fixed values shown and FabState.NONE.
        // Being public, it may be called again, but only after onViewCreated has set
        // fragmentBridgeViewModel.
        fragmentBridgeViewModel.updateActivityConfiguration(R.id.alertsScreen,
                new ActivityConfiguration(getString(R.string.MENU_ITEM_NOTIFICATIONS), 4f, FabState.NONE.INSTANCE, false));
    }
}
