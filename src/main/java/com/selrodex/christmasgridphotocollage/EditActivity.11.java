package com.selrodex.christmasgridphotocollage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;
import java.util.ArrayList;

// Static methods that build the five-cell polygon grid layouts inside the grid container
// and give each cell its position.
public class EditActivity extends BaseFragmentActivity {

    /**
     * Must be set before any loadLayout method runs, because every cell is built with this
     * context.
     */
    private static Context ct;

    /**
     * Container that receives the cells. It must already be measured. While its width and height
     * are still 0, every cell size is 0 and inner corners go negative, e.g. 0 / 3 - 5 = -5.
     */
    private static RelativeLayout rlgrid;

    /**
     * Inset for an edge shared with a neighbouring cell. Both neighbours inset by 5, so the gap
     * between them is 10, the same as full20 at the container border.
     */
    private static int half10 = 10 / 2;
    /**
     * Inset for an edge that lies on the container border.
     */
    private static int full20 = 10;
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static ShapePolygon layout5;


    /**
     * Three columns: a full-height left cell, then a middle and a right column each split into top
     * and bottom halves. It only adds views, so children already in rlgrid stay in place. Integer
     * division fixes the cells: width 1000 gives columns 333 wide at x 0, 333 and 666, ending at
     * 999.
     */
    public static void loadLayout30() {

        rlgrid.setBackgroundColor(Color.WHITE);
        ArrayList<PointF> arrayList = new ArrayList<>();
        // Points are in the cell's own coordinates. The list starts and ends at the same corner so
        // the outline is closed.
        arrayList.add(new PointF(full20, full20));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - half10, full20));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - half10, rlgrid.getHeight() - full20));
        arrayList.add(new PointF(full20, rlgrid.getHeight() - full20));
        arrayList.add(new PointF(full20, full20));


        PointF[] pointFS = new PointF[arrayList.size()];
        // The size given to the constructor matches the layout params below, so change both
        // together.
        layout1 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight());
        // Clears the flag that lets the framework skip drawing this view, so its onDraw runs.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight()));
        // layout1 gets no setXY call and stays at the top-left of rlgrid.
        rlgrid.addView(layout1);


        arrayList = new ArrayList();
        arrayList.add(new PointF(half10, full20));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - half10, full20));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - half10));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() / 2) - half10));
        arrayList.add(new PointF(half10, full20));

        pointFS = new PointF[arrayList.size()];
        layout2 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // setXY takes the cell's top-left corner in rlgrid, here (w / 3, 0), the top of the middle
        // column.
        layout2.setXY((rlgrid.getWidth() / 3), 0);


        // layout4 is created before layout3, so the child order in rlgrid is 1, 2, 4, 3, 5, not
        // the field number.
        arrayList = new ArrayList();
        arrayList.add(new PointF(half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - half10, ((rlgrid.getHeight() / 2) - full20)));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() / 2) - full20));
        arrayList.add(new PointF(half10, half10));

        pointFS = new PointF[arrayList.size()];
        layout4 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 2));


        arrayList = new ArrayList();
        arrayList.add(new PointF(half10, full20));
        // This cell lies in the right column, so its right edge is on the border and uses full20.
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - full20, full20));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - full20, (rlgrid.getHeight() / 2) - half10));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() / 2) - half10));
        arrayList.add(new PointF(half10, full20));

        pointFS = new PointF[arrayList.size()];
        layout3 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2 / 3), 0);


        arrayList = new ArrayList();
        arrayList.add(new PointF(half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - full20, (rlgrid.getHeight() / 2) - full20));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() / 2) - full20));
        arrayList.add(new PointF(half10, half10));

        pointFS = new PointF[arrayList.size()];
        layout5 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);
        layout5.setXY((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 2));


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * Three rows: the top two are split into left and right halves, and the bottom row is one
     * full-width cell. Height 900 gives rows 300 high at y 0, 300 and 600.
     */
    public static void loadLayout31() {

        rlgrid.setBackgroundColor(Color.WHITE);
        ArrayList<PointF> arrayList = new ArrayList<>();
        arrayList.add(new PointF(full20, full20));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - half10, full20));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(full20, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(full20, full20));


        PointF[] pointFS = new PointF[arrayList.size()];
        layout1 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);


        // Created second but placed top-right, so the child order in rlgrid is 1, 4, 2, 5, 3.
        arrayList = new ArrayList();
        arrayList.add(new PointF(half10, full20));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - full20, full20));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(half10, full20));

        pointFS = new PointF[arrayList.size()];
        layout4 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY((rlgrid.getWidth() / 2), 0);


        arrayList = new ArrayList();
        arrayList.add(new PointF(full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(full20, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(full20, half10));

        pointFS = new PointF[arrayList.size()];
        layout2 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);


        arrayList = new ArrayList();
        arrayList.add(new PointF(half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(half10, half10));

        pointFS = new PointF[arrayList.size()];
        layout5 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);


        arrayList = new ArrayList();
        // This cell spans the full width, so both side edges use full20 and only the top edge is
        // shared.
        arrayList.add(new PointF(full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth()) - full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth()) - full20, (rlgrid.getHeight() / 3) - full20));
        arrayList.add(new PointF(full20, (rlgrid.getHeight() / 3) - full20));
        arrayList.add(new PointF(full20, half10));

        pointFS = new PointF[arrayList.size()];
        layout3 = new ShapePolygon(ct, arrayList.toArray(pointFS), rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * Mirror of loadLayout31: one full-width cell on top, with the two rows beneath split into
     * left and right halves.
     */
    public static void loadLayout32() {

        rlgrid.setBackgroundColor(Color.WHITE);
        ArrayList<PointF> arrayList = new ArrayList<>();
        arrayList.add(new PointF(full20, full20));
        // layout1 touches the border on three sides, so only its bottom edge uses half10.
        arrayList.add(new PointF((rlgrid.getWidth()) - full20, full20));
        arrayList.add(new PointF((rlgrid.getWidth()) - full20, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(full20, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(full20, full20));


        PointF[] pointFS = new PointF[arrayList.size()];
        layout1 = new ShapePolygon(ct, arrayList.toArray(pointFS), rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);


        arrayList = new ArrayList();
        arrayList.add(new PointF(full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(full20, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(full20, half10));

        pointFS = new PointF[arrayList.size()];
        layout2 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);


        arrayList = new ArrayList();
        arrayList.add(new PointF(half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(half10, half10));

        pointFS = new PointF[arrayList.size()];
        layout4 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);


        arrayList = new ArrayList();
        arrayList.add(new PointF(full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - full20));
        arrayList.add(new PointF(full20, (rlgrid.getHeight() / 3) - full20));
        arrayList.add(new PointF(full20, half10));

        pointFS = new PointF[arrayList.size()];
        layout3 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);


        arrayList = new ArrayList();
        arrayList.add(new PointF(half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - full20));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() / 3) - full20));
        arrayList.add(new PointF(half10, half10));

        pointFS = new PointF[arrayList.size()];
        layout5 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY((rlgrid.getWidth() / 2), rlgrid.getHeight() * 2 / 3);


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * Five cells in a pinwheel around a centre cell. For 900 x 900: layout1 is 600 x 300 at (0,
     * 0), layout2 is 300 x 600 at (600, 0), layout4 is 600 x 300 at (300, 600), layout3 is 300 x
     * 600 at (0, 300) and layout5 is 300 x 300 at (300, 300). Together they tile the square with
     * no overlap.
     */
    public static void loadLayout33() {

        rlgrid.setBackgroundColor(Color.WHITE);
        ArrayList<PointF> arrayList = new ArrayList<>();
        arrayList.add(new PointF(full20, full20));
        // The width here and the right column's x both use w * 2 / 3, so they meet exactly. Width
        // 1001 gives 667, while (w / 3) * 2 would give 666 and leave a one-pixel seam.
        arrayList.add(new PointF((rlgrid.getWidth() * 2 / 3) - half10, full20));
        arrayList.add(new PointF((rlgrid.getWidth() * 2 / 3) - half10, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(full20, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(full20, full20));


        PointF[] pointFS = new PointF[arrayList.size()];
        layout1 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() * 2 / 3), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() * 2 / 3), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);


        arrayList = new ArrayList();
        arrayList.add(new PointF(half10, full20));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - full20, full20));
        // Two thirds of the height because this column runs down to where layout4 starts.
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - full20, (rlgrid.getHeight() * 2 / 3) - half10));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() * 2 / 3) - half10));
        arrayList.add(new PointF(half10, full20));

        pointFS = new PointF[arrayList.size()];
        layout2 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() * 2 / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout2);
        layout2.setXY((rlgrid.getWidth() * 2 / 3), 0);


        arrayList = new ArrayList();
        arrayList.add(new PointF(half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() * 2 / 3) - full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth() * 2 / 3) - full20, (rlgrid.getHeight() / 3) - full20));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() / 3) - full20));
        arrayList.add(new PointF(half10, half10));

        pointFS = new PointF[arrayList.size()];
        layout4 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() * 2 / 3), rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() * 2 / 3), rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        // Starts at w / 3, not 0, because the left column (layout3) reaches the bottom.
        layout4.setXY((rlgrid.getWidth() / 3), (rlgrid.getHeight() * 2 / 3));


        arrayList = new ArrayList();
        arrayList.add(new PointF(full20, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() * 2 / 3) - full20));
        arrayList.add(new PointF(full20, (rlgrid.getHeight() * 2 / 3) - full20));
        arrayList.add(new PointF(full20, half10));

        pointFS = new PointF[arrayList.size()];
        layout3 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() * 2 / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout3);
        // Starts below layout1 and runs to the bottom of rlgrid.
        layout3.setXY(0, rlgrid.getHeight() / 3);


        arrayList = new ArrayList();
        // layout5 touches no border, so every edge is inset by half10.
        arrayList.add(new PointF(half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - half10, half10));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(half10, (rlgrid.getHeight() / 3) - half10));
        arrayList.add(new PointF(half10, half10));

        pointFS = new PointF[arrayList.size()];
        layout5 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        layout5.setXY((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3));


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


}
