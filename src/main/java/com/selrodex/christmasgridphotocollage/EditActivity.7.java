package com.selrodex.christmasgridphotocollage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

/**
 * All loadLayout methods read rlgrid's current size, so they must run after rlgrid has been
 * measured and laid out. Before that, getWidth and getHeight return 0 and every polygon gets
 * negative coordinates. rlgrid and ct must also be assigned first, since each method dereferences
 * both.
 */
public class EditActivity extends BaseFragmentActivity {
    private static RelativeLayout rlgrid;
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static Context ct;
    // Outer gap around the grid, and the half gap on each side of an inner border
    private static int full20 = 10;
    /**
     * Outer edges are inset by full20 and shared edges by half10 on each side. Two neighbours
     * therefore leave a full20 gap, so every gap matches the outer margin.
     */
    private static int half10 = full20 / 2;

    /**
     * Three equal columns, each spanning the full height. Worked example for a 1000 x 600 grid:
     * each cell is 333 wide. Cell 1 draws x 10..328. Cell 2 sits at 333 and draws 5..328, i.e.
     * 338..661. Cell 3 sits at 666 and draws 671..989. Every gap is 10, but integer division
     * leaves the right margin at 11.
     */
    public static void loadLayout10() {
        // White shows through the gaps between cells and around the edge.
        rlgrid.setBackgroundColor(Color.WHITE);

        // Points are in the cell's own coordinates, running clockwise from the top-left. The fifth
        // point repeats the first so the outline is closed.
        PointF[] pointArr1 = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth() / 3, rlgrid.getHeight());
        // Clears the no-draw flag so the framework calls this view's onDraw and the polygon is
        // painted.
        layout1.setWillNotDraw(false);
        // These layout params match the size passed to the constructor, and the polygon points
        // assume this same box, so all three must change together.
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        // Adding a child never removes earlier ones. Each call adds a fresh set of cells to rlgrid
        // and overwrites the static layout fields, dropping the references to any earlier set.
        rlgrid.addView(layout1);

        PointF[] pointArr2 = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20),
        };


        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        // Called after addView with the cell's top-left corner within rlgrid. The cell at the
        // origin gets no such call.
        layout2.setXY(rlgrid.getWidth() / 3, 0);

        PointF[] pointArr3 = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20),
        };


        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

        // Runs once all cells are added. Each cell is then rendered into its own hardware layer,
        // which only takes effect when the window is hardware accelerated.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The left half is one full-height cell and the right half is three rows of height/3. Row 2 is
     * inset by half10 at both top and bottom because both of its edges are shared.
     */
    public static void loadLayout11() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] pointArr2 = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, full20),
        };


        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] pointArr3 = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, half10),
        };


        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);

        PointF[] pointArr4 = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, rlgrid.getHeight() / 3 - full20),
                new PointF(half10, half10),
        };


        layout4 = new ShapePolygon(ct, pointArr4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        // Multiplying before dividing rounds once. For a height of 1001, rows are 333 tall and
        // this one starts at 667, one pixel after the second row ends at 666.
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Mirror of loadLayout11, with three rows on the left and one full-height cell on the right.
     * Cells are numbered by slot, not by the order they are added. layout2 is added last, so it is
     * the topmost child.
     */
    public static void loadLayout12() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        PointF[] pointArr3 = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, half10),
        };


        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 3);

        PointF[] pointArr4 = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10),
        };


        layout4 = new ShapePolygon(ct, pointArr4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(0, rlgrid.getHeight() * 2 / 3);

        PointF[] pointArr2 = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20),
        };


        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The top half is one full-width cell and the bottom half is three columns of width/3.
     */
    public static void loadLayout13() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        // Cell 2 is the bottom-left cell. Its left edge is an outer edge (full20) and its top is
        // shared with cell 1 (half10).
        PointF[] pointArr2 = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10),
        };

        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        PointF[] pointArr3 = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10),
        };


        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);

        PointF[] pointArr4 = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 3 - full20, half10),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10),
        };


        layout4 = new ShapePolygon(ct, pointArr4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Vertical mirror of loadLayout13, with three columns on top and one full-width cell below.
     * The full-width cell is layout2 and is added last.
     */
    public static void loadLayout14() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] pointArr3 = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20),
        };
        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 3, 0);

        PointF[] pointArr4 = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20),
        };


        layout4 = new ShapePolygon(ct, pointArr4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() * 2 / 3, 0);

        PointF[] pointArr2 = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10),
        };

        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three columns. The outer two span the full height and the middle one is split into two rows,
     * layout2 above layout4. layout3 is added after layout4, so field numbers do not follow add
     * order here either.
     */
    public static void loadLayout15() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] pointArr2 = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20),
        };

        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);

        // The lower middle cell has a shared top and shared sides, so only its bottom edge takes
        // full20.
        PointF[] pointArr4 = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10),
        };

        layout4 = new ShapePolygon(ct, pointArr4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);

        PointF[] pointArr3 = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20),
        };

        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
