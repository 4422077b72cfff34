/*
 * Two stateless bitmap helpers. The first is a filtered resize used by BitmapLoader. The second
 * grades colour by mapping each pixel through a 512x512 lookup image: it reads all pixels into
 * arrays, rewrites them and builds a new ARGB_8888 bitmap, leaving the photo and the lookup
 * untouched.
 */
package com.selrodex.christmasgridphotocollage.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapProcessing {

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // Passing true for filter gives smoothed rather than nearest-pixel scaling.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Maps each pixel's colour through a 512x512 lookup table of 8x8 tiles of 64x64: blue picks
     * the tile, red the column and green the row within it. Alpha is kept.
     */
    public static Bitmap LookupImage(Context context, Bitmap photo, Bitmap lookup) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        int[] pixels = new int[width * height];
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] table = new int[512 * 512];
        // The lookup must be at least 512x512, or getPixels throws.
        lookup.getPixels(table, 0, 512, 0, 0, 512, 512);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Keeps the top 6 bits of each 8-bit channel, an index from 0 to 63; e.g. red 0xFF
            // gives 63.
            int r = (p >> 18) & 0x3f;
            int g = (p >> 10) & 0x3f;
            int b = (p >> 2) & 0x3f;
            // For b = 10 the tile is column 2, row 1, so x = 128 + r and y = 64 + g.
            int x = (b % 8) * 64 + r;
            int y = (b / 8) * 64 + g;
            // Keeps the photo's alpha and takes only RGB from the table.
            pixels[i] = (p & 0xff000000) | (table[y * 512 + x] & 0x00ffffff);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
