package com.selrodex.christmasgridphotocollage;

import android.content.Context;
import android.graphics.PointF;
import android.widget.RelativeLayout;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

/**
 * The loadLayoutNN methods each fill rlgrid with five ShapePolygon cells. All state here is
 * static, so ct and rlgrid must be assigned before any of them runs, and layout1..layout5 always
 * point at the cells from the most recent call.
 */
public class EditActivity extends BaseFragmentActivity {
    private static Context ct = null;
    private static RelativeLayout rlgrid = null;
    /**
     * full20 is the inset on a cell side that lies on the outer edge of rlgrid. half10 is used on
     * a side shared with a neighbouring cell, so two neighbours together leave the same 10 px gap
     * as the outer border. half10 is computed once at class init, so reassigning full20 later does
     * not update it.
     */
    private static int full20 = 10;
    private static int half10 = full20 / 2;
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static ShapePolygon layout5;

    /**
     * Top row has three cells of W/3 x H/2 (layout1, layout3, layout4); bottom row has two of W/2
     * x H/2 (layout2, layout5). rlgrid must already be laid out: before that
     * getWidth()/getHeight() return 0, giving zero-size cells and polygons with negative corners.
     * Existing children of rlgrid are not removed here.
     */
    public static void loadLayout26() {
        // -1 is 0xFFFFFFFF, opaque white, which shows through the gaps between cells as the
        // border.
        rlgrid.setBackgroundColor(-1);
        // Polygon points are local to the cell, and the fifth point repeats the first to close the
        // outline. For a 900x600 grid the cell is 300x300 and this rectangle runs from (10,10) to
        // (295,295). The next cell starts at x=300 with a 5 px inset, so its left edge is at 305,
        // leaving a 10 px gap.
        PointF[] p = new PointF[5];
        p[0] = new PointF(full20, full20);
        p[1] = new PointF((rlgrid.getWidth() / 3) - half10, full20);
        p[2] = new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - half10);
        p[3] = new PointF(full20, (rlgrid.getHeight() / 2) - half10);
        p[4] = new PointF(full20, full20);
        layout1 = new ShapePolygon(ct, p, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);
        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(half10, full20);
        p2[1] = new PointF((rlgrid.getWidth() / 3) - half10, full20);
        p2[2] = new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - half10);
        p2[3] = new PointF(half10, (rlgrid.getHeight() / 2) - half10);
        p2[4] = new PointF(half10, full20);
        layout3 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        // The offset passed is the cell's top-left corner inside rlgrid; layout1 keeps the default
        // of 0,0.
        layout3.setXY(rlgrid.getWidth() / 3, 0);
        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(half10, full20);
        p3[1] = new PointF((rlgrid.getWidth() / 3) - full20, full20);
        p3[2] = new PointF((rlgrid.getWidth() / 3) - full20, (rlgrid.getHeight() / 2) - half10);
        p3[3] = new PointF(half10, (rlgrid.getHeight() / 2) - half10);
        p3[4] = new PointF(half10, full20);
        layout4 = new ShapePolygon(ct, p3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // The product is divided once. With W=1000 the columns start at 0, 333 and 666 and each is
        // 333 wide, so the last pixel column is left to the background.
        layout4.setXY((rlgrid.getWidth() * 2) / 3, 0);
        PointF[] p4 = new PointF[5];
        // These cells touch the top row, so the top inset is half10 and the bottom inset is full20
        // on the grid edge.
        p4[0] = new PointF(full20, half10);
        p4[1] = new PointF((rlgrid.getWidth() / 2) - half10, half10);
        p4[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - full20);
        p4[3] = new PointF(full20, (rlgrid.getHeight() / 2) - full20);
        p4[4] = new PointF(full20, half10);
        layout2 = new ShapePolygon(ct, p4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);
        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF((rlgrid.getWidth() / 2) - full20, half10);
        p5[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - full20);
        p5[3] = new PointF(half10, (rlgrid.getHeight() / 2) - full20);
        p5[4] = new PointF(half10, half10);
        layout5 = new ShapePolygon(ct, p5, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        // Layer type 2 is View.LAYER_TYPE_HARDWARE. It is set only after all five cells exist, so
        // every cell gets its own hardware layer.
        layout1.setLayerType(2, null);
        layout2.setLayerType(2, null);
        layout3.setLayerType(2, null);
        layout4.setLayerType(2, null);
        layout5.setLayerType(2, null);
    }

    /**
     * Left column has two cells (layout1 top, layout4 bottom), the middle column is a single
     * full-height cell (layout2), and the right column has two (layout3 top, layout5 bottom). Each
     * cell is W/3 wide.
     */
    public static void loadLayout27() {
        rlgrid.setBackgroundColor(-1);
        PointF[] p = new PointF[5];
        p[0] = new PointF(full20, full20);
        p[1] = new PointF((rlgrid.getWidth() / 3) - half10, full20);
        p[2] = new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - half10);
        p[3] = new PointF(full20, (rlgrid.getHeight() / 2) - half10);
        p[4] = new PointF(full20, full20);
        layout1 = new ShapePolygon(ct, p, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);
        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(full20, half10);
        p2[1] = new PointF((rlgrid.getWidth() / 3) - half10, half10);
        p2[2] = new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - full20);
        p2[3] = new PointF(full20, (rlgrid.getHeight() / 2) - full20);
        p2[4] = new PointF(full20, half10);
        layout4 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(0, rlgrid.getHeight() / 2);
        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(half10, full20);
        p3[1] = new PointF((rlgrid.getWidth() / 3) - half10, full20);
        p3[2] = new PointF((rlgrid.getWidth() / 3) - half10, rlgrid.getHeight() - full20);
        p3[3] = new PointF(half10, rlgrid.getHeight() - full20);
        p3[4] = new PointF(half10, full20);
        // layout2 spans the full height, so both its top and bottom are outer edges and take
        // full20.
        layout2 = new ShapePolygon(ct, p3, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);
        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(half10, full20);
        p4[1] = new PointF((rlgrid.getWidth() / 3) - full20, full20);
        p4[2] = new PointF((rlgrid.getWidth() / 3) - full20, (rlgrid.getHeight() / 2) - half10);
        p4[3] = new PointF(half10, (rlgrid.getHeight() / 2) - half10);
        p4[4] = new PointF(half10, full20);
        layout3 = new ShapePolygon(ct, p4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2) / 3, 0);
        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF((rlgrid.getWidth() / 3) - full20, half10);
        p5[2] = new PointF((rlgrid.getWidth() / 3) - full20, (rlgrid.getHeight() / 2) - full20);
        p5[3] = new PointF(half10, (rlgrid.getHeight() / 2) - full20);
        p5[4] = new PointF(half10, half10);
        layout5 = new ShapePolygon(ct, p5, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);
        layout5.setXY((rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2);
        layout1.setLayerType(2, null);
        layout2.setLayerType(2, null);
        layout3.setLayerType(2, null);
        layout4.setLayerType(2, null);
        layout5.setLayerType(2, null);
    }

    /**
     * Three rows of H/3. The top row has two halves (layout1, layout4), the middle is one
     * full-width cell (layout2), and the bottom has two halves (layout3, layout5).
     */
    public static void loadLayout28() {
        rlgrid.setBackgroundColor(-1);
        PointF[] p = new PointF[5];
        p[0] = new PointF(full20, full20);
        p[1] = new PointF((rlgrid.getWidth() / 2) - half10, full20);
        p[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - half10);
        p[3] = new PointF(full20, (rlgrid.getHeight() / 3) - half10);
        p[4] = new PointF(full20, full20);
        layout1 = new ShapePolygon(ct, p, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);
        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(half10, full20);
        p2[1] = new PointF((rlgrid.getWidth() / 2) - full20, full20);
        p2[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - half10);
        p2[3] = new PointF(half10, (rlgrid.getHeight() / 3) - half10);
        p2[4] = new PointF(half10, full20);
        layout4 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, 0);
        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(full20, half10);
        p3[1] = new PointF(rlgrid.getWidth() - full20, half10);
        p3[2] = new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 3) - half10);
        p3[3] = new PointF(full20, (rlgrid.getHeight() / 3) - half10);
        p3[4] = new PointF(full20, half10);
        // layout2 spans the full width, so both its left and right sides take full20, while top
        // and bottom are shared and take half10.
        layout2 = new ShapePolygon(ct, p3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);
        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(full20, half10);
        p4[1] = new PointF((rlgrid.getWidth() / 2) - half10, half10);
        p4[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - full20);
        p4[3] = new PointF(full20, (rlgrid.getHeight() / 3) - full20);
        p4[4] = new PointF(full20, half10);
        layout3 = new ShapePolygon(ct, p4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, (rlgrid.getHeight() * 2) / 3);
        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF((rlgrid.getWidth() / 2) - full20, half10);
        p5[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - full20);
        p5[3] = new PointF(half10, (rlgrid.getHeight() / 3) - full20);
        p5[4] = new PointF(half10, half10);
        layout5 = new ShapePolygon(ct, p5, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 2, (rlgrid.getHeight() * 2) / 3);
        layout1.setLayerType(2, null);
        layout2.setLayerType(2, null);
        layout3.setLayerType(2, null);
        layout4.setLayerType(2, null);
        layout5.setLayerType(2, null);
    }

    /**
     * Left and middle columns each have two W/3 x H/2 cells (layout1/layout4 and layout2/layout5).
     * The right column is a single full-height cell, layout3.
     */
    public static void loadLayout29() {
        rlgrid.setBackgroundColor(-1);
        PointF[] p = new PointF[5];
        p[0] = new PointF(full20, full20);
        p[1] = new PointF((rlgrid.getWidth() / 3) - half10, full20);
        p[2] = new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - half10);
        p[3] = new PointF(full20, (rlgrid.getHeight() / 2) - half10);
        p[4] = new PointF(full20, full20);
        layout1 = new ShapePolygon(ct, p, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);
        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(full20, half10);
        p2[1] = new PointF((rlgrid.getWidth() / 3) - half10, half10);
        p2[2] = new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - full20);
        p2[3] = new PointF(full20, (rlgrid.getHeight() / 2) - full20);
        p2[4] = new PointF(full20, half10);
        layout4 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(0, rlgrid.getHeight() / 2);
        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(half10, full20);
        p3[1] = new PointF((rlgrid.getWidth() / 3) - half10, full20);
        p3[2] = new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - half10);
        p3[3] = new PointF(half10, (rlgrid.getHeight() / 2) - half10);
        p3[4] = new PointF(half10, full20);
        layout2 = new ShapePolygon(ct, p3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);
        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(half10, half10);
        p4[1] = new PointF((rlgrid.getWidth() / 3) - half10, half10);
        p4[2] = new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - full20);
        p4[3] = new PointF(half10, (rlgrid.getHeight() / 2) - full20);
        p4[4] = new PointF(half10, half10);
        layout5 = new ShapePolygon(ct, p4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(half10, full20);
        p5[1] = new PointF((rlgrid.getWidth() / 3) - full20, full20);
        p5[2] = new PointF((rlgrid.getWidth() / 3) - full20, rlgrid.getHeight() - full20);
        p5[3] = new PointF(half10, rlgrid.getHeight() - full20);
        p5[4] = new PointF(half10, full20);
        // layout3 spans the full height at the right edge, so it takes full20 at top, bottom and
        // right and half10 on its left.
        layout3 = new ShapePolygon(ct, p5, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2) / 3, 0);
        layout1.setLayerType(2, null);
        layout2.setLayerType(2, null);
        layout3.setLayerType(2, null);
        layout4.setLayerType(2, null);
        layout5.setLayerType(2, null);
    }
}
