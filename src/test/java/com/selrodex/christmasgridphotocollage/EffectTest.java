/*
 * Robolectric tests of photo effects, each a 512 x 512 colour lookup table applied by
 * BitmapProcessing.LookupImage to every photo in the grid. editorWithPhotos fills both cells of
 * grid 2 with flat WARM and COOL photos, shown reads back the bitmap each cell displays, and
 * invert and grey compute the colours the inverting and grey effects should give. The tests check
 * that an effect replaces every shown bitmap, that the previous effect's bitmap is recycled, and
 * that none hands back the very original bitmaps.
 */
package com.selrodex.christmasgridphotocollage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrodex.christmasgridphotocollage.bitmap.BitmapLoader;
import com.selrodex.christmasgridphotocollage.bitmap.BitmapProcessing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectTest {
    /**
     * Flat photo colours, far enough apart that an effect applied to one cannot be mistaken for
     * the other.
     */
    private static final int WARM = Color.rgb(180, 90, 60);
    private static final int COOL = Color.rgb(60, 120, 200);

    /**
     * Grid 2 with a warm photo in the top cell and a cool one in the bottom cell.
     */
    private static EditActivity editorWithPhotos() throws Exception {
        EditActivity edit = App.openGrid(1);
        View rltop = edit.findViewById(R.id.rltop);
        // Each tap opens the source panel for the cell under it, and pickPhoto then fills that
        // cell.
        App.tap(edit, rltop, 100, 60);
        App.pickPhoto(edit, App.photoFile(800, 400, WARM));
        App.tap(edit, rltop, 100, 300);
        App.pickPhoto(edit, App.photoFile(800, 400, COOL));
        return edit;
    }

    private static Bitmap[] shown(EditActivity edit) {
        ViewGroup rlgrid = edit.findViewById(R.id.rlgrid);
        Bitmap[] bitmaps = new Bitmap[rlgrid.getChildCount()];
        for (int i = 0; i < bitmaps.length; i++) {
            // Each cell holds its photo as its first child.
            ImageView photo = (ImageView) ((ViewGroup) rlgrid.getChildAt(i)).getChildAt(0);
            bitmaps[i] = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        }
        return bitmaps;
    }

    private static int invert(int color) {
        return Color.rgb(255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color));
    }

    private static int grey(int color) {
        // Weighted luma, rounded: WARM (180, 90, 60) gives 53.82 + 52.83 + 6.84 = 113.49, so the
        // grey is 113.
        int l = Math.round(Color.red(color) * .299f + Color.green(color) * .587f + Color.blue(color) * .114f);
        return Color.rgb(l, l, l);
    }

    @Test
    public void effectChangesEveryPhotoAndNoneRestoresThem() throws Exception {
        EditActivity edit = editorWithPhotos();
        Bitmap[] originals = shown(edit);
        App.click(edit, R.id.iceffect);
        RecyclerView rvselect = edit.findViewById(R.id.rvselect);
        // 26 entries, with index 0 being none; each entry is as tall as the list itself.
        assertEquals(26, rvselect.getAdapter().getItemCount());
        assertEquals(rvselect.getHeight(), rvselect.getChildAt(0).getHeight());

        App.pick(edit, R.id.rvselect, 3);
        Bitmap[] inverted = shown(edit);
        assertTrue(App.near(invert(WARM), inverted[0].getPixel(5, 5), 8));
        assertTrue(App.near(invert(COOL), inverted[1].getPixel(5, 5), 8));
        Screens.save(edit, "effect-invert");

        App.pick(edit, R.id.rvselect, 1);
        Bitmap[] grey = shown(edit);
        // Switching effect recycles the previous effect's bitmap, never the original.
        assertTrue(inverted[0].isRecycled());
        assertTrue(App.near(grey(WARM), grey[0].getPixel(5, 5), 8));
        assertTrue(App.near(grey(COOL), grey[1].getPixel(5, 5), 8));
        Screens.save(edit, "effect-grey");

        App.pick(edit, R.id.rvselect, 0);
        Bitmap[] restored = shown(edit);
        // None shows the very same original bitmaps, not copies, and they were never recycled.
        assertSame(originals[0], restored[0]);
        assertSame(originals[1], restored[1]);
        assertFalse(originals[0].isRecycled());
        assertTrue(App.near(WARM, restored[0].getPixel(5, 5), 8));
        // Draws the whole collage after switching back; there is no assertion, so the draw itself
        // must succeed while earlier effect bitmaps are recycled.
        App.pixels(edit.findViewById(R.id.rlphoto));
    }

    @Test
    public void randomEffectGivesEachPhotoAnEffect() throws Exception {
        EditActivity edit = editorWithPhotos();
        Bitmap[] originals = shown(edit);
        App.click(edit, R.id.icrandom);
        Bitmap[] first = shown(edit);
        for (int i = 0; i < first.length; i++) {
            assertNotSame(originals[i], first[i]);
            // Every photo must look different from its original at the sampled pixel.
            assertFalse(App.near(originals[i].getPixel(5, 5), first[i].getPixel(5, 5), 8));
        }
        App.click(edit, R.id.icrandom);
        // A second random pick recycles all the bitmaps of the first.
        assertTrue(first[0].isRecycled() && first[1].isRecycled());
        Screens.save(edit, "effect-random");
        App.click(edit, R.id.iceffect);
        App.pick(edit, R.id.rvselect, 0);
        // Picking none afterwards still restores the originals, which the random picks left
        // untouched.
        assertSame(originals[0], shown(edit)[0]);
        assertFalse(originals[1].isRecycled());
    }

    @Test
    public void identityTableKeepsColours() {
        // Identity table of 8 x 8 tiles, each 64 x 64: within a tile x gives red and y gives
        // green, and the tile index gives blue. For (130, 70), tile row 1, column 2 gives blue
        // index 10, red 2 * 255 / 63 = 8 and green 6 * 255 / 63 = 24.
        Bitmap identity = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 512; y++) {
            for (int x = 0; x < 512; x++) {
                int blue = (y / 64) * 8 + x / 64;
                identity.setPixel(x, y, Color.rgb((x % 64) * 255 / 63, (y % 64) * 255 / 63, blue * 255 / 63));
            }
        }
        int[] colours = {Color.BLACK, Color.WHITE, Color.rgb(255, 0, 0), Color.rgb(0, 255, 0), Color.rgb(0, 0, 255),
                Color.rgb(12, 200, 100), Color.argb(0x80, 30, 60, 90)};
        Bitmap photo = Bitmap.createBitmap(colours.length, 1, Bitmap.Config.ARGB_8888);
        photo.setPixels(colours, 0, colours.length, 0, 0, colours.length, 1);
        Bitmap result = BitmapProcessing.LookupImage(RuntimeEnvironment.getApplication(), photo, identity);
        for (int i = 0; i < colours.length; i++) {
            int pixel = result.getPixel(i, 0);
            // A tolerance of 4 allows for the table's 64 steps per channel, about 4 apart.
            assertTrue(App.near(colours[i], pixel, 4));
            assertEquals(Color.alpha(colours[i]), Color.alpha(pixel));
        }
    }

    @Test
    public void knownTableMapsKnownColours() {
        // This table is expected to invert each channel.
        Bitmap invert = BitmapLoader.loadFromAsset(RuntimeEnvironment.getApplication(), new int[]{512, 512}, "effects/effect_00004.png");
        int[] colours = {Color.BLACK, Color.rgb(255, 0, 0), Color.rgb(0, 0, 255), Color.rgb(12, 200, 100), Color.rgb(250, 130, 20)};
        Bitmap photo = Bitmap.createBitmap(colours.length, 1, Bitmap.Config.ARGB_8888);
        photo.setPixels(colours, 0, colours.length, 0, 0, colours.length, 1);
        Bitmap result = BitmapProcessing.LookupImage(RuntimeEnvironment.getApplication(), photo, invert);
        for (int i = 0; i < colours.length; i++) {
            assertTrue(App.near(invert(colours[i]), result.getPixel(i, 0), 4));
        }
        // The result keeps the photo's width.
        assertEquals(photo.getWidth(), result.getWidth());
    }
}
