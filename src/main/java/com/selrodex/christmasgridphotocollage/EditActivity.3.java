package com.selrodex.christmasgridphotocollage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selrodex.christmasgridphotocollage.adapter.EffectAdapter;
import com.selrodex.christmasgridphotocollage.adapter.GalleryAdapter;
import com.selrodex.christmasgridphotocollage.other.DisplayUtil;
import com.selrodex.christmasgridphotocollage.other.ShapeCircle;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;
import com.selrodex.christmasgridphotocollage.other.StickerView;
import com.selrodex.christmasgridphotocollage.other.Util;

import me.grantland.widget.AutofitTextView;

/**
 * The drawing-cache calls used to snapshot the text are deprecated.
 */
@SuppressWarnings("deprecation")
public class EditActivity extends BaseFragmentActivity {
    // view
    private static RelativeLayout rltop;

    private RelativeLayout rlphoto, rltext, rlcamera;
    private AutofitTextView afltext;
    private ImageView ivalign, ivcircle;
    private TextView toolbarTitle;

    // grid cells
    private static ShapePolygon layout1,
            layout2,
            layout3,
            layout4,
            layout5;
    /**
     * The sixth cell is the only circular one, and it is hit-tested like the others.
     */
    private static ShapeCircle layout6;

    private ImageView ivEditPhoto;
    /**
     * 0 is the main editing screen, 1 the text panel (rltext), 2 the source panel (rlcamera). The
     * back and done buttons and the back key branch on it.
     */
    private int kindEdit = 0;
    /**
     * Cell number 1..6 of the empty cell that opened the source panel.
     */
    private int checkLayoutClick;
    private GalleryAdapter galleryAdapter;
    private EffectAdapter effectAdapter;

    private String textsample;
    private String colorsample;
    private String fontsample;
    private String savePath;

    private void setAlignText() {
        // The tag must be a boxed Integer in 1..3, where 1 means centred. Each tap cycles centre →
        // left → right → centre, and the tag is later passed to the sticker as its alignment.
        if (ivalign.getTag().equals(1)) {
            afltext.setGravity(Gravity.LEFT);
            ivalign.setImageResource(R.drawable.icalignleft);
            ivalign.setTag(2);
        } else if (ivalign.getTag().equals(2)) {
            afltext.setGravity(Gravity.RIGHT);
            ivalign.setImageResource(R.drawable.icalignright);
            ivalign.setTag(3);
        } else if (ivalign.getTag().equals(3)) {
            afltext.setGravity(Gravity.CENTER);
            ivalign.setImageResource(R.drawable.iccentertextalignment);
            ivalign.setTag(1);
        }
    }

    private void setCircleText() {
        // The tag toggles between 0 and 1, and it is passed to the sticker as its circle setting.
        if (ivcircle.getTag().equals(0)) {
            ivcircle.setImageResource(R.drawable.iccirclepressed);
            ivcircle.setTag(1);
            afltext.setShadowLayer(1.6f, 4f, 4f, Color.WHITE);
        } else if (ivcircle.getTag().equals(1)) {
            ivcircle.setTag(0);
            ivcircle.setImageResource(R.drawable.iccircle);
            // A zero radius removes the shadow layer.
            afltext.setShadowLayer(0, 0, 0, Color.WHITE);
        }

    }

    private InterstitialAd mInterstitialAd;
    /**
     * Set by the done button on the main screen. Once true, back no longer shows an ad.
     */
    private boolean isNext;

