/*
 * Specializes Glide's RequestOptions so that every chained setter returns CachedRequestOptions
 * instead of the base type, and callers can keep chaining without casts. Static shared* accessors
 * build one preset instance per transformation on first use and keep it in a static field. Static
 * of* factories build a new instance on each call. Every instance override only delegates to the
 * superclass and casts the result; the cast holds because Glide's setters return either this
 * object or a clone of it, and Object.clone keeps the runtime class.
 */
package views.imagewatcher;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class CachedRequestOptions extends RequestOptions implements Cloneable{
    // Shared instances, created lazily and auto-cloned on modification
    private static CachedRequestOptions fitCenterOptions;
    /**
     * Each of these six fields stays null until its matching shared* accessor first runs, and the
     * shown code never reassigns it after that.
     */
    private static CachedRequestOptions centerInsideOptions;
    private static CachedRequestOptions centerCropOptions;
    private static CachedRequestOptions circleCropOptions;
    private static CachedRequestOptions dontTransformOptions;
    private static CachedRequestOptions dontAnimateOptions;

    @NonNull
    @CheckResult
    public static CachedRequestOptions sharedFitCenter() {
        // The instance is built only while the field is null. autoClone then locks it and makes
        // later setters return a modified copy, so sharedFitCenter().override(100) yields a new
        // fitCenter-plus-100x100 instance while the shared one keeps no size override.
        if (fitCenterOptions == null) {
            fitCenterOptions = new CachedRequestOptions().fitCenter().autoClone();
        }
        // Later calls skip the build and hand back this same locked instance.
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions sharedDontAnimate() {
        // This uses the same build-once pattern as sharedFitCenter; the single setter runs before
        // autoClone, so its effect is part of what gets locked.
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new CachedRequestOptions().dontAnimate().autoClone();
        }
        return dontAnimateOptions;
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions sharedDontTransform() {
        // This is the same pattern. Any caller that adds a transform to the shared instance gets a
        // copy, so the shared one stays untransformed.
        if (dontTransformOptions== null) {
            dontTransformOptions = new CachedRequestOptions().dontTransform().autoClone();
        }
        return dontTransformOptions;
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions sharedCenterCrop() {
        // This is the same pattern with centerCrop as the only option set before locking.
        if (centerCropOptions == null) {
            centerCropOptions = new CachedRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions sharedCenterInside() {
        // This is the same pattern with centerInside as the only option set before locking.
        if (centerInsideOptions == null) {
            centerInsideOptions = new CachedRequestOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions sharedCircleCrop() {
        // This is the same pattern with circleCrop as the only option set before locking.
        if (circleCropOptions == null) {
            circleCropOptions = new CachedRequestOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofErrorResource(@DrawableRes int errorRes) {
        // Unlike the shared* accessors, each of* factory returns a fresh instance that is neither
        // locked nor auto-cloning, so its caller may keep mutating it in place without affecting
        // anyone else.
        return new CachedRequestOptions().error(errorRes);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofErrorDrawable(@Nullable Drawable errorDrawable) {
        return new CachedRequestOptions().error(errorDrawable);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofFormat(@NonNull DecodeFormat format) {
        return new CachedRequestOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofFrame(@IntRange(from = 0) long value) {
        return new CachedRequestOptions().frame(value);
    }

    @NonNull
    @CheckResult
    public static <T> CachedRequestOptions ofOption(
            @NonNull Option<T> option, @NonNull T value) {
        // The type parameter ties the value's type to the Option key at compile time, so a
        // mismatched pair such as an Option<Boolean> with an Integer does not compile.
        return new CachedRequestOptions().set(option, value);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofOverrideSize(int size) {
        // One size applies to both dimensions, so ofOverrideSize(200) asks for a 200 by 200
        // target, the same as ofOverrideDimensions(200, 200).
        return new CachedRequestOptions().override(size);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofOverrideDimensions(int width, int height) {
        return new CachedRequestOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofPlaceholderResource(@DrawableRes int placeholderRes) {
        return new CachedRequestOptions().placeholder(placeholderRes);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofTransform(@NonNull Transformation<Bitmap> transformation) {
        return new CachedRequestOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofPlaceholderDrawable(@Nullable Drawable drawable) {
        return new CachedRequestOptions().placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofPriority(@NonNull Priority priority) {
        return new CachedRequestOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofSignature(@NonNull Key signature) {
        return new CachedRequestOptions().signature(signature);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofSizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The multiplier scales the requested size in each dimension, so 0.5 on a 400 by 300
        // target asks for 200 by 150.
        return new CachedRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofSkipMemoryCache(boolean skipMemoryCache) {
        return new CachedRequestOptions().skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofDecode(@NonNull Class<?> resourceClass) {
        return new CachedRequestOptions().decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofTimeout(@IntRange(from = 0) int value) {
        return new CachedRequestOptions().timeout(value);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return new CachedRequestOptions().diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofDownsample(@NonNull DownsampleStrategy strategy) {
        return new CachedRequestOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofEncodeFormat(@NonNull Bitmap.CompressFormat format) {
        return new CachedRequestOptions().encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public static CachedRequestOptions ofEncodeQuality(@IntRange(from = 0, to = 100) int value) {
        // The quality is the compression level passed along with the encode format, from 0 for
        // smallest output to 100 for best quality.
        return new CachedRequestOptions().encodeQuality(value);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions fallback(@DrawableRes int id) {
        // Every override from here on only narrows the return type. The @CheckResult mark matters
        // because, on an auto-cloning instance such as a shared* one, the returned object is a
        // copy, and ignoring it silently drops the change.
        return (CachedRequestOptions) super.fallback(id);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions fallback(@Nullable Drawable drawable) {
        return (CachedRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions fitCenter() {
        return (CachedRequestOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions format(@NonNull DecodeFormat format) {
        return (CachedRequestOptions) super.format(format);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions frame(@IntRange(from = 0) long value) {
        return (CachedRequestOptions) super.frame(value);
    }

    @NonNull
    @Override
    public CachedRequestOptions lock() {
        // lock and autoClone carry no @CheckResult because they change this instance itself and
        // return it, so discarding the result loses nothing.
        return (CachedRequestOptions) super.lock();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (CachedRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions optionalCenterCrop() {
        return (CachedRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions optionalCenterInside() {
        return (CachedRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions optionalCircleCrop() {
        return (CachedRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions optionalFitCenter() {
        return (CachedRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // The optional variants differ from the plain ones only inside Glide: a resource type with
        // no matching transformation is loaded untransformed instead of failing.
        return (CachedRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> CachedRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                                      @NonNull Transformation<Y> transformation) {
        // The transformation is registered for resourceClass only, and Y keeps the class and the
        // transformation in agreement at compile time.
        return (CachedRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions override(int size) {
        // This forwards a single size to the superclass, which applies it as both width and
        // height.
        return (CachedRequestOptions) super.override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions override(int width, int height) {
        return (CachedRequestOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions placeholder(@DrawableRes int id) {
        return (CachedRequestOptions) super.placeholder(id);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // This copies the options set on o into this instance, or into a copy when auto-cloning is
        // on. The copy can still be cast because it comes from cloning this object, not from o.
        return (CachedRequestOptions) super.apply(o);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions placeholder(@Nullable Drawable drawable) {
        return (CachedRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public CachedRequestOptions autoClone() {
        // Every shared* accessor calls this right after its single setter, so the preset is fixed
        // before the instance is stored.
        return (CachedRequestOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions centerCrop() {
        return (CachedRequestOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions priority(@NonNull Priority priority) {
        return (CachedRequestOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> CachedRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // This is the instance form of ofOption, with the same compile-time pairing of key and
        // value type.
        return (CachedRequestOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions centerInside() {
        return (CachedRequestOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions signature(@NonNull Key signature) {
        return (CachedRequestOptions) super.signature(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions circleCrop() {
        return (CachedRequestOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (CachedRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @Override
    public CachedRequestOptions clone() {
        // Setters on auto-cloning instances rely on this copy. The copy's later changes do not
        // reach the original, which is what keeps the shared presets unchanged.
        return (CachedRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (CachedRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions decode(@NonNull Class<?> resourceClass) {
        // The resource class limits which decoded type these options load, for example Bitmap
        // rather than a drawable.
        return (CachedRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions theme(@Nullable Resources.Theme theme) {
        // A null theme is accepted and passed through unchanged to the superclass.
        return (CachedRequestOptions) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions disallowHardwareConfig() {
        // This is the narrowing override for disabling hardware bitmap configs, returning the same
        // subtype so chaining can continue.
        return (CachedRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions timeout(@IntRange(from = 0) int value) {
        return (CachedRequestOptions) super.timeout(value);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (CachedRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (CachedRequestOptions) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions dontAnimate() {
        return (CachedRequestOptions) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> CachedRequestOptions transform(@NonNull Class<Y> resourceClass,
                                              @NonNull Transformation<Y> transformation) {
        // Unlike the Bitmap-only transform above, this one targets whatever resource type
        // resourceClass names.
        return (CachedRequestOptions) super.transform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions dontTransform() {
        return (CachedRequestOptions) super.dontTransform();
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final CachedRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // @SafeVarargs is legal here only because the method is final, which is why this override
        // and transforms below are declared final.
        return (CachedRequestOptions) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (CachedRequestOptions) super.downsample(strategy);
    }

    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final CachedRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // This is marked deprecated to match the superclass method it overrides; its body is the
        // same one-line delegation as transform.
        return (CachedRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions useAnimationPool(boolean useAnimationPool) {
        // The flag is forwarded unchanged, and the result is cast back to this subtype like every
        // other setter.
        return (CachedRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (CachedRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        // The flag is forwarded unchanged, and the result is cast back to this subtype like every
        // other setter.
        return (CachedRequestOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (CachedRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions error(@DrawableRes int id) {
        // This is the resource-id form of ofErrorResource as an instance setter, so it can be
        // chained after other options.
        return (CachedRequestOptions) super.error(id);
    }

    @NonNull
    @CheckResult
    @Override
    public CachedRequestOptions error(@Nullable Drawable drawable) {
        // A null drawable is accepted here, matching the nullable parameter of ofErrorDrawable,
        // which calls this method.
        return (CachedRequestOptions) super.error(drawable);
    }
}
