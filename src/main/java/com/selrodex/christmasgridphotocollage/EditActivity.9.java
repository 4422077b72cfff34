package com.selrodex.christmasgridphotocollage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

/**
 * The loadLayout methods build a collage grid inside rlgrid out of ShapePolygon cells. Each cell
 * is a view sized to its slot. Its polygon is given in the view's own coordinates and is inset by
 * full20 on sides facing the grid border and by half10 on sides facing a neighbour.
 */
public class EditActivity extends BaseFragmentActivity {

    // Margin at the outer edges of the grid, and half of it between neighbouring cells
    private static int full20 = 10;
    /**
     * This is computed once, when the class initialises, so a later assignment to full20 leaves
     * half10 unchanged. Integer division also drops odd halves: full20 = 11 gives half10 = 5, so
     * the gap between cells would be 10 while the outer margin is 11.
     */
    private static int half10 = full20 / 2;

    /**
     * The field numbers do not follow screen position, and each method puts them in different
     * slots. loadLayout21 and loadLayout22 assign only layout1 to layout4, so layout5 keeps
     * whatever an earlier call stored.
     */
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;

    /**
     * Both fields must be assigned before any loadLayout call. rlgrid must also be laid out
     * already, because getWidth() and getHeight() return 0 before that. Zero gives zero-size cells
     * and negative points such as 0 / 2 - half10 = -5.
     */
    private static RelativeLayout rlgrid;
    private static Context ct;


