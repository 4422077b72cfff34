package com.selrodex.christmasgridphotocollage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

/*
 * Static layout loaders that build the grid collage layouts 46 to 52 on the shared grid view.
 */
public class EditActivity extends BaseFragmentActivity {
    private static RelativeLayout rlgrid;
    private static Context ct;
    private static int full20 = 10;
    /**
     * half10 is computed once at class load from full20's initial value, so assigning full20 later
     * leaves half10 at 5. Under integer division half10/2 is 2, so the recurring
     * full20+half10+half10/2 is 17 and half10+half10/2 is 7.
     */
    private static int half10 = full20 / 2;

    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;

    /**
     * Splits the grid into three triangles: one in the top half, one on the right side with its
     * apex at mid-height, and one in the bottom half. Every size is read from rlgrid.getWidth()
     * and getHeight() at call time, and these are 0 before rlgrid has been laid out, so call this
     * only after layout, with rlgrid and ct already set. Each call adds new views and replaces the
     * static references without removing anything, so earlier children stay in rlgrid unless they
     * are removed first.
     */
    public static void loadLayout46() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(full20, full20);
        // This vertex stops 17 px short of the right edge (width 1000 gives x 983), so the
        // hypotenuse keeps clear of layout2, whose apex is 17 px in from the left.
        pointf[1] = new PointF(rlgrid.getWidth() - full20-half10- half10/2, full20);
        // This vertex ends 7 px above the middle line. layout3's first vertex is at local y 7 in a
        // view placed at h/2, which leaves a 14 px white gap between the two triangles.
        pointf[2] = new PointF(full20, rlgrid.getHeight()/2  -  half10-half10/2);
        // The last point repeats the first to close the outline. Every polygon in these layouts
        // follows this pattern.
        pointf[3] = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        // This lets onDraw run, because Android skips drawing for views flagged willNotDraw, which
        // is the default for ViewGroups.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        pointf1[0] = new PointF(full20+half10+half10/2, rlgrid.getHeight()/2);
        pointf1[1] = new PointF(rlgrid.getWidth() - full20, full20+half10 +  half10/2);
        pointf1[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20- half10-half10/2 );
        pointf1[3] = new PointF(full20 + half10+half10/2, rlgrid.getHeight() / 2);

        layout2 = new ShapePolygon(ct,pointf1, rlgrid.getWidth(),  rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),  rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        PointF[] pointf2 = new PointF[4];
        pointf2[0] = new PointF( full20, half10 +  half10/2);
        pointf2[1] = new PointF(rlgrid.getWidth() - full20 - half10-half10/2, rlgrid.getHeight() / 2 - full20);
        pointf2[2] = new PointF(full20, rlgrid.getHeight()/2 - full20 );
        pointf2[3] = new PointF(full20, half10 +  half10/2);

