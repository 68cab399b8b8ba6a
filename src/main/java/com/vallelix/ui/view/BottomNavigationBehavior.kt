/*
 * Keeps the inherited hide-on-scroll movement for a bottom navigation view in a CoordinatorLayout,
 * and also moves any Snackbar so it sits directly above the navigation view. The move happens
 * inside `layoutDependsOn`, which CoordinatorLayout calls for each child and sibling pair, so the
 * Snackbar's params are rewritten once it shows up among the siblings.
 */
package com.vallelix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

class BottomNavigationBehavior(
    context: Context?,
    attrs: AttributeSet?
) : HideBottomViewOnScrollBehavior<BottomNavigationView>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: BottomNavigationView,
        dependency: View
    ): Boolean {
        if (dependency is Snackbar.SnackbarLayout) {
            updateSnackbar(child, dependency)
        }
        // This override does not make the Snackbar a dependency; the result is whatever the
        // hide-on-scroll base returns.
        return super.layoutDependsOn(parent, child, dependency)
    }

    private fun updateSnackbar(child: BottomNavigationView, snackbarLayout: Snackbar.SnackbarLayout) {
        val layoutParams = snackbarLayout.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val params = layoutParams
            // Anchoring relies on the navigation view having a real id. With both gravities set to
            // TOP, the Snackbar's bottom lines up with the nav view's top edge.
            params.anchorId = child.id
            params.anchorGravity = Gravity.TOP
            params.gravity = Gravity.TOP
            // Assigning the params back requests a new layout, so the anchor takes effect; params
            // of any other type are left untouched.
            snackbarLayout.layoutParams = params
        }
    }
}
