/*
 * Shows a floating action menu in one of three states: hidden, a single button that reports one
 * action, or an expandable menu of mini buttons with one per action. Assigning `state` closes the
 * menu without animation, removes all buttons and the main click listener, and then rebuilds the
 * view for the new state. The chosen action is passed to `selectionListener`. An optional view is
 * named by a layout attribute and looked up in the parent on attach; two animators fade it to a
 * translucent black behind the open menu. `open`, `close` and `toggle` only take effect in the
 * multiple state.
 */
package com.vallelix.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.vallelix.extensions.ViewUtils
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.getDrawableCompat
import com.vallelix.extensions.setTintCompat
import com.vallelix.util.NetworkColors
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.styleable

@Suppress("TooManyFunctions")
class ExpandableFab : FloatingActionMenu {

    companion object {
        private const val ANIMATION_DURATION_MS = 300L
    }

    // Layout that should be faded in/out as background
    private var shadowLayout: View? = null
    /**
     * Holds the attribute's resource id, and stays null when the attribute is absent;
     * `onAttachedToWindow` turns it into `shadowLayout`.
     */
    private var shadowLayoutRef: Int? = null

    /**
     * Both animators are created only when the shadow view is found, so `open` and `close` check
     * `isInitialized` before starting them.
     */
    private lateinit var showShadowLayoutAnimator: ValueAnimator
    private lateinit var hideShadowLayoutAnimator: ValueAnimator

    /**
     * `setNewState` runs before the field is written, so the `close` call inside it still sees the
     * old state and only closes a menu that was MULTIPLE. The initializer writes the field
     * directly and does not call the setter.
     */
    var state: FabState = FabState.SINGLE(FabAction.DEFAULT)
        set(value) {
            setNewState(value)
            field = value
        }

    var selectionListener: ((FabAction) -> Unit)? = null

    /**
     * A color value of zero counts as unset and leaves the library defaults in place; the `!!`
     * throws if the foreground color is null.
     */
    init {
        val ncColors = NetworkColors.getInstance()
        val fabColor = ncColors.changedToolbarBgColor
        val fabFgColor = ncColors.changedToolbarFgColor!!

        if (fabColor != 0) {
            menuButtonColorNormal = fabColor
            menuButtonColorPressed = fabColor
        }

        if (fabFgColor != 0) {
            menuIconView.setImageTintList(ColorStateList.valueOf(fabFgColor))
        }
    }

    constructor(context: Context) : super(context)

