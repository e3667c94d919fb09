/*
 * Gives Glide a center crop with no parameters and a fixed identity, so cached results are shared
 * by all instances.
 */
package transformations;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Crops an avatar to fill its view; the CircleImageView then draws it round. */
public final class AvatarTransformation extends BitmapTransformation {
    /**
     * These bytes form the disk cache key; changing the string invalidates crops already cached.
     */
    private static final byte[] ID = "transformations.AvatarTransformation".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Scales to cover the target and trims the excess. For example, 400x200 into 100x100
        // scales to 200x100 and cuts 50 from each side.
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance equals every other, which matches the fixed key.
        return o instanceof AvatarTransformation;
    }

    @Override
    public int hashCode() {
        return AvatarTransformation.class.hashCode();
    }
}
