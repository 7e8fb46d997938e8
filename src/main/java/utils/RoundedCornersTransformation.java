/*
 * A Glide transformation: it centre-crops the incoming bitmap to the target size, then paints it
 * through a shader into a rounded rectangle with the configured corner radius. The result is an
 * ARGB_4444 bitmap, so the cut-off corners can be transparent.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends CenterCrop {
    private float radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Reuses a pooled bitmap of the same size when one is available and creates a new one
        // otherwise; the alpha channel of ARGB_4444 lets the corners outside the rounded rectangle
        // stay see-through.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_4444);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, width, height);
        // The shader repeats the source pixels inside the rounded rectangle; because the rectangle
        // matches the bitmap's size, the CLAMP edges never show.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transform = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, transform);
    }

    public String getCacheKey() {
        // The key combines the class name with the rounded radius, so radius 12 gives
        // "utils.RoundedCornersTransformation12", and radii 12 and 12.4 would share a key.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
