package com.selrodex.christmasgridphotocollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

/**
 * Suppresses lint's API-level check for the whole class, so calls such as setLayerType are not
 * flagged against the minimum SDK; nothing here checks the running version.
 */
@SuppressLint("NewApi")
public class EditActivity extends BaseFragmentActivity {

    // Padding at the outer grid edge (full20) and half of it on each side of an inner border (half10)
    private static int half10 = 10 / 2;
    /**
     * The value is 10. The inner gap is half10 + half10 = 5 + 5 = 10, so every border between
     * cells is as wide as the outer margin.
     */
    private static int full20 = 10;

    /**
     * This must be assigned and already laid out before any loadLayout call. Every method reads
     * its width and height, and a size of 0 gives corners such as (10, 10) and (-10, -10).
     */
    private static RelativeLayout rlgrid;
    private static Context ct;
    /**
     * Each loadLayout call reassigns these, so they only refer to the views from the most recent
     * call; fields that a layout does not set keep their earlier values.
     */
    private static ShapePolygon layout1, layout2, layout3, layout4;

    /**
     * A single cell that fills the grid. For a 1080x1080 grid the polygon runs from (10,10) to
     * (1070,1070).
     */
    public static void loadLayout1() {
        rlgrid.setBackgroundColor(Color.WHITE);
        // There are five points because the last repeats the first and closes the rectangle. All
        // cell coordinates are local to the cell view, not to rlgrid.
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(full20, full20);
        points1[1] = new PointF(rlgrid.getWidth() - full20, full20);
        points1[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20);
        points1[3] = new PointF(full20, rlgrid.getHeight() - full20);
        points1[4] = new PointF(full20, full20);

        // The size passed here matches the layout params below, so the polygon coordinates and the
        // view bounds agree.
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight());
        // This clears the flag that lets the framework skip onDraw, so the polygon is drawn.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        // addView appends to rlgrid, and nothing here removes the children added by an earlier
        // call.
        rlgrid.addView(layout1);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Two rows. For a height of 1000 the top cell covers y 10..495. The bottom cell starts at 500
     * with local y 5..490, which is 505..990 in the grid, so the gap between the rows is 495..505.
     */
    public static void loadLayout2() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(full20, full20);
        points1[1] = new PointF(rlgrid.getWidth() - full20, full20);
        points1[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10);
        points1[3] = new PointF(full20, rlgrid.getHeight() / 2 - half10);
        points1[4] = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        // The top edge uses half10 because it is shared with the cell above; the bottom edge is
        // the outer margin, so it uses full20.
        points2[0] = new PointF(full20, half10);
        points2[1] = new PointF(rlgrid.getWidth() - full20, half10);
        points2[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - full20);
        points2[3] = new PointF(full20, rlgrid.getHeight() / 2 - full20);
        points2[4] = new PointF(full20, half10);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // The offset equals the top cell's height, h / 2.
        layout2.setXY(0, rlgrid.getHeight() / 2);

