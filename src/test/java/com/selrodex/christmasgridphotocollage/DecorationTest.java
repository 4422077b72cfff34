/*
 * Robolectric tests, drawn with native graphics, of the editor's decoration tools: frames, tiled
 * patterns, stickers and word art, plus BitmapLoader's asset loading. Each UI test opens a grid
 * with App.openGrid, switches tool with App.click on an icon, chooses an entry in the shared
 * rvselect list with App.pick, and then reads back pixels or sticker geometry. Coordinates are in
 * the 360 x 360 collage, so a centred item sits around (180, 180). Screens.save is called once the
 * state under test is reached.
 */
package com.selrodex.christmasgridphotocollage;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrodex.christmasgridphotocollage.bitmap.BitmapLoader;
import com.selrodex.christmasgridphotocollage.other.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecorationTest {
    /**
     * Colour an untouched cell is expected to show; comparing against it exactly proves that a
     * decoration left the inside of the cell alone.
     */
    private static final int EMPTY_CELL = 0xFF8FA9BF;

    /**
     * A tolerance of 1.5 px on each edge absorbs rounding in the sticker's transform, since the
     * expected edges are worked out by hand from the drags.
     */
    private static void assertRect(float left, float top, float right, float bottom, RectF rect) {
        assertEquals(left, rect.left, 1.5f);
        assertEquals(top, rect.top, 1.5f);
        assertEquals(right, rect.right, 1.5f);
        assertEquals(bottom, rect.bottom, 1.5f);
    }

    @Test
    public void frameShowsOverCollageAndNoneClearsIt() throws Exception {
        EditActivity edit = App.openGrid(0);
        App.click(edit, R.id.icbackground);
        RecyclerView rvselect = edit.findViewById(R.id.rvselect);
        // Three entries: index 0 is none, and indices 1 and 2 are frames.
        assertEquals(3, rvselect.getAdapter().getItemCount());
        View rltop = edit.findViewById(R.id.rltop);
        View rlphoto = edit.findViewById(R.id.rlphoto);

        App.pick(edit, R.id.rvselect, 1);
        Bitmap shown = App.pixels(rlphoto);
        // (5, 180) is on the left edge, where the frame is drawn, while the centre (180, 180) must
        // still show the empty cell, so the frame lies over the collage without hiding it.
        assertTrue(App.near(0xFFC62828, shown.getPixel(5, 180), 8));
        assertEquals(EMPTY_CELL, shown.getPixel(180, 180));
        App.pick(edit, R.id.rvselect, 2);
        shown = App.pixels(rlphoto);
        assertTrue(App.near(0xFF2E7D32, shown.getPixel(5, 180), 8));
        assertEquals(EMPTY_CELL, shown.getPixel(180, 180));
        Screens.save(edit, "frame");

        // Index 0 removes the frame: rltop loses its background and the edge pixel goes back to
        // white.
        App.pick(edit, R.id.rvselect, 0);
        assertNull(rltop.getBackground());
        assertEquals(0xFFFFFFFF, App.pixels(rlphoto).getPixel(5, 180));
    }

    @Test
    public void patternTilesBetweenCells() throws Exception {
        EditActivity edit = App.openGrid(1);
        App.click(edit, R.id.icpattern);
        View rlgrid = edit.findViewById(R.id.rlgrid);
        // Grid 2 has two rows with a gap between them; the pattern is rlgrid's background, so it
        // shows only where no cell covers it.
        App.pick(edit, R.id.rvselect, 0);
        BitmapDrawable tile = (BitmapDrawable) rlgrid.getBackground();
        // Both axes must repeat, or the tile would be drawn once and the far pixel checked below
        // would not match.
        assertEquals(Shader.TileMode.REPEAT, tile.getTileModeX());
        assertEquals(Shader.TileMode.REPEAT, tile.getTileModeY());
        // in the gap between the two rows, far from the first tile
        Bitmap shown = App.pixels(rlgrid);
        assertTrue(App.near(0xFF1B5E20, shown.getPixel(340, 180), 8));
        // This point may land either on the gap or on a cell edge, so both white and the
        // empty-cell colour are accepted.
        assertTrue(App.near(0xFFFFFFFF, shown.getPixel(270, 150), 8) || shown.getPixel(270, 150) == EMPTY_CELL);
        assertEquals(EMPTY_CELL, shown.getPixel(100, 100));
        App.pick(edit, R.id.rvselect, 1);
        assertTrue(App.near(0xFF0D47A1, App.pixels(rlgrid).getPixel(340, 180), 8));
        Screens.save(edit, "pattern");
    }

    @Test
    public void stickerIsAddedMovedScaledRotatedAndDeleted() throws Exception {
        EditActivity edit = App.openGrid(1);
        View rlphoto = edit.findViewById(R.id.rlphoto);
        App.click(edit, R.id.icsticker);
        // Two stickers are added; the list follows the order they were added in, so the second is
        // drawn over the first.
        App.pick(edit, R.id.rvselect, 0);
        App.pick(edit, R.id.rvselect, 1);
        List<StickerView> stickers = App.stickers(edit);
        assertEquals(2, stickers.size());
        StickerView first = stickers.get(0), second = stickers.get(1);
        // half the screen wide, centred over the collage
        assertRect(90, 90, 270, 270, first.getContentRect());

        // the second lies over the first: a tap focuses it alone
        App.tap(edit, rlphoto, 180, 180);
        // Only one sticker holds focus at a time, read here through isFocusable.
        assertTrue(second.isFocusable());
        assertFalse(first.isFocusable());
        App.drag(edit, rlphoto, 180, 180, 100, 100);
        // The drag from (180, 180) to (100, 100) moves it by (-80, -80): 90 - 80 = 10 and 270 - 80
        // = 190.
        assertRect(10, 10, 190, 190, second.getContentRect());
        // now the first is on top where they no longer overlap
        App.tap(edit, rlphoto, 250, 250);
        assertTrue(first.isFocusable());
        assertFalse(second.isFocusable());
        // the controller at the bottom-right corner scales it by half again and turns it a quarter
        App.drag(edit, rlphoto, 270, 270, 45, 315);
        assertRect(45, 45, 315, 315, first.getContentRect());
        assertTrue(first.isInController(45, 315));
        Screens.save(edit, "stickers");

        // a tap outside stickers and cells unfocuses them; a tap on a cell with no sticker over it reaches the cell
        App.tap(edit, rlphoto, 356, 4);
        assertFalse(first.isFocusable());
        // (350, 100) lies in the top cell but right of the first sticker's 315 edge, so the cell
        // gets the tap and opens the source panel, which ivback then closes.
        App.tap(edit, rlphoto, 350, 100);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rlcamera).getVisibility());
        App.click(edit, R.id.ivback);

        // delete: focus the second, tap its delete handle
        App.tap(edit, rlphoto, 100, 100);
        // The second sticker spans 10..190, so (10, 10) is its top-left corner, where its delete
        // handle sits.
        App.tap(edit, rlphoto, 10, 10);
        assertEquals(1, App.stickers(edit).size());
        assertEquals(first, App.stickers(edit).get(0));
    }

    @Test
    public void wordArtIsAddedAsSticker() throws Exception {
        EditActivity edit = App.openGrid(0);
        App.click(edit, R.id.icabc);
        // Word art offers two entries.
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.rvselect)).getAdapter().getItemCount());
        App.pick(edit, R.id.rvselect, 1);
        StickerView art = App.stickers(edit).get(0);
        // The sticker's tag holds the asset path of the entry picked.
        assertEquals("texts/thumb_text_2.png", art.getTag());
        // The word art is 180 wide and 60 tall, centred on (180, 180), so it spans 150..210
        // vertically.
        assertRect(90, 150, 270, 210, art.getContentRect());
        // The drag from the centre moves it 120 down: 150 + 120 = 270 and 210 + 120 = 330.
        App.drag(edit, edit.findViewById(R.id.rlphoto), 180, 180, 180, 300);
        assertRect(90, 270, 270, 330, art.getContentRect());
        App.pick(edit, R.id.rvselect, 0);
        assertEquals(2, App.stickers(edit).size());
        Screens.save(edit, "wordart");
    }

    @Test
    public void stickerHandlesFollowItsImage() throws Exception {
        EditActivity edit = App.openGrid(0);
        View rlphoto = edit.findViewById(R.id.rlphoto);
        App.click(edit, R.id.icsticker);
        App.pick(edit, R.id.rvselect, 0);
        StickerView sticker = App.stickers(edit).get(0);
        // The delete handle is at the top-left corner (90, 90) and the controller at the
        // bottom-right (270, 270); the centre belongs to neither.
        assertTrue(sticker.isInDelete(90, 90));
        assertTrue(sticker.isInController(270, 270));
        assertFalse(sticker.isInDelete(270, 270));
        assertFalse(sticker.isInController(180, 180));
        // moved
        App.tap(edit, rlphoto, 180, 180);
        // Moving by (20, -30) takes 90..270 to 110..290 across and to 60..240 down, and both
        // handles move with it.
        App.drag(edit, rlphoto, 180, 180, 200, 150);
        assertRect(110, 60, 290, 240, sticker.getContentRect());
        assertTrue(sticker.isInDelete(110, 60));
        assertTrue(sticker.isInController(290, 240));
        // scaled to half about its centre (200, 150)
        App.drag(edit, rlphoto, 290, 240, 245, 195);
        assertRect(155, 105, 245, 195, sticker.getContentRect());
        assertTrue(sticker.isInDelete(155, 105));
        assertFalse(sticker.isInDelete(110, 60));
        // turned half a turn: the controller now sits at the top-left, the delete handle at the bottom-right
        App.drag(edit, rlphoto, 245, 195, 155, 195);
        App.drag(edit, rlphoto, 155, 195, 155, 105);
        assertTrue(sticker.isInController(155, 105));
        assertTrue(sticker.isInDelete(245, 195));
        assertRect(155, 105, 245, 195, sticker.getContentRect());
        // a touch outside it is not consumed
        App.tap(edit, rlphoto, 20, 300);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rlcamera).getVisibility());
    }

    @Test
    public void loadFromAssetKeepsWithinBound() throws Exception {
        // The bound is passed as a width, height pair.
        Bitmap frame = BitmapLoader.loadFromAsset(RuntimeEnvironment.getApplication(), new int[]{300, 300}, "frames/frame_00001.png");
        assertEquals(300, frame.getWidth());
        assertEquals(300, frame.getHeight());
        Bitmap art = BitmapLoader.loadFromAsset(RuntimeEnvironment.getApplication(), new int[]{120, 120}, "texts/text_1.png");
        assertEquals(120, art.getWidth());
        // The width is held to the bound of 120; a height of 40 shows the asset's 3 to 1 aspect is
        // kept.
        assertEquals(40, art.getHeight());
        Bitmap table = BitmapLoader.loadFromAsset(RuntimeEnvironment.getApplication(), new int[]{512, 512}, "effects/effect_00002.png");
        assertEquals(512, table.getWidth());
        Bitmap small = BitmapLoader.loadFromAsset(RuntimeEnvironment.getApplication(), new int[]{1440, 1440}, "frames/frame_00002.png");
        // A bound larger than the asset does not scale it up: the asset loads at its own width of
        // 720.
        assertEquals(720, small.getWidth());
    }
}