    // Two cells on the top row, full-width cells in the middle and bottom rows
    public static void loadLayout21() {
        // Each call adds new cell views to rlgrid and does not remove views added by an earlier
        // call. Views added later are drawn above earlier ones.
        rlgrid.setBackgroundColor(Color.WHITE);


        // Five points, with the last repeating the first, trace the cell border from top-left to
        // the right, down, then left. For a 1000 x 900 grid this slot is 500 x 300, and the
        // polygon runs from (10, 10) to (495, 295).
        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF((rlgrid.getWidth() / 2) - half10, full20);
        p1[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - half10);
        p1[3] = new PointF(full20, (rlgrid.getHeight() / 3) - half10);
        p1[4] = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct, p1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        // Clearing the will-not-draw flag makes Android call onDraw for this view, even if its
        // type sets that flag by default as ViewGroup does.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        PointF[] p22 = new PointF[5];
        // The left edge faces the top-left cell, so it takes half10. Added to that cell's right
        // inset of half10, the gap between them is 10, the same as the outer margin. For a
        // 1000-wide grid the left polygon ends at 495 and this one starts at 500 + 5 = 505.
        p22[0] = new PointF(half10, full20);
        p22[1] = new PointF((rlgrid.getWidth() / 2) - full20, full20);
        p22[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - half10);
        p22[3] = new PointF(half10, (rlgrid.getHeight() / 3) - half10);
        p22[4] = new PointF(half10, full20);

        layout4 = new ShapePolygon(ct, p22, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);

        // The top-left cell needs no offset, because RelativeLayout puts a child without rules at
        // its top-left corner.
        layout4.setXY((rlgrid.getWidth() / 2), 0);

        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(full20, half10);
        p3[1] = new PointF(rlgrid.getWidth() - full20, half10);
        p3[2] = new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 3) - half10);
        p3[3] = new PointF(full20, (rlgrid.getHeight() / 3) - half10);
        p3[4] = new PointF(full20, half10);

        layout2 = new ShapePolygon(ct, p3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 3);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(full20, half10);
        p2[1] = new PointF(rlgrid.getWidth() - full20, half10);
        // This is the bottom row, so the bottom edge takes full20 against the grid border, while
        // the top edge takes half10 against the middle row.
        p2[2] = new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 3) - full20);
        p2[3] = new PointF(full20, (rlgrid.getHeight() / 3) - full20);
        p2[4] = new PointF(full20, half10);

        layout3 = new ShapePolygon(ct, p2, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);

        // h * 2 / 3 multiplies before dividing, so it can be one more than twice h / 3. For h =
        // 1001 the middle row ends at 333 + 333 = 666 and this row starts at 667.
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);


        // Only the cells created in this method get layers. layout5 is left out because this
        // method does not assign it.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // Full-width cells in the top and middle rows, two cells on the bottom row
    public static void loadLayout22() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(full20, full20);
        p3[1] = new PointF(rlgrid.getWidth() - full20, full20);
        p3[2] = new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 3) - half10);
        p3[3] = new PointF(full20, (rlgrid.getHeight() / 3) - half10);
        p3[4] = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct, p3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(full20, half10);
        p1[1] = new PointF(rlgrid.getWidth() - full20, half10);
        p1[2] = new PointF(rlgrid.getWidth() - full20, (rlgrid.getHeight() / 3) - half10);
        p1[3] = new PointF(full20, (rlgrid.getHeight() / 3) - half10);
        p1[4] = new PointF(full20, half10);

        layout2 = new ShapePolygon(ct, p1, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 3);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(full20, half10);
        p2[1] = new PointF((rlgrid.getWidth() / 2) - half10, half10);
        p2[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - full20);
        p2[3] = new PointF(full20, (rlgrid.getHeight() / 3) - full20);
        p2[4] = new PointF(full20, half10);

        layout3 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);

        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        PointF[] p22 = new PointF[5];
        // This is the bottom-right cell: half10 on the left and top where it meets neighbours, and
        // full20 on the right and bottom at the grid border.
        p22[0] = new PointF(half10, half10);
        p22[1] = new PointF((rlgrid.getWidth() / 2) - full20, half10);
        p22[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - full20);
        p22[3] = new PointF(half10, (rlgrid.getHeight() / 3) - full20);
        p22[4] = new PointF(half10, half10);

        layout4 = new ShapePolygon(ct, p22, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);

        layout4.setXY((rlgrid.getWidth() / 2), rlgrid.getHeight() * 2 / 3);


        // layout5 is left out here for the same reason: this method does not assign it.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    // Left column split in halves, right column split in thirds
    public static void loadLayout23() {
        rlgrid.setBackgroundColor(Color.WHITE);


        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF((rlgrid.getWidth() / 2) - half10, full20);
        p1[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - half10);
        p1[3] = new PointF(full20, (rlgrid.getHeight() / 2) - half10);
        p1[4] = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct, p1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] p22 = new PointF[5];
        p22[0] = new PointF(full20, half10);
        p22[1] = new PointF((rlgrid.getWidth() / 2) - half10, half10);
        p22[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - full20);
        p22[3] = new PointF(full20, (rlgrid.getHeight() / 2) - full20);
        p22[4] = new PointF(full20, half10);

        layout5 = new ShapePolygon(ct, p22, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);

        layout5.setXY(0, rlgrid.getHeight() / 2);


        // The right column uses thirds of the height while the left uses halves, so the horizontal
        // gaps of the two columns do not line up.
        PointF[] p12 = new PointF[5];
        p12[0] = new PointF(half10, full20);
        p12[1] = new PointF((rlgrid.getWidth() / 2) - full20, full20);
        p12[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - half10);
        p12[3] = new PointF(half10, (rlgrid.getHeight() / 3) - half10);
        p12[4] = new PointF(half10, full20);

        layout2 = new ShapePolygon(ct, p12, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);

        layout2.setXY((rlgrid.getWidth() / 2), 0);

        PointF[] p2 = new PointF[5];
        // The middle cell has neighbours above and below, so both its top and bottom take half10.
        p2[0] = new PointF(half10, half10);
        p2[1] = new PointF((rlgrid.getWidth() / 2) - full20, half10);
        p2[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - half10);
        p2[3] = new PointF(half10, (rlgrid.getHeight() / 3) - half10);
        p2[4] = new PointF(half10, half10);

        layout3 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);

        layout3.setXY((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 3));

        PointF[] p222 = new PointF[5];
        p222[0] = new PointF(half10, half10);
        p222[1] = new PointF((rlgrid.getWidth() / 2) - full20, half10);
        p222[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 3) - full20);
        p222[3] = new PointF(half10, (rlgrid.getHeight() / 3) - full20);
        p222[4] = new PointF(half10, half10);

        layout4 = new ShapePolygon(ct, p222, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);

        layout4.setXY((rlgrid.getWidth() / 2), rlgrid.getHeight() * 2 / 3);


        // All five fields are assigned above, so each gets a layer.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // Left column split in thirds, right column split in halves
    public static void loadLayout24() {
        rlgrid.setBackgroundColor(Color.WHITE);


        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF((rlgrid.getWidth() / 2) - half10, full20);
        p1[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - half10);
        p1[3] = new PointF(full20, (rlgrid.getHeight() / 3) - half10);
        p1[4] = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct, p1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        PointF[] p22 = new PointF[5];
        p22[0] = new PointF(full20, half10);
        p22[1] = new PointF((rlgrid.getWidth() / 2) - half10, half10);
        p22[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - half10);
        p22[3] = new PointF(full20, (rlgrid.getHeight() / 3) - half10);
        p22[4] = new PointF(full20, half10);

        layout3 = new ShapePolygon(ct, p22, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);

        layout3.setXY(0, rlgrid.getHeight() / 3);


        PointF[] p12 = new PointF[5];
        p12[0] = new PointF(full20, half10);
        p12[1] = new PointF((rlgrid.getWidth() / 2) - half10, half10);
        p12[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 3) - full20);
        p12[3] = new PointF(full20, (rlgrid.getHeight() / 3) - full20);
        p12[4] = new PointF(full20, half10);

        layout4 = new ShapePolygon(ct, p12, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);

        layout4.setXY(0, rlgrid.getHeight() * 2 / 3);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(half10, full20);
        p2[1] = new PointF((rlgrid.getWidth() / 2) - full20, full20);
        // The right column here uses halves of the height. For a 900-high grid this cell ends at
        // 450 - 5 = 445 and the one below starts at 450 + 5 = 455.
        p2[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - half10);
        p2[3] = new PointF(half10, (rlgrid.getHeight() / 2) - half10);
        p2[4] = new PointF(half10, full20);

        layout2 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);

        layout2.setXY((rlgrid.getWidth() / 2), 0);

        PointF[] p222 = new PointF[5];
        p222[0] = new PointF(half10, half10);
        p222[1] = new PointF((rlgrid.getWidth() / 2) - full20, half10);
        p222[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - full20);
        p222[3] = new PointF(half10, (rlgrid.getHeight() / 2) - full20);
        p222[4] = new PointF(half10, half10);

        layout5 = new ShapePolygon(ct, p222, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);

        layout5.setXY((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    // Two cells in the top half, three cells in the bottom half
    public static void loadLayout25() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF((rlgrid.getWidth() / 2) - half10, full20);
        p1[2] = new PointF((rlgrid.getWidth() / 2) - half10, (rlgrid.getHeight() / 2) - half10);
        p1[3] = new PointF(full20, (rlgrid.getHeight() / 2) - half10);
        p1[4] = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct, p1, (rlgrid.getWidth()), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);


        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(half10, full20);
        p3[1] = new PointF((rlgrid.getWidth() / 2) - full20, full20);
        p3[2] = new PointF((rlgrid.getWidth() / 2) - full20, (rlgrid.getHeight() / 2) - half10);
        p3[3] = new PointF(half10, (rlgrid.getHeight() / 2) - half10);
        p3[4] = new PointF(half10, full20);

        layout5 = new ShapePolygon(ct, p3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);

        layout5.setXY((rlgrid.getWidth() / 2), 0);


        PointF[] p22 = new PointF[5];
        p22[0] = new PointF(full20, half10);
        // The bottom row is split into thirds of the width. For a 1000-wide grid, w / 3 = 333 and
        // w * 2 / 3 = 666, so the cells start at 0, 333 and 666, and the last slot ends at 999.
        p22[1] = new PointF((rlgrid.getWidth() / 3) - half10, half10);
        p22[2] = new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - full20);
        p22[3] = new PointF(full20, (rlgrid.getHeight() / 2) - full20);
        p22[4] = new PointF(full20, half10);

        layout2 = new ShapePolygon(ct, p22, (rlgrid.getWidth() / 3), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 2);


        PointF[] p33 = new PointF[5];
        // The middle cell of the bottom row faces neighbours on the left, right and top, so those
        // three sides take half10. Only the bottom takes full20.
        p33[0] = new PointF(half10, half10);
        p33[1] = new PointF((rlgrid.getWidth() / 3) - half10, half10);
        p33[2] = new PointF((rlgrid.getWidth() / 3) - half10, (rlgrid.getHeight() / 2) - full20);
        p33[3] = new PointF(half10, (rlgrid.getHeight() / 2) - full20);
        p33[4] = new PointF(half10, half10);

        layout3 = new ShapePolygon(ct, p33, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);

        layout3.setXY((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 2));


        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(half10, half10);
        // The rightmost cell takes full20 on its right edge against the grid border and half10 on
        // the left.
        p4[1] = new PointF((rlgrid.getWidth() / 3) - full20, half10);
        p4[2] = new PointF((rlgrid.getWidth() / 3) - full20, (rlgrid.getHeight() / 2) - full20);
        p4[3] = new PointF(half10, (rlgrid.getHeight() / 2) - full20);
        p4[4] = new PointF(half10, half10);

        layout4 = new ShapePolygon(ct, p4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);

        layout4.setXY((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 2));


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
