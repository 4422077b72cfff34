package com.selrodex.christmasgridphotocollage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.RelativeLayout;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

public class EditActivity extends BaseFragmentActivity{
	/**
	 * ct and rlgrid are only read here. Both must be non-null before any loadLayout method runs,
	 * or the first rlgrid call throws NullPointerException.
	 */
	private static Context ct;
	private static RelativeLayout rlgrid;
	/**
	 * Margins in pixels: full20 is 10 from each outer edge, and half10 is 5 on each side of an
	 * inner seam, so neighbouring shapes sit 10 apart. In int math half10/2 is 2, so
	 * half10+half10/2 is 7 and full20+half10+half10/2 is 17.
	 */
	private static int half10 = 10 / 2;
	private static int full20 = 10;
	/**
	 * Each method assigns only the shapes it builds; the others keep whatever an earlier call left
	 * in them.
	 */
	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	
	/**
	 * Every coordinate comes from rlgrid's current width and height, so this must run after rlgrid
	 * has been laid out; before that both are 0 and every shape gets a zero-size box. Integer
	 * division happens before the PointF conversion. Nothing here removes earlier children, so
	 * each call adds its shapes above what rlgrid already holds.
	 */
	public static void loadLayout39() {
		rlgrid.setBackgroundColor(Color.WHITE);

		// Each polygon repeats its first vertex as its last.
		PointF[] points1 = new PointF[] { 
			new PointF(full20, full20),
			new PointF(rlgrid.getWidth() / 2 - half10, full20),
			new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
			new PointF(full20, rlgrid.getHeight() - full20), 
			new PointF(full20, full20)
		};

		// The size given to ShapePolygon always equals its LayoutParams size; change both
		// together.
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight());
		// A view marked will-not-draw skips onDraw, so the flag is cleared for each shape.
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams( rlgrid.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout1);

