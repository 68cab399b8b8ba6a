/*
 * Shows two lists of feature toggles in a bottom sheet: local toggles, which can be edited and
 * saved, and network toggles, which are shown for reference. Each list is rebuilt by reflection
 * over the model's declared fields, and each field becomes a switch, a text field or a spinner
 * depending on its Java type. Both streams are subscribed in onStart on the io scheduler,
 * delivered on the main thread, and cleared in onStop. Pressing the apply button builds a fresh
 * local model from the current row views and saves it.
 */
package com.vallelix.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.annotations.SerializedName
import com.vallelix.model.Features
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleModel
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository
import com.vallelix.util.argument
import com.vallelix.util.plusAssign
import com.vallelix.util.unsafeLazy

import dagger.android.support.AndroidSupportInjection

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.reflect.Field

import javax.inject.Inject

import nl.vallelix.vallelix.R

class DebugFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var dbHandler: IDBHandler

    @Inject
    lateinit var featureToggleRepository: FeatureToggleRepository

    @Inject
    lateinit var repositoryLocal: LocalFeatureToggleRepository

    /**
     * Cleared rather than disposed in onStop, so the same container can collect the new
     * subscriptions made in the next onStart.
     */
    private val disposables = CompositeDisposable()
    private var networkEid by argument<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs here, before onStart reads the injected repositories.
        AndroidSupportInjection.inject(this)

        return inflater.inflate(nl.vallelix.ryanco.R.layout.fragment_debug_menu, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Each distinct local model builds new items and rows. The apply listener is then bound
        // again, so it always reads the views and model of the latest emission. The item building
        // runs after observeOn, so it happens on the main thread.
        disposables += repositoryLocal.observe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .map { toggles -> generateToggleItems(toggles) to toggles }
            .subscribe { (items, localFeatureToggle) ->
                addViews(localFeatureToggle, items)

                view!!.findViewById<Button>(R.id.applyButtonLocal).setOnClickListener {
                    applyLocalChanges(localFeatureToggle, items)
                }
            }

        // These rows have no apply action. Only their switches are disabled, by SwitchItem when
        // the model is Features.
        disposables += featureToggleRepository.observeNetworkToggles()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .map { networkFeatures -> generateToggleItems(networkFeatures) to networkFeatures }
            .subscribe { (items, networkFeature) -> addViews(networkFeature, items) }
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    /**
     * Each declared field of the model's class maps to one item. For example, a primitive boolean
     * field becomes a switch, a String field a text field, and an enum field a spinner. Any other
     * field type throws an IllegalStateException naming the field and its type.
     */
    private fun <T : Any> generateToggleItems(props: T): List<ToggleItem<*, *>> {
        return props.javaClass.declaredFields.map { field ->
            field.isAccessible = true

            val name = field.name
            val type = field.type
            when {
                type == Boolean::class.javaPrimitiveType -> SwitchItem(field)
                type == String::class.java -> TextItem(field)
                type.isEnum -> SpinnerItem(field)
                else -> error("Unknown feature toggle found: $name ($type)")
            }
        }
    }

    /**
     * Builds one row: a label followed by the control.
     */
    private fun <T : View> createToggleLayout(field: Field, view: T): LinearLayout {
        val paddingDimen = requireContext().resources.getDimension(nl.vallelix.ryanco.R.dimen.view_intern_padding).toInt()

        val layout = LinearLayout(requireContext())
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL

        val propertyName = TextView(requireContext())
        // A zero width with weight 1 lets the label take the leftover width, so the control keeps
        // its natural size at the row's end.
        propertyName.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1.0f
        )

        // A field annotated @SerializedName("dark_mode") shows "dark_mode"; an unannotated field
        // shows its own name.
        val serializedName = field.getAnnotation(SerializedName::class.java)?.value ?: field.name
        propertyName.text = serializedName
        propertyName.setPadding(0, 0, paddingDimen, 0)
        propertyName.setTextColor(Color.BLACK)

        layout.setPadding(paddingDimen, paddingDimen, paddingDimen, paddingDimen)

        layout.addView(propertyName)
        layout.addView(view)

        return layout
    }

    private fun addViews(model: LocalFeatureToggleModel, toggles: List<ToggleItem<*, *>>) {
        // Clearing first means a new emission replaces the rows instead of adding a second copy.
        view!!.findViewById<LinearLayout>(R.id.togglesLayout).removeAllViews()
        toggles.forEach { item ->
            val layout = createToggleLayout(item.field, item.createView(model))
            view!!.findViewById<LinearLayout>(R.id.togglesLayout).addView(layout)
        }
    }

    private fun addViews(networkFeatures: Features, toggles: List<ToggleItem<*, *>>) {
        view!!.findViewById<LinearLayout>(R.id.networkTogglesLinearLayout).removeAllViews()
        toggles.forEach { item ->
            val layout = createToggleLayout(item.field, item.createView(networkFeatures))
            view!!.findViewById<LinearLayout>(R.id.networkTogglesLinearLayout).addView(layout)
        }
    }

    private fun applyLocalChanges(model: LocalFeatureToggleModel, toggles: List<ToggleItem<*, *>>) {
        // Calls the first constructor with no arguments, so that constructor must take none.
        val newInstance = model.javaClass.constructors.first().newInstance()

        toggles.forEach { item ->
            val propInst = newInstance.javaClass.getDeclaredField(item.field.name)
            propInst.isAccessible = true

            propInst.set(newInstance, item.getValue(model))
        }

        repositoryLocal.save(newInstance as LocalFeatureToggleModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each item owns one lazily created view. createView fills it from the model, and getValue
     * later reads it back, including any edits the user made.
     */
    private interface ToggleItem<T, V : View> {
        val field: Field
        fun getValue(toggleModel: Any): T
        fun createView(toggleModel: Any): V
    }

    private inner class SwitchItem(override val field: Field) : ToggleItem<Boolean, SwitchCompat> {

        /**
         * Created on first access. requireContext throws if the fragment is not attached at that
         * point.
         */
        private val view by unsafeLazy { SwitchCompat(requireContext()) }

        override fun getValue(toggleModel: Any): Boolean {
            return view.isChecked
        }

        override fun createView(toggleModel: Any): SwitchCompat {
            return view.apply {
                setTrackResource(nl.vallelix.ryanco.R.drawable.switch_dnd_track)
                if (toggleModel is Features) {
                    // Only network models get a disabled switch, so their boolean values cannot be
                    // flipped here.
                    isEnabled = false
                }
                isChecked = field.get(toggleModel) as Boolean
            }
        }
    }

    private inner class TextItem(override val field: Field) : ToggleItem<String, EditText> {

        private val view by unsafeLazy { EditText(requireContext()) }

        override fun getValue(toggleModel: Any): String {
            return view.text.toString()
        }

        override fun createView(toggleModel: Any): EditText {
            return view.apply {
                setTextColor(Color.BLACK)
                setText(field.get(toggleModel).toString())
            }
        }
    }

    private inner class SpinnerItem(override val field: Field) : ToggleItem<Any, Spinner> {

        private val view by unsafeLazy { Spinner(requireContext()) }

        override fun getValue(toggleModel: Any): Any {
            // Maps the selected position back to a constant, in the same order the adapter uses.
            // For options [A, B, C] with position 2 selected, this returns C. The model is only
            // used to find the enum class.
            return field.get(toggleModel).javaClass.enumConstants[view.selectedItemPosition]
        }

        override fun createView(toggleModel: Any): Spinner {
            return view.apply {
                val enumOptions = field.get(toggleModel).javaClass.enumConstants

                adapter = ArrayAdapter(
                    requireContext(),
                    nl.vallelix.ryanco.R.layout.spinner_1_row_item,
                    nl.vallelix.ryanco.R.id.textView,
                    enumOptions
                )
                // Preselects the model's current value. For example, a value of B among [A, B, C]
                // selects index 1.
                setSelection(enumOptions.indexOfFirst { it == field.get(toggleModel) })
            }
        }
    }

    companion object {
        const val TAG = "DebugFragment"

        /**
         * Sets networkEid through its delegate on the new fragment before returning it.
         */
        @JvmStatic
        fun newInstance(networkEid: String): DebugFragment {
            return DebugFragment().apply {
                this.networkEid = networkEid
            }
        }
    }
}
