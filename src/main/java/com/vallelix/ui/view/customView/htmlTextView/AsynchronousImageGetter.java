/*
 * Supplies images during HTML parsing by returning an empty placeholder drawable at once and
 * filling it in when Glide finishes loading the source. Once loaded, the image becomes level 0 of
 * the placeholder, its bounds are set to the image's size, and the text view's text is set again
 * so its layout picks up the new size. The view is held weakly, so a pending load neither keeps it
 * alive nor touches it after it is gone.
 */
package com.vallelix.ui.view.customView.htmlTextView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.vallelix.api.GlideApp;

import java.lang.ref.WeakReference;

public class AsynchronousImageGetter implements Html.ImageGetter {

    private final WeakReference<TextView> parentReference;
    private Context context;

    public AsynchronousImageGetter(Context context, TextView parent) {
        super();
        // The application context keeps the load from holding onto an activity.
        this.context = context.getApplicationContext();
        parentReference = new WeakReference<>(parent);
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable levelListDrawable = new LevelListDrawable();

        if (parentReference.get() == null) {
            return levelListDrawable;
        }

        int outerWidth = parentReference.get().getMeasuredWidth();
        // Before the view is measured its width is 0, so a fixed fallback width bounds the image
        // instead.
        if(outerWidth <= 0){
            outerWidth = 1000;
        }

        // The image is scaled to fit within the width with its aspect ratio kept; the height is
        // left unconstrained.
        GlideApp.with(context)
                .load(source)
                .override(outerWidth, Target.SIZE_ORIGINAL)
                .centerInside()
                .into(new CustomTarget<Drawable>(){
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        levelListDrawable.addLevel(0, 0, drawable);
                        levelListDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        levelListDrawable.setLevel(0);

                        TextView textView = parentReference.get();

                        if (textView != null) {
                            textView.setText(textView.getText());
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        return levelListDrawable;
    }
}
