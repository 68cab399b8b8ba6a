/*
 * Hosts the paged list of events for one network: the fragment builds the views and a two-delegate
 * adapter, forwards every user action (pull to refresh, filter button, tile taps, items scrolling
 * into view) to the injected EventsListPresenter, and implements EventsListView so the presenter
 * can drive loading, empty and error states. The presenter is injected and given the network id in
 * onAttach, bound and reloaded in onStart, and unbound in onStop, so its callbacks reach the views
 * only between those two calls. The chosen filter survives recreation through a serializable map
 * stored in the saved-state bundle.
 */
package com.vallelix.ui.activities.events.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallelix.controller.adapter.DelegatableAdapter;
import com.vallelix.controller.adapter.delegates.EventListHeaderAdapterDelegate;
import com.vallelix.controller.adapter.delegates.EventTileAdapterDelegate;
import com.vallelix.error.ErrorHandler;
import com.vallelix.model.domain.EventModel;
import com.vallelix.ui.activities.ActivityConfiguration;
import com.vallelix.ui.activities.ActivityConfigurationReceiver;
import com.vallelix.ui.activities.EventDetailActivity;
import com.vallelix.ui.activities.FragmentContainerActionListener;
import com.vallelix.ui.activities.events.filter.EventFilterActivity;
import com.vallelix.ui.view.FabAction;
import com.vallelix.ui.view.FabState;
import com.vallelix.usecase.GetEventsListUseCase;
import com.vallelix.util.UiUtils;

import org.jetbrains.annotations.NotNull;

import dagger.android.support.AndroidSupportInjection;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import nl.vallelix.ryanco.R;