    /**
     * Replaces mInterstitialAd when an ad loads. On load failure the reference stays null, so back
     * finishes straight away.
     */
    public void loadPopup() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(EditActivity.this, getResources().getString(R.string.interstitialads), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // isNext decides where the ad dismissal leads. When true (set by
                                // the done button), it reloads an ad and opens SaveActivity.
                                // Otherwise the dismissal is the deferred finish() from a back
                                // press.
                                if (isNext) {
                                    loadPopup();
                                    Intent intentSave = new Intent().setClass(EditActivity.this, SaveActivity.class);
                                    // savePath must be set before the ad is dismissed, because
                                    // Uri.parse throws on null.
                                    intentSave.setData(Uri.parse(savePath));
                                    startActivity(intentSave);
                                }else{
                                    finish();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    private void setClick() {
        galleryAdapter.setOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, String path) {

                // Gallery picks are ignored while the text or source panel is open.
                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    removeEditReplace();

                    // Prefixes are tested in this order, and the first match wins. "sticker_" and
                    // "snap_" both become snaps, and a path with no known prefix does nothing.
                    if (path.contains("thumb_frame_")) {
                        addFrame(path);
                    } else if (path.contains("sticker_")) {
                        addSnap(path);
                    } else if (path.contains("text_")) {
                        addABC(path);
                    } else if (path.contains("snap_")) {
                        addSnap(path);
                    } else if (path.contains("pattern_")) {
                        addPattern(path);
                    }
                }
            }
        });

    }

    private void effectClick() {
        effectAdapter.setOnItemClickListener(new EffectAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, String path) {

                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    removeEditReplace();

                    // Only effect thumbnails are applied; other paths are ignored.
                    if (path.contains("thumb_effect_")) {
                        addEffect(path);
                    }
                }

            }
        });
    }


    public void setMenuClick() {

        ImageView ivback = findViewById(R.id.ivback);
        ImageView ivdone = findViewById(R.id.ivdone);

        ivback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (kindEdit == 0) {
                    // An ad is shown on back only while one is loaded and nothing has been saved
                    // yet. The activity then finishes in onAdDismissedFullScreenContent, not here.
                    if (mInterstitialAd != null&& !isNext) {
                        mInterstitialAd.show(EditActivity.this);
                    } else {
                     EditActivity.this.finish();
                    }
                } else if (kindEdit == 1) {
                    // Leaving the text panel discards the pending sticker edit and re-enables the
                    // rest of the screen.
                    resetEditSticker();
                    rltext.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                    closeKeyboard();

                } else if (kindEdit == 2) {
                    rlcamera.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                }
            }
        });

        ivdone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (kindEdit == 0) {
                    isNext = true;
                    clickSave();
                } else if (kindEdit == 1) {
                    textsample = afltext.getText().toString();
                    // Empty text adds or updates nothing, but the panel still closes.
                    if (!textsample.equals("")) {
                        boolean check = false;
                        StickerView s = null;
                        afltext.setDrawingCacheEnabled(true);
                        afltext.setDrawingCacheQuality(AutofitTextView.DRAWING_CACHE_QUALITY_HIGH);
                        // The drawing cache is copied before caching is disabled on the next line,
                        // so the sticker keeps its own bitmap.
                        Bitmap bm = Bitmap.createBitmap(afltext.getDrawingCache());
                        afltext.setDrawingCacheEnabled(false);

                        // update the sticker being edited, if any
                        for (int i = 0; i < rlphoto.getChildCount(); i++) {
                            // A failure on one child is logged and the loop moves on to the next
                            // child.
                            try {
                                if (rlphoto.getChildAt(i) instanceof StickerView) {
                                    s = ((StickerView) rlphoto.getChildAt(i));
                                    // Only the first sticker flagged as being edited gets the new
                                    // text, colour, font, align tag, circle tag and bitmap. If
                                    // none is flagged, a new text sticker is added below.
                                    if ((s).isEdit()) {
                                        check = true;
                                        ((StickerView) rlphoto.getChildAt(i)).setEdit(false);
                                        ((StickerView) rlphoto.getChildAt(i)).setText(textsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setColor(colorsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setFont(fontsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setAlign((Integer) ivalign.getTag());
                                        ((StickerView) rlphoto.getChildAt(i)).setCircle((Integer) ivcircle.getTag());
                                        ((StickerView) rlphoto.getChildAt(i)).setWaterMark(bm, false);
                                        check = true;
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                Log.i("Photos to Collage", e.getMessage());
                            }
                        }
                        if (!check) {
                            addText(bm);
                        }
                    }
                    rltext.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                    closeKeyboard();
                } else if (kindEdit == 2) {
                    rlcamera.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                }
            }
        });
    }

    private void setGridClick() {
        rltop = (RelativeLayout) findViewById(R.id.rltop);
        rltop.setOnTouchListener(new View.OnTouchListener() {
            int x, y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                x = (int) event.getX();
                y = (int) event.getY();
                if (layout1 != null) {
                    // Every cell is hit-tested, in order 1 to 6. When cells overlap, each hit runs
                    // its own branch, and the last one wins the edit button and the front
                    // position.
                    if (layout1.checkPosition(layout1.getXEdge(), layout1.getYEdge(), x, y)) {
                        removeEditReplace();
                        // An empty cell opens the source panel (kindEdit 2) and records its number
                        // in checkLayoutClick. A filled cell gets the edit button instead.
                        if (layout1.getChildCount() == 0) {
                            checkLayoutClick = 1;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            // This converts 40dp to pixels for the current screen density.
                            int s = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(s, s);
                            // This centres the 40dp button on the cell. With xEdge 100, width 300
                            // and s 120px (density 3), leftMargin = 100 + 150 - 60 = 190.
                            params.leftMargin = layout1.getXEdge() + layout1.getWidth() / 2 - s / 2;
                            params.topMargin = layout1.getYEdge() + layout1.getHeight() / 2 - s / 2;
                            ivEditPhoto.setLayoutParams(params);
                            // The tag records which cell, 1 to 6, the edit button belongs to.
                            ivEditPhoto.setTag(1);
                            // ivEditPhoto is a single view, and addView throws if it still has a
                            // parent, so it must be detached before it is added again.
                            rltop.addView(ivEditPhoto);
                        }
                        // This raises the touched cell above its siblings in rltop.
                        layout1.bringToFront();

                    }
                }
                if (layout2 != null) {
                    if (layout2.checkPosition(layout2.getXEdge(), layout2.getYEdge(), x, y)) {
                        removeEditReplace();
                        if (layout2.getChildCount() == 0) {
                            checkLayoutClick = 2;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            int s = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(s, s);
                            params.leftMargin = layout2.getXEdge() + layout2.getWidth() / 2 - s / 2;
                            params.topMargin = layout2.getYEdge() + layout2.getHeight() / 2 - s / 2;
                            ivEditPhoto.setLayoutParams(params);
                            ivEditPhoto.setTag(2);
                            rltop.addView(ivEditPhoto);
                        }
                        layout2.bringToFront();
                    }
                }
                if (layout3 != null) {
                    if (layout3.checkPosition(layout3.getXEdge(), layout3.getYEdge(), x, y)) {
                        removeEditReplace();
                        if (layout3.getChildCount() == 0) {
                            checkLayoutClick = 3;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            int s = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(s, s);
                            params.leftMargin = layout3.getXEdge() + layout3.getWidth() / 2
                                    - s / 2;
                            params.topMargin = layout3.getYEdge() + layout3.getHeight() / 2 - s / 2;
                            ivEditPhoto.setLayoutParams(params);
                            ivEditPhoto.setTag(3);
                            rltop.addView(ivEditPhoto);
                        }
                        layout3.bringToFront();
                    }
                }
                if (layout4 != null) {
                    if (layout4.checkPosition(layout4.getXEdge(), layout4.getYEdge(), x, y)) {
                        removeEditReplace();
                        if (layout4.getChildCount() == 0) {
                            checkLayoutClick = 4;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            int s = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(s, s);
                            params.leftMargin = layout4.getXEdge() + layout4.getWidth() / 2
                                    - s / 2;
                            params.topMargin = layout4.getYEdge() + layout4.getHeight() / 2 - s / 2;
                            ivEditPhoto.setLayoutParams(params);
                            ivEditPhoto.setTag(4);
                            rltop.addView(ivEditPhoto);
                        }
                        layout4.bringToFront();
                    }
                }
                if (layout5 != null) {
                    if (layout5.checkPosition(layout5.getXEdge(), layout5.getYEdge(), x, y)) {
                        removeEditReplace();
                        if (layout5.getChildCount() == 0) {
                            checkLayoutClick = 5;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            int s = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(s, s);
                            params.leftMargin = layout5.getXEdge() + layout5.getWidth() / 2
                                    - s / 2;
                            params.topMargin = layout5.getYEdge() + layout5.getHeight() / 2 - s / 2;
                            ivEditPhoto.setLayoutParams(params);
                            ivEditPhoto.setTag(5);
                            rltop.addView(ivEditPhoto);
                        }
                        layout5.bringToFront();
                    }
                }
                if (layout6 != null) {
                    if (layout6.checkPosition(layout6.getXEdge(), layout6.getYEdge(), x, y)) {
                        removeEditReplace();
                        if (layout6.getChildCount() == 0) {
                            checkLayoutClick = 6;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            int s = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(s, s);
                            params.leftMargin = layout6.getXEdge() + layout6.getWidth() / 2
                                    - s / 2;
                            params.topMargin = layout6.getYEdge() + layout6.getHeight() / 2 - s / 2;
                            ivEditPhoto.setLayoutParams(params);
                            ivEditPhoto.setTag(6);
                            rltop.addView(ivEditPhoto);
                        }
                        layout6.bringToFront();
                    }
                }
                // Returning false leaves the touch unconsumed. The handler also does not check the
                // event action.
                return false;
            }
        });
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (kindEdit == 0) {
                // The back press is consumed while the ad shows, and finish() is deferred to the
                // ad dismissal. In every other kindEdit 0 case the key still reaches
                // super.onKeyDown after finish().
                if (mInterstitialAd != null && !isNext) {
                    mInterstitialAd.show(EditActivity.this);
                    return true;
                } else {
                    finish();
                }
            } else if (kindEdit == 1) {
                resetEditSticker();
                kindEdit = 0;
                rltext.setVisibility(View.GONE);
                toolbarTitle.setText(getResources().getString(R.string.editphoto));
                clickable(true);
                // Closing the panel does not consume the key, so the event goes on to the caller.
                return false;

            } else if (kindEdit == 2) {
                kindEdit = 0;
                rlcamera.setVisibility(View.GONE);
                clickable(true);
                return false;

            }

        }
        return super.onKeyDown(keyCode, event);
    }

    private void setupAppBar() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        // createFromAsset throws if the Util.FONT_MAIN asset cannot be read.
        Typeface tf = Typeface.createFromAsset(getAssets(), Util.FONT_MAIN);
        toolbarTitle.setTypeface(tf);
    }
}
