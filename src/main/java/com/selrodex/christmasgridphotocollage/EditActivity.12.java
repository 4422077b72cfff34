package com.selrodex.christmasgridphotocollage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

// Static fields and methods that lay out the grid of polygon photo layouts for several layout variants.
public class EditActivity extends BaseFragmentActivity {

    /**
     * Inset in pixels for a cell edge that lies on the outer border of the grid.
     */
    private static int full20 = 10;
    /**
     * Inset for an edge shared by two cells. The two neighbours each give half10, so the gap
     * between them equals the outer margin of full20. Integer division truncates: a full20 of 11
     * gives 5, and inner gaps would be 10 instead of 11. This field must stay declared after
     * full20, because it reads full20 while the class is initialised.
     */
    private static int half10 = full20/2;
    /**
     * Every size below is read from this view, so it must already be measured. Before layout,
     * getWidth() and getHeight() return 0, and corners such as 0/3 - half10 come out negative.
     */
    private static RelativeLayout rlgrid;

    /**
     * The section banners count cells in the order they are built, not by field name. In the
     * five-cell loaders the second banner fills layout4, the third fills layout2 and the fourth
     * fills layout3.
     */
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static ShapePolygon layout5;

    private static Context ct;

    /**
     * Top row has a two-thirds-wide cell, then a one-third cell. Below it is one full-width strip.
     * The bottom row has a one-third cell, then a two-thirds cell. Sizes use int arithmetic,
     * multiplying before dividing. A width of 1000 gives thirds of 333 and 666, so the cells cover
     * 999 pixels.
     */
    public static void loadLayout34()
    {
        PointF pl1;
        PointF pl2;
        PointF pl3;
        PointF pl4;
        PointF pl5;

        rlgrid.setBackgroundColor(Color.WHITE);

        // Each outline has five points; the fifth repeats the first so the ring is closed. Corners
        // are in the cell's own coordinates.
        pl1 = new PointF(full20,full20);

        // The right edge is shared with the next cell, so it is inset only half10. With a width of
        // 900, this corner is at x = 600 - 5 = 595.
        pl2 = new PointF(rlgrid.getWidth()*2/3 - half10,full20);

        pl3 = new PointF((rlgrid.getWidth()*2/3 - (half10)),(rlgrid.getHeight()/3 - (half10)));

        pl4 = new PointF(full20,(rlgrid.getHeight()/3 - (half10)));

        pl5 = new PointF(full20,full20);

        // The last two arguments match the LayoutParams size below. The corner points are computed
        // against that same size, so all three must change together.
        layout1 = new ShapePolygon(ct,new PointF[] {pl1, pl2, pl3, pl4, pl5}, rlgrid.getWidth()*2/3, rlgrid.getHeight()/3);

        // Clears the will-not-draw flag so the view's own onDraw is run.
        layout1.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(
                rlgrid.getWidth()*2/3, rlgrid.getHeight()/3);

        layout1.setLayoutParams(lp11);
        // No setXY is called for this cell, so it keeps the grid origin.
        rlgrid.addView(layout1);

        //#################################################    layout2   ######################################################

        PointF pol1 = new PointF(half10, full20);
        PointF pol2 = new PointF((rlgrid.getWidth()/3 - (full20)),(full20));
        PointF pol3 = new PointF((rlgrid.getWidth()/3 - (full20)), rlgrid.getHeight()/3 - (half10));
        PointF pol4 = new PointF(half10, (rlgrid.getHeight()/3 - (half10)));
        PointF pol5 = new PointF(half10, full20);

        layout4 = new ShapePolygon(ct,new PointF[] {pol1, pol2, pol3, pol4, pol5},rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout4.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout4.setLayoutParams(lp21);
        rlgrid.addView(layout4);

        // Grid offset for the right third of the top row. With a width of 900, the left edge ends
        // up at 600 + 5 = 605. That leaves a 10-pixel gap after the previous cell's edge at 595.
        layout4.setXY(rlgrid.getWidth()*2/3,0);

        //############################             layout 3       ##################################

        PointF pola1 = new PointF(full20, half10);
        PointF pola2 = new PointF(rlgrid.getWidth()-(full20),(half10));
        PointF pola3 = new PointF(rlgrid.getWidth()-(full20), rlgrid.getHeight()/3 - (half10));
        PointF pola4 = new PointF(full20, rlgrid.getHeight()/3 - (half10));
        PointF pola5 = new PointF(full20, half10);

        layout2 = new ShapePolygon(ct,new PointF[] {pola1, pola2, pola3, pola4, pola5},rlgrid.getWidth(),rlgrid.getHeight()/3);

        layout2.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp31 = new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/3);
        layout2.setLayoutParams(lp31);
        rlgrid.addView(layout2);
        // This strip starts one third down. Its top inset of half10 pairs with the half10 bottom
        // inset of the row above it.
        layout2.setXY(0,rlgrid.getHeight()/3 );

        //####################             layout 4          ##############################

        PointF poly1 = new PointF(full20,half10);
        PointF poly2 = new PointF(rlgrid.getWidth() / 3 - (half10), half10);
        PointF poly3 = new PointF((rlgrid.getWidth()/3 - (half10)), rlgrid.getHeight()/3 - (full20));
        PointF poly4 = new PointF(full20, rlgrid.getHeight()/3 - (full20));
        PointF poly5 = new PointF(full20, half10);

        layout3 = new ShapePolygon(ct,new PointF[] {poly1, poly2, poly3, poly4, poly5},rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout3.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp41 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout3.setLayoutParams(lp41);
        rlgrid.addView(layout3);

        layout3.setXY(0,rlgrid.getHeight()*2/3);

        //######################        layout 5                 ##############################

        PointF pq1 = new PointF(half10, half10);
        PointF pq2 = new PointF(rlgrid.getWidth()*2/3 - (full20), half10);
        PointF pq3 = new PointF(rlgrid.getWidth()*2/3 - (full20), rlgrid.getHeight()/3 - (full20));
        PointF pq4 = new PointF(half10, rlgrid.getHeight()/3 - (full20));
        PointF pq5 = new PointF(half10, half10);

        layout5 = new ShapePolygon(ct,new PointF[] {pq1, pq2, pq3, pq4, pq5},rlgrid.getWidth()*2/3,rlgrid.getHeight()/3);
        layout5.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp51 = new RelativeLayout.LayoutParams(rlgrid.getWidth()*2/3,rlgrid.getHeight()/3);
        layout5.setLayoutParams(lp51);
        rlgrid.addView(layout5);

        layout5.setXY(rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);

        // Hardware layers are set only after all five cells have been added to rlgrid.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null );

    }

    /**
     * This is the mirror of loadLayout34. The top row has a one-third cell, then a two-thirds
     * cell. The middle is a full-width strip. The bottom row has a two-thirds cell, then a
     * one-third cell. The same inset rule applies: full20 on the border, half10 on shared edges.
     */
    public static void loadLayout35()
    {
        PointF pl1;
        PointF pl2;
        PointF pl3;
        PointF pl4;
        PointF pl5;

        rlgrid.setBackgroundColor(Color.WHITE);

        pl1 = new PointF(full20,full20);

        pl2 = new PointF((rlgrid.getWidth()/3 - (half10)),(full20));

        pl3 = new PointF((rlgrid.getWidth()/3 - (half10)), rlgrid.getHeight()/3 - (half10));

        pl4 = new PointF(full20, rlgrid.getHeight()/3 - (half10));

        pl5 = new PointF(full20,full20);

        layout1 = new ShapePolygon(ct,new PointF[] {pl1, pl2, pl3, pl4, pl5},rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout1.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout1.setLayoutParams(lp11);
        rlgrid.addView(layout1);


        //#################################################    layout2   ######################################################

        PointF pol1 = new PointF(half10, full20);
        PointF pol2 = new PointF((rlgrid.getWidth()*2/3 - (full20)),(full20));
        PointF pol3 = new PointF((rlgrid.getWidth()*2/3 - (full20)), rlgrid.getHeight()/3 - (half10));
        PointF pol4 = new PointF(half10, (rlgrid.getHeight()/3 - (half10)));
        PointF pol5 = new PointF(half10, full20);

        layout4 = new ShapePolygon(ct,new PointF[] {pol1, pol2, pol3, pol4, pol5},rlgrid.getWidth()*2/3, rlgrid.getHeight()/3);
        layout4.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(rlgrid.getWidth()*2/3, rlgrid.getHeight()/3);
        layout4.setLayoutParams(lp21);
        rlgrid.addView(layout4);

        layout4.setXY(rlgrid.getWidth()/3,0);

        //############################             layout 3       ##################################

        PointF pola1 = new PointF(full20, half10);
        PointF pola2 = new PointF(rlgrid.getWidth()-(full20),(half10));
        PointF pola3 = new PointF(rlgrid.getWidth()-(full20), rlgrid.getHeight()/3 - (half10));
        PointF pola4 = new PointF(full20, rlgrid.getHeight()/3 - (half10));
        PointF pola5 = new PointF(full20, half10);

        layout2 = new ShapePolygon(ct,new PointF[] {pola1, pola2, pola3, pola4, pola5},rlgrid.getWidth(),rlgrid.getHeight()/3);
        layout2.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp31 = new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/3);

        layout2.setLayoutParams(lp31);
        rlgrid.addView(layout2);
        layout2.setXY(0,rlgrid.getHeight()/3 );

        //####################             layout 4          ##############################

        PointF poly1 = new PointF(full20,half10);
        PointF poly2 = new PointF(rlgrid.getWidth()*2/3 - (half10), half10);
        PointF poly3 = new PointF((rlgrid.getWidth()*2/3 - (half10)), rlgrid.getHeight()/3 - (full20));
        PointF poly4 = new PointF(full20, rlgrid.getHeight()/3 - (full20));
        PointF poly5 = new PointF(full20, half10);

        layout3 = new ShapePolygon(ct,new PointF[] {poly1, poly2, poly3, poly4, poly5},rlgrid.getWidth()*2/3,rlgrid.getHeight()/3);
        layout3.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp41 = new RelativeLayout.LayoutParams(rlgrid.getWidth()*2/3,rlgrid.getHeight()/3);
        layout3.setLayoutParams(lp41);
        rlgrid.addView(layout3);

        layout3.setXY(0,rlgrid.getHeight()*2/3);

        //######################        layout 5                 ##############################

        PointF pq1 = new PointF(half10, half10);
        PointF pq2 = new PointF(rlgrid.getWidth()/3 - (full20), half10);
        PointF pq3 = new PointF(rlgrid.getWidth()/3 - (full20), rlgrid.getHeight()/3 - (full20));
        PointF pq4 = new PointF(half10, rlgrid.getHeight()/3 - (full20));
        PointF pq5 = new PointF(half10, half10);

        layout5 = new ShapePolygon(ct,new PointF[] {pq1, pq2, pq3, pq4, pq5},rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout5.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp51 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout5.setLayoutParams(lp51);
        rlgrid.addView(layout5);

        layout5.setXY(rlgrid.getWidth()*2/3,rlgrid.getHeight()*2/3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null );

    }

    /**
     * Built in three columns. The left column has a one-third-tall cell above a two-thirds-tall
     * cell. The middle column is one full-height cell. The right column has a two-thirds-tall cell
     * above a one-third-tall cell.
     */
    public static void loadLayout36()
    {
        PointF pl1;
        PointF pl2;
        PointF pl3;
        PointF pl4;
        PointF pl5;

        rlgrid.setBackgroundColor(Color.WHITE);

        pl1 = new PointF(full20,full20);

        pl2 = new PointF(rlgrid.getWidth()/3 - (half10),full20);

        pl3 = new PointF((rlgrid.getWidth()/3 - (half10)), rlgrid.getHeight()/3 - (half10));

        pl4 = new PointF(full20, (rlgrid.getHeight()/3 - (half10)));

        pl5 = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct,new PointF[] {pl1, pl2, pl3, pl4, pl5},rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout1.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout1.setLayoutParams(lp11);
        rlgrid.addView(layout1);

        //#################################################    layout2   ######################################################

        PointF pol1 = new PointF(full20, half10);
        PointF pol2 = new PointF((rlgrid.getWidth()/3 - (half10)),(half10));
        // This cell's bottom is on the outer border, so it is inset full20 from its own height of
        // 2H/3.
        PointF pol3 = new PointF((rlgrid.getWidth()/3 - (half10)), rlgrid.getHeight()*2/3 - (full20));
        PointF pol4 = new PointF(full20, (rlgrid.getHeight()*2/3 - (full20)));
        PointF pol5 = new PointF(full20, half10);

        layout4 = new ShapePolygon(ct,new PointF[] {pol1, pol2, pol3, pol4, pol5},rlgrid.getWidth()/3, rlgrid.getHeight()*2/3);
        layout4.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()*2/3);
        layout4.setLayoutParams(lp21);
        rlgrid.addView(layout4);

        // Placed directly below the top-left cell. With a height of 900, the two edges are at 295
        // and 300 + 5 = 305.
        layout4.setXY(0,(rlgrid.getHeight()/3));

        //############################             layout 3       ##################################

        PointF pola1 = new PointF(half10, full20);
        PointF pola2 = new PointF((rlgrid.getWidth()/3 - (half10)),(full20));
        PointF pola3 = new PointF((rlgrid.getWidth()/3 - (half10)), rlgrid.getHeight()-(full20));
        PointF pola4 = new PointF(half10, rlgrid.getHeight() - (full20));
        PointF pola5 = new PointF(half10, full20);

        layout2 = new ShapePolygon(ct,new PointF[] {pola1, pola2, pola3, pola4, pola5}, rlgrid.getWidth()/3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp31 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
        layout2.setLayoutParams(lp31);
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3,0);

        //####################             layout 4          ##############################

        PointF poly1 = new PointF(half10, full20);
        PointF poly2 = new PointF((rlgrid.getWidth()/3 - (full20)),(full20));
        PointF poly3 = new PointF((rlgrid.getWidth()/3 - (full20)), rlgrid.getHeight()*2/3 - (half10));
        PointF poly4 = new PointF(half10, rlgrid.getHeight()*2/3 - (half10));
        PointF poly5 = new PointF(half10, full20);

        layout3 = new ShapePolygon(ct,new PointF[] {poly1, poly2, poly3, poly4, poly5},rlgrid.getWidth()/3, rlgrid.getHeight()*2/3);
        layout3.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp41 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);
        layout3.setLayoutParams(lp41);
        rlgrid.addView(layout3);

        layout3.setXY(rlgrid.getWidth()*2/3,0);

        //######################        layout 5                 ##############################

        PointF pq1 = new PointF(half10, half10);
        PointF pq2 = new PointF((rlgrid.getWidth()/3 - (full20)),(half10));
        PointF pq3 = new PointF((rlgrid.getWidth()/3 - (full20)), rlgrid.getHeight()/3 - (full20));
        PointF pq4 = new PointF(half10, rlgrid.getHeight()/3 - (full20));
        PointF pq5 = new PointF(half10, half10);

        layout5 = new ShapePolygon(ct,new PointF[] {pq1, pq2, pq3, pq4, pq5},rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout5.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp51 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout5.setLayoutParams(lp51);
        rlgrid.addView(layout5);

        layout5.setXY(rlgrid.getWidth()*2/3,rlgrid.getHeight()*2/3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null );

    }

    /**
     * Three columns again. The left column has a two-thirds-tall cell above a one-third-tall one.
     * The middle column is full height. The right column has a one-third-tall cell above a
     * two-thirds-tall one.
     */
    public static void loadLayout37()
    {
        PointF pl1;
        PointF pl2;
        PointF pl3;
        PointF pl4;
        PointF pl5;

        rlgrid.setBackgroundColor(Color.WHITE);

        pl1 = new PointF(full20,full20);

        pl2 = new PointF(rlgrid.getWidth()/3 - (half10),full20);

        pl3 = new PointF((rlgrid.getWidth()/3 - (half10)), rlgrid.getHeight()*2/3 - (half10));

        pl4 = new PointF(full20, (rlgrid.getHeight()*2/3 - (half10)));

        pl5 = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct,new PointF[] {pl1, pl2, pl3, pl4, pl5},rlgrid.getWidth()/3, rlgrid.getHeight()*2/3);
        layout1.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()*2/3);
        layout1.setLayoutParams(lp11);
        rlgrid.addView(layout1);

