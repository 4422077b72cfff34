/*
 * Base adapter for the editor's pickers: it holds an array of item strings, builds each row
 * through createItemView, fills it through bind and reports taps with the item string. Subclasses
 * override itemSize, createItemView or bind to change the look, keeping the array, the count and
 * the click handling. A tap made while no listener is set is ignored.
 */
package com.selrodex.christmasgridphotocollage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrodex.christmasgridphotocollage.bitmap.BitmapLoader;
import com.selrodex.christmasgridphotocollage.other.DisplayUtil;

/**
 * Lists asset thumbnails; a tap hands the item's asset path to the listener. The other adapters
 * change only the item view.
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final String[] items;
    protected final Context context;
    /**
     * Read when a tap happens, not at bind time, so a listener set after the rows were bound still
     * receives their clicks.
     */
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String item);
    }

    public GalleryAdapter(String[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The side of a square item, in pixels.
     */
    protected int itemSize() {
        // 72 dp rounded to whole pixels, e.g. 216 px at density 3.
        return DisplayUtil.dip2px(context, 72);
    }

    protected View createItemView() {
        ImageView imageView = new ImageView(context);
        // Goes through itemSize so that EffectAdapter's override resizes the view along with the
        // decode bound.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(itemSize(), itemSize()));
        int padding = DisplayUtil.dip2px(context, 4);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    /**
     * Decodes the asset within a square bound of itemSize, so each thumbnail is sampled and scaled
     * to at most that side. A failed load gives null and leaves the view empty.
     */
    protected void bind(View view, String item) {
        ((ImageView) view).setImageBitmap(BitmapLoader.loadFromAsset(context, new int[]{itemSize(), itemSize()}, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder is enough because bind works on itemView directly.
        // viewType is ignored, so every row has the same kind of view.
        return new RecyclerView.ViewHolder(createItemView()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Captured as final so the listener reports the item of this binding. A recycled view gets
        // its listener replaced on every bind, so it never reports a stale item.
        final String item = items[position];
        bind(holder.itemView, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
