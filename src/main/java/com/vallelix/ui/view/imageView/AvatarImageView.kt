package com.vallelix.ui.view.imageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import nl.vallelix.ryanco.R

/**
 * Round avatar of a user, group or network. Images are loaded into [target], so that Glide applies only the
 * transformations of the request (circleCrop) and not the ones it derives from the scale type.
 * An external user gets a small badge at the bottom end.
 */
class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val target: Target<Drawable> = DrawableImageViewTarget(this)

    private var isExternalUser = false

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.orange_warning)
    }

    fun setIsExternalUser(isExternal: Boolean) {
        if (isExternalUser != isExternal) {
            isExternalUser = isExternal
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isExternalUser) {
            val radius = minOf(width, height) / 8f
            canvas.drawCircle(width - radius, height - radius, radius, badgePaint)
        }
    }
}
