/*
 * Base fragment for profile settings screens: subclasses provide the layout and the observer that
 * receives UI states. Dagger fills the factory on attach, and the view model is fetched once the
 * activity exists. Fragments in the same activity therefore share one ProfileSettingsViewModel.
 * Inputs are validated by sending the layout id and text to the view model, and the error state
 * that comes back is applied by handleInputErrorUiState.
 */
package com.vallelix.ui.fragments.settings.profile

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.vallelix.ui.state.UiState
import com.vallelix.util.NetworkColors
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.user.ProfileSettingsUiState
import com.vallelix.viewmodel.user.ProfileSettingsViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nl.vallelix.ryanco.R

abstract class ProfileSettingsFragment : Fragment(), View.OnFocusChangeListener, View.OnClickListener {

    protected lateinit var profileSettingsViewModel: ProfileSettingsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun provideLayout(): Int

    abstract fun provideUiStateObserver(): Observer<UiState>

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets viewModelFactory before any later lifecycle step
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(provideLayout(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity scope gives every fragment of this activity the same view model instance.
        // The lateinit property is only set here, so calling the helpers earlier throws.
        profileSettingsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileSettingsViewModel::class.java)
        // Using viewLifecycleOwner stops state delivery once this fragment's view is destroyed.
        profileSettingsViewModel.observeUiState(viewLifecycleOwner, provideUiStateObserver())
    }

    protected fun setInputColor(textInputLayout: TextInputLayout) {
        val networkColors = NetworkColors.getInstance()
        UiUtils.updateTextInputLayoutColors(textInputLayout, networkColors.toolbarBgColor)
    }

    /**
     * Null text gives an empty string, and "  Ann " gives "Ann".
     */
    protected fun getInputLayoutText(inputEditText: TextInputEditText) = inputEditText.text?.toString()?.trim() ?: ""

    protected fun updateValue(inputEditText: TextInputEditText, value: String?) {
        inputEditText.setText(value)
        // Moves the cursor to the end, so "Bob" puts it at 3. A null value clears the field and
        // skips this step.
        value?.let { inputEditText.setSelection(it.length) }
    }

    protected fun checkInputHasValidValue(textInputLayout: TextInputLayout) {
        val inputEditText = textInputLayout.editText ?: return
        // The layout id is passed along so that the resulting error state can find this layout
        // again.
        profileSettingsViewModel.onCheckInputHasValidValue(textInputLayout.id, inputEditText.text.toString())
    }

    protected fun handleInputErrorUiState(uiState: ProfileSettingsUiState.InputErrorStateChanged) {
        // Returns quietly when the view is gone or the id is not in it.
        val textInputLayout = view?.findViewById<TextInputLayout>(uiState.id) ?: return
        if (uiState.isValid) {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
            setInputColor(textInputLayout)
        } else {
            val inputEditText = textInputLayout.editText ?: return
            val background = inputEditText.background
            textInputLayout.isErrorEnabled = true
            // The message is chosen by the edit text's id; any other field gets the generic
            // required message.
            val error = when (inputEditText.id) {
                R.id.familyNameTextInputEditText -> getString(R.string.FAMILY_NAME_REQUIRED)
                R.id.firstNameTextInputEditText -> getString(R.string.FIRST_NAME_REQUIRED)
                else -> getString(R.string.ERROR_FIELD_REQUIRED)
            }
            textInputLayout.error = error
            background.setColorFilter(ContextCompat.getColor(requireContext(), R.color.error), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
