/*
 * Robolectric tests that drive EditActivity's done and back buttons and check what a save
 * produces. The tests cover the JPEG written to the album folder, SaveActivity showing that file,
 * the toast when saving fails, panels closing before the activity finishes, and interstitial ads
 * delaying both leaving and opening SaveActivity. The helper done presses the button, answers the
 * image permission if needed and takes the started activity's Intent. The ad switch in
 * InterstitialAd is static, so it is cleared after every test.
 */
package com.selrodex.christmasgridphotocollage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrodex.christmasgridphotocollage.other.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {

    @Before
    public void saveInStep() {
        // Any AsyncTask the app starts now runs to completion inside the call that starts it, so
        // assertions made right after a click already see its effects.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void serveNoAd() {
        // The ad switch is a static field and outlives a test, so clearing it keeps a test that
        // turned ads on from making later tests load one.
        InterstitialAd.setServeTestAd(false);
    }

    /**
     * Done on the main screen, granting the permission if it is asked for; returns the Intent
     * that opens SaveActivity.
     */
    private static Intent done(EditActivity edit) {
        App.click(edit, R.id.ivdone);
        // The check comes after the click, so a permission request raised by that click is
        // answered before the started activity is read; once granted, later calls skip it.
        if (edit.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            App.answerPermission(edit, true);
        }
        // getNextStartedActivity removes the Intent it returns, so each call consumes one started
        // activity; null here means nothing with a component was started, as when saving failed or
        // an ad was shown first.
        Intent last = shadowOf(edit).getNextStartedActivity();
        return last == null || last.getComponent() == null ? null : last;
    }

    @Test
    public void doneSavesWhatTheCollageShows() throws Exception {
        EditActivity edit = App.openGrid(1);
        App.tap(edit, edit.findViewById(R.id.rltop), 100, 60);
        App.pickPhoto(edit, App.photoFile(800, 400, Color.BLUE));
        App.click(edit, R.id.icbackground);
        App.pick(edit, R.id.rvselect, 1);
        App.click(edit, R.id.icsticker);
        App.pick(edit, R.id.rvselect, 1);

        Intent open = done(edit);
        assertEquals(SaveActivity.class.getName(), open.getComponent().getClassName());
        File saved = new File(open.getData().getPath());
        assertTrue(saved.getParentFile().getPath().endsWith(Util.ALBUM));
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The saved image is 360 by 360 although the photo was 800 by 400.
        assertEquals(360, jpeg.getWidth());
        assertEquals(360, jpeg.getHeight());
        // A tolerance of 30 allows for JPEG loss; (100, 60) is the point tapped to choose the
        // cell, and the other two points are checked against fixed colours.
        assertTrue(App.near(Color.BLUE, jpeg.getPixel(100, 60), 30));
        assertTrue(App.near(0xFFC62828, jpeg.getPixel(5, 180), 30));
        assertTrue(App.near(0xFF2E7D32, jpeg.getPixel(180, 240), 30));

        int files = saved.getParentFile().list().length;
        // The short pause lets the clock move on before the second save, which must give a
        // different URI and one more file in the same folder.
        Thread.sleep(5);
        Intent again = done(edit);
        assertNotEquals(open.getData(), again.getData());
        assertEquals(files + 1, saved.getParentFile().list().length);
    }

    @Test
    public void saveActivityShowsTheSavedFile() throws Exception {
        EditActivity edit = App.openGrid(59);
        App.tap(edit, edit.findViewById(R.id.rltop), 180, 180);
        App.pickPhoto(edit, App.photoFile(600, 600, Color.RED));
        Intent open = done(edit);
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, open).setup().get();
        // Lets work posted to the main looper run before the image view is read.
        App.idle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) save.findViewById(R.id.ivsaved)).getDrawable()).getBitmap();
        assertEquals(360, shown.getWidth());
        assertTrue(App.near(Color.RED, shown.getPixel(180, 100), 30));
        assertEquals(Color.WHITE, shown.getPixel(3, 3));
        // Writes the window to target/saved.png.
        Screens.save(save, "saved");
    }

    @Test
    public void failedSaveShowsToast() throws Exception {
        EditActivity edit = App.openGrid(0);
        // a file where the album folder should be
        assertTrue(new File(edit.getExternalFilesDir(null), Util.ALBUM).createNewFile());
        // Both the external and the internal files folder hold a plain file with the album's name,
        // so neither place can become the album folder.
        assertTrue(new File(edit.getFilesDir(), Util.ALBUM).createNewFile());
        // Nothing is started, so done gives null and the failure shows only as a toast.
        assertNull(done(edit));
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesPanelsThenFinishes() {
        EditActivity edit = App.openGrid(0);
        ViewGroup adView = edit.findViewById(R.id.adView);
        assertTrue(adView.getChildAt(0) instanceof AdView);

        App.tap(edit, edit.findViewById(R.id.rltop), 180, 180);
        // With the camera panel open, ivback only closes the panel.
        App.click(edit, R.id.ivback);
        assertEquals(View.GONE, edit.findViewById(R.id.rlcamera).getVisibility());
        App.click(edit, R.id.ictext);
        // The back key likewise closes the open text panel without finishing.
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, edit.findViewById(R.id.rltext).getVisibility());
        App.tap(edit, edit.findViewById(R.id.rltop), 180, 180);
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, edit.findViewById(R.id.rlcamera).getVisibility());
        assertFalse(edit.isFinishing());
        // Only with no panel open does ivback finish the activity.
        App.click(edit, R.id.ivback);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void servedInterstitialShowsOnBackAndAfterSave() throws Exception {
        InterstitialAd.setServeTestAd(true);
        EditActivity edit = App.openGrid(0);
        App.click(edit, R.id.ivback);
        // Back shows the ad and leaves finishing until the ad is dismissed.
        assertNotNull(InterstitialAd.getShowing());
        assertFalse(edit.isFinishing());
        InterstitialAd.getShowing().dismiss();
        assertTrue(edit.isFinishing());

        edit = App.openGrid(0);
        // done gives null because the ad is shown first; SaveActivity is started only once the ad
        // is dismissed.
        assertNull(done(edit));
        assertNotNull(InterstitialAd.getShowing());
        InterstitialAd.getShowing().dismiss();
        Intent open = shadowOf(edit).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(new File(open.getData().getPath()).isFile());
        // a new ad is loaded; back shows it, as nothing has been saved since
        assertFalse(edit.isFinishing());
    }
}
