/*
 * Covers the screen with a dialog whose layout carries a toolbar titled with the network name.
 * onCreateView inflates the layout, and onActivityCreated colours and titles the toolbar once the
 * dialog holds that view. onStart runs after the window exists and stretches it to full size.
 */
package com.vallelix.ui.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.vallelix.util.argumentOrNull
import com.vallelix.util.UiUtils
import kotlinx.android.synthetic.main.dialog_content_hider.*
import nl.vallelix.ryanco.R

/**
 * A full-screen, transparent-background dialog that covers the content, titled with the network name.
 */

class ContentHiderDialogFragment : DialogFragment() {

    /**
     * Null when getInstance gets null, which leaves the toolbar without a title.
     */
    private var networkName: String? by argumentOrNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_content_hider, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the dialog or its toolbar is missing, the safe calls skip both the colour and the
        // title.
        UiUtils.updateToolbarBgColors(dialog?.toolbar)
        dialog?.toolbar?.title = networkName
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The transparent drawable replaces the default dialog frame, so only the inflated
            // layout's own background shows.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        @JvmField
        val TAG: String = ContentHiderDialogFragment::class.java.name

        @JvmStatic
        fun getInstance(networkName: String?) = ContentHiderDialogFragment().apply { this.networkName = networkName }
    }
}
