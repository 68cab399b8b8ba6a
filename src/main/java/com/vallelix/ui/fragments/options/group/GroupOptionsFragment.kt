/*
 * Bottom sheet that lists the actions available for one group. The group and network ids are
 * fragment arguments set by newInstance. Once the view exists, the list is wired up and the view
 * model is observed and asked to load those ids. Each emitted state replaces the adapter's items.
 * Tapping a row passes its option type to the listener, if one is set, and closes the sheet.
 */
package com.vallelix.ui.fragments.options.group

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.usecase.GroupOptionType
import com.vallelix.util.argument
import com.vallelix.util.UiUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_options_group.*
import nl.vallelix.ryanco.R

class GroupOptionsFragment : BottomSheetDialogFragment(), Observer<GroupOptionsState> {

    /**
     * Read in onViewCreated, so newInstance must set both before the fragment is shown.
     */
    private var groupEid by argument<String>()
    private var networkEid by argument<String>()

    private lateinit var viewModel: GroupOptionsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val groupOptionsAdapter = DelegatableAdapter()

    /**
     * Set by the host after creation and cleared in onDetach, so the sheet keeps no reference to
     * it afterwards.
     */
    var listener: GroupOptionActionListener? = null

    interface GroupOptionActionListener {
        fun applyGroupAction(groupOption: GroupOptionType)
    }

    companion object {
        @JvmField
        val TAG = GroupOptionsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
            groupEid: String,
            networkEid: String
        ) = GroupOptionsFragment().apply {
            this.groupEid = groupEid
            this.networkEid = networkEid
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_options_group, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and its delegate are installed before observing starts, so the first state
        // has a list to fill.
        setupRecycler()
        viewModel = ViewModelProvider(this, viewModelFactory).get(GroupOptionsViewModel::class.java)
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.observeUiState(viewLifecycleOwner, this)
        viewModel.loadData(groupEid, networkEid)
    }

    override fun onChanged(state: GroupOptionsState?) {
        // A null state is ignored and the current list stays in place.
        state ?: return
        showOptionList(state.options)
    }

    private fun showOptionList(options: List<GroupOptionUiModel>) = groupOptionsAdapter.setItems(options)

    private fun setupRecycler() {
        groupOptionsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            adapter = groupOptionsAdapter
        }
        groupOptionsAdapter.addDelegate(
            GroupOptionDelegate { groupOptionType ->
                listener?.applyGroupAction(groupOptionType)
                // The sheet closes after every tap, whether or not a listener is set.
                dismiss()
            }
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready by the time
        // onViewCreated builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // The sheet is expanded in onStart, after its view has been created.
        UiUtils.expandBottomSheetFragment(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }
}