    /**
     * Only the constructors that receive attributes read them, so a view built with just a context
     * never gets a shadow layout.
     */
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        resolveAttrs(set)
    }

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
        resolveAttrs(set)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        shadowLayoutRef?.let {
            // The search covers only the parent's subtree. If nothing is found,
            // `initBackgroundAnimation` does nothing and the menu opens without a shadow.
            shadowLayout = (parent as View).findViewById<View>(it)
            initBackgroundAnimation()
        }
    }

    override fun open(animate: Boolean) {
        if (state is FabState.MULTIPLE) {
            super.open(animate)
            if (::showShadowLayoutAnimator.isInitialized) showShadowLayoutAnimator.start()

            // Close the FAB when the background is clicked
            setOnClickListener {
                close(true)
            }
        }
    }

    override fun close(animate: Boolean) {
        if (state is FabState.MULTIPLE) {
            setOnClickListener(null)
            isClickable = false
            super.close(animate)
            if (::hideShadowLayoutAnimator.isInitialized) hideShadowLayoutAnimator.start()
        }
    }

    /**
     * The shadow starts hidden. Its target alpha comes from the `black_40` color, while red, green
     * and blue stay fixed during both fades.
     */
    private fun initBackgroundAnimation() {
        shadowLayout?.apply {
            ViewUtils.setVisible(this, false)
        }?.also { nonNullLayout ->
            val backgroundColor = context.getColorCompat(R.color.black_40)
            val alpha = Color.alpha(backgroundColor)
            val red = Color.red(backgroundColor)
            val green = Color.green(backgroundColor)
            val blue = Color.blue(backgroundColor)

            // Over 300 ms this animates the alpha from 0 up to the color's alpha. For example, an
            // alpha of 102 steps the background from fully clear to that value. The view is made
            // visible at start so the fade can be seen.
            showShadowLayoutAnimator = ValueAnimator.ofInt(0, alpha).apply {
                duration = ANIMATION_DURATION_MS
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    nonNullLayout.setBackgroundColor(Color.argb(value, red, green, blue))
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                        ViewUtils.setVisible(nonNullLayout, true)
                    }
                })
            }

            // Hide layout animation also hides the layout when the animation finished
            hideShadowLayoutAnimator = ValueAnimator.ofInt(alpha, 0).apply {
                duration = ANIMATION_DURATION_MS
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    nonNullLayout.setBackgroundColor(Color.argb(value, red, green, blue))
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        ViewUtils.setVisible(nonNullLayout, false)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                })
            }
        }
    }

    override fun toggle(animate: Boolean) {
        if (state is FabState.MULTIPLE) {
            super.toggle(animate)
        }
    }

    private fun resolveAttrs(set: AttributeSet?) {
        context.obtainStyledAttributes(set, styleable.ExpandableFab, 0, 0).apply {
            // Reads index 0 of the styleable, with -1 as the sign that no reference was given.
            val resId = getResourceId(0, -1)
            if (resId != -1) {
                shadowLayoutRef = resId
            }
        }.recycle()
    }

    private fun setNewState(value: FabState) {
        // Close the menu
        this.close(false)

        // Remove all buttons
        this.removeAllMenuButtons()

        // Reset on click listener
        this.setOnMenuButtonClickListener(null)

        // NONE fades the whole menu out. SINGLE calls the listener directly on tap. MULTIPLE uses
        // the add icon and toggles the menu on tap.
        when (value) {
            is FabState.NONE -> {
                ViewUtils.fadeOut(this)
            }
            is FabState.SINGLE -> {
                this.menuIconView.setImageResource(value.action.icon)
                this.menuIconView.drawable.setTintCompat(context.getColorCompat(R.color.white))
                this.setOnMenuButtonClickListener {
                    selectionListener?.invoke(value.action)
                }
                ViewUtils.fadeIn(this)
            }
            is FabState.MULTIPLE -> {
                this.menuIconView.setImageResource(R.drawable.fab_add)
                this.setOnMenuButtonClickListener {
                    this.toggle(true)
                }
                // Buttons are added in list order, and each one reports its own action through
                // `selectionListener`.
                value.actions
                    .map { mapActionToFab(it) }
                    .forEach { this.addMenuButton(it) }
                this.menuIconView.drawable.setTintCompat(context.getColorCompat(R.color.white))
                ViewUtils.fadeIn(this)
            }
        }
    }

    private fun mapActionToFab(action: FabAction): FloatingActionButton {
        // An action without a label gets an empty label text rather than a string lookup.
        val label = action.label?.let { context.getString(it) } ?: ""
        return buildFab(label, action.icon).apply {
            this.setOnClickListener {
                selectionListener?.invoke(action)
            }
        }
    }

    private fun buildFab(
        label: String,
        icon: Int
    ): FloatingActionButton {
        return FloatingActionButton(context).apply {
            labelText = label

            // If the icon drawable cannot be loaded, the button is left without an image.
            context.getDrawableCompat(icon)?.also {
                it.setTintCompat(context.getColorCompat(R.color.grey_icon))
                setImageDrawable(it)
            }

            // Menu entries are mini buttons with a white fill and a grey icon, set apart from the
            // white-icon main button.
            buttonSize = FloatingActionButton.SIZE_MINI

            colorNormal = context.getColorCompat(R.color.white)
            colorPressed = context.getColorCompat(R.color.white)
            colorRipple = context.getColorCompat(R.color.ripple_generic)
        }
    }
}
