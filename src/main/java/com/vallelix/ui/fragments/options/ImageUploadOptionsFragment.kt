/*
 * Shows a bottom sheet with camera, gallery and, for profile images, delete rows, and reports the
 * picked row to the hosting context. newInstance stores the SelectImageType as its name in a
 * string argument. onViewCreated reads that name to decide whether the delete row appears, and
 * onClick turns it back into the enum when reporting. The listener is taken in onAttach only if
 * the context implements ImageSelectionListener, and it is cleared in onDetach. onStart opens the
 * sheet fully.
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

class ImageUploadOptionsFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Implemented by the hosting context, which receives the chosen option together with the image
     * type the sheet was opened for.
     */
    interface ImageSelectionListener {
        enum class Option {
            CAMERA,
            GALLERY,
            DELETE
        }
        fun onImageSourceSelected(option: Option, selectImageType: SelectImageType)
    }

    enum class SelectImageType {
        COVER, PROFILE
    }

    /**
     * Holds an enum name, e.g. "PROFILE" after newInstance(SelectImageType.PROFILE), so it must
     * stay a valid name for valueOf in onClick.
     */
    private var selectImageType by argument<String>()

    private var listener: ImageSelectionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_options_image_upload, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.takePhotoOption).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.pickFromGalleryOption).setOnClickListener(this)

        // A profile picture can be deleted, so its row is labelled, wired and shown; a cover hides
        // the row and clears its click listener. Any other value leaves the row as the layout
        // defines it.
        if (selectImageType == SelectImageType.PROFILE.name) {
            requireView().findViewById<TextView>(R.id.deletePictureOption).text =
                getString(R.string.PROFILE_PICTURE_DELETE)
            requireView().findViewById<TextView>(R.id.deletePictureOption).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.deletePictureOption).setVisible(true)
        } else if (selectImageType == SelectImageType.COVER.name) {
            requireView().findViewById<TextView>(R.id.deletePictureOption).setOnClickListener(null)
            requireView().findViewById<TextView>(R.id.deletePictureOption).setVisible(false)
        }
    }

    override fun onStart() {
        super.onStart()
        expand()
    }

    /**
     * Reads the BottomSheetBehavior from the parent container's CoordinatorLayout params and opens
     * the sheet fully rather than at peek height. The hard cast requires the parent to sit in a
     * CoordinatorLayout.
     */
    private fun expand() {
        (view?.parent as? View)?.apply {
            val behaviour = ((layoutParams as CoordinatorLayout.LayoutParams).behavior as? BottomSheetBehavior<*>)
            behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ImageSelectionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    /**
     * Maps the clicked row to an option and reports it with the stored image type; an unknown id
     * reports nothing. The also block runs on the let result even when listener is null, so every
     * click dismisses the sheet, and ?: Unit turns a null result into Unit.
     */
    override fun onClick(v: View) = listener?.let { listener ->
        when (v.id) {
            R.id.takePhotoOption -> ImageSelectionListener.Option.CAMERA
            R.id.pickFromGalleryOption -> ImageSelectionListener.Option.GALLERY
            R.id.deletePictureOption -> ImageSelectionListener.Option.DELETE
            else -> null
        }?.run {
            listener.onImageSourceSelected(this, SelectImageType.valueOf(selectImageType))
        }
    }
    .also { dismiss() } ?: Unit

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        @JvmStatic
        fun newInstance(selectImageType: SelectImageType) = ImageUploadOptionsFragment().apply {
            this.selectImageType = selectImageType.name
        }
    }
}
