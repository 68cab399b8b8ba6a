/*
 * Shows a bottom sheet of attachment sources, listing only the options passed to newInstance, and
 * reports the tapped one to the host context. newInstance stores the options as an argument.
 * onViewCreated then shows or hides each row from that list and wires the clicks, and onStart
 * expands the sheet. onAttach and onDetach bind and clear the listener that onClick notifies
 * before it dismisses the sheet.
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
import com.vallelix.extensions.setVisible
import com.vallelix.util.argument
import kotlinx.android.synthetic.main.fragment_options_attachments.view.*
import nl.vallelix.ryanco.R

class AttachmentsOptionsFragment : BottomSheetDialogFragment(), View.OnClickListener {
    private var options by argument<ArrayList<AttachmentOption>>()
    /**
     * Non-null only while the fragment is attached to a context that implements Listener; taps
     * made without one still dismiss the sheet.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onAttachmentOptionSelected(option: AttachmentOption)
    }

    /**
     * Opens the sheet fully rather than at its partial height. It returns early when there is no
     * view or parent yet, and the parent's layout params must be CoordinatorLayout ones or the
     * cast throws.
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
        return inflater.inflate(R.layout.fragment_options_attachments, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row is shown only if its option is in the list. Because contains compares with
        // equals, VideoGallery(true) and VideoGallery(false) decide between the enabled and the
        // disabled video row.
        getView()!!.takePhotoOption.setVisible(options.contains(AttachmentOption.ImageCamera))
        getView()!!.pickImageFromGalleryOption.setVisible(options.contains (AttachmentOption.ImageGallery))
        getView()!!.pickVideoFromGalleryOption.setVisible(options.contains (AttachmentOption.VideoGallery(true)))
        getView()!!.pickVideoFromGalleryOptionDisabled.setVisible(options.contains (AttachmentOption.VideoGallery(false)))
        getView()!!.addAttachmentOption.setVisible(options.contains (AttachmentOption.Attachment))

        // The disabled video row gets no listener here, so taps on it never reach onClick.
        getView()!!.takePhotoOption.setOnClickListener(this)
        getView()!!.pickImageFromGalleryOption.setOnClickListener(this)
        getView()!!.pickVideoFromGalleryOption.setOnClickListener(this)
        getView()!!.addAttachmentOption.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        expand()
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
     * Maps the tapped row's id to an option; an unknown id gives null and no callback, but the
     * sheet is dismissed either way.
     */
    override fun onClick(v: View) {
        listener?.run {
            val option = when (v.id) {
                R.id.addAttachmentOption -> AttachmentOption.Attachment
                R.id.pickImageFromGalleryOption -> AttachmentOption.ImageGallery
                R.id.pickVideoFromGalleryOption -> AttachmentOption.VideoGallery(true)
                R.id.takePhotoOption -> AttachmentOption.ImageCamera
                else -> null
            }
            option?.let { onAttachmentOptionSelected(it) }
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(options: Set<AttachmentOption>): AttachmentsOptionsFragment {
            return AttachmentsOptionsFragment().apply {
                this.options = ArrayList(options)
            }
        }
    }
}
