/*
 * A collage cell. The constructor turns the corner points into a closed Path; dispatchDraw clips
 * the children to that path, and contains answers hit tests against the same outline. setXY
 * positions the cell and records the edges that callers pass to checkPosition to turn a layout
 * point into a cell point. Measurement leaves children unconstrained, so a photo may be larger
 * than the cell and show only through the clip.
 */
package com.selrodex.christmasgridphotocollage.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.widget.RelativeLayout;

/**
 * A grid cell: a RelativeLayout whose children are drawn clipped to a polygon given in the
 * cell's own coordinates. An empty cell shows its shape in a placeholder colour.
 */
public class ShapePolygon extends RelativeLayout {
    private static final int EMPTY_COLOR = 0xFF8FA9BF;
    /**
     * Protected so that ShapeCircle can build its own outline when it passes no points.
     */
    protected final Path path = new Path();
    private final PointF[] points;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int xEdge, yEdge;

    public ShapePolygon(Context context, PointF[] points, int width, int height) {
        super(context);
        this.points = points;
        if (points != null) {
            // Moves to the first point, then lines to every point including the first again; close
            // then joins back, so the list needs no repeated last entry.
            path.moveTo(points[0].x, points[0].y);
            for (PointF point : points) {
                path.lineTo(point.x, point.y);
            }
            path.close();
        }
        emptyPaint.setColor(EMPTY_COLOR);
    }

    /**
     * Places the cell at (x, y) in rlgrid and records those edges.
     */
    public void setXY(int x, int y) {
        xEdge = x;
        yEdge = y;
        setX(x);
        setY(y);
    }

    public int getXEdge() {
        return xEdge;
    }

    public int getYEdge() {
        return yEdge;
    }

    /**
     * Whether the point (x, y) of rlgrid falls inside the shape placed at (xEdge, yEdge).
     */
    public boolean checkPosition(int xEdge, int yEdge, int x, int y) {
        // A cell placed at (100, 50) and tested at (130, 70) checks its own point (30, 20).
        return contains(x - xEdge, y - yEdge);
    }

    /**
     * Non-zero winding rule, as the path is filled, so a self-crossing star counts its centre.
     */
    protected boolean contains(float x, float y) {
        int winding = 0;
        for (int i = 0; i < points.length; i++) {
            PointF a = points[i];
            PointF b = points[(i + 1) % points.length];
            // The cross product is positive when (x, y) lies on one side of the edge a→b, negative
            // on the other and zero on its line.
            float side = (b.x - a.x) * (y - a.y) - (x - a.x) * (b.y - a.y);
            // An edge crossing the point's row with y increasing adds 1 when side is positive; one
            // crossing with y decreasing takes 1 when side is negative. Half-open comparisons
            // count a vertex shared by two edges only once.
            if (a.y <= y) {
                if (b.y > y && side > 0) winding++;
            } else if (b.y <= y && side < 0) {
                winding--;
            }
        }
        // For a simple shape, an inside point ends at +1 or -1 and an outside point at 0.
        return winding != 0;
    }

    /**
     * Children keep their own size, so that a photo covering the cell may overflow it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED lets each child take its own size, whatever the cell's size is.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.onMeasure(unspecified, unspecified);
        // The cell itself still takes exactly what its parent offered.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Clipping before any drawing keeps both the placeholder and any overflowing child within
        // the shape.
        canvas.clipPath(path);
        if (getChildCount() == 0) {
            canvas.drawPath(path, emptyPaint);
        }
        super.dispatchDraw(canvas);
        // Paired with save, so the clip does not carry over to siblings drawn later.
        canvas.restore();
    }
}
