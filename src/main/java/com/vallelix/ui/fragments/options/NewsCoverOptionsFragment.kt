/*
 * Shows a bottom sheet for taking a news cover with the camera, picking one from the gallery, or
 * removing it, and passes the choice to the hosting context. The isDeleteEnabled argument is set
 * by newInstance and defaults to true. onViewCreated reads it to decide whether the remove row is
 * visible. The context is used as listener only if it implements Listener, and it is dropped in
 * onDetach; onStart expands the sheet fully.
 */
package com.vallelix.ui.fragments.options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vallelix.extensions.setVisible
import com.vallelix.util.argument
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class NewsCoverOptionsFragment : BottomSheetDialogFragment(), View.OnClickListener {

    interface Listener {

        enum class CoverOption {
            CAMERA,
            GALLERY,
            DELETE
        }

        fun onNewsCoverOptionSelected(option: CoverOption)
    }

    /**
     * Calling newInstance() with no arguments stores true, so the remove row shows unless false is
     * passed.
     */
    private var isDeleteEnabled by argument<Boolean>()

    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_options_news_cover, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView()) {
            findViewById<TextView>(R.id.takePhotoOption).setOnClickListener(this@NewsCoverOptionsFragment)
            findViewById<TextView>(R.id.pickFromGalleryOption).setOnClickListener(this@NewsCoverOptionsFragment)
            findViewById<TextView>(R.id.removeCoverOption).apply {
                setOnClickListener(this@NewsCoverOptionsFragment)

                setVisible(isDeleteEnabled)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        expand()
    }

    /**
     * Takes the BottomSheetBehavior from the parent container's CoordinatorLayout params and opens
     * the sheet fully; the hard cast requires a CoordinatorLayout parent.
     */
    private fun expand() {
        (view?.parent as? View)?.apply {
            val behaviour = ((layoutParams as CoordinatorLayout.LayoutParams).behavior as? BottomSheetBehavior<*>)
            behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    /**
     * The method reference makes run pass the mapped option to onNewsCoverOptionSelected, and an
     * unknown id reports nothing. The also block runs even when listener is null, so each click
     * dismisses the sheet.
     */
    override fun onClick(v: View) = listener?.let { listener ->
        when (v.id) {
            R.id.takePhotoOption -> Listener.CoverOption.CAMERA
            R.id.pickFromGalleryOption -> Listener.CoverOption.GALLERY
            R.id.removeCoverOption -> Listener.CoverOption.DELETE
            else -> null
        }?.run(listener::onNewsCoverOptionSelected)
    }
        .also { dismiss() } ?: Unit

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        @JvmStatic
        fun newInstance(
            isDeleteEnabled: Boolean = true,
        ) = NewsCoverOptionsFragment()
            .apply {
                this.isDeleteEnabled = isDeleteEnabled
            }
    }
}
