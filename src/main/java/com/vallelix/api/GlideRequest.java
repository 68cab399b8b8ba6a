/*
 * Wraps Glide's RequestBuilder so that every option, listener, thumbnail, load and clone call
 * returns a GlideRequest<T> instead of the base builder type, which keeps a call chain typed as
 * this subclass. Each override calls the superclass method and casts its result. The cast relies
 * on the superclass returning either this builder or a copy of it, and in both cases the runtime
 * class stays GlideRequest. The class keeps no state of its own: all options, the model and the
 * listeners live in the inherited builder fields. A request is built from either constructor, then
 * given options and a model, and finally started through the inherited RequestBuilder methods.
 */
package com.vallelix.api;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestBuilder} whose option methods return a GlideRequest so calls can be chained.
 */
public class GlideRequest<T> extends RequestBuilder<T> implements Cloneable {

	/**
	 * Builds a fresh request bound to a Glide instance and its RequestManager, where
	 * transcodeClass is the resource type T that the load finally yields.
	 */
	GlideRequest(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * Copies the state of another builder but gives it a new transcode class, so an existing chain
	 * can be re-targeted to a different result type.
	 */
	GlideRequest(Class<T> transcodeClass, RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	@NonNull
	@Override
	protected GlideRequest<File> getDownloadOnlyRequest() {
		// Reuses this builder's model and options through the copying constructor, then layers the
		// inherited download-only options on top. The apply override returns GlideRequest<File>,
		// so no further cast is needed here.
		return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	@Override
	public GlideRequest<T> sizeMultiplier(float sizeMultiplier) {
		return (GlideRequest<T>) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public GlideRequest<T> useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideRequest<T>) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	@Override
	public GlideRequest<T> useAnimationPool(boolean flag) {
		return (GlideRequest<T>) super.useAnimationPool(flag);
	}

	@Override
	public GlideRequest<T> onlyRetrieveFromCache(boolean flag) {
		return (GlideRequest<T>) super.onlyRetrieveFromCache(flag);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (GlideRequest<T>) super.diskCacheStrategy(strategy);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> priority(@NonNull Priority priority) {
		return (GlideRequest<T>) super.priority(priority);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> placeholder(@Nullable Drawable drawable) {
		return (GlideRequest<T>) super.placeholder(drawable);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> placeholder(@DrawableRes int resourceId) {
		return (GlideRequest<T>) super.placeholder(resourceId);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> fallback(@Nullable Drawable drawable) {
		return (GlideRequest<T>) super.fallback(drawable);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> fallback(@DrawableRes int resourceId) {
		return (GlideRequest<T>) super.fallback(resourceId);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> error(@Nullable Drawable drawable) {
		return (GlideRequest<T>) super.error(drawable);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> error(@DrawableRes int resourceId) {
		return (GlideRequest<T>) super.error(resourceId);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> theme(Resources.Theme theme) {
		return (GlideRequest<T>) super.theme(theme);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> skipMemoryCache(boolean skipMemoryCache) {
		return (GlideRequest<T>) super.skipMemoryCache(skipMemoryCache);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> override(int width, int height) {
		return (GlideRequest<T>) super.override(width, height);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> override(int size) {
		return (GlideRequest<T>) super.override(size);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> signature(@NonNull Key key) {
		return (GlideRequest<T>) super.signature(key);
	}

	@Override
	@NonNull
	@CheckResult
	public <Y> GlideRequest<T> set(@NonNull Option<Y> option, @NonNull Y y) {
		return (GlideRequest<T>) super.set(option, y);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> decode(@NonNull Class<?> clazz) {
		return (GlideRequest<T>) super.decode(clazz);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (GlideRequest<T>) super.encodeFormat(format);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
		return (GlideRequest<T>) super.encodeQuality(quality);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> frame(@IntRange(from = 0) long frameTimeMicros) {
		return (GlideRequest<T>) super.frame(frameTimeMicros);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> format(@NonNull DecodeFormat format) {
		return (GlideRequest<T>) super.format(format);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> disallowHardwareConfig() {
		return (GlideRequest<T>) super.disallowHardwareConfig();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> downsample(@NonNull DownsampleStrategy strategy) {
		return (GlideRequest<T>) super.downsample(strategy);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> timeout(@IntRange(from = 0) int timeoutMs) {
		return (GlideRequest<T>) super.timeout(timeoutMs);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> optionalCenterCrop() {
		return (GlideRequest<T>) super.optionalCenterCrop();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> centerCrop() {
		return (GlideRequest<T>) super.centerCrop();
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<T> optionalFitCenter() {
		return (GlideRequest<T>) super.optionalFitCenter();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> fitCenter() {
		return (GlideRequest<T>) super.fitCenter();
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<T> optionalCenterInside() {
		return (GlideRequest<T>) super.optionalCenterInside();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> centerInside() {
		return (GlideRequest<T>) super.centerInside();
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<T> optionalCircleCrop() {
		return (GlideRequest<T>) super.optionalCircleCrop();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> circleCrop() {
		return (GlideRequest<T>) super.circleCrop();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> transform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest<T>) super.transform(transformation);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> transform(@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequest<T>) super.transform(transformations);
	}

	@SuppressWarnings({"unchecked", "varargs"})
	@Override
	@NonNull
	@Deprecated
	@CheckResult
	public GlideRequest<T> transforms(@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequest<T>) super.transforms(transformations);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequest<T>) super.optionalTransform(transformation);
	}

	@Override
	@NonNull
	@CheckResult
	public <Y> GlideRequest<T> optionalTransform(@NonNull Class<Y> resourceClass,
												 @NonNull Transformation<Y> transformation) {
		return (GlideRequest<T>) super.optionalTransform(resourceClass, transformation);
	}

	@Override
	@NonNull
	@CheckResult
	public <Y> GlideRequest<T> transform(@NonNull Class<Y> resourceClass,
										 @NonNull Transformation<Y> transformation) {
		return (GlideRequest<T>) super.transform(resourceClass, transformation);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> dontTransform() {
		return (GlideRequest<T>) super.dontTransform();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> dontAnimate() {
		return (GlideRequest<T>) super.dontAnimate();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> apply(@NonNull BaseRequestOptions<?> options) {
		return (GlideRequest<T>) super.apply(options);
	}

	@NonNull
	@Override
	@CheckResult
	public GlideRequest<T> transition(@NonNull TransitionOptions<?, ? super T> transitionOptions) {
		return (GlideRequest<T>) super.transition(transitionOptions);
	}

	@Override
	@CheckResult
	public GlideRequest<T> listener(@Nullable RequestListener<T> requestListener) {
		return (GlideRequest<T>) super.listener(requestListener);
	}

	@Override
	@CheckResult
	public GlideRequest<T> addListener(@Nullable RequestListener<T> requestListener) {
		return (GlideRequest<T>) super.addListener(requestListener);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> error(@Nullable RequestBuilder<T> builder) {
		return (GlideRequest<T>) super.error(builder);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> thumbnail(@Nullable RequestBuilder<T> builder) {
		return (GlideRequest<T>) super.thumbnail(builder);
	}

	@SafeVarargs
	@Override
	@NonNull
	@CheckResult
	public final GlideRequest<T> thumbnail(@Nullable RequestBuilder<T>... builders) {
		return (GlideRequest<T>) super.thumbnail(builders);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<T> thumbnail(float sizeMultiplier) {
		return (GlideRequest<T>) super.thumbnail(sizeMultiplier);
	}

	@Override
	@CheckResult
	public GlideRequest<T> load(@Nullable Object model) {
		return (GlideRequest<T>) super.load(model);
	}

	@Override
	@CheckResult
	public GlideRequest<T> load(@Nullable Bitmap bitmap) {
		return (GlideRequest<T>) super.load(bitmap);
	}

	@Override
	@CheckResult
	public GlideRequest<T> load(@Nullable Drawable drawable) {
		return (GlideRequest<T>) super.load(drawable);
	}

	@Override
	@CheckResult
	public GlideRequest<T> load(@Nullable String string) {
		return (GlideRequest<T>) super.load(string);
	}

	@Override
	@CheckResult
	public GlideRequest<T> load(@Nullable Uri uri) {
		return (GlideRequest<T>) super.load(uri);
	}

	@Override
	@CheckResult
	public GlideRequest<T> load(@Nullable File file) {
		return (GlideRequest<T>) super.load(file);
	}

	@Override
	@CheckResult
	public GlideRequest<T> load(@Nullable @DrawableRes Integer resourceId) {
		return (GlideRequest<T>) super.load(resourceId);
	}

	@Deprecated
	@Override
	@CheckResult
	public GlideRequest<T> load(@Nullable URL url) {
		return (GlideRequest<T>) super.load(url);
	}

	@Override
	@CheckResult
	public GlideRequest<T> load(@Nullable byte[] model) {
		return (GlideRequest<T>) super.load(model);
	}

	@SuppressWarnings("CheckResult")
	@Override
	public GlideRequest<T> clone() {
		return (GlideRequest<T>) super.clone();
	}
}
