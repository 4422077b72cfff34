package com.selrodex.christmasgridphotocollage;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.selrodex.christmasgridphotocollage.adapter.EffectAdapter;
import com.selrodex.christmasgridphotocollage.adapter.FontAdapter;
import com.selrodex.christmasgridphotocollage.adapter.GalleryAdapter;
import com.selrodex.christmasgridphotocollage.bitmap.BitmapLoader;
import com.selrodex.christmasgridphotocollage.other.ShapeCircle;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;
import com.selrodex.christmasgridphotocollage.other.StickerView;
import com.selrodex.christmasgridphotocollage.other.Util;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Collage editor with six photo cells, sticker and text overlays inside rlphoto, and asset panels
 * for frames, patterns, effects, stickers and fonts.
 */
public class EditActivity extends BaseFragmentActivity {


    private RelativeLayout rlphoto;
    /**
     * Cells 1 to 5 are polygons and cell 6 is a circle, chosen by checkLayoutClick. Being static,
     * they are shared across instances of this activity.
     */
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;

    private ImageView icbackground, icpattern, iceffect, icsticker, ictext, icabc;


    private String[] listItem;
    private String[] listfont;

    private RelativeLayout rlcamera, rltext;
    private RecyclerView rvselect, rvtext;
    private GalleryAdapter galleryAdapter;
    private EffectAdapter effectAdapter;


    /**
     * Set on ACTION_DOWN when a sticker or one of its handles was hit, and read on ACTION_UP.
     */
    private boolean checkTouch;
    /**
     * Time of the last first tap, used with firstTouch for the 300 ms double tap.
     */
    private long timetouch;
    private boolean firstTouch = false;
    private EditText edtext;
    private AutofitTextView afltext;
    private ImageView ivalign, ivcircle;
    private TextView toolbarTitle;
    private String textsample, colorsample, fontsample;
    private List<String> listEffect;
    private Boolean isNoneEffect = false;

