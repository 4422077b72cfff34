/*
 * Shows the same image thumbnails as GalleryAdapter, but takes the square side and the decode
 * bound from the caller's height in pixels instead of 72 dp.
 */
package com.selrodex.christmasgridphotocollage.adapter;

import android.content.Context;

/**
 * Effect thumbnails, square items of the given height.
 */
public class EffectAdapter extends GalleryAdapter {
    private final int height;

    public EffectAdapter(String[] items, Context context, int height) {
        super(items, context);
        this.height = height;
    }

    @Override
    protected int itemSize() {
        return height;
    }
}
