/*
 * Builds Glide transitions that show a loaded image at full opacity and apply FIT_CENTER scaling.
 * The scaling goes through a PhotoViewAttacher if it is still alive, and otherwise straight to the
 * ImageView. The attacher is held weakly, so a pending load does not keep it in memory.
 */
package com.vallelix.ui.view;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import java.lang.ref.WeakReference;

import uk.co.senab.photoview.PhotoViewAttacher;

public class FullScreenTransitionFactory<T> implements TransitionFactory<T> {
    private final WeakReference<PhotoViewAttacher> attacherReference;
    private final ImageView.ScaleType scaleType;

    public FullScreenTransitionFactory(PhotoViewAttacher attacher) {
        attacherReference = new WeakReference<>(attacher);
        scaleType = ImageView.ScaleType.FIT_CENTER;
    }

    @Override
    public Transition<T> build(DataSource dataSource, boolean isFirstResource) {
        // A new transition is built for every load, whatever the data source, but each one shares
        // the same weak attacher reference and scale type.
        return new FullScreenTransition<>(attacherReference, scaleType);
    }

    private static class FullScreenTransition<T> implements Transition<T> {
        private final WeakReference<PhotoViewAttacher> attacherReference;
        private final ImageView.ScaleType scaleType;

        public FullScreenTransition(WeakReference<PhotoViewAttacher> attacherReference, ImageView.ScaleType scaleType) {
            this.attacherReference = attacherReference;
            this.scaleType = scaleType;
        }

        @Override
        public boolean transition(T currentResource, Transition.ViewAdapter adapter) {
            View view = adapter.getView();
            PhotoViewAttacher attacher = attacherReference.get();
            boolean isImageView = view instanceof ImageView;
            if (isImageView) {
                // Resets the alpha so an image faded out earlier becomes fully visible.
                view.setAlpha(1f);
            }
            if (attacher != null) {
                // When the attacher is alive it gets the scale type, and the ImageView's own scale
                // type is set only when the attacher has been collected.
                attacher.setScaleType(scaleType);
            } else if (isImageView) {
                ((ImageView) view).setScaleType(scaleType);
            }
            // Returning false tells Glide the resource was not placed on the view here, so Glide
            // sets it through the adapter itself.
            return false;
        }
    }
}
