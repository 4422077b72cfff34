package com.selrodex.christmasgridphotocollage;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import com.selrodex.christmasgridphotocollage.bitmap.BitmapLoader;
import com.selrodex.christmasgridphotocollage.bitmap.BitmapProcessing;
import com.selrodex.christmasgridphotocollage.other.ShapeCircle;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;
import com.selrodex.christmasgridphotocollage.other.StickerView;
import com.selrodex.christmasgridphotocollage.other.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import pl.aprilapps.easyphotopicker.EasyImage;

// Collage editor: saving the collage to storage, handling permission results, and applying
// frames, patterns, stickers, effects and text to the photo layout.
public class EditActivity extends BaseFragmentActivity {
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;
    private static RelativeLayout rlgrid, rltop;

    private int widthScreen;
    private RelativeLayout rlphoto;

    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;

    private ImageView ivcircle, ivalign;
    private String textsample, colorsample, fontsample;
    /**
     * isNoneEffect is true exactly while the slot views show LookupImage results. applyEffect with
     * a bitmap sets it, and so does setRandomEffect. applyEffect(null) clears it.
     */
    private Boolean isNoneEffect = false;
    private Random random = new Random();
    private List<String> listEffect;

    /**
     * The save work runs in onPostExecute, on the main thread, because savePhoto reads the view's
     * drawing cache. doInBackground does nothing. onPreExecute calls removeEditReplace, which
     * always runs before the capture.
     */
    class saveAndGo extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            removeEditReplace();
        }

        @Override
        protected String doInBackground(Void... voids) {
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            // The save runs before the interstitial branch. Only the else branch starts
            // SaveActivity here.
            savePath = savePhoto();
            if (!savePath.equals("")) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(EditActivity.this);
                } else {
                    loadPopup();
                    isNext = false;
                    Intent i = new Intent().setClass(EditActivity.this, SaveActivity.class);
                    // savePath is a plain absolute path with no scheme, parsed as-is into the
                    // intent data.
                    i.setData(Uri.parse(savePath));
                    startActivity(i);
                }
            } else {
                Toast.makeText(EditActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void clickSave() {
        try {
            // This must be set before requestPermission so that onRequestPermissionsResult resumes
            // the save after a grant.
            Util.KIND_REQUEST = 3;
            // On API 33 and later, READ_MEDIA_IMAGES is checked instead of WRITE_EXTERNAL_STORAGE.
            // Both use request code 102 and the same rationale text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(Manifest.permission.READ_MEDIA_IMAGES, getString(R.string.permission_write_storage_rationale),
                            102);
                } else {
                    new saveAndGo().execute();
                }
            } else {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_write_storage_rationale),
                            102);
                } else {
                    new saveAndGo().execute();
                }
            }
        } catch (Exception e) {
            Log.i("Photos to Collage", e.getMessage());
        }
    }

    /**
     * Returns the absolute path of the written JPEG, or "" on any failure. The caller treats "" as
     * the failure signal.
     */
    private String savePhoto() {
        String pathsaved = "";
        rlphoto.setDrawingCacheEnabled(true);
        // 1024 * 1024 = 1048576 = 0x00100000, which equals View.DRAWING_CACHE_QUALITY_HIGH.
        rlphoto.setDrawingCacheQuality(1024 * 1024);
        // If the cache is null, compress throws inside the try. The method then returns "" and the
        // cache is still disabled in finally.
        Bitmap mBitmap = rlphoto.getDrawingCache();
        // The name is the yyyyMMdd date followed by epoch millis, so 8 digits, then 13 digits,
        // then ".jpg". Two saves in the same millisecond would share a name.
        String imagename = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.valueOf(System.currentTimeMillis()) + ".jpg";
        File myDir = new File(pathtoSave());
        // The mkdirs result is not checked. A missing directory surfaces as an exception from
        // createNewFile, and the method returns "".
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        try {
            // The whole JPEG is encoded in memory at quality 100 before any byte is written to the
            // file.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            File newFile = new File(myDir.getAbsolutePath() + File.separator + imagename);
            newFile.createNewFile();
            FileOutputStream fo = new FileOutputStream(newFile);
            fo.write(byteArray);
            fo.flush();
            fo.close();
            // The path is assigned only after the write completes, so a failure earlier in the try
            // leaves the result "".
            pathsaved = myDir.getAbsolutePath() + File.separator + imagename;
            // Below Q the file lands in public Pictures and is registered with MediaStore. A
            // failed registration is only logged and keeps the returned path. From Q on, the file
            // stays in app-specific storage and is not inserted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    addImageGallery(pathsaved);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        } catch (Exception e) {
            Log.i("Photos to Collage", e.getMessage());
        } finally {
            rlphoto.setDrawingCacheEnabled(false);
        }
        return pathsaved;
    }

    /**
     * The DATA column carries the absolute file path. This is used only below Q.
     */
    private void addImageGallery(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * From Q on, this is the app-specific external dir when storage is mounted, otherwise internal
     * files. Below Q, it is Pictures/ALBUM on external storage, falling back to ALBUM directly
     * under external storage if building that path throws. If not mounted, it uses internal files.
     */
    private String pathtoSave() {
        String pathsave = "";
        String path = Environment.getExternalStorageState();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Environment.MEDIA_MOUNTED.equals(path))
                pathsave = getExternalFilesDir(null).getAbsolutePath() + File.separator + Util.ALBUM;
            else pathsave = getFilesDir() + File.separator + Util.ALBUM;
        } else {
            if (Environment.MEDIA_MOUNTED.equals(path)) {
                try {
                    pathsave = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + Util.ALBUM;
                } catch (Exception e) {
                    pathsave = Environment.getExternalStorageDirectory() + File.separator + Util.ALBUM;
                }
            } else
                pathsave = getFilesDir() + File.separator + Util.ALBUM;
        }
        return pathsave;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 102 is shared by gallery, camera and save requests. Util.KIND_REQUEST, set
        // just before the request, picks the action: 1 is gallery (or documents when no gallery
        // app can handle it), 2 is camera, 3 is save.
        if (requestCode == 102) {
            try {
                // A denied permission does nothing. An empty grantResults array throws here, and
                // the catch block then runs the same pending action that a grant would run.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Util.KIND_REQUEST == 1) {
                        if (EasyImage.canDeviceHandleGallery(EditActivity.this))
                            EasyImage.openGallery(this, 0);
                        else EasyImage.openDocuments(this, 0);
                    } else if (Util.KIND_REQUEST == 2) {
                        EasyImage.openCameraForImage(this, 0);
                    } else if (Util.KIND_REQUEST == 3) {
                        new saveAndGo().execute();
                    }
                }
            } catch (Exception e) {
                try {
                    if (Util.KIND_REQUEST == 1) {
                        if (EasyImage.canDeviceHandleGallery(EditActivity.this))
                            EasyImage.openGallery(this, 0);
                        else EasyImage.openDocuments(this, 0);
                    } else if (Util.KIND_REQUEST == 2) {
                        EasyImage.openCameraForImage(this, 0);
                    } else if (Util.KIND_REQUEST == 3) {
                        new saveAndGo().execute();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The old background bitmap is recycled and replaced in the same call, so the recycled bitmap
     * is never drawn.
     */
    private void addFrame(String path) {
        if (rltop.getBackground() != null) {
            final Drawable drawable = rltop.getBackground();
            if (drawable instanceof BitmapDrawable) {
                ((BitmapDrawable) drawable).getBitmap().recycle();
            }
        }
        // A path containing "00000" marks the no-frame entry, which clears the background.
        if (path.contains("00000")) {
            rltop.setBackground(null);
        } else {
            int[] size = {1440, 1440};
            // Thumbnail paths carry a "thumb_" prefix. Dropping it names the full asset, requested
            // at 1440x1440.
            Bitmap bmtop = BitmapLoader.loadFromAsset(this, size, path.replace("thumb_", ""));
            rltop.setBackground(new BitmapDrawable(getResources(), bmtop));
        }
    }

    private void addPattern(String path) {
        if (rlgrid.getBackground() != null) {
            final Drawable drawable = rlgrid.getBackground();
            if (drawable instanceof BitmapDrawable) {
                ((BitmapDrawable) drawable).getBitmap().recycle();
            }
        }
        // A 300x300 tile repeats on both axes to fill the grid background.
        int[] size = {300, 300};
        BitmapDrawable draw = new BitmapDrawable(getResources(), BitmapLoader.loadFromAsset(this, size, path));
        draw.setTileModeX(Shader.TileMode.REPEAT);
        draw.setTileModeY(Shader.TileMode.REPEAT);
        rlgrid.setBackground(draw);
    }

    /**
     * The longer side is fitted to half the screen width and the aspect ratio is kept. Multiplying
     * before dividing limits integer truncation. For example, with widthScreen 1080, a 720x480
     * asset becomes 540x360 and a 480x720 asset becomes 360x540.
     */
    private void addABC(String path) {
        StickerView stickerView = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The sticker spans the vertical extent of R.id.image and the full width of rlphoto.
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(stickerView, layoutParams);
        int[] size = {720, 720};
        Bitmap bitmap = BitmapLoader.loadFromAsset(this, size, path.replace("thumb_", ""));
        Bitmap bmp;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            bmp = BitmapProcessing.resizeBitmap(bitmap, (widthScreen / 2), (widthScreen / 2) * bitmap.getHeight() / bitmap.getWidth());
        } else {
            bmp = BitmapProcessing.resizeBitmap(bitmap, (widthScreen / 2) * bitmap.getWidth() / bitmap.getHeight(), (widthScreen / 2));
        }
        stickerView.setWaterMark(bmp, true);
        // The tag tells sticker kinds apart: an asset path for decorations, "isimage" for photos,
        // "text" for text.
        stickerView.setTag(path);
    }

    private void addImage(Bitmap bitmap) {
        StickerView stickerView = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(stickerView, layoutParams);
        Bitmap bmp;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            bmp = BitmapProcessing.resizeBitmap(bitmap, (widthScreen / 2), (widthScreen / 2) * bitmap.getHeight() / bitmap.getWidth());
        } else {
            bmp = BitmapProcessing.resizeBitmap(bitmap, (widthScreen / 2) * bitmap.getWidth() / bitmap.getHeight(), (widthScreen / 2));
        }
        // Only photo stickers added through addImage get setEffect(true).
        stickerView.setEffect(true);
        stickerView.setWaterMark(bmp, true);
        stickerView.setTag("isimage");
    }

    private void addSnap(String path) {
        StickerView stickerView = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(stickerView, layoutParams);
        int[] size = {512, 512};
        Bitmap bitmap = BitmapLoader.loadFromAsset(this, size, path.replace("thumb_", ""));
        Bitmap bmp;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            bmp = BitmapProcessing.resizeBitmap(bitmap, (widthScreen / 2), (widthScreen / 2) * bitmap.getHeight() / bitmap.getWidth());
        } else {
            bmp = BitmapProcessing.resizeBitmap(bitmap, (widthScreen / 2) * bitmap.getWidth() / bitmap.getHeight(), (widthScreen / 2));
        }
        stickerView.setWaterMark(bmp, true);
        stickerView.setTag(path);
    }

    private void addEffect(String path) {
        // "effect_00001" is the no-effect entry. A null bitmap restores the original photos.
        if (path.contains("effect_00001")) {
            applyEffect(null);
        } else {
            int[] size = {512, 512};
            // "thumb_x.jpg" becomes "x.png". Every "jpg" in the path is replaced, not just the
            // extension.
            Bitmap bmp = BitmapLoader.loadFromAsset(this, size, path.replace("thumb_", "").replace("jpg", "png"));
            applyEffect(bmp);
        }
    }

    /**
     * bm1 to bm6 hold the unfiltered photos and are never recycled here. The views show either
     * those originals or new LookupImage copies. Only the copies are recycled, and only while
     * isNoneEffect is true.
     */
    private void applyEffect(final Bitmap bitmap) {
        if (bm1 != null) {
            // Each layout's first child is assumed to be an ImageView. A slot with a null bm is
            // skipped.
            if (isNoneEffect && layout1.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout1.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm2 != null) {
            if (isNoneEffect && layout2.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout2.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm3 != null) {
            if (isNoneEffect && layout3.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout3.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm4 != null) {
            if (isNoneEffect && layout4.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout4.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm5 != null) {
            if (isNoneEffect && layout5.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout5.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm6 != null) {
            if (isNoneEffect && layout6.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout6.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bitmap == null) {
            isNoneEffect = false;
            if (bm1 != null) {
                ((ImageView) layout1.getChildAt(0)).setImageBitmap(bm1);
            }
            if (bm2 != null) {
                ((ImageView) layout2.getChildAt(0)).setImageBitmap(bm2);
            }
            if (bm3 != null) {
                ((ImageView) layout3.getChildAt(0)).setImageBitmap(bm3);
            }
            if (bm4 != null) {
                ((ImageView) layout4.getChildAt(0)).setImageBitmap(bm4);
            }
            if (bm5 != null) {
                ((ImageView) layout5.getChildAt(0)).setImageBitmap(bm5);
            }
            if (bm6 != null) {
                ((ImageView) layout6.getChildAt(0)).setImageBitmap(bm6);
            }
        } else {
            isNoneEffect = true;
            if (bm1 != null) {
                ((ImageView) layout1.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(this, bm1, bitmap));
            }
            if (bm2 != null) {
                ((ImageView) layout2.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(this, bm2, bitmap));
            }
            if (bm3 != null) {
                ((ImageView) layout3.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(this, bm3, bitmap));
            }
            if (bm4 != null) {
                ((ImageView) layout4.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(this, bm4, bitmap));
            }
            if (bm5 != null) {
                ((ImageView) layout5.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(this, bm5, bitmap));
            }
            if (bm6 != null) {
                ((ImageView) layout6.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(this, bm6, bitmap));
            }
        }
    }

    /**
     * Each filled slot gets its own random effect. nextInt(25) + 1 yields indices 1 to 25, so
     * index 0 is never picked and listEffect needs at least 26 entries.
     */
    private void setRandomEffect() {
        if (bm1 != null) {
            if (isNoneEffect && layout1.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout1.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm2 != null) {
            if (isNoneEffect && layout2.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout2.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm3 != null) {
            if (isNoneEffect && layout3.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout3.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm4 != null) {
            if (isNoneEffect && layout4.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout4.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm5 != null) {
            if (isNoneEffect && layout5.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout5.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm6 != null) {
            if (isNoneEffect && layout6.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout6.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        isNoneEffect = true;
        if (bm1 != null) {
            ((ImageView) layout1.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(
                    this,
                    bm1,
                    BitmapLoader.loadFromAsset(this,
                            new int[]{512, 512},
                            listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
        if (bm2 != null) {
            ((ImageView) layout2.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(
                    this,
                    bm2,
                    BitmapLoader.loadFromAsset(this,
                            new int[]{512, 512},
                            listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
        if (bm3 != null) {
            ((ImageView) layout3.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(
                    this,
                    bm3,
                    BitmapLoader.loadFromAsset(this,
                            new int[]{512, 512},
                            listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
        if (bm4 != null) {
            ((ImageView) layout4.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(
                    this,
                    bm4,
                    BitmapLoader.loadFromAsset(this,
                            new int[]{512, 512},
                            listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
        if (bm5 != null) {
            ((ImageView) layout5.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(
                    this,
                    bm5,
                    BitmapLoader.loadFromAsset(this,
                            new int[]{512, 512},
                            listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
        if (bm6 != null) {
            ((ImageView) layout6.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(
                    this,
                    bm6,
                    BitmapLoader.loadFromAsset(this,
                            new int[]{512, 512},
                            listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
    }

    /**
     * ivalign and ivcircle must carry Integer tags. A missing tag fails on unboxing, and a
     * non-Integer tag fails on the cast.
     */
    private void addText(Bitmap bitmap) {
        StickerView stickerView = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(stickerView, layoutParams);
        stickerView.setWaterMark(bitmap, true);
        stickerView.setTag("text");
        // Color, font and text come from the current samples and are applied after the bitmap.
        stickerView.setColor(colorsample);
        stickerView.setFont(fontsample);
        stickerView.setText(textsample);
        stickerView.setAlign((Integer) ivalign.getTag());
        stickerView.setCircle((Integer) ivcircle.getTag());
    }

    /**
     * Only StickerView children are changed. A failure on one child is logged, and the loop
     * continues.
     */
    private void resetStickersFocus() {
        for (int i = 0; i < rlphoto.getChildCount(); i++) {
            try {
                if (rlphoto.getChildAt(i) instanceof StickerView) {
                    rlphoto.getChildAt(i).setFocusable(false);
                }
            } catch (Exception e) {
                Log.i("Photos to Collage", e.getMessage());
            }
        }
    }

    /**
     * This clears edit mode on every StickerView, skipping other children. A failure on one child
     * does not stop the rest.
     */
    private void resetEditSticker() {
        for (int i = 0; i < rlphoto.getChildCount(); i++) {
            try {
                if (rlphoto.getChildAt(i) instanceof StickerView) {
                    ((StickerView) rlphoto.getChildAt(i)).setEdit(false);
                }
            } catch (Exception e) {
                Log.i("Photos to Collage", e.getMessage());
            }
        }
    }
}
