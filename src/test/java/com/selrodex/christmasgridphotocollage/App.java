/*
 * Robolectric helpers that run the real activities and stand in for the outside world. openGrid
 * builds MainActivity, taps a grid and builds the EditActivity it started. The touch helpers turn
 * view-relative points into window events. answerPermission, answer, crop and cropTo play the
 * permission dialog, the photo picker and UCrop's screen by replying to the activity's queued
 * requests. Each step ends with idle so posted work settles; pickPhoto shows the order the editor
 * expects: permission, then picker, then crop.
 */
package com.selrodex.christmasgridphotocollage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selrodex.christmasgridphotocollage.other.StickerView;
import com.yalantis.ucrop.UCrop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would: from the launcher, by touches in window coordinates.
 */
public class App {

    /**
     * Taps grid n (0-based) in the launcher and opens the editor that it starts.
     */
    public static EditActivity openGrid(int n) {
        // FileProvider keeps its roots in a static cache; each test has a new cache folder
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.getListView();
        // getView builds the row so that performItemClick has a view; position and id are both n.
        list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
        // The Intent MainActivity started, carrying the GridType extra.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Also drains the launcher's for-result queue.
        shadowOf(main).getNextStartedActivityForResult();
        // setup runs create, start, resume and visible, so the editor is laid out before idle
        // runs.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        idle();
        return edit;
    }

