/*
 * Shows one sample phrase per font so the user compares fonts on identical text. Each item is an
 * asset path, and the item view is a fixed white TextView; binding only swaps its typeface. Clicks
 * still report the asset path through GalleryAdapter's listener.
 */
package com.selrodex.christmasgridphotocollage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrodex.christmasgridphotocollage.other.DisplayUtil;

/**
 * Font assets, each entry written in its own typeface.
 */
public class FontAdapter extends GalleryAdapter {

    public FontAdapter(String[] items, Context context) {
        super(items, context);
    }

    @Override
    protected View createItemView() {
        TextView textView = new TextView(context);
        // Width follows the rendered text, so wider fonts give wider items, while height fills the
        // RecyclerView.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = DisplayUtil.dip2px(context, 12);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        // The single-argument setTextSize takes scaled pixels, so this is 20 sp.
        textView.setTextSize(20);
        textView.setText("Merry Xmas");
        return textView;
    }

    @Override
    protected void bind(View view, String item) {
        ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), item));
    }
}
