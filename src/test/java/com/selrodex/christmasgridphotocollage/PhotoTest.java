/*
 * Robolectric tests of putting photos into cells. A tap on a cell opens the source panel, gallery
 * or camera is chosen after a permission check, the answer goes through a UCrop crop shaped like
 * the tapped cell, and the cropped photo is loaded into an ImageView that covers its cell. cellAt,
 * photoIn and assertCovers read cells and their photos back out of rlgrid. The tests also cover
 * replacing a photo, refused permission, a failed crop and BitmapLoader.load's size bound.
 */
package com.selrodex.christmasgridphotocollage;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrodex.christmasgridphotocollage.bitmap.BitmapLoader;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    /**
     * The cell that holds the point (x, y) of rlgrid.
     */
    private static ShapePolygon cellAt(EditActivity edit, int x, int y) {
        ViewGroup rlgrid = edit.findViewById(R.id.rlgrid);
        for (int i = 0; i < rlgrid.getChildCount(); i++) {
            ShapePolygon cell = (ShapePolygon) rlgrid.getChildAt(i);
            if (cell.checkPosition(cell.getXEdge(), cell.getYEdge(), x, y)) {
                return cell;
            }
        }
        return null;
    }

    private static Bitmap photoIn(ShapePolygon cell) {
        return ((BitmapDrawable) ((ImageView) cell.getChildAt(0)).getDrawable()).getBitmap();
    }

    /**
     * The photo's view covers its cell: one side matches the cell and the other overflows it.
     */
    private static void assertCovers(ShapePolygon cell) {
        View photo = cell.getChildAt(0);
        assertTrue(photo.getWidth() >= cell.getWidth() && photo.getHeight() >= cell.getHeight());
        assertTrue(photo.getWidth() == cell.getWidth() || photo.getHeight() == cell.getHeight());
    }

    @Test
    public void galleryPhotoFillsCell() throws Exception {
        EditActivity edit = App.openGrid(1);
        View rltop = edit.findViewById(R.id.rltop);
        View rlgrid = edit.findViewById(R.id.rlgrid);
        // a landscape photo; no gallery app answers, so documents are opened
        App.tap(edit, rltop, 100, 60);
        App.click(edit, R.id.ivgallery);
        App.answerPermission(edit, true);
        // The request App.answer returns shows by its action which picker was used.
        Intent request = App.answer(edit, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(App.photoFile(1600, 900, Color.RED))));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        App.crop(edit);
        ShapePolygon top = cellAt(edit, 100, 60);
        assertCovers(top);
        // The 1600 x 900 photo is loaded within a 960 bound.
        assertTrue(photoIn(top).getWidth() <= 960 && photoIn(top).getHeight() <= 960);

        // a portrait photo through a gallery app
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        // With an activity registered for ACTION_PICK of images, the editor uses it instead of
        // opening documents.
        shadowOf(edit.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);
        App.tap(edit, rltop, 100, 300);
        App.click(edit, R.id.ivgallery);
        request = App.answer(edit, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(App.photoFile(600, 1000, Color.BLUE))));
        assertEquals(Intent.ACTION_PICK, request.getAction());
        App.crop(edit);
        ShapePolygon bottom = cellAt(edit, 100, 300);
        assertCovers(bottom);

        // each photo is clipped to its cell: the gap between them stays white
        Bitmap shown = App.pixels(rlgrid);
        assertTrue(App.near(Color.RED, shown.getPixel(100, 20), 30));
        assertTrue(App.near(Color.BLUE, shown.getPixel(100, 340), 30));
        // (100, 180) is the gap between the rows and (3, 60) the margin left of the top cell;
        // neither shows photo colour.
        assertEquals(Color.WHITE, shown.getPixel(100, 180));
        assertEquals(Color.WHITE, shown.getPixel(3, 60));
        Screens.save(edit, "gallery");
    }

    @Test
    public void cameraPhotoFillsCircleCell() throws Exception {
        EditActivity edit = App.openGrid(59);
        View rltop = edit.findViewById(R.id.rltop);
        App.tap(edit, rltop, 180, 180);
        App.click(edit, R.id.ivcamera);
        App.answerPermission(edit, true);
        // Peeked, so the request stays queued.
        Intent request = shadowOf(edit).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // the camera app writes its photo where it was asked to
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        App.writeJpeg(App.photo(1200, 900, Color.GREEN), edit.getContentResolver().openOutputStream(output));
        App.answer(edit, Activity.RESULT_OK, null);
        App.crop(edit);
        ShapePolygon circle = cellAt(edit, 180, 180);
        assertCovers(circle);
        Bitmap shown = App.pixels(edit.findViewById(R.id.rlgrid));
        assertTrue(App.near(Color.GREEN, shown.getPixel(180, 100), 30));
        // outside the circle the photo is clipped away
        assertEquals(Color.WHITE, shown.getPixel(5, 5));
        Screens.save(edit, "camera");
    }

    @Test
    public void filledCellOffersReplace() throws Exception {
        EditActivity edit = App.openGrid(59);
        ViewGroup rltop = edit.findViewById(R.id.rltop);
        App.tap(edit, rltop, 180, 100);
        App.pickPhoto(edit, App.photoFile(500, 900, Color.RED));
        ShapePolygon cell = cellAt(edit, 180, 100);
        assertCovers(cell);
        Bitmap before = photoIn(cell);

        // A second tap on a filled cell does not open the source panel; it adds a replace button
        // as the last child of rltop, centred on the cell.
        App.tap(edit, rltop, 180, 100);
        assertEquals(View.GONE, edit.findViewById(R.id.rlcamera).getVisibility());
        View replace = rltop.getChildAt(rltop.getChildCount() - 1);
        assertTrue(replace instanceof ImageView);
        assertEquals(cell.getXEdge() + cell.getWidth() / 2, replace.getLeft() + replace.getWidth() / 2, 1);
        assertEquals(cell.getYEdge() + cell.getHeight() / 2, replace.getTop() + replace.getHeight() / 2, 1);

        // The replace button opens the source panel; the new photo takes the old one's place,
        // whose bitmap is recycled, leaving one child.
        App.tap(edit, replace, replace.getWidth() / 2f, replace.getHeight() / 2f);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rlcamera).getVisibility());
        App.pickPhoto(edit, App.photoFile(700, 900, Color.BLUE));
        assertEquals(1, cell.getChildCount());
        assertTrue(before.isRecycled());
        assertTrue(App.near(Color.BLUE, photoIn(cell).getPixel(5, 5), 30));
        assertCovers(cell);
        Screens.save(edit, "replace");
    }

    @Test
    public void deniedPermissionOpensNothingAndGrantResumes() throws Exception {
        EditActivity edit = App.openGrid(0);
        App.tap(edit, edit.findViewById(R.id.rltop), 180, 180);
        App.click(edit, R.id.ivgallery);
        // Refused, so nothing is started.
        App.answerPermission(edit, false);
        assertNull(shadowOf(edit).getNextStartedActivityForResult());

        // asked again, the rationale shows first; its OK asks for the permission
        shadowOf(edit.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        App.tap(edit, edit.findViewById(R.id.rltop), 180, 180);
        App.click(edit, R.id.ivcamera);
        AlertDialog rationale = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(edit.getString(R.string.permission_write_storage_rationale), shadowOf(rationale).getMessage().toString());
        assertNull(shadowOf(edit).getNextStartedActivityForResult());
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        App.answerPermission(edit, true);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(edit).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void cropErrorLeavesCellEmpty() throws Exception {
        EditActivity edit = App.openGrid(0);
        App.tap(edit, edit.findViewById(R.id.rltop), 180, 180);
        App.click(edit, R.id.ivgallery);
        App.answerPermission(edit, true);
        App.answer(edit, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(App.photoFile(400, 400, Color.RED))));
        // A crop error leaves the cell with no photo view.
        App.answer(edit, UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("crop failed")));
        assertEquals(0, cellAt(edit, 180, 180).getChildCount());
    }

    @Test
    public void photoOfOtherShapeStillCoversCell() throws Exception {
        EditActivity edit = App.openGrid(1);
        View rltop = edit.findViewById(R.id.rltop);
        // a square answer for the wide cell overflows its height
        App.tap(edit, rltop, 100, 60);
        App.click(edit, R.id.ivgallery);
        App.answerPermission(edit, true);
        App.answer(edit, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(App.photoFile(400, 400, Color.RED))));
        // cropTo answers the crop with a bitmap of a different shape from the cell.
        App.cropTo(edit, App.photo(400, 400, Color.RED));
        View photo = cellAt(edit, 100, 60).getChildAt(0);
        // The top cell is 360 wide and shorter than that: the square answer matches the width at
        // 360 and its height of 360 overflows.
        assertEquals(360, photo.getWidth());
        assertEquals(360, photo.getHeight());
        // a very wide answer overflows its width
        App.tap(edit, rltop, 100, 300);
        App.click(edit, R.id.ivgallery);
        App.answer(edit, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(App.photoFile(400, 400, Color.RED))));
        App.cropTo(edit, App.photo(900, 100, Color.RED));
        photo = cellAt(edit, 100, 300).getChildAt(0);
        // The 9 to 1 answer matches the cell's height at 180 and overflows in width: 180 * 900 /
        // 100 = 1620.
        assertEquals(180, photo.getHeight());
        assertEquals(180 * 900 / 100, photo.getWidth());
    }

    @Test
    public void cropAsksForTheShapeOfTheTappedCell() throws Exception {
        // grid, a point in one of its cells, and that cell's width and height on the 360 x 360 grid
        int[][] cells = {{15, 90, 180, 180, 120}, {16, 60, 270, 120, 180}, {17, 90, 90, 180, 240}, {24, 90, 90, 180, 180}};
        // Granted up front, so no permission prompt needs answering inside the loop.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (int[] c : cells) {
            EditActivity edit = App.openGrid(c[0]);
            App.tap(edit, edit.findViewById(R.id.rltop), c[1], c[2]);
            App.click(edit, R.id.ivgallery);
            App.answer(edit, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(App.photoFile(400, 400, Color.RED))));
            Intent crop = shadowOf(edit).peekNextStartedActivityForResult().intent;
            assertEquals("grid " + (c[0] + 1), (float) c[3] / c[4],
                    crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0) / crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0.01);
        }
    }

    @Test
    public void loadKeepsPhotoWithinBound() throws Exception {
        File large = App.photoFile(2000, 1000, Color.RED);
        // The aspect is kept: 2000 x 1000 within a 960 bound gives 960 x 480.
        Bitmap bitmap = BitmapLoader.load(null, new int[]{960, 960}, large.getPath());
        assertEquals(960, bitmap.getWidth());
        assertEquals(480, bitmap.getHeight());
        File tall = App.photoFile(900, 3000, Color.RED);
        bitmap = BitmapLoader.load(null, new int[]{960, 960}, tall.getPath());
        assertEquals(960, bitmap.getHeight());
        // For 900 x 3000 the height is held to 960 and the width is 900 * 960 / 3000 = 288.
        assertEquals(288, bitmap.getWidth());
        File small = App.photoFile(300, 200, Color.RED);
        bitmap = BitmapLoader.load(null, new int[]{960, 960}, small.getPath());
        // A photo smaller than the bound keeps its size.
        assertEquals(300, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
    }
}