        //#################################################    layout2   ######################################################

        PointF pol1 = new PointF(full20, half10);
        PointF pol2 = new PointF((rlgrid.getWidth()/3 - (half10)),(half10));
        PointF pol3 = new PointF((rlgrid.getWidth()/3 - (half10)), rlgrid.getHeight()/3 - (full20));
        PointF pol4 = new PointF(full20, (rlgrid.getHeight()/3 - (full20)));
        PointF pol5 = new PointF(full20, half10);

        layout4 = new ShapePolygon(ct,new PointF[] {pol1, pol2, pol3, pol4, pol5},rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout4.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout4.setLayoutParams(lp21);
        rlgrid.addView(layout4);

        // This offset must equal the first cell's height of 2H/3, or the two cells overlap or
        // leave a gap.
        layout4.setXY(0,(rlgrid.getHeight()*2/3));

        //############################             layout 3       ##################################

        PointF pola1 = new PointF(half10, full20);
        PointF pola2 = new PointF((rlgrid.getWidth()/3 - (half10)),(full20));
        PointF pola3 = new PointF((rlgrid.getWidth()/3 - (half10)), rlgrid.getHeight()-(full20));
        PointF pola4 = new PointF(half10, rlgrid.getHeight()-(full20));
        PointF pola5 = new PointF(half10, full20);

        layout2 = new ShapePolygon(ct,new PointF[] {pola1, pola2, pola3, pola4, pola5},rlgrid.getWidth()/3,rlgrid.getHeight());
        layout2.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp31 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight());
        layout2.setLayoutParams(lp31);
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3, 0);

        //####################             layout 4          ##############################

        PointF poly1 = new PointF(half10, full20);
        PointF poly2 = new PointF((rlgrid.getWidth()/3 - (full20)),(full20));
        PointF poly3 = new PointF((rlgrid.getWidth()/3 - (full20)), rlgrid.getHeight()/3 - (half10));
        PointF poly4 = new PointF(half10, rlgrid.getHeight()/3 - (half10));
        PointF poly5 = new PointF(half10, full20);

        layout3 = new ShapePolygon(ct,new PointF[] {poly1, poly2, poly3, poly4, poly5}, rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout3.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp41 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout3.setLayoutParams(lp41);
        rlgrid.addView(layout3);

        layout3.setXY(rlgrid.getWidth()*2/3,0);

        //######################        layout 5                 ##############################

        PointF pq1 = new PointF(half10, half10);
        PointF pq2 = new PointF((rlgrid.getWidth()/3 - (full20)),(half10));
        PointF pq3 = new PointF((rlgrid.getWidth()/3 - (full20)), rlgrid.getHeight()*2/3 - (full20));
        PointF pq4 = new PointF(half10, rlgrid.getHeight()*2/3 - (full20));
        PointF pq5 = new PointF(half10, half10);

        layout5 = new ShapePolygon(ct,new PointF[] {pq1, pq2, pq3, pq4, pq5},rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);
        layout5.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp51 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);
        layout5.setLayoutParams(lp51);
        rlgrid.addView(layout5);

        // Placed below the top-right cell, at one third of the height.
        layout5.setXY(rlgrid.getWidth()*2/3,rlgrid.getHeight()/3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null );
    }

    /**
     * Two cells split by a slanted line. Only layout1 and layout2 are assigned; layout3 to layout5
     * keep whatever an earlier loader stored in them.
     */
    public static void loadLayout38()
    {
        PointF pl1;
        PointF pl2;
        PointF pl3;
        PointF pl4;
        PointF pl5;


        rlgrid.setBackgroundColor(Color.WHITE);

        pl1 = new PointF(full20,full20);

        pl2 = new PointF(rlgrid.getWidth()-(full20),(full20));

        // The bottom edge slopes. On the right it sits at half the height, on the left at one
        // third. With a height of 900, it runs from y = 295 on the left to y = 445 on the right.
        pl3 = new PointF(rlgrid.getWidth()-(full20), rlgrid.getHeight()/2 - (half10));

        pl4 = new PointF(full20, (rlgrid.getHeight()/3 - (half10)));

        pl5 = new PointF(full20, full20);

        // This cell is H/2 tall, enough to hold the lower right end of the slanted edge.
        layout1 = new ShapePolygon(ct,new PointF[] {pl1, pl2, pl3, pl4, pl5},rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setLayoutParams(lp11);
        rlgrid.addView(layout1);

        //#################################################    layout2   ######################################################

        PointF pol1 = new PointF(full20, half10);
        // The top edge of this cell is given in its own coordinates, since the cell starts at H/3.
        // Adding H/2 - H/3 puts its right end at H/2 + half10 in grid terms. With a height of 900,
        // that is 150 + 5 = 155 locally, or 455 overall. The left end is 305 overall. This keeps a
        // 10-pixel gap parallel to the slanted edge above.
        PointF pol2 = new PointF(rlgrid.getWidth()-(full20),(rlgrid.getHeight()/2 - rlgrid.getHeight()/3 + half10));
        PointF pol3 = new PointF(rlgrid.getWidth()-(full20), rlgrid.getHeight()*2/3 - (full20));
        PointF pol4 = new PointF(full20, (rlgrid.getHeight()*2/3 - (full20)));
        PointF pol5 = new PointF(full20, half10);

        // The cell spans from H/3 to the bottom, so it overlaps the first cell between H/3 and
        // H/2. Only the polygon outlines keep the two apart.
        layout2 = new ShapePolygon(ct,new PointF[] {pol1, pol2, pol3, pol4, pol5}, rlgrid.getWidth(), rlgrid.getHeight()*2/3);

        layout2.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()*2/3);
        layout2.setLayoutParams(lp21);
        rlgrid.addView(layout2);
        layout2.setXY(0,rlgrid.getHeight()/3);


        // Only the two cells built here get hardware layers.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null );
    }

}