		PointF[] points2 = new PointF[] { 
			new PointF(rlgrid.getWidth() / 2 - rlgrid.getWidth() / 3 + half10, full20),
			new PointF(rlgrid.getWidth() * 2 / 3 - full20, full20),
			new PointF(rlgrid.getWidth() * 2 / 3 - full20,	rlgrid.getHeight() - full20),
			new PointF(half10, rlgrid.getHeight() - full20),	
			new PointF(rlgrid.getWidth() / 2 - rlgrid.getWidth() / 3 + half10, full20)
		};

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		// Points are in the shape's own box, so shifting it by w/3 puts the top of layout2 at
		// w/2+5, ten pixels right of layout1's w/2-5. For w = 600 the top edges stop at 295 and
		// start at 305, the bottom ones at 195 and 205, and the right edge lands at 200 + 390 =
		// 590.
		layout2.setXY(rlgrid.getWidth() / 3, 0);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}
	
	/**
	 * Four triangles point at the centre and stop 7 px short of it, leaving a 14 px cross-shaped
	 * gap. For w = 600, h = 800 the top tip is at (300, 393) and the bottom one, shifted down by
	 * 400, at (300, 407).
	 */
	public static void loadLayout40() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[] {
			new PointF(full20+half10+half10/2, full20), 
			new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
			new PointF(rlgrid.getWidth()/2, rlgrid.getHeight()/2-half10-half10/2),
			new PointF(full20+half10+half10/2,full20)
		};
		// The boxes overlap: layout1 spans the full width of the top half while layout3 and
		// layout4 span the full height. Later children are drawn over earlier ones, so the add
		// order sets what lies on top.
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		PointF[] points4 = new PointF[] {
			new PointF(half10+half10/2, rlgrid.getHeight()/2), 
			new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2),
			new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20-half10-half10/2),
			new PointF(half10+half10/2, rlgrid.getHeight()/2)
		};
		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout4);
		// The tip at local x 7 lands at w/2+7 in the grid, mirroring layout3's tip at w/2-7.
		layout4.setXY(rlgrid.getWidth()/2, 0);
		
		PointF[] points2 = new PointF[] {
			new PointF(rlgrid.getWidth()/2, half10+half10/2),
			new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20), 
			new PointF(full20+half10+half10/2, rlgrid.getHeight()/2-full20),
			new PointF(rlgrid.getWidth()/2, half10+half10/2)
		};
		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		PointF[] points3 = new PointF[] {
				new PointF(full20, full20+half10+half10/2),
				new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/2), 
				new PointF(full20, rlgrid.getHeight()-full20-half10-half10/2),
				new PointF(full20, full20+half10+half10/2)
			};
			layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth()/2, rlgrid.getHeight());
			layout3.setWillNotDraw(false);
			layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
			rlgrid.addView(layout3);
			layout3.setXY(0, 0);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	/**
	 * This follows loadLayout40 but has no bottom triangle; the side shapes run down to the bottom
	 * margin instead.
	 */
	public static void loadLayout41() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[] {
			new PointF(full20+half10+half10/2, full20), 
			new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
			new PointF(rlgrid.getWidth()/2, rlgrid.getHeight()/2-half10-half10/2),
			new PointF(full20+half10+half10/2,full20)
		};
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		PointF[] points4 = new PointF[] {
			new PointF(half10, rlgrid.getHeight()/2+half10/2), 
			new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2),
			new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20),
			new PointF(half10, rlgrid.getHeight()-full20),
			new PointF(half10, rlgrid.getHeight()/2)
		};
		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth()/2, 0);
		
		PointF[] points3 = new PointF[] {
				new PointF(full20, full20+half10+half10/2),
				new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/2+half10/2), 
				new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()-full20),
				new PointF(full20, rlgrid.getHeight()-full20),
				new PointF(full20, full20+half10)
		};
		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}
	
	/**
	 * The top and bottom four-sided shapes meet at a 10 px seam from h/2-5 to h/2+5 on the left.
	 * The right triangle's base is at w-10 and its tip at w/2+7.
	 */
	public static void loadLayout42() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[] {
			new PointF(full20, full20), 
			new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
			new PointF(rlgrid.getWidth()/2-half10/2, rlgrid.getHeight()/2-half10),
			new PointF(full20,rlgrid.getHeight()/2-half10),
			new PointF(full20, full20)
		};
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		PointF[] points4 = new PointF[] {
			new PointF(half10+half10/2, rlgrid.getHeight()/2), 
			new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2),
			new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20-half10-half10/2),
			new PointF(half10+half10/2, rlgrid.getHeight()/2)
		};
		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth()/2, 0);
		
		PointF[] points2 = new PointF[] {
				new PointF(full20, half10),
				new PointF(rlgrid.getWidth()/2-half10/2, half10),
				new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20),
				new PointF(full20,rlgrid.getHeight()/2-full20),
				new PointF(full20, half10)
		};
		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}
	
	/**
	 * The bottom triangle's tip sits at h/2+2 because half10/2 is 2, while the side pieces'
	 * slanted inner corners stop at h/2-7. The two sides are split by a 10 px seam from w/2-5 to
	 * w/2+5.
	 */
	public static void loadLayout43() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] points4 = new PointF[] {
			new PointF(half10, full20), 
			new PointF(rlgrid.getWidth()/2-full20, full20),
			new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20-half10-half10/2),
			new PointF(half10, rlgrid.getHeight()/2-half10-half10/2),
			new PointF(half10, full20)
		};
		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth()/2, 0);
		
		PointF[] points2 = new PointF[] {
				new PointF(rlgrid.getWidth()/2, half10/2),
				new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20), 
				new PointF(full20+half10+half10/2, rlgrid.getHeight()/2-full20),
				new PointF(rlgrid.getWidth()/2, half10/2)
		};
		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		PointF[] points3 = new PointF[] {
			new PointF(full20, full20),
			new PointF(rlgrid.getWidth()/2-half10, full20), 
			new PointF(rlgrid.getWidth()/2-half10, rlgrid.getHeight()/2-half10-half10/2),
			new PointF(full20, rlgrid.getHeight()-full20-half10-half10/2),
			new PointF(full20, full20)
		};
		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);
		
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}
	
	/**
	 * This mirrors loadLayout42, with the triangle on the left and the seam of the top and bottom
	 * shapes on the right.
	 */
	public static void loadLayout44() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[] {
			new PointF(full20+half10+half10/2, full20), 
			new PointF(rlgrid.getWidth()-full20, full20),
			new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()/2-half10),
			new PointF(rlgrid.getWidth()/2+half10/2,rlgrid.getHeight()/2-half10),
			new PointF(full20+half10+half10/2, full20)
		};
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		PointF[] points2 = new PointF[] {
			new PointF(rlgrid.getWidth()/2+half10/2, half10),
			new PointF(rlgrid.getWidth()-full20, half10),
			new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()/2-full20),
			new PointF(full20+half10+half10/2, rlgrid.getHeight()/2-full20),
			new PointF(rlgrid.getWidth()/2+half10/2, half10)
		};
		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		PointF[] points3 = new PointF[] {
				new PointF(full20, full20+half10+half10/2),
				new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/2), 
				new PointF(full20, rlgrid.getHeight()-full20-half10-half10/2),
				new PointF(full20, full20+half10+half10/2)
		};
		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}
	
	/**
	 * The middle inverted triangle gets a box the size of the whole grid at (0, 0). It is added
	 * after layout1 and so lies over it, and layout3, added last, lies over both. Its tip is 17 px
	 * above the bottom.
	 */
	public static void loadLayout45() {
		rlgrid.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[] {
				new PointF(full20, full20+half10+half10/2), 
				new PointF(rlgrid.getWidth()/2-half10-half10/2,rlgrid.getHeight()-full20),
				new PointF(full20, rlgrid.getHeight()-full20),
				new PointF(full20, full20+half10+half10/2)
		};
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout1);
		
		PointF[] points2 = new PointF[] {
			new PointF(full20+half10+half10/2, full20), 
			new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20),
			new PointF(rlgrid.getWidth()/2,rlgrid.getHeight()-full20-half10-half10/2),
			new PointF(full20+half10+half10/2,full20)
		};
		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);
		
		PointF[] points3 = new PointF[] {
				new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2),
				new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20), 
				new PointF(half10+half10/2, rlgrid.getHeight()-full20),
				new PointF(rlgrid.getWidth()/2-full20, full20+half10+half10/2)
			};
			layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth()/2, rlgrid.getHeight());
			layout3.setWillNotDraw(false);
			layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
			rlgrid.addView(layout3);
			// The local corner (7, h-10) becomes (w/2+7, h-10), matching layout1's corner at
			// w/2-7.
			layout3.setXY(rlgrid.getWidth()/2, 0);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}
}