public class EventListFragment extends Fragment implements EventsListView,
        DelegatableAdapter.ItemBoundListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        FragmentContainerActionListener, EventTileAdapterDelegate.OnEventClicked {
    /**
     * Bundle key under which the presenter's filter map is saved and later read back in
     * onViewCreated.
     */
    public static final String PRESENTER_STATE = "presenter_state";
    public static final String FULL_TAG = EventListFragment.class.getName();

    private DelegatableAdapter adapter;

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private View emptyView, filterButton, rootContent;
    private TextView filterButtonText;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Request code that onActivityResult checks to tell the filter screen's result apart from
     * others.
     */
    private static final int REQUEST_FILTER = 961;

    /**
     * Package-visible so EventListFragment_MembersInjector can assign it directly during
     * injection.
     */
    @Inject
    EventsListPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_event_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootContent = view.findViewById(R.id.events_list_root_content);
        emptyView = view.findViewById(R.id.emptyViewLayout);
        filterButton = view.findViewById(R.id.filter_button);
        refreshLayout = view.findViewById(R.id.pullToRefreshLayout);
        refreshLayout.setOnRefreshListener(this);
        filterButtonText = view.findViewById(R.id.filter_button_text);
        filterButton.setOnClickListener(this);

        // The list holds two kinds of rows, plain header strings and event tiles, each drawn by
        // its own delegate; the item-bound listener reports each bound position so the presenter
        // can page in more events.
        adapter = new DelegatableAdapter()
                .addDelegate(new EventListHeaderAdapterDelegate())
                .addDelegate(new EventTileAdapterDelegate(this));
        adapter.setItemBoundListener(this);

        recyclerView = view.findViewById(R.id.events_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);

        progressBar = view.findViewById(R.id.horizontalProgressBar);
        UiUtils.setDefaultProgressBarColor(progressBar);
        progressBar.setVisibility(View.GONE);

        // Runs before onStart binds the view, so the presenter only takes over the saved filter
        // here and the actual fetch happens in initialize.
        if (savedInstanceState != null) {
            @SuppressWarnings("unchecked")
            Map<String, Object> restoredState = (Map<String, Object>) savedInstanceState.getSerializable(PRESENTER_STATE);
            presenter.onStateRestored(restoredState);
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection must come before super.onAttach and before the presenter is used on the next
        // line, otherwise the field is still null.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // getInstance is what puts this argument into the bundle.
        presenter.setNetworkEid(getArguments().getString("NETWORK_EID"));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Binding comes first because initialize reports progress and the header text through the
        // view and skips those calls while no view is bound; every start fetches the first page
        // again.
        presenter.bind(this);

        presenter.initialize();
    }

    @Override
    public void onStop() {
        super.onStop();

        // After this, results that arrive late are dropped by the presenter's null checks instead
        // of touching views that are no longer shown.
        presenter.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds because getSavedState builds a HashMap, which is Serializable.
        outState.putSerializable(PRESENTER_STATE, (Serializable) presenter.getSavedState());
    }

    @Override
    public void showLoading() {
        // When the swipe spinner is already running, the horizontal bar stays hidden so two
        // indicators never show at once.
        if (!refreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The filter stays locked while a request runs and hideLoading unlocks it again.
        filterButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        filterButton.setEnabled(true);
    }

    @Override
    public void showError(Throwable e) {
        // The fragment may already be detached when a failure arrives, so the error is shown only
        // while an activity exists.
        if (getActivity() != null) {
            ErrorHandler.handleError(getActivity(), e);
        }
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        rootContent.setBackgroundResource(R.color.grey_200);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        rootContent.setBackgroundResource(R.color.white);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Items are a mix of header strings and EventModel tiles in display order, as built by the
     * presenter.
     */
    @Override
    public void showItems(List items) {
        adapter.setItems(items);
    }

    @Override
    public void navigateToFilterSelection(GetEventsListUseCase.SortingOption sortingOption,
                                          GetEventsListUseCase.PresenceOption presenceOption) {
        // Skipped when the fragment has no context; the chosen options come back through
        // onActivityResult with REQUEST_FILTER.
        if (getContext() != null) {
            startActivityForResult(
                    EventFilterActivity.getIntent(getContext())
                            .setSortingFilter(sortingOption, presenceOption).build(),
                    REQUEST_FILTER
            );
        }
    }

    @Override
    public void updateHeader(String text) {
        filterButtonText.setText(text);
    }

    @Override
    public void navigateToEventDetails(String networkId, String eventId) {
        if (getContext() != null) {
            // The last argument is passed as false for every event opened from this list.
            startActivity(EventDetailActivity.Companion.getIntent(getActivity(), networkId, eventId, false));
        }
    }

    @Override
    public void onPositionBound(int position) {
        // Each bound row gives the presenter a chance to fetch the next page before the user
        // reaches the end.
        presenter.onItemBound(position);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.filter_button:
                presenter.onFilterClicked();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled filter screen leaves the current filter in place; on success both options
        // are read from the extras under these keys and handed to the presenter, which reloads
        // only if either one changed.
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK) {
            GetEventsListUseCase.SortingOption sortingOption = (GetEventsListUseCase.SortingOption)
                    data.getSerializableExtra("sorting_option");
            GetEventsListUseCase.PresenceOption presenceOption = (GetEventsListUseCase.PresenceOption)
                    data.getSerializableExtra("presence_option");
            presenter.onFilterUpdated(sortingOption, presenceOption);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stays visible until hideLoading stops it.
        presenter.onRefreshRequested();
    }

    /**
     * Use this instead of the constructor, since onAttach reads the network id from the arguments
     * it sets.
     */
    public static EventListFragment getInstance(String networkEid) {

        Bundle args = new Bundle();
        args.putString("NETWORK_EID", networkEid);

        EventListFragment eventListFragment = new EventListFragment();
        eventListFragment.setArguments(args);

        return eventListFragment;
    }

    @Override
    public void onEventTileClicked(EventModel item) {
        presenter.onEventTileClicked(item);
    }

    @Override
    public void onUpdateRequired(@NotNull ActivityConfigurationReceiver activityConfigurationReceiver) {
        // Gives the host screen the events menu title and no floating action button for as long as
        // this fragment is shown.
        activityConfigurationReceiver.update(
                new ActivityConfiguration(getString(R.string.MENU_ITEM_EVENTS), 0, FabState.NONE.INSTANCE, false)
        );
    }

    @Override
    public void onReshown() {
        // not needed
    }

    @Override
    public void onShown() {
        // not needed
    }

    @Override
    public void onFabClicked(@NotNull FabAction fabAction) {
        // not needed
    }

    /**
     * Returns false, leaving the back press unhandled by this fragment; onKeyUp below does the
     * same for key events.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode) {
        return false;
    }
}
