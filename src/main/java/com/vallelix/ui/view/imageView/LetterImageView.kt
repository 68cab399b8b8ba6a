/*
 * Draws a red filled circle in the centre of the view, its radius half the smaller side, and
 * paints the current letters centred on it in white 11sp text. setLetters also sets the letters as
 * the content description and redraws. The view is at least 20dp in each direction.
 */
package com.vallelix.ui.view.imageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import nl.vallelix.ryanco.R

/**
 * A round badge showing a few letters or digits (e.g. an unread count) in white on a coloured circle.
 */
class LetterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var letters: String = ""

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.red)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    init {
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
        minimumWidth = size
        minimumHeight = size
    }

    fun setLetters(letters: String) {
        this.letters = letters
        contentDescription = letters
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, minOf(cx, cy), circlePaint)
        // Shifting the baseline by half of descent plus ascent centres the glyphs vertically.
        // Ascent is negative: with ascent -10 and descent 3, the baseline sits 3.5 px below the
        // centre.
        canvas.drawText(letters, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
