/*
 * A FrameLayout compound view that inflates an avatar image, a tintable status badge and two
 * indicator icons, then applies styled attributes for an optional avatar border and the badge
 * size. Every constructor routes into init, which inflates the children first so that the
 * attribute handling can pad and resize them. Callers then drive the view through
 * updatePresenceState, which tints or hides the badge, and setBadge, which toggles the admin and
 * external icons. The inner avatar ImageView is exposed read-only, so callers can load images into
 * it.
 */
package com.vallelix.ui.view.imageView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.vallelix.extensions.setVisible
import com.vallelix.service.Status
import com.vallelix.ui.view.customView.TintedImageView
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R as VallelixR

class AvatarWithStatusImageView : FrameLayout {
    /**
     * These lateinit fields are assigned in initView, which each constructor reaches through init
     * before any public method can run.
     */
    private lateinit var _avatarImage: ImageView
    private lateinit var statusTintedImageView: TintedImageView
    private lateinit var externalIndicator: ImageView
    private lateinit var adminIndicator: ImageView

    val avatarImage: ImageView get() = _avatarImage

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        // Inflation must come before the attribute reads, because setAvatarBorder and setBadgeSize
        // work on child views that only exist afterwards.
        initView()
        context.theme.obtainStyledAttributes(attrs, VallelixR.styleable.AvatarWithStatusImageView, defStyleAttr, defStyleRes).apply {
            try {
                // Index 1: border enabled flag, index 0: border size, index 2: badge size
                if (getBoolean(1, false)) {
                    // If the flag is set but no size is given, the padding is 0 but the circle
                    // background is still applied.
                    setAvatarBorder(getDimensionPixelSize(0, 0))
                }

                // When the attribute is absent, the badge falls back to the navigation drawer
                // badge dimension.
                setBadgeSize(getDimensionPixelSize(2,
                    context.resources.getDimensionPixelSize(R.dimen.navigation_drawer_status_badge_size)))
            } finally {
                // Recycling in finally releases the TypedArray even if a read throws.
                recycle()
            }
        }
    }

    fun updatePresenceState(status: Status, userPresenceDnd: Boolean) {
        // DND overrides every status: for example, Online with userPresenceDnd true gets the dnd
        // colour, not the online one.
        val codePresence = if (userPresenceDnd) {
            ContextCompat.getColor(context, R.color.status_dnd)
        } else when (status) {
            is Status.Offline -> null
            is Status.Unknown -> null
            is Status.Online -> ContextCompat.getColor(context, R.color.status_online)
            is Status.Idle -> ContextCompat.getColor(context, R.color.status_idle)
        }
        // A null colour (Offline or Unknown without DND) hides the badge, and any colour shows it
        // tinted.
        codePresence?.let {
            showStatus(it)
        } ?: hideStatus()
    }

    fun setBadge(userIsAdmin: Boolean, isExternal: Boolean) {
        adminIndicator.setVisible(userIsAdmin)
        // Admin takes precedence: with both flags true, only the admin icon shows.
        externalIndicator.setVisible(isExternal && !userIsAdmin)
    }

    private fun initView() {
        View.inflate(context, R.layout.view_avatar_with_presence, this).apply {
            _avatarImage = findViewById(VallelixR.id.avatarImageView)
            statusTintedImageView = findViewById(VallelixR.id.statusTintedImageView)
            externalIndicator = findViewById(R.id.external_user_icon)
            adminIndicator = findViewById(R.id.admin_user_icon)
        }
    }

    private fun setBadgeSize(size: Int) {
        statusTintedImageView.apply {
            // The params from the inflated layout are changed in place, and requestLayout makes
            // the new size take effect.
            layoutParams.apply {
                width = size
                height = size
            }
            requestLayout()
        }
    }

    private fun setAvatarBorder(borderSize: Int) {
        // Equal padding shrinks the image inside its background, leaving a ring borderSize pixels
        // wide.
        _avatarImage.setPadding(borderSize, borderSize, borderSize, borderSize)
        _avatarImage.setBackgroundResource(R.drawable.white_circle_inner_space)
    }

    private fun showStatus(codePresence: Int) {
        kotlin.with(statusTintedImageView) {
            setTintColor(codePresence)
            visibility = View.VISIBLE
        }
    }

    private fun hideStatus() {
        // GONE removes the badge from layout as well as hiding it.
        statusTintedImageView.visibility = View.GONE
    }
}
