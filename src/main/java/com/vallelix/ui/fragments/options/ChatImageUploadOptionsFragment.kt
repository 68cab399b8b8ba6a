/*
 * Shows a bottom sheet offering the camera or the gallery as an image source and passes the choice
 * to the host context through ImageSelectionListener. onAttach binds the listener, and
 * onViewCreated wires both rows to onClick. onStart expands the sheet, and each click reports its
 * option, if there is one, and then dismisses the sheet.
 */
package com.vallelix.ui.fragments.options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.fragment_options_chat_image_upoad.view.*
import nl.vallelix.ryanco.R

class ChatImageUploadOptionsFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private var listener: ImageSelectionListener? = null

    interface ImageSelectionListener {
        enum class Option {
            CAMERA, GALLERY
        }

        fun onImageSourceSelected(option: Option)
    }

    /**
     * Opens the sheet fully. It is skipped when the view or its parent is missing, and the
     * parent's layout params must be CoordinatorLayout ones or the cast throws.
     */
    private fun expand() {
        val parentView = view?.parent as? View ?: return
        val layoutParams = parentView.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_options_chat_image_upoad, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getView()!!.takePhotoOption.setOnClickListener(this)
        getView()!!.pickFromGalleryOption.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        expand()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null when the host does not implement
        // ImageSelectionListener, so clicks then only dismiss the sheet.
        listener = context as? ImageSelectionListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * An id other than the two rows gives a null option and no callback, but dismiss still runs
     * after any tap.
     */
    override fun onClick(v: View) {
        listener?.run {
            val option = when (v.id) {
                R.id.takePhotoOption -> ImageSelectionListener.Option.CAMERA
                R.id.pickFromGalleryOption -> ImageSelectionListener.Option.GALLERY
                else -> null
            }
            option?.let { onImageSourceSelected(it) }
        }

        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "ChatImageUploadOptionsFragment"

        @JvmStatic
        fun newInstance(): ChatImageUploadOptionsFragment {
            return ChatImageUploadOptionsFragment()
        }
    }
}