    private int kindEdit = 0;
    private int checkLayoutClick;


    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        // Sticker hit testing runs only while both the text and camera panels are hidden.
        // Otherwise touches pass straight to the views.
        if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                checkTouch = false;
                // Shifts the touch into rlphoto's coordinate space, which the sticker hit tests
                // below use.
                int x = ((int) event.getX()) - Util.getRelativeLeft(rlphoto);
                int y = ((int) event.getY()) - Util.getRelativeTop(rlphoto);
                // Children are walked from last to first because later children draw on top. The
                // topmost sticker under the finger wins, and the loop stops at the first hit.
                for (int i = rlphoto.getChildCount() - 1; i >= 0; i--) {
                    try {
                        if (rlphoto.getChildAt(i) instanceof StickerView) {
                            StickerView currentSticker = (StickerView) rlphoto.getChildAt(i);
                            float fx = x;
                            float fy = y;
                            // The delete and controller handles only count on the focused sticker.
                            // A touch where an unfocused sticker's handle would be falls through
                            // to its content test.
                            if (currentSticker.isInDelete(fx, fy) && currentSticker.isFocusable()) {
                                checkTouch = true;
                                break;
                            }
                            if (currentSticker.isInController(fx, fy) && currentSticker.isFocusable()) {
                                checkTouch = true;
                                break;
                            }
                            if (currentSticker.getContentRect().contains(fx, fy)) {
                                checkTouch = true;
                                // Tapping an unfocused sticker clears focus from the rest, focuses
                                // it and raises it above the other children.
                                if (!currentSticker.isFocusable()) {
                                    resetStickersFocus();
                                    currentSticker.setFocusable(true);
                                    currentSticker.bringToFront();
                                }
                                // a second tap within 300 ms on a text sticker opens it for editing
                                if (firstTouch) {
                                    if (System.currentTimeMillis() - timetouch <= 300) {
                                        // Clearing firstTouch means a third quick tap starts a new
                                        // pair rather than reopening the editor. The break also
                                        // skips recording this tap's time.
                                        firstTouch = false;
                                        // A sticker whose text is empty just ends the double tap
                                        // without opening the editor.
                                        if (!currentSticker.getText().equals("")) {
                                            toolbarTitle.setText(getResources().getString(R.string.edittext));
                                            kindEdit = 1;
                                            currentSticker.setEdit(true);
                                            rltext.setVisibility(View.VISIBLE);
                                            rvtext.setVisibility(View.GONE);
                                            edtext.setVisibility(View.VISIBLE);
                                            // Align tag 1 is centre, 2 is left and 3 is right. Any
                                            // other value leaves gravity and icon as they were.
                                            ivalign.setTag(currentSticker.getAlign());
                                            edtext.requestFocus();
                                            if (ivalign.getTag().equals(1)) {
                                                afltext.setGravity(Gravity.CENTER);
                                                ivalign.setImageResource(R.drawable.iccentertextalignment);
                                            } else if (ivalign.getTag().equals(2)) {
                                                afltext.setGravity(Gravity.LEFT);
                                                ivalign.setImageResource(R.drawable.icalignleft);
                                            } else if (ivalign.getTag().equals(3)) {
                                                afltext.setGravity(Gravity.RIGHT);
                                                ivalign.setImageResource(R.drawable.icalignright);
                                            }
                                            // Circle tag 0 draws no shadow, and 1 draws a white
                                            // 1.6 px shadow offset by 4, 4.
                                            ivcircle.setTag(currentSticker.getCircle());
                                            if (ivcircle.getTag().equals(0)) {
                                                ivcircle.setImageResource(R.drawable.iccircle);
                                                afltext.setShadowLayer(0, 0, 0, Color.WHITE);
                                            } else if (ivcircle.getTag().equals(1)) {
                                                ivcircle.setImageResource(R.drawable.iccirclepressed);
                                                afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
                                            }

                                            loadSampleText(currentSticker.getColor(), currentSticker.getFont(), currentSticker.getText());

                                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
                                        }
                                        break;
                                    }
                                }
                                // A tap that does not complete a double tap becomes the first of a
                                // new pair.
                                firstTouch = true;
                                timetouch = System.currentTimeMillis();
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // A failing child is logged and the search moves on to the next child
                        // below it.
                        Log.i("Photos to Collage", e.getMessage());
                    }
                }
            }
            // checkTouch was set on ACTION_DOWN of the same gesture. A touch that hit no sticker
            // clears every sticker's focus on release.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!checkTouch) {
                    resetStickersFocus();
                } else {
                    removeEditReplace();
                }
            }
        }
        // Any exception from normal dispatch is swallowed and the event is reported as unhandled.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }


    private void loadFrame() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("frames");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null listing returns before the adapter is replaced.
        if (listItem == null)
            return;
        List<String> list = new ArrayList<>();
        for (String aListItem : listItem) {
            // Only thumbnail files are listed. The folder prefix turns the names into asset paths
            // for the adapter.
            if (aListItem.contains("thumb_")) {
                list.add("frames/" + aListItem);
            }
        }
        listItem = list.toArray(new String[0]);

        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();


    }

    private void loadPattern() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("pattern");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listItem == null)
            return;
        for (int i = 0; i < listItem.length; i++) {
            // Every file in the folder is listed, with no thumbnail filter. The prefix is written
            // into the array in place.
            listItem[i] = "pattern/" + listItem[i];
        }

        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();

    }

    private void loadABC() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("texts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listItem == null)
            return;
        List<String> list = new ArrayList<>();
        for (String aListItem : listItem) {
            if (aListItem.contains("thumb_")) {
                list.add("texts/" + aListItem);
            }
        }
        listItem = list.toArray(new String[0]);

        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();
    }


    private void loadSticker() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("stickers");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listItem == null)
            return;
        for (int i = 0; i < listItem.length; i++) {
            listItem[i] = "stickers/" + listItem[i];
        }

        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();
    }

    private void loadEffect() {
        // listEffect must already hold the thumbnails from loadListEffect, or this throws. The
        // adapter gets rvselect's height as it is now, which is 0 before its first layout.
        listItem = listEffect.toArray(new String[0]);
        int height = rvselect.getHeight();
        effectAdapter = new EffectAdapter(listItem, this, height);
        rvselect.setAdapter(effectAdapter);
        effectClick();
    }

    private void loadListEffect() {
        AssetManager assetManager = getAssets();
        try {
            // This overwrites listItem as a side effect. listEffect is rebuilt only when the
            // listing is non-null.
            listItem = assetManager.list("effects");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listItem != null) {
            listEffect = new ArrayList<>();
            for (String aListItem : listItem) {
                if (aListItem.contains("thumb_")) {
                    listEffect.add("effects/" + aListItem);
                }
            }
        }
    }

    private void loadFont() {
        AssetManager assetManager = getAssets();
        try {
            listfont = assetManager.list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listfont == null)
            return;
        for (int i = 0; i < listfont.length; i++) {
            listfont[i] = "fonts/" + listfont[i];
        }
        FontAdapter fontAdapter = new FontAdapter(listfont, this);
        rvtext.setAdapter(fontAdapter);
        fontAdapter.setOnItemClickListener(new FontAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, String item) {
                // Empty strings leave the current text and colour untouched, so only the typeface
                // changes.
                loadSampleText("", item, "");
            }
        });
    }

    /**
     * An empty argument means keep the current value. A colour must be in a form Color.parseColor
     * accepts, and the font must be an asset path.
     */
    private void loadSampleText(String color, String font, String str) {
        if (!str.equals("")) {
            afltext.setText(str);
            edtext.setText(str);
            textsample = str;
        }
        if (!color.equals("")) {
            afltext.setTextColor(Color.parseColor(color));
            colorsample = color;
        }
        if (!font.equals("")) {
            afltext.setTypeface(Typeface.createFromAsset(getAssets(), font));
            fontsample = font;
        }
    }

    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.getCurrentFocus();

        if (view != null) {
            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        } else {
            // With nothing focused there is no window token to use, so edtext is focused and its
            // token is used instead.
            edtext.requestFocus();
            InputMethodManager imm = (InputMethodManager) edtext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(edtext.getWindowToken(), 0);
        }
    }

    /**
     * Toolbar icons and the photo area are switched together.
     */
    private void clickable(boolean isC) {
        if (isC) {
            icbackground.setClickable(true);
            icpattern.setClickable(true);
            iceffect.setClickable(true);
            icsticker.setClickable(true);
            ictext.setClickable(true);
            icabc.setClickable(true);
            rlphoto.setClickable(true);
        } else {
            icbackground.setClickable(false);
            icpattern.setClickable(false);
            iceffect.setClickable(false);
            icsticker.setClickable(false);
            ictext.setClickable(false);
            icabc.setClickable(false);
            rlphoto.setClickable(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Crop results are routed first, and any other OK result goes to the image picker.
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            } else {
                EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                    @Override
                    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onImagesPicked(@NonNull List<File> imageFiles, EasyImage.ImageSource source, int type) {
                        onPhotosReturned(imageFiles);
                    }

                    @Override
                    public void onCanceled(EasyImage.ImageSource source, int type) {
                        // remove the taken photo if it was canceled
                        if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
                            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(EditActivity.this);
                            if (photoFile != null) photoFile.delete();
                        }
                    }
                });
            }
        }
        // Crop errors come with their own result code, so this is checked apart from RESULT_OK.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    private void onPhotosReturned(@NonNull List<File> returnedPhotos) {
        // Only the first picked file is cropped. The output always goes to the same cache file, so
        // each crop replaces the previous one.
        UCrop uCrop = UCrop.of(Uri.fromFile(returnedPhotos.get(0)),
                Uri.fromFile(new File(getCacheDir(), Util.CROPPED_IMAGE_NAME)));

        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);

        uCrop.start(EditActivity.this);

    }

    private UCrop basisConfig(@NonNull UCrop uCrop) {
        // The crop is locked to the chosen cell's current pixel width and height. A
        // checkLayoutClick outside 1 to 6 leaves the ratio free.
        if (checkLayoutClick == 1) {
            uCrop = uCrop.withAspectRatio(layout1.getWidth(), layout1.getHeight());
        } else if (checkLayoutClick == 2) {
            uCrop = uCrop.withAspectRatio(layout2.getWidth(), layout2.getHeight());
        } else if (checkLayoutClick == 3) {
            uCrop = uCrop.withAspectRatio(layout3.getWidth(), layout3.getHeight());
        } else if (checkLayoutClick == 4) {
            uCrop = uCrop.withAspectRatio(layout4.getWidth(), layout4.getHeight());
        } else if (checkLayoutClick == 5) {
            uCrop = uCrop.withAspectRatio(layout5.getWidth(), layout5.getHeight());
        } else if (checkLayoutClick == 6) {
            uCrop = uCrop.withAspectRatio(layout6.getWidth(), layout6.getHeight());
        }

        // Output is capped at 1440 px on each side.
        return uCrop.withMaxResultSize(1440, 1440);
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();

        // Crop output is written as JPEG.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        return uCrop.withOptions(options);
    }

    /**
     * There is one bitmap per cell, recycled before a new crop replaces it.
     */
    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;

    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // A new photo resets the no-effect flag.
            isNoneEffect = false;
            ImageView imageView = new ImageView(this);
            if (checkLayoutClick == 1) {
                // Child 0 of a cell must be an ImageView or this cast throws. Its bitmap is
                // recycled before the views are removed and the new crop is loaded.
                if (layout1.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout1.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        ((BitmapDrawable) drawable).getBitmap().recycle();
                    }
                }
                layout1.removeAllViews();
                if (bm1 != null) {
                    bm1.recycle();
                    bm1 = null;
                }
                // The crop is reloaded with the bounds 960, 960 and kept in bm1 so the next
                // replacement can recycle it.
                bm1 = BitmapLoader.load(EditActivity.this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());
                imageView.setImageBitmap(bm1);
                layout1.addView(imageView);
                // The image is scaled to cover the cell and may overflow one side. For a 600x400
                // cell and a 960x720 bitmap, 1.5 >= 1.33, so the view becomes 600 x 450
                // (600*720/960). For a 400x600 cell it becomes 800 x 600 (600*960/720). Integer
                // division truncates.
                if (((float) layout1.getWidth() / layout1.getHeight()) >= ((float) bm1.getWidth() / bm1.getHeight())) {
                    int height = layout1.getWidth() * bm1.getHeight() / bm1.getWidth();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout1.getWidth(), height));
                } else {
                    int width = layout1.getHeight() * bm1.getWidth() / bm1.getHeight();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, layout1.getHeight()));
                }

            } else if (checkLayoutClick == 2) {
                if (layout2.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout2.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        ((BitmapDrawable) drawable).getBitmap().recycle();
                    }
                }
                layout2.removeAllViews();
                if (bm2 != null) {
                    bm2.recycle();
                    bm2 = null;
                }
                bm2 = BitmapLoader.load(EditActivity.this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());
                imageView.setImageBitmap(bm2);
                layout2.addView(imageView);
                if (((float) layout2.getWidth() / layout2.getHeight()) >= ((float) bm2.getWidth() / bm2.getHeight())) {
                    int height = layout2.getWidth() * bm2.getHeight() / bm2.getWidth();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout2.getWidth(), height));
                } else {
                    int width = layout2.getHeight() * bm2.getWidth() / bm2.getHeight();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, layout2.getHeight()));
                }
            } else if (checkLayoutClick == 3) {
                if (layout3.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout3.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        ((BitmapDrawable) drawable).getBitmap().recycle();
                    }
                }
                layout3.removeAllViews();
                if (bm3 != null) {
                    bm3.recycle();
                    bm3 = null;
                }
                bm3 = BitmapLoader.load(EditActivity.this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());
                imageView.setImageBitmap(bm3);
                layout3.addView(imageView);
                if (((float) layout3.getWidth() / layout3.getHeight()) >= ((float) bm3.getWidth() / bm3.getHeight())) {
                    int height = layout3.getWidth() * bm3.getHeight() / bm3.getWidth();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout3.getWidth(), height));
                } else {
                    int width = layout3.getHeight() * bm3.getWidth() / bm3.getHeight();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, layout3.getHeight()));
                }
            } else if (checkLayoutClick == 4) {
                if (layout4.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout4.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        ((BitmapDrawable) drawable).getBitmap().recycle();
                    }
                }
                layout4.removeAllViews();
                if (bm4 != null) {
                    bm4.recycle();
                    bm4 = null;
                }
                bm4 = BitmapLoader.load(EditActivity.this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());
                imageView.setImageBitmap(bm4);
                layout4.addView(imageView);
                if (((float) layout4.getWidth() / layout4.getHeight()) >= ((float) bm4.getWidth() / bm4.getHeight())) {
                    int height = layout4.getWidth() * bm4.getHeight() / bm4.getWidth();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout4.getWidth(), height));
                } else {
                    int width = layout4.getHeight() * bm4.getWidth() / bm4.getHeight();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, layout4.getHeight()));
                }
            } else if (checkLayoutClick == 5) {
                if (layout5.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout5.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        ((BitmapDrawable) drawable).getBitmap().recycle();
                    }
                }
                layout5.removeAllViews();
                if (bm5 != null) {
                    bm5.recycle();
                    bm5 = null;
                }
                bm5 = BitmapLoader.load(EditActivity.this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());
                imageView.setImageBitmap(bm5);
                layout5.addView(imageView);
                if (((float) layout5.getWidth() / layout5.getHeight()) >= ((float) bm5.getWidth() / bm5.getHeight())) {
                    int height = layout5.getWidth() * bm5.getHeight() / bm5.getWidth();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout5.getWidth(), height));
                } else {
                    int width = layout5.getHeight() * bm5.getWidth() / bm5.getHeight();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, layout5.getHeight()));
                }
            } else if (checkLayoutClick == 6) {
                if (layout6.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout6.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        ((BitmapDrawable) drawable).getBitmap().recycle();
                    }
                }
                layout6.removeAllViews();
                if (bm6 != null) {
                    bm6.recycle();
                    bm6 = null;
                }
                bm6 = BitmapLoader.load(EditActivity.this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());
                imageView.setImageBitmap(bm6);
                layout6.addView(imageView);
                if (((float) layout6.getWidth() / layout6.getHeight()) >= ((float) bm6.getWidth() / bm6.getHeight())) {
                    int height = layout6.getWidth() * bm6.getHeight() / bm6.getWidth();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout6.getWidth(), height));
                } else {
                    int width = layout6.getHeight() * bm6.getWidth() / bm6.getHeight();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, layout6.getHeight()));
                }
            }
        }
    }

    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        Log.i("Photos to Collage", cropError.getMessage());
    }


}
