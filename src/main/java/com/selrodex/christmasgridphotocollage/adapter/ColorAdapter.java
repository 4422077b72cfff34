/*
 * Reuses GalleryAdapter's array, count and click handling, but replaces the thumbnail with a plain
 * square View whose background is the item's colour. A tap still hands back the colour string
 * itself.
 */
package com.selrodex.christmasgridphotocollage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrodex.christmasgridphotocollage.other.DisplayUtil;

/**
 * "#RRGGBB" colours, a swatch each.
 */
public class ColorAdapter extends GalleryAdapter {

    public ColorAdapter(String[] items, Context context) {
        super(items, context);
    }

    @Override
    protected View createItemView() {
        View swatch = new View(context);
        // A 40 dp square with an eighth of its side as margin on every edge; at density 3 that is
        // 120 px with 15 px margins.
        int size = DisplayUtil.dip2px(context, 40);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        swatch.setLayoutParams(params);
        return swatch;
    }

    @Override
    protected void bind(View view, String item) {
        // parseColor throws IllegalArgumentException on a string it cannot read, so every item
        // must be a valid colour string.
        view.setBackgroundColor(Color.parseColor(item));
    }
}
