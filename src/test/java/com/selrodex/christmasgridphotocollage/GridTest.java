/*
 * Robolectric tests of grid layout and hit testing: each grid must build the right number of
 * cells, each cell's checkPosition decides whether a point is inside its shape, and a tap reaches
 * a cell only when it lands inside one. Polygon cells are ShapePolygon and the circular grid's
 * cell is ShapeCircle; checkPosition takes the cell's placed left-top corner, then the point in
 * the same coordinates.
 */
package com.selrodex.christmasgridphotocollage;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.selrodex.christmasgridphotocollage.other.ShapeCircle;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridTest {
    private static final int EMPTY_CELL = 0xFF8FA9BF;

    @Test
    public void launcherOpensEachGridWithItsCellsShown() throws Exception {
        // Grid indices start at 0, and messages and screenshots add 1; cells holds each grid's
        // expected cell count.
        int[] grids = {0, 1, 29, 56, 59};
        int[] cells = {1, 2, 5, 3, 1};
        for (int i = 0; i < grids.length; i++) {
            EditActivity edit = App.openGrid(grids[i]);
            ViewGroup rlgrid = edit.findViewById(R.id.rlgrid);
            assertEquals(cells[i], rlgrid.getChildCount());
            Bitmap shown = App.pixels(rlgrid);
            for (int c = 0; c < rlgrid.getChildCount(); c++) {
                ShapePolygon cell = (ShapePolygon) rlgrid.getChildAt(c);
                assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0);
                // each cell shows the empty-cell colour somewhere inside its shape
                boolean shows = false;
                // Scans the cell's box every 4 px until a point lies inside the shape and shows
                // the empty-cell colour, so a cell hidden by a neighbour or drawn outside its
                // shape fails.
                for (int y = 0; y < cell.getHeight() && !shows; y += 4) {
                    for (int x = 0; x < cell.getWidth() && !shows; x += 4) {
                        int gx = cell.getXEdge() + x, gy = cell.getYEdge() + y;
                        shows = cell.checkPosition(cell.getXEdge(), cell.getYEdge(), gx, gy)
                                && shown.getPixel(gx, gy) == EMPTY_CELL;
                    }
                }
                assertTrue("grid " + (grids[i] + 1) + " cell " + c, shows);
            }
            Screens.save(edit, "grid" + (grids[i] + 1));
        }
        // grid 60 is the circle
        ViewGroup rlgrid = App.openGrid(59).findViewById(R.id.rlgrid);
        assertTrue(rlgrid.getChildAt(0) instanceof ShapeCircle);
        // Index 59 is the circle: its corner (3, 3) lies outside the circle and stays white.
        assertEquals(0xFFFFFFFF, App.pixels(rlgrid).getPixel(3, 3));
    }

    @Test
    public void tapInCellOpensSourcePanelButGapDoesNot() {
        EditActivity edit = App.openGrid(1);
        View rltop = edit.findViewById(R.id.rltop);
        View rlcamera = edit.findViewById(R.id.rlcamera);
        int half = rltop.getHeight() / 2;
        // Half the height of grid 2 falls in the gap between its rows; 20 px lower is inside the
        // bottom cell.
        App.tap(edit, rltop, 100, half);
        assertEquals(View.GONE, rlcamera.getVisibility());
        App.tap(edit, rltop, 100, half + 20);
        assertEquals(View.VISIBLE, rlcamera.getVisibility());

        edit = App.openGrid(59);
        rltop = edit.findViewById(R.id.rltop);
        rlcamera = edit.findViewById(R.id.rlcamera);
        // (8, 8) is outside the circle, and the centre is inside it.
        App.tap(edit, rltop, 8, 8);
        assertEquals(View.GONE, rlcamera.getVisibility());
        App.tap(edit, rltop, rltop.getWidth() / 2, rltop.getHeight() / 2);
        assertEquals(View.VISIBLE, rlcamera.getVisibility());
    }

    @Test
    public void polygonCheckPosition() {
        // Closed right triangle, its last point repeating the first; the hypotenuse runs along x +
        // y = 120.
        PointF[] triangle = {new PointF(10, 10), new PointF(110, 10), new PointF(10, 110), new PointF(10, 10)};
        ShapePolygon cell = new ShapePolygon(RuntimeEnvironment.getApplication(), triangle, 120, 120);
        assertTrue(cell.checkPosition(0, 0, 30, 30));
        // (100, 100) sums to 200 > 120, beyond the hypotenuse; (5, 50) is left of the x = 10 side.
        assertFalse(cell.checkPosition(0, 0, 100, 100));
        assertFalse(cell.checkPosition(0, 0, 5, 50));
        // placed at (200, 50): the same point is now read relative to that corner
        assertTrue(cell.checkPosition(200, 50, 230, 80));
        assertFalse(cell.checkPosition(200, 50, 30, 30));
        // a self-crossing star counts its centre, as it is filled
        PointF[] star = {new PointF(50, 0), new PointF(80, 100), new PointF(0, 33), new PointF(100, 33),
                new PointF(20, 100), new PointF(50, 0)};
        ShapePolygon starCell = new ShapePolygon(RuntimeEnvironment.getApplication(), star, 100, 100);
        // The pentagram's middle, where its edges cross, counts as inside.
        assertTrue(starCell.checkPosition(0, 0, 50, 50));
        assertTrue(starCell.checkPosition(0, 0, 50, 10));
        assertFalse(starCell.checkPosition(0, 0, 5, 90));
    }

    @Test
    public void circleCheckPosition() {
        // The checks fit a 200 x 100 cell with a circle centred at (100, 50) and radius 50, the
        // shorter side's half.
        ShapeCircle cell = new ShapeCircle(RuntimeEnvironment.getApplication(), 200, 100);
        assertTrue(cell.checkPosition(0, 0, 100, 50));
        assertTrue(cell.checkPosition(0, 0, 100, 2));
        // (40, 50) is 60 from the centre and (140, 90) about 57, both past 50; with the offset
        // (30, 40), (130, 90) reads as the centre.
        assertFalse(cell.checkPosition(0, 0, 40, 50));
        assertFalse(cell.checkPosition(0, 0, 140, 90));
        assertTrue(cell.checkPosition(30, 40, 130, 90));
    }
}
