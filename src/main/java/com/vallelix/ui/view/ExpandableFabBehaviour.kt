/*
 * Moves the attached view up so it stays above a Snackbar: CoordinatorLayout reports each
 * SnackbarLayout as a dependency, each change shifts the child by the snackbar's translation minus
 * its height, and removal resets the shift.
 */
package com.vallelix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

class ExpandableFabBehaviour(
    context: Context?,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View, dependency: View) {
        child.translationY = 0f
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return updateButton(child, dependency)
    }

    private fun updateButton(child: View, dependency: View): Boolean {
        if (dependency is Snackbar.SnackbarLayout) {
            val oldTranslation = child.translationY
            val height = dependency.height.toFloat()
            // A 48-pixel snackbar fully shown (translation 0) gives -48; while sliding in at
            // translation 20 it gives -28.
            val newTranslation = dependency.translationY - height
            child.translationY = newTranslation
            // Tells CoordinatorLayout whether the child actually moved.
            return oldTranslation != newTranslation
        }
        return false
    }
}
