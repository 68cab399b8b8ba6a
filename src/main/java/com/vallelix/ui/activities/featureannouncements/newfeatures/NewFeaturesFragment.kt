/*
 * Shows a paged list of new features for one network id and opens the announcement screen for a
 * tapped item. onViewCreated wires the adapter, the scroll-driven load-more listener and the
 * RecyclerView. It then gets the view model, observes its state for the view's lifetime, and asks
 * it to load and subscribe for the id. Each NewFeaturesState delivered to onChanged replaces the
 * adapter items by diff, updates the listener's paging and loading flags, reports any error and
 * toggles the progress bar.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.ViewUtils
import com.vallelix.extensions.getColorCompat
import com.vallelix.ui.CommonDiffUtilCallback
import com.vallelix.ui.DividerItemDecoration
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsActivity
import com.vallelix.util.LoadMoreListener
import com.vallelix.util.argument
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class NewFeaturesFragment : Fragment(), Observer<NewFeaturesState> {

    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory

    lateinit var viewModel: NewFeaturesViewModel

    private val newFeaturesAdapter = DelegatableAdapter()
    private lateinit var loadMoreListener: LoadMoreListener
    private var networkEid by argument<String>()

    /**
     * Injection runs before super.onAttach, so viewModelsFactory is set before onViewCreated needs
     * it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_new_features, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        with(newFeaturesAdapter) {
            addDelegate(
                NewFeatureDelegate { newFeature ->
                    startActivity(FeatureAnnouncementsActivity.getIntent(requireContext(), networkEid, newFeature.eid, false))
                }
            )
        }

        // The offset passed to loadMore is the number of items already shown, e.g. 20 loaded items
        // request the page starting at 20.
        loadMoreListener = LoadMoreListener(newFeaturesAdapter) {
            viewModel.loadMore(networkEid, newFeaturesAdapter.items.size)
        }

        with(requireView().findViewById<RecyclerView>(R.id.newFeaturesRecyclerView)) {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            adapter = newFeaturesAdapter

            DividerItemDecoration(requireContext(), R.id.newFeatureReleaseDateTextView).apply {
                divider?.setTint(requireContext().getColorCompat(R.color.grey_600))
                addItemDecoration(this)
            }

            addOnScrollListener(loadMoreListener)
        }

        // Created only after the listener and adapter exist, because state delivered on
        // observation feeds both.
        viewModel = ViewModelProvider(this, viewModelsFactory).get(NewFeaturesViewModel::class.java)
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and onChanged
        // never calls requireView without a view.
        viewModel.observeUiState(viewLifecycleOwner, this)
        viewModel.load(networkEid)
        viewModel.subscribe(networkEid)
    }

    override fun onChanged(state: NewFeaturesState?) {
        // A null state leaves the list, paging flags and progress bar unchanged.
        state ?: return
        newFeaturesAdapter.setItemsWithDiffs(
            state.newFeatures,
            CommonDiffUtilCallback(newFeaturesAdapter.items, state.newFeatures)
        )
        // When the state reports the last page, the listener stops asking for more. While
        // isLoading is true it should not fire a duplicate request for the same offset.
        loadMoreListener.setHasMore(!state.isLastPage)
        loadMoreListener.setLoading(state.isLoading)
        // Whatever the state's error yields for this state is passed to ErrorHandler with the host
        // activity; nothing is reported when it yields null.
        state.error.get(state)?.let {
            ErrorHandler.handleError(requireActivity(), it)
        }
        ViewUtils.setVisible(requireView().findViewById<ProgressBar>(R.id.horizontalProgressBar), state.isLoading)
    }

    companion object {
        fun newInstance(networkEid: String) =
            NewFeaturesFragment().apply {
                // Assigned through the argument delegate right after construction, before the
                // fragment is attached or its view is created.
                this.networkEid = networkEid
            }
    }
}