    public static void idle() {
        // Advances the paused main looper's clock by 50 ms and runs everything due in that time;
        // work delayed longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static void touch(Activity activity, int action, View view, float x, float y) {
        int[] location = new int[2];
        // Converts to window coordinates because the event enters at the activity's
        // dispatchTouchEvent and is routed down from the root.
        view.getLocationInWindow(location);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, location[0] + x, location[1] + y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /**
     * A tap at (x, y) of the view.
     */
    public static void tap(Activity activity, View view, float x, float y) {
        touch(activity, MotionEvent.ACTION_DOWN, view, x, y);
        touch(activity, MotionEvent.ACTION_UP, view, x, y);
    }

    public static void drag(Activity activity, View view, float x0, float y0, float x1, float y1) {
        touch(activity, MotionEvent.ACTION_DOWN, view, x0, y0);
        // A midpoint MOVE gives StickerView two increments, so a scale or turn is applied in two
        // steps.
        touch(activity, MotionEvent.ACTION_MOVE, view, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(activity, MotionEvent.ACTION_MOVE, view, x1, y1);
        touch(activity, MotionEvent.ACTION_UP, view, x1, y1);
    }

    public static void click(Activity activity, int id) {
        // performClick calls the listener directly, with no touch routing, so a sticker over the
        // button cannot intercept it.
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * A JPEG photo of the given size: the colour with a white band across its middle, so that
     * its orientation shows.
     */
    public static Bitmap photo(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // The band spans 45% to 55% of the height: a 100-pixel photo gets white rows 45 to 54.
        canvas.drawRect(0, height * 0.45f, width, height * 0.55f, paint);
        return bitmap;
    }

    public static void writeJpeg(Bitmap bitmap, OutputStream out) throws IOException {
        try (OutputStream stream = out) {
            // The try closes the stream the caller passed in, so callers hand that stream over.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        }
    }

    public static File photoFile(int width, int height, int color) throws IOException {
        // Created under the app's files directory so that its file Uri resolves inside the app.
        File file = File.createTempFile("user", ".jpg", RuntimeEnvironment.getApplication().getFilesDir());
        writeJpeg(photo(width, height, color), new FileOutputStream(file));
        return file;
    }

    /**
     * The user grants (or denies) the permission the app asked for last; Android hands the answer
     * back as it does from its permission dialog.
     */
    public static void answerPermission(EditActivity edit, boolean grant) {
        // Holds the permission names and the request code the activity chose.
        ShadowActivity.PermissionsRequest request = shadowOf(edit).getLastRequestedPermission();
        // the permission dialog's own request
        shadowOf(edit).getNextStartedActivityForResult();
        // Also drains the plain start queue, so later answers see only the app's own requests.
        shadowOf(edit).getNextStartedActivity();
        if (grant) {
            // Granting before dispatch makes checkSelfPermission agree with the result the
            // callback receives.
            shadowOf(edit.getApplication()).grantPermissions(request.requestedPermissions);
        }
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Calls the Activity method that delivers a permission screen's result, so
        // onRequestPermissionsResult runs with the real request code.
        ReflectionHelpers.callInstanceMethod(Activity.class, edit, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, answer));
        idle();
    }

    /**
     * The other app answers the last request for a result.
     */
    public static Intent answer(EditActivity edit, int resultCode, Intent data) {
        // Pops the request so that the next answer replies to the following one; receiveResult
        // delivers it to onActivityResult.
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(request, resultCode, data);
        idle();
        return request;
    }

    /**
     * UCrop's screen: crops the centre of its input at the aspect ratio asked for and writes it
     * to the output Uri, as Android's crop screen does after the user confirms.
     */
    public static void crop(EditActivity edit) throws IOException {
        // peek leaves the request queued so that cropTo can read it and answer can pop it.
        Intent request = shadowOf(edit).peekNextStartedActivityForResult().intent;
        Bitmap input = BitmapFactory.decodeFile(((Uri) request.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath());
        // Missing extras default to 1, which gives a square crop.
        float ratio = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1) / request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1);
        // For 400x300 at ratio 1, width is min(400, 300) = 300 and height is min(300, 400) = 300,
        // cut from x 50, y 0.
        int width = Math.min(input.getWidth(), Math.round(input.getHeight() * ratio));
        int height = Math.min(input.getHeight(), Math.round(input.getWidth() / ratio));
        cropTo(edit, Bitmap.createBitmap(input, (input.getWidth() - width) / 2, (input.getHeight() - height) / 2, width, height));
    }

    /**
     * Answers the crop request with the given image.
     */
    public static void cropTo(EditActivity edit, Bitmap cropped) throws IOException {
        Intent request = shadowOf(edit).peekNextStartedActivityForResult().intent;
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Written where UCrop was told to write, so the app reads the crop from its own output
        // Uri.
        writeJpeg(cropped, new FileOutputStream(output.getPath()));
        answer(edit, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    }

    /**
     * From an empty cell's source panel: Gallery, the permission granted, the photo picked and
     * cropped.
     */
    public static void pickPhoto(EditActivity edit, File photo) throws IOException {
        click(edit, R.id.ivgallery);
        // Answers only when a request exists and the grant is still missing, so a later pick in
        // the same test skips the dialog.
        if (shadowOf(edit).getLastRequestedPermission() != null
                && edit.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            answerPermission(edit, true);
        }
        // The picker's reply carries a file Uri of the photo.
        answer(edit, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        crop(edit);
    }

    /**
     * What the view shows, as a bitmap of its size.
     */
    public static Bitmap pixels(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the view and its children from its own origin, ignoring where it sits in
        // its parent.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Whether two colours differ by at most the tolerance in each channel.
     */
    public static boolean near(int expected, int actual, int tolerance) {
        // Alpha is not compared.
        return Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance;
    }

    /**
     * Taps item n of a list on screen.
     */
    public static void pick(Activity activity, int listId, int n) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling first makes the holder exist, because a RecyclerView binds only rows near the
        // visible range.
        list.scrollToPosition(n);
        idle();
        // performClick reaches the listener that GalleryAdapter set on the item view.
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        idle();
    }

    /**
     * The stickers over the collage, bottom first.
     */
    public static List<StickerView> stickers(Activity activity) {
        ViewGroup rlphoto = activity.findViewById(R.id.rlphoto);
        List<StickerView> stickers = new ArrayList<>();
        for (int i = 0; i < rlphoto.getChildCount(); i++) {
            // Cells and other children are skipped. Child order is drawing order, so the last
            // sticker is on top.
            if (rlphoto.getChildAt(i) instanceof StickerView) {
                stickers.add((StickerView) rlphoto.getChildAt(i));
            }
        }
        return stickers;
    }
}
