/*
 * Circular cell. It passes no points, fills the inherited path with a circle and replaces the
 * polygon hit test with a distance check, so the null point list is never read.
 */
package com.selrodex.christmasgridphotocollage.other;

import android.content.Context;
import android.graphics.Path;

/**
 * The circle cell: the largest circle centred in its size.
 */
public class ShapeCircle extends ShapePolygon {
    private final float centerX, centerY, radius;

    public ShapeCircle(Context context, int width, int height) {
        super(context, null, width, height);
        centerX = width / 2f;
        centerY = height / 2f;
        // The shorter side decides: 200x120 gives radius 60 centred at (100, 60).
        radius = Math.min(width, height) / 2f;
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
    }

    @Override
    protected boolean contains(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        return dx * dx + dy * dy <= radius * radius;
    }
}
