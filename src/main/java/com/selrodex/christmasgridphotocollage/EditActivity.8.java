package com.selrodex.christmasgridphotocollage;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

public class EditActivity extends BaseFragmentActivity {

    /**
     * These fields are static, so every loadLayout method reads the same grid, context and insets.
     * rlgrid and ct must be assigned before any loadLayout call, or the first use of rlgrid throws
     * a NullPointerException.
     */
    private static RelativeLayout rlgrid;
    private static ShapePolygon layout1, layout2, layout3, layout4;
    private static Context ct;
    /**
     * full20 is 10 and half10 is 5. An edge on the grid border is inset by full20 and an edge
     * shared with a neighbouring cell by half10, so two neighbours leave 5 + 5 = 10 between them,
     * the same as the outer margin.
     */
    private static int full20 = 10, half10 = full20 / 2;


    /**
     * Row 1 is full width, row 2 is split into left (layout2) and right (layout4) halves, and row
     * 3 is full width (layout3). rlgrid must already be laid out: before layout getWidth() and
     * getHeight() return 0, giving zero-sized cells with negative polygon points. No existing
     * children are removed, so cells added by an earlier call stay in rlgrid.
     */
    public static void loadLayout16() {

        // The white background shows through the 10-pixel gaps as the borders between cells.
        rlgrid.setBackgroundColor(Color.WHITE);

        // Each polygon has five points, with the last repeating the first to close the outline.
        // Coordinates are local to the cell, not to the grid. With a 600 x 900 grid, cell 1 spans
        // (10,10) to (590,295) in a 600 x 300 box.
        PointF[] mPointFs;
        //1
        mPointFs = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, full20)};

        layout1 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        // Clears the will-not-draw flag so the view's own onDraw runs; views with that flag set
        // skip it.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        // layout1 gets no setXY call and stays at the grid's top-left corner.
        rlgrid.addView(layout1);


        //2
        mPointFs = new PointF[]{
                new PointF(full20, half10), new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, rlgrid.getHeight() / 3 - half10),
                new PointF(full20, half10)};

        layout2 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        // The values passed are the cell's top-left corner in the grid. With 600 x 900, layout2
        // starts at y 300, so its inner top edge at 300 + 5 = 305 leaves a 10-pixel gap below cell
        // 1's bottom at 295.
        layout2.setXY(0, rlgrid.getHeight() / 3);
        //4
        mPointFs = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, half10)};

        // layout4 is added before layout3, and children added later are drawn above earlier ones.
        layout4 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        //3
        mPointFs = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10)};

        layout3 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        // Each cell gets its own off-screen hardware layer. All four views are attached before
        // this runs.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }

    /**
     * Top row: layout1 takes the left two thirds and layout3 the right third. Bottom row: layout2
     * takes the left third and layout4 the right two thirds, starting at x = width / 3.
     */
    public static void loadLayout17() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] mPointFs;
        //1
        mPointFs = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, full20),
                new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)};

        layout1 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);


        //3
        mPointFs = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20)};

        layout3 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

        //2
        mPointFs = new PointF[]{
                new PointF(full20, half10), new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)};

        layout2 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        //4
        mPointFs = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, half10),
                new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10)};

        layout4 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Left column: layout1 takes the top two thirds and layout3 the bottom third. Right column:
     * layout2 takes the top third and layout4 the bottom two thirds.
     */
    public static void loadLayout18() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] mPointFs;
        //1
        mPointFs = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() * 2 / 3 - half10),
                new PointF(full20, rlgrid.getHeight() * 2 / 3 - half10),
                new PointF(full20, full20)};

        // Integer division truncates, so the heights of 2 / 3 and 1 / 3 can fall a pixel short of
        // the full height. With a height of 1000, that gives 666 + 333 = 999.
        layout1 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);


        //3
        mPointFs = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, rlgrid.getHeight() / 3 - full20),
                new PointF(full20, half10)};

        layout3 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        //2
        mPointFs = new PointF[]{
                new PointF(half10, full20), new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, rlgrid.getHeight() / 3 - half10),
                new PointF(half10, full20)};

        layout2 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        //4
        mPointFs = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() * 2 / 3 - full20),
                new PointF(half10, rlgrid.getHeight() * 2 / 3 - full20),
                new PointF(half10, half10)};

        layout4 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three columns: layout1 and layout2 are full height, and the right column is split into
     * layout3 on top and layout4 below, each half the height.
     */
    public static void loadLayout19() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] mPointFs;
        //1
        mPointFs = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)};

        layout1 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout1);


        //2
        mPointFs = new PointF[]{
                new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)};

        layout2 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);

        //3
        mPointFs = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20)};

        layout3 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

        //4
        mPointFs = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 3 - full20, half10),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10)};

        layout4 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The left column is split into layout1 on top and layout4 below, each half the height.
     * layout2 and layout3 fill the middle and right columns at full height.
     */
    public static void loadLayout20() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] mPointFs;
        //1
        mPointFs = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)};

        layout1 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);


        //4
        mPointFs = new PointF[]{
                new PointF(full20, half10), new PointF(rlgrid.getWidth() / 3 - half10, half10),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight()/2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)};

        layout4 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(0, rlgrid.getHeight() / 2);

        //2
        mPointFs = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, full20),
                new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)};

        layout2 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);

        //3
        mPointFs = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, full20),
                new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)};

        layout3 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }
}