        layout3 = new ShapePolygon(ct, pointf2, rlgrid.getWidth(), rlgrid.getHeight() /2 );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),  rlgrid.getHeight() /2 ));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * The left and right panels each take half the width and have a V-shaped notch cut into their
     * facing edges. A diamond in the middle sits between the two notches.
     */
    public static void loadLayout47() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] pointf = new PointF[8];
        pointf[0] = new PointF(full20, full20);
        // The left panel's right edge is at w/2-5, and the right panel starts at local x half10 in
        // a view placed at w/2, so its left edge is at w/2+5. That makes a 10 px centre gutter,
        // matching the outer margin full20.
        pointf[1] = new PointF(rlgrid.getWidth() / 2 - half10, full20);
        pointf[2] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 4 - half10/2);
        // The notch tip is at w/4-7. The diamond's left vertex lands at w/4+7 on the grid (local 7
        // plus offset w/4), which leaves a 14 px gap; with width 800 that is 193 against 207.
        pointf[3] = new PointF(rlgrid.getWidth() / 4 - half10-half10/2, rlgrid.getHeight() / 2);
        pointf[4] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() * 3 / 4 + half10/2);
        pointf[5] = new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20);
        pointf[6] = new PointF(full20, rlgrid.getHeight() - full20);
        pointf[7] = new PointF(full20, full20);

        // rlgrid.getWidth() / 2 is integer division. With width 801 both halves are 400 wide and
        // the last pixel column is not covered.
        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[8];
        pointf1[0] = new PointF(half10, full20);
        pointf1[1] = new PointF(rlgrid.getWidth() / 2 - full20, full20);
        pointf1[2] = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20);
        pointf1[3] = new PointF(half10, rlgrid.getHeight() - full20);
        pointf1[4] = new PointF(half10, rlgrid.getHeight() * 3 / 4 + half10/2);
        // This is the mirrored notch. Its tip is at local w/4+7, which is grid 3w/4+7, while the
        // diamond's right vertex is at 3w/4-7.
        pointf1[5] = new PointF(rlgrid.getWidth() / 4 + half10+half10/2, rlgrid.getHeight() / 2);
        pointf1[6] = new PointF(half10, rlgrid.getHeight() / 4 - half10/2);
        pointf1[7] = new PointF(half10, full20);

        layout2 = new ShapePolygon(ct, pointf1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] pointf2 = new PointF[5];
        // The diamond is inset 7 px from each side of its w/2 by h/2 box, and that box is offset
        // by (w/4, h/4) to centre it on the grid.
        pointf2[0] = new PointF(rlgrid.getWidth() / 4, half10 + half10/2);
        pointf2[1] = new PointF(rlgrid.getWidth() / 2 - half10-half10/2, rlgrid.getHeight() / 4);
        pointf2[2] = new PointF(rlgrid.getWidth() / 4, rlgrid.getHeight() / 2 - half10-half10/2);
        pointf2[3] = new PointF(half10 + half10/2, rlgrid.getHeight() / 4);
        pointf2[4] = new PointF(rlgrid.getWidth() / 4, half10 + half10/2);

        layout3 = new ShapePolygon(ct, pointf2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 4, rlgrid.getHeight() / 4);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * Two full-size triangles split the grid along the diagonal from top-right to bottom-left.
     * layout2 is added last, so it is drawn above layout1 where their views overlap.
     */
    public static void loadLayout48() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(full20, full20);
        pointf[1] = new PointF(rlgrid.getWidth() - full20-half10- half10/2, full20);
        // The 17 px insets on this triangle's hypotenuse, set against layout2's insets, keep the
        // two hypotenuses parallel and apart. Both have direction (-(w-27), h-27).
        pointf[2] = new PointF(full20,rlgrid.getHeight() - half10 -full20  - half10/2);
        pointf[3] = new PointF(full20, full20);

        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth(), rlgrid.getHeight() );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() ));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        pointf1[0] = new PointF(rlgrid.getWidth() - full20, full20+half10+half10/2);
        pointf1[1] = new PointF(rlgrid.getWidth() - full20 , rlgrid.getHeight() - full20);
        pointf1[2] = new PointF( full20 + half10 + half10/2, rlgrid.getHeight() - full20);
        pointf1[3] = new PointF(rlgrid.getWidth() - full20, full20 + half10 + half10/2);

        layout2 = new ShapePolygon(ct,pointf1, rlgrid.getWidth(),  rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * This mirrors layout 48, with the triangles split along the diagonal from top-left to
     * bottom-right.
     */
    public static void loadLayout49() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(full20 + half10 + half10/2, full20);
        pointf[1] = new PointF(rlgrid.getWidth() - full20, full20);
        pointf[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20 - half10-half10/2);
        pointf[3] = new PointF(full20 + half10 + half10/2, full20);

        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth(), rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        pointf1[0] =new PointF(full20, full20 + half10 + half10/2);
        pointf1[1] = new PointF(rlgrid.getWidth() - full20 - half10 - half10/2, rlgrid.getHeight() - full20);
        pointf1[2] = new PointF(full20, rlgrid.getHeight() - full20);
        pointf1[3] = new PointF(full20, full20 + half10 + half10/2);
        layout2 = new ShapePolygon(ct,pointf1, rlgrid.getWidth(), rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * A top triangle with its apex near the centre, a bottom-right triangle on a full-size view,
     * and a left triangle on a half-width view.
     */
    public static void loadLayout50() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(full20 + half10 + half10/2, full20);
        pointf[1] = new PointF(rlgrid.getWidth() - full20 - half10-half10/2, full20);
        // The apex stops 7 px above the centre, and layout3's apex stops 7 px left of it at
        // (w/2-7, h/2).
        pointf[2] = new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10-half10/2);
        pointf[3] = new PointF(full20 + half10 + half10/2, full20);

        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        pointf1[0] = new PointF(rlgrid.getWidth() - full20, full20+half10+half10/2);
        pointf1[1] = new PointF(rlgrid.getWidth() - full20 , rlgrid.getHeight() - full20);
        pointf1[2] = new PointF( full20 + half10 + half10/2, rlgrid.getHeight() - full20);
        pointf1[3] = new PointF(rlgrid.getWidth() - full20, full20 + half10 + half10/2);

        layout2 = new ShapePolygon(ct,pointf1, rlgrid.getWidth(),  rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        PointF[] pointf2 = new PointF[4];
        pointf2[0] = new PointF( full20, full20+half10 + half10/2);
        pointf2[1] = new PointF(rlgrid.getWidth() / 2 - half10-half10/2, rlgrid.getHeight()/2);
        pointf2[2] = new PointF(full20, rlgrid.getHeight() - full20-half10-half10/2 );
        pointf2[3] = new PointF( full20, full20+half10 + half10/2);

        layout3 = new ShapePolygon(ct, pointf2,  rlgrid.getWidth() / 2,rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * The right triangle is held in layout4 rather than layout3. layout3 is not assigned here and
     * keeps whatever an earlier call left in it.
     */
    public static void loadLayout51() {
        rlgrid.setBackgroundColor( Color.WHITE);

        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(full20 + half10 + half10/2, full20);
        pointf[1] = new PointF(rlgrid.getWidth() - full20 - half10-half10/2, full20);
        pointf[2] =new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10-half10/2);

        pointf[3] = new PointF(full20 + half10 + half10/2, full20);
        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        // Local x 7 in a view placed at w/2 puts this apex 7 px right of the centre, opposite
        // layout1's apex 7 px above it.
        pointf1[0] = new PointF( half10 + half10/2, rlgrid.getHeight() /2);
        pointf1[1] = new PointF(rlgrid.getWidth() / 2 - full20, full20+ half10 + half10/2);
        pointf1[2] = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20-half10-half10/2);
        pointf1[3] = new PointF(half10 + half10/2, rlgrid.getHeight() /2);

        layout4 =  new ShapePolygon(ct, pointf1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] pointf2 = new PointF[4];
        pointf2[0] = new PointF(full20, full20+half10 + half10/2);
        pointf2[1] = new PointF(rlgrid.getWidth() - full20 - half10-half10/2, rlgrid.getHeight() - full20);
        pointf2[2] = new PointF(full20, rlgrid.getHeight() - full20);
        pointf2[3] = new PointF(full20, full20+half10 + half10/2);

        layout2 = new ShapePolygon(ct, pointf2, rlgrid.getWidth(), rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * A top-right triangle on a full-size view, an upward triangle in the bottom half, and a left
     * triangle on a half-width view.
     */
    public static void loadLayout52() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(full20 + half10 + half10/2, full20);
        pointf[1] = new PointF(rlgrid.getWidth() - full20, full20);
        pointf[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20 - half10-half10/2);
        pointf[3] = new PointF(full20 + half10 + half10/2, full20);

        layout1 = new ShapePolygon(ct,pointf, rlgrid.getWidth(), rlgrid.getHeight() );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        // This apex is at local y 7 in a view placed at h/2, which is 7 px below the middle line
        // on the grid.
        pointf1[0] = new PointF(rlgrid.getWidth() / 2, half10 + half10/2);
        pointf1[1] = new PointF(rlgrid.getWidth() -full20 - half10 - half10/2, rlgrid.getHeight()/2-full20 );
        pointf1[2] = new PointF(full20 + half10 + half10/2, rlgrid.getHeight()/2 - full20);
        pointf1[3] = new PointF(rlgrid.getWidth() / 2, half10 + half10/2);

        layout2 = new ShapePolygon(ct,pointf1, rlgrid.getWidth(), rlgrid.getHeight() /2 );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),  rlgrid.getHeight() /2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        PointF[] pointf2 =new PointF[4];
        pointf2[0] = new PointF( full20, full20+half10 + half10/2);
        pointf2[1] = new PointF(rlgrid.getWidth() / 2 - half10-half10/2, rlgrid.getHeight()/2);
        pointf2[2] = new PointF(full20, rlgrid.getHeight() - full20-half10-half10/2 );
        pointf2[3] = new PointF( full20, full20+half10 + half10/2);

        layout3 = new ShapePolygon(ct, pointf2, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

}
