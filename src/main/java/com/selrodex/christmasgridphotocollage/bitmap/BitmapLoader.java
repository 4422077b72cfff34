/*
 * Decodes an asset or a file in two passes. The first reads only the dimensions; the second reads
 * the pixels at the largest power-of-two sample size that still covers the bound. fit then
 * smoothly scales the result down into the bound. The two public loaders differ only in their
 * source and share setSampleSize and fit; callers pass the bound as {width, height}.
 */
package com.selrodex.christmasgridphotocollage.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images within a size bound {width, height}, keeping their aspect ratio.
 */
public class BitmapLoader {

    public static Bitmap loadFromAsset(Context context, int[] size, String assetPath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: no pixels are allocated, and only outWidth and outHeight are
            // filled.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getAssets().open(assetPath)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            setSampleSize(options, size);
            // The asset is opened anew because the first pass has consumed the earlier stream.
            try (InputStream in = context.getAssets().open(assetPath)) {
                return fit(BitmapFactory.decodeStream(in, null, options), size);
            }
        } catch (IOException e) {
            Log.i("Photos to Collage", e.getMessage());
            return null;
        }
    }

    public static Bitmap load(Context context, int[] size, String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // No exception is caught on this path. An unreadable path gives a null decode, and fit
        // passes that null through.
        BitmapFactory.decodeFile(filePath, options);
        setSampleSize(options, size);
        return fit(BitmapFactory.decodeFile(filePath, options), size);
    }

    /**
     * The largest power of two that keeps the decoded image at least as large as the bound.
     */
    private static void setSampleSize(BitmapFactory.Options options, int[] size) {
        int sample = 1;
        // Integer division decides the size. For 4000x3000 into {1000, 1000}, halving gives
        // 2000x1500, which still covers the bound; halving again gives 1000x750, whose height
        // falls short, so the sample is 2.
        while (options.outWidth / (sample * 2) >= size[0] && options.outHeight / (sample * 2) >= size[1]) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        // Clears the bounds-only flag so that the same options object decodes pixels next.
        options.inJustDecodeBounds = false;
    }

    /**
     * Scales the sampled image down into the bound, aspect kept; a smaller one stays as it is.
     */
    private static Bitmap fit(Bitmap bitmap, int[] size) {
        // Null passes through, and an image already within the bound is never enlarged.
        if (bitmap == null || (bitmap.getWidth() <= size[0] && bitmap.getHeight() <= size[1])) {
            return bitmap;
        }
        // The smaller ratio wins so that both sides fit. For 2000x1500 into {1000, 1000}, min(0.5,
        // 0.667) = 0.5, which gives 1000x750.
        float scale = Math.min((float) size[0] / bitmap.getWidth(), (float) size[1] / bitmap.getHeight());
        // Each side is kept at least 1 px, so even a very thin image still scales to a valid
        // bitmap.
        Bitmap scaled = BitmapProcessing.resizeBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)));
        // The sampled bitmap is freed here because only the scaled copy is returned.
        bitmap.recycle();
        return scaled;
    }
}
