/*
 * Image view that scales its drawable up to cover the view, centres it horizontally and pins it to
 * the top or the bottom, cropping whatever overflows. `setFrame` recomputes the scale and offset
 * into the image matrix on each layout. The constructors read the crop mode once from the
 * `matrixCropType` XML attribute; the default is top-centre.
 */
package com.vallelix.ui.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import nl.vallelix.vallelix.R

class CroppingImageView : AppCompatImageView {
    override fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        if (drawable != null) {
            val dWidth = right - left
            val dHeight = bottom - top
            val drawable = drawable
            val sWidth = drawable!!.intrinsicWidth
            val sHeight = drawable.intrinsicHeight
            val scale: Float

            // Choose whichever scale is larger
            if (dWidth > sWidth || dHeight > sHeight) {
                // Only scales up. If the drawable is at least as large as the view in both
                // dimensions, the scale stays 1. Otherwise the larger ratio wins so both sides
                // cover the view: a 400x300 view and a 200x200 drawable give 2.0 and 1.5, so the
                // scale is 2.0 and the image becomes 400x400.
                val rscale1 = dWidth / sWidth.toFloat()
                val rscale2 = dHeight / sHeight.toFloat()

                scale = if (rscale1 > rscale2) {
                    rscale1
                } else {
                    rscale2
                }
            } else {
                scale = 1.0f
            }

            val scaledWidth = sWidth * scale
            val scaledHeight = sHeight * scale

            val matrix = imageMatrix
            // `setScale` replaces the whole matrix, so offsets from an earlier layout never pile
            // up; the translation is then applied after scaling.
            matrix.setScale(scale, scale, 0.0f, 0.0f)
            translateByMatrixType(matrix, dWidth.toFloat(), scaledWidth, dHeight.toFloat(), scaledHeight)
            imageMatrix = matrix
        }
        return super.setFrame(left, top, right, bottom)
    }

    private var matrixType: MatrixCropType = MatrixCropType.TOP_CENTER

    private fun translateByMatrixType(
        matrix: Matrix,
        displayWidth: Float,
        scaledWidth: Float,
        dHeight: Float,
        scaledHeight: Float
    ) {
        when (matrixType) {
            MatrixCropType.TOP_CENTER -> {
                // In the 400x400-on-400x300 example, the x offset is 0 and the y offset is 0, so
                // the bottom 100 px are cropped.
                matrix.postTranslate((displayWidth - scaledWidth) / 2, 0f)
            }
            MatrixCropType.BOTTOM_CENTER -> {
                // In the same example, the y offset is 300 - 400 = -100, so the top 100 px are
                // cropped instead.
                matrix.postTranslate((displayWidth - scaledWidth) / 2, dHeight - scaledHeight)
            }
        }
    }

    private enum class MatrixCropType constructor(private val value: Int) {
        TOP_CENTER(0),
        BOTTOM_CENTER(1);

        companion object {

            fun fromValue(value: Int): MatrixCropType {
                // Unknown values such as 5 fall back to `TOP_CENTER`, and so does a missing
                // attribute, since the value read then defaults to 0.
                return MatrixCropType.values().firstOrNull { it.value == value } ?: TOP_CENTER
            }
        }
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CroppingImageView, 0, 0)

            try {
                matrixType = MatrixCropType.fromValue(a.getInteger(R.styleable.CroppingImageView_matrixCropType, 0))
            } finally {
                // Recycled in `finally` so the TypedArray is released even if reading the
                // attribute throws.
                a.recycle()
            }
        }
    }
}
