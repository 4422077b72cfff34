package com.selrodex.christmasgridphotocollage;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrodex.christmasgridphotocollage.other.ShapeCircle;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

/**
 * Builds collage frames from polygon and circle cells inside rlgrid. All layout state is static,
 * so the loadLayout methods need no instance and share one set of cells across every EditActivity.
 */
public class EditActivity extends BaseFragmentActivity {

    /**
     * Context for every shape view. It must be set before any loadLayout method runs.
     */
    private static Context ct;
    /**
     * rlgrid must already be measured. Before layout, getWidth and getHeight return 0 and every
     * polygon collapses onto the border offsets.
     */
    private static RelativeLayout rltop, rlgrid;

    // Spacing between the grid cells and around the border
    private static int full20 = 10;
    /**
     * half10 is 5, and half10 / 2 is 2 by integer division. So full20 + half10 + half10 / 2 is 17.
     */
    private static int half10 = 10 / 2;
    /**
     * Each loadLayout reassigns only the cells it uses. A field it skips keeps whatever an earlier
     * layout stored.
     */
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;

    private static ShapeCircle layout6;

    private boolean isNext;
    private ImageView ivEditPhoto;
    private InterstitialAd mInterstitialAd;
    private String savePath;

    /**
     * Three triangles. For a 1000x1000 grid: a top-left triangle (10,10) (983,10) (10,983) over
     * the whole grid, a right-half triangle and a bottom-half triangle.
     */
    public static void loadLayout53() {
        // Views are added on top of whatever rlgrid already holds. Nothing here removes earlier
        // children.
        rlgrid.setBackgroundColor(Color.WHITE);
        // Each polygon is closed by repeating its first point. Coordinates are local to the shape
        // view, not to rlgrid.
        PointF[] polygon = {
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20 - half10 - half10 / 2, full20),
                new PointF(full20, rlgrid.getHeight() - half10 - full20 - half10 / 2),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth(),
                rlgrid.getHeight());
        // Lets onDraw run for this view, so the shape is actually painted.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] polygon1 = {
                new PointF(half10 + half10 / 2, rlgrid.getHeight() / 2),
                new PointF(rlgrid.getWidth() / 2 - full20, full20 + half10 + half10 / 2),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20 - half10 - half10 / 2),
                new PointF(half10 + half10 / 2, rlgrid.getHeight() / 2)
        };
        // The view is half the grid wide, so x values stay below width / 2. With a 1000 grid its
        // points are (7,500) (490,17) (490,983).
        layout4 = new ShapePolygon(ct, polygon1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);
        // Called after addView. It shifts the view to the right half, so local x 490 lands near
        // grid x 990.
        layout4.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] polygon2 = {
                new PointF(rlgrid.getWidth() / 2, half10 + half10 / 2),
                new PointF(rlgrid.getWidth() - full20 - half10 - half10 / 2, rlgrid.getHeight() / 2
                        - full20),
                new PointF(full20 + half10 + half10 / 2, rlgrid.getHeight() / 2
                        - full20),
                new PointF(rlgrid.getWidth() / 2, half10 + half10 / 2)
        };
        // A full-width, half-height view, moved to y = height / 2 below. Points for 1000x1000:
        // (500,7) (983,490) (17,490).
        layout2 = new ShapePolygon(ct, polygon2, rlgrid.getWidth(),
                rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),
                rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);
        // Layers are set only after all cells are added. Each cell is then rendered into its own
        // hardware layer.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * For 1000x1000: a top-left rectangle (10,10)-(495,495), a right-half quadrilateral and a
     * bottom-half quadrilateral.
     */
    public static void loadLayout54() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] polygon = {
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth() / 2,
                rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] polygon1 = {
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20)
        };
        // Right-half cell. Local points (5,10) (490,10) (490,985) (5,495) give a slanted
        // lower-left edge.
        layout2 = new ShapePolygon(ct, polygon1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] polygon2 = {
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2, half10),
                new PointF(rlgrid.getWidth() - full20 - full20, rlgrid.getHeight() / 2
                        - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        // Bottom-half cell moved to y = height / 2. Points (10,5) (500,5) (980,490) (10,490).
        layout3 = new ShapePolygon(ct, polygon2, rlgrid.getWidth(),
                rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),
                rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 2);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    public static void loadLayout55() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] polygon = {
                new PointF(full20 + half10, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10),
                new PointF(full20 + half10, full20)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth(),
                rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));

        rlgrid.addView(layout1);

        PointF[] polygon2 = {
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2
                        - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10)
        };
        layout2 = new ShapePolygon(ct, polygon2, rlgrid.getWidth() / 2,
                rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2,
                rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // Places this cell in the bottom-right quarter. layout1 spans the full width but only the
        // top half.
        layout2.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);

        PointF[] polygon3 = {
                new PointF(full20, full20 + full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 + half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20 + half10)
        };
        layout3 = new ShapePolygon(ct, polygon3, rlgrid.getWidth() / 2,
                rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2,
                rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0, 0);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public static void loadLayout56() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] polygon = {
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20 - half10 - half10 / 2, full20),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth(),
                rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] polygon1 = {
                new PointF(full20, rlgrid.getHeight() / 2 + half10 + half10 / 2),
                new PointF(rlgrid.getWidth() - full20, full20 + half10 + half10 / 2),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10 - half10 / 2),
                new PointF(full20, rlgrid.getHeight() - full20 - half10 - half10 / 2),
                new PointF(full20, rlgrid.getHeight() / 2 + half10 + half10 / 2)
        };
        // Full-size view at (0,0). Its quadrilateral runs diagonally between the two triangles.
        layout2 = new ShapePolygon(ct, polygon1, rlgrid.getWidth(), rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0, 0);
        PointF[] polygon2 = {
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20 + half10 + half10 / 2, rlgrid.getHeight() / 2
                        - full20),
                new PointF(rlgrid.getWidth() - full20, half10)
        };
        layout3 = new ShapePolygon(ct, polygon2, rlgrid.getWidth(),
                rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),
                rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 2);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public static void loadLayout57() {
        rlgrid.setBackgroundColor(Color.WHITE);
        // Left triangle along the bottom edge. layout3 mirrors it in the right half, and layout2
        // is the slanted band between them.
        PointF[] polygon = {
                new PointF(full20, full20 + half10 + half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20 + half10 + half10)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth() / 2,
                rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2,
                rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] polygon1 = {
                new PointF(full20 + half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() - full20 - half10, rlgrid.getHeight() - full20),
                new PointF(rlgrid.getWidth() / 2 + half10, rlgrid.getHeight() - full20),
                new PointF(full20 + half10, full20)
        };
        layout2 = new ShapePolygon(ct, polygon1, rlgrid.getWidth(),
                rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),
                rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0, 0);

        PointF[] polygon2 = {
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20 - half10 - half10),
                new PointF(half10, full20)
        };
        layout3 = new ShapePolygon(ct, polygon2, rlgrid.getWidth() / 2,
                rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2,
                rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, 0);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }


    /**
     * One diamond touching each edge midpoint, inset by full20. For 1000x1000: (500,10) (990,500)
     * (500,990) (10,500).
     */
    public static void loadLayout58() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] polygon = {
                new PointF(rlgrid.getWidth() / 2, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2),
                new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() / 2),
                new PointF(rlgrid.getWidth() / 2, full20)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth(),
                rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Visiting the outer points in this order makes the path cross itself, tracing a five-pointed
     * star.
     */
    public static void loadLayout59() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] polygon = {
                new PointF(rlgrid.getWidth() / 2, full20),
                new PointF(rlgrid.getWidth() * 4 / 5, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() / 3),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3),
                new PointF(rlgrid.getWidth() / 5, rlgrid.getHeight() - full20),
                new PointF(rlgrid.getWidth() / 2, full20)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth(),
                rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    /**
     * A single circle cell given the full grid size.
     */
    public static void loadLayout60() {
        rlgrid.setBackgroundColor(Color.WHITE);

        layout6 = new ShapeCircle(ct, rlgrid.getWidth(), rlgrid.getHeight());
        layout6.setWillNotDraw(false);
        layout6.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout6);
        layout6.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Takes the edit-photo overlay off rltop. Any exception is ignored so saving still goes ahead.
     */
    public void removeEditReplace() {
        try {
            rltop.removeView(ivEditPhoto);
        } catch (Exception e) {
        }
    }


    /**
     * doInBackground does no work. Saving happens in onPostExecute on the UI thread, after
     * onPreExecute has removed the overlay.
     */
    class saveAndGo extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            removeEditReplace();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // An empty string means saving failed. savePhoto must not return null, or equals
            // throws here.
            savePath = savePhoto();
            if (!savePath.equals("")) {
                // When an interstitial is loaded, it is shown and this branch starts no activity.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(EditActivity.this);
                } else {
                    loadPopup();
                    // isNext is cleared before SaveActivity starts.
                    isNext = false;
                    Intent it = new Intent().setClass(EditActivity.this, SaveActivity.class);
                    // Passes the saved path to SaveActivity as the Intent data URI.
                    it.setData(Uri.parse(savePath));
                    startActivity(it);
                }

            } else {
                Toast.makeText(EditActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