        // Layer types are set only after every cell of this layout has been added.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Two columns. Integer division drops the odd pixel: for a width of 1081 both cells are 540
     * wide, the right one is placed at 540, and x = 1080 is left uncovered.
     */
    public static void loadLayout3() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(full20, full20);
        points1[1] = new PointF(rlgrid.getWidth() / 2 - half10, full20);
        points1[2] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20);
        points1[3] = new PointF(full20, rlgrid.getHeight() - full20);
        points1[4] = new PointF(full20, full20);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        // The left edge uses half10 because it borders the left column; the right edge is the
        // outer margin.
        points2[0] = new PointF(half10, full20);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - full20, full20);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20);
        points2[3] = new PointF(half10, rlgrid.getHeight() - full20);
        points2[4] = new PointF(half10, full20);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The left cell spans the full height; the right column is split into top (layout2) and bottom
     * (layout3) halves.
     */
    public static void loadLayout4() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(full20, full20);
        points1[1] = new PointF(rlgrid.getWidth() / 2 - half10, full20);
        points1[2] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20);
        points1[3] = new PointF(full20, rlgrid.getHeight() - full20);
        points1[4] = new PointF(full20, full20);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        points2[0] = new PointF(half10, full20);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - full20, full20);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10);
        points2[3] = new PointF(half10, rlgrid.getHeight() / 2 - half10);
        points2[4] = new PointF(half10, full20);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] points3 = new PointF[5];
        // Both the top and left edges are inner borders, so both use half10.
        points3[0] = new PointF(half10, half10);
        points3[1] = new PointF(rlgrid.getWidth() / 2 - full20, half10);
        points3[2] = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20);
        points3[3] = new PointF(half10, rlgrid.getHeight() / 2 - full20);
        points3[4] = new PointF(half10, half10);
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Left column split into two, right column full height. Field names do not follow position:
     * layout3 is bottom-left and layout2 is the full-height right cell.
     */
    public static void loadLayout5() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(full20, full20);
        points1[1] = new PointF(rlgrid.getWidth() / 2 - half10, full20);
        points1[2] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10);
        points1[3] = new PointF(full20, rlgrid.getHeight() / 2 - half10);
        points1[4] = new PointF(full20, full20);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] points3 = new PointF[5];
        points3[0] = new PointF(full20, half10);
        points3[1] = new PointF(rlgrid.getWidth() / 2 - half10, half10);
        points3[2] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20);
        points3[3] = new PointF(full20, rlgrid.getHeight() / 2 - full20);
        points3[4] = new PointF(full20, half10);
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 2);

        PointF[] points2 = new PointF[5];
        points2[0] = new PointF(half10, full20);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - full20, full20);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20);
        points2[3] = new PointF(half10, rlgrid.getHeight() - full20);
        points2[4] = new PointF(half10, full20);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Top row split into two, bottom row full width. layout3 is top-right and layout2 is the
     * full-width bottom cell.
     */
    public static void loadLayout6() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(full20, full20);
        points1[1] = new PointF(rlgrid.getWidth() / 2 - half10, full20);
        points1[2] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10);
        points1[3] = new PointF(full20, rlgrid.getHeight() / 2 - half10);
        points1[4] = new PointF(full20, full20);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        points2[0] = new PointF(half10, full20);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - full20, full20);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10);
        points2[3] = new PointF(half10, rlgrid.getHeight() / 2 - half10);
        points2[4] = new PointF(half10, full20);
        layout3 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] points3 = new PointF[5];
        points3[0] = new PointF(full20, half10);
        points3[1] = new PointF(rlgrid.getWidth()  - full20, half10);
        points3[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - full20);
        points3[3] = new PointF(full20, rlgrid.getHeight() / 2 - full20);
        points3[4] = new PointF(full20, half10);
        layout2 = new ShapePolygon(ct, points3, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A full-width top cell over a bottom row split into layout2 (left) and layout3 (right).
     */
    public static void loadLayout7() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(full20, full20);
        points1[1] = new PointF(rlgrid.getWidth() - full20, full20);
        points1[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10);
        points1[3] = new PointF(full20, rlgrid.getHeight() / 2 - half10);
        points1[4] = new PointF(full20, full20);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        points2[0] = new PointF(full20, half10);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - half10, half10);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20);
        points2[3] = new PointF(full20, rlgrid.getHeight() / 2 - full20);
        points2[4] = new PointF(full20, half10);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        PointF[] points3 = new PointF[5];
        points3[0] = new PointF(half10, half10);
        points3[1] = new PointF(rlgrid.getWidth() / 2 - full20, half10);
        points3[2] = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20);
        points3[3] = new PointF(half10, rlgrid.getHeight() / 2 - full20);
        points3[4] = new PointF(half10, half10);
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A 2x2 grid. Fields by position: layout1 top-left, layout4 top-right, layout2 bottom-left,
     * layout3 bottom-right.
     */
    public static void loadLayout8() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(full20, full20);
        points1[1] = new PointF(rlgrid.getWidth() / 2 - half10, full20);
        points1[2] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10);
        points1[3] = new PointF(full20, rlgrid.getHeight() / 2 - half10);
        points1[4] = new PointF(full20, full20);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] points4 = new PointF[5];
        points4[0] = new PointF(half10, full20);
        points4[1] = new PointF(rlgrid.getWidth() / 2 - full20, full20);
        points4[2] = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10);
        points4[3] = new PointF(half10, rlgrid.getHeight() / 2 - half10);
        points4[4] = new PointF(half10, full20);
        layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] points2 = new PointF[5];
        points2[0] = new PointF(full20, half10);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - half10, half10);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20);
        points2[3] = new PointF(full20, rlgrid.getHeight() / 2 - full20);
        points2[4] = new PointF(full20, half10);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        PointF[] points3 = new PointF[5];
        points3[0] = new PointF(half10, half10);
        points3[1] = new PointF(rlgrid.getWidth() / 2 - full20, half10);
        points3[2] = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20);
        points3[3] = new PointF(half10, rlgrid.getHeight() / 2 - full20);
        points3[4] = new PointF(half10, half10);
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three rows, each h / 3 tall. For h = 1000 the rows start at 0, 333 and 666 and are 333 tall,
     * so y = 999 is not covered.
     */
    public static void loadLayout9() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(full20, full20);
        points1[1] = new PointF(rlgrid.getWidth() - full20, full20);
        points1[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10);
        points1[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        points1[4] = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        // The middle row has inner borders above and below, so both horizontal edges use half10.
        points2[0] = new PointF(full20, half10);
        points2[1] = new PointF(rlgrid.getWidth() - full20, half10);
        points2[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10);
        points2[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        points2[4] = new PointF(full20, half10);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);

        PointF[] points3 = new PointF[5];
        points3[0] = new PointF(full20, half10);
        points3[1] = new PointF(rlgrid.getWidth() - full20, half10);
        points3[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - full20);
        points3[3] = new PointF(full20, rlgrid.getHeight() / 3 - full20);
        points3[4] = new PointF(full20, half10);
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        // Multiplying before dividing keeps the rounding to one step. For h = 1001, h * 2 / 3 =
        // 667 while h / 3 * 2 = 666, so the rows sit at 0, 333 and 667 with a one-pixel strip
        // between the second and third.
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

}
