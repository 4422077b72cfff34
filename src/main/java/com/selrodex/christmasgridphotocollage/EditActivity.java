/*
 * Runs the collage editor. It builds a grid of polygon or circle photo cells inside rlgrid once
 * that view has a size, and fills a tapped cell from the gallery or camera after a uCrop step.
 * Frames, tiled patterns, stickers, text and colour-lookup effects are layered on top. Touches on
 * rltop are hit-tested against the static cells layout1..layout6, and kindEdit (0 normal, 1 text
 * panel, 2 photo source panel) decides what back and done do. Saving writes rlphoto to a JPEG and
 * opens SaveActivity with its path, after an interstitial ad when one is loaded.
 */
package com.selrodex.christmasgridphotocollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selrodex.christmasgridphotocollage.adapter.ColorAdapter;
import com.selrodex.christmasgridphotocollage.adapter.EffectAdapter;
import com.selrodex.christmasgridphotocollage.adapter.FontAdapter;
import com.selrodex.christmasgridphotocollage.adapter.GalleryAdapter;
import com.selrodex.christmasgridphotocollage.bitmap.BitmapLoader;
import com.selrodex.christmasgridphotocollage.bitmap.BitmapProcessing;
import com.selrodex.christmasgridphotocollage.other.DisplayUtil;
import com.selrodex.christmasgridphotocollage.other.ShapeCircle;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;
import com.selrodex.christmasgridphotocollage.other.StickerView;
import com.selrodex.christmasgridphotocollage.other.Util;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import me.grantland.widget.AutofitTextView;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * The drawing-cache calls used to snapshot the text are deprecated.
 */
// Collage editor: saving the collage to storage, handling permission results, and applying
// frames, patterns, stickers, effects and text to the photo layout.
/**
 * The loadLayout methods build a collage grid inside rlgrid out of ShapePolygon cells. Each cell
 * is a view sized to its slot. Its polygon is given in the view's own coordinates and is inset by
 * borderInset on sides facing the grid border and by sharedInset on sides facing a neighbour.
 */
/**
 * The loadLayoutNN methods each fill rlgrid with five ShapePolygon cells. All state here is
 * static, so ct and rlgrid must be assigned before any of them runs, and layout1..layout5 always
 * point at the cells from the most recent call.
 */
// Static methods that build the five-cell polygon grid layouts inside the grid container
// and give each cell its position.
// Static fields and methods that lay out the grid of polygon photo layouts for several layout variants.
/*
 * Static layout loaders that build the grid collage layouts 46 to 52 on the shared grid view.
 */
@SuppressWarnings("deprecation")
@SuppressLint("NewApi")
public class EditActivity extends BaseFragmentActivity {

    /**
     * These are placeholders until onCreate converts 8dp and 4dp to pixels. sharedInset starts at 5
     * because it is computed from borderInset when the class is initialized.
     */
    /**
     * The value is 10. The inner gap is sharedInset + sharedInset = 5 + 5 = 10, so every border between
     * cells is as wide as the outer margin.
     */
    // Outer gap around the grid, and the half gap on each side of an inner border
    /**
     * borderInset is 10 and sharedInset is 5. An edge on the grid border is inset by borderInset and an edge
     * shared with a neighbouring cell by sharedInset, so two neighbours leave 5 + 5 = 10 between them,
     * the same as the outer margin.
     */
    // Margin at the outer edges of the grid, and half of it between neighbouring cells
    /**
     * borderInset is the inset on a cell side that lies on the outer edge of rlgrid. sharedInset is used on
     * a side shared with a neighbouring cell, so two neighbours together leave the same 10 px gap
     * as the outer border. sharedInset is computed once at class init, so reassigning borderInset later does
     * not update it.
     */
    /**
     * Inset in pixels for a cell edge that lies on the outer border of the grid.
     */
    // Spacing between the grid cells and around the border
    /**
     * Shared by every instance and computed once at class load: borderInset evaluates to 10, and sharedInset
     * to 10/2 = 5. Reassigning borderInset later does not update sharedInset.
     */
    private static int borderInset = 5*2;
    // Padding at the outer grid edge (borderInset) and half of it on each side of an inner border (sharedInset)
    /**
     * Outer edges are inset by borderInset and shared edges by sharedInset on each side. Two neighbours
     * therefore leave a borderInset gap, so every gap matches the outer margin.
     */
    /**
     * This is computed once, when the class initialises, so a later assignment to borderInset leaves
     * sharedInset unchanged. Integer division also drops odd halves: borderInset = 11 gives sharedInset = 5, so
     * the gap between cells would be 10 while the outer margin is 11.
     */
    /**
     * Inset for an edge shared with a neighbouring cell. Both neighbours inset by 5, so the gap
     * between them is 10, the same as borderInset at the container border.
     */
    /**
     * Inset for an edge shared by two cells. The two neighbours each give sharedInset, so the gap
     * between them equals the outer margin of borderInset. Integer division truncates: a borderInset of 11
     * gives 5, and inner gaps would be 10 instead of 11. This field must stay declared after
     * borderInset, because it reads borderInset while the class is initialised.
     */
	/**
	 * Margins in pixels: borderInset is 10 from each outer edge, and sharedInset is 5 on each side of an
	 * inner seam, so neighbouring shapes sit 10 apart. In int math sharedInset/2 is 2, so
	 * sharedInset+sharedInset/2 is 7 and borderInset+sharedInset+sharedInset/2 is 17.
	 */
    /**
     * sharedInset is computed once at class load from borderInset's initial value, so assigning borderInset later
     * leaves sharedInset at 5. Under integer division sharedInset/2 is 2, so the recurring
     * borderInset+sharedInset+sharedInset/2 is 17 and sharedInset+sharedInset/2 is 7.
     */
    /**
     * sharedInset is 5, and sharedInset / 2 is 2 by integer division. So borderInset + sharedInset + sharedInset / 2 is 17.
     */
    private static int sharedInset = borderInset/2;
    private int mToolBarHeight;
    /**
     * Context handed to every ShapePolygon and ShapeCircle that the static loaders create.
     * onCreate points it at the current screen. onDestroy clears it only while it still refers to
     * that screen, so a newer EditActivity keeps its own value.
     */
    private static Context ct;
    /**
     * True from the moment done starts a save. The ad's dismiss callback reads it: true opens
     * SaveActivity with savePath, false finishes the screen. Back in normal mode shows an ad only
     * while it is false, and the save path without an ad sets it back to false after starting
     * SaveActivity.
     */
    private boolean isNext;
    /**
     * isEffectApplied is true exactly while the slot views show LookupImage results. applyEffect
     * with a bitmap sets it, and so does setRandomEffect. applyEffect(null) clears it.
     */
    private Boolean isEffectApplied = false;
    // grid cells
    private static ShapePolygon layout1;
    /**
     * Cells two to five. A loader sets only the slots it uses, and onCreate nulls all of them
     * first, so unused slots stay null and setGridClick skips them. Slot numbers do not follow
     * screen order: loadLayout6, for example, puts layout3 at the top right and layout2 across the
     * bottom.
     */
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static ShapePolygon layout5;
    /**
     * The circular cell, created only by loadLayout60. setGridClick, basisConfig, handleCropResult
     * and the effect methods treat it as slot 6, with the same single ImageView child as the
     * polygon cells.
     */
    private static ShapeCircle layout6;
    /**
     * Asset paths of effect thumbnails, each "effects/" plus a file name containing thumb_, built
     * once by loadListEffect. loadEffect shows them in the strip. addEffect and setRandomEffect
     * derive a lookup image path from an entry by removing thumb_ and swapping jpg for png. The
     * field stays null if the effects folder cannot be listed.
     */
    private List<String> listEffect;
    /**
     * Picks a separate lookup table for each filled cell in setRandomEffect.
     */
    private Random random = new Random();
    // view
    /**
     * Both fields must be assigned before any loadLayout call. rlgrid must also be laid out
     * already, because getWidth() and getHeight() return 0 before that. Zero gives zero-size cells
     * and negative points such as 0 / 2 - sharedInset = -5.
     */
    /**
     * Every size below is read from this view, so it must already be measured. Before layout,
     * getWidth() and getHeight() return 0, and corners such as 0/3 - sharedInset come out negative.
     */
    private static RelativeLayout rlgrid,rltop;
    /**
     * rvselect is the horizontal strip below the collage; its adapter is swapped between frames,
     * patterns, stickers, text art and effects. rvtext is the strip inside the text panel, showing
     * either fonts or colours.
     */
    private RecyclerView rvselect,rvtext;
    /**
     * Title text, switched between the edit photo, add text and edit text strings as panels open
     * and close.
     */
    private TextView toolbarTitle;
    /**
     * Preview of the text being written. Its drawing cache is copied into the bitmap that a text
     * sticker shows. Whatever font, colour, gravity and shadow it has when done is pressed is what
     * the sticker keeps.
     */
    private AutofitTextView afltext;
    /**
     * Text input. The watcher set up in onCreate mirrors every change into afltext, and double-tap
     * editing refills it with the sticker's stored text.
     */
    private EditText edtext;
    private GalleryAdapter galleryAdapter;
    private EffectAdapter effectAdapter;
    /**
     * Set on ACTION_DOWN when the touch hit a focused sticker's delete or resize control, or any
     * sticker's content. On ACTION_UP a miss clears every sticker's focus and a hit removes the
     * replace icon.
     */
    private boolean checkTouch;
    /**
     * ivEditPhoto is built in code; the others are found in the layout. ivalign's tag holds 1, 2
     * or 3 for centre, left and right text, and ivcircle's tag holds 0 or 1 for shadow off or on.
     * Both tags are cast to Integer when a text sticker is made or updated.
     */
    private ImageView ivEditPhoto,icbackground,ictext,iceffect,icpattern,icrandom,icsticker,icabc,ivalign,ivcircle;
    /**
     * rlcamera is the gallery-or-camera panel (kindEdit 2). rlphoto is the square that holds the
     * grid and stickers and is what gets saved. rltext is the text editing panel (kindEdit 1).
     */
    private RelativeLayout rlcamera,rlphoto,rltext;
    /**
     * Scratch array reused by every strip loader. Each loader builds a new adapter from the array
     * it leaves here.
     */
    private String[] listItem;
    /**
     * Font asset paths, each "fonts/" plus a file name, rebuilt on every loadFont call.
     */
    private String[] listfont;
    /**
     * Colour choices for the text panel. A picked entry goes through Color.parseColor in
     * loadSampleText and is stored on the sticker, so every entry must be a form parseColor
     * accepts, as these #RRGGBB strings are.
     */
    private String[] listColor = { "#000000", "#515A5A", "#AAB7B8", "#FFFFFF","#873600","#DC7633","#9C640C",
                                    "#9A7D0A", "#0E6655", "#1D8348","#52BE80","#48C9B0","#1A5276","#2980B9",
                                    "#5DADE2","#5B2C6F","#A569BD","#C39BD3","#7B241C","#C0392B","#E74C3C",
                                    "#FA8072","#F08080"};
    /**
     * Text, font asset path and colour currently shown in the preview. loadSampleText is the only
     * writer of fontsample and colorsample, and done also sets textsample. They are copied onto a
     * new or edited text sticker so a later double tap can restore the panel.
     */
    private String textsample;
    private String fontsample;
    private String colorsample;
    /**
     * Layout number from the launching intent's GridType extra, kept as a string. The layout
     * callback parses it: 0 selects loadLayout1 and n selects loadLayout(n + 1), up to 59 for
     * loadLayout60.
     */
    private String gridType;
    /**
     * Display width in pixels. rlphoto is sized to a widthScreen square, and sticker images are
     * scaled so their longer side is widthScreen / 2.
     */
    private int widthScreen;
    /**
     * Editing mode: 0 normal, 1 text panel open, 2 photo source panel open. The toolbar back
     * button, hardware back and done each branch on it.
     */
    private int kindEdit =0;
    /**
     * Slot (1 to 6) that the next picked photo goes into. setGridClick sets it when an empty cell
     * is tapped, and the replace icon sets it from its tag. basisConfig and handleCropResult read
     * it after the picker and crop screens return.
     */
    private int checkLayoutClick;
    /**
     * Original photo for each slot, loaded by handleCropResult. Effects are always computed from
     * these and never from a filtered copy, so switching effects does not stack them. A non-null
     * entry means its cell has one ImageView child showing either this bitmap or its filtered
     * copy.
     */
    private Bitmap bm1,bm2,bm3,bm4,bm5,bm6;
    /**
     * Double-tap state: a tap on a sticker arms firstTouch and records the time in timetouch. A
     * second tap within 300 ms opens a text sticker for editing.
     */
    private boolean firstTouch = false;
    private long timetouch;
    /**
     * The loaded interstitial, or null until loading finishes and again after it is shown or fails
     * to show. Back and done test it for null to decide whether to show an ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Absolute path of the last saved JPEG. saveAndGo.onPostExecute sets it, and the ad dismiss
     * callback reads it to start SaveActivity.
     */
    private String savePath;

    /**
     * Finds and wires every view, resets the static state left by any earlier screen and preloads
     * an ad. Building the grid is deferred to a global layout callback because rlgrid has no width
     * or height yet at this point, and every loader sizes its cells from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before setupAppBar and the findViewById calls, which would
        // otherwise return null.
        setContentView(R.layout.activity_edit);
        setupAppBar();
        // A fresh screen starts outside any save flow, so back may show an ad.
        isNext = false;

        // Measured once; stickers and rlphoto both use this value.
        widthScreen = DisplayUtil.getDisplayWidthPixels(this);
        // The static defaults (borderInset = 10, sharedInset = 5) are replaced with pixel values for 8dp and
        // 4dp on this display. sharedInset is converted on its own rather than derived as borderInset / 2.
        borderInset = DisplayUtil.dip2px(this, 8);
        // These writes replace statics, so any other live EditActivity reads the new values too.
        // They run before the layout callback, so the grid is built with these pixel insets. The
        // numbers in the field comments apply only before this point.
        sharedInset = DisplayUtil.dip2px(this, 4);


        // The static fields are released in onDestroy. Each new screen clears the bitmaps, the
        // cell layouts and the effect flag so nothing from an earlier edit carries over.
        ct = this;
        bm1 = null;
        bm2 = null;
        bm3 = null;
        bm4 = null;
        bm5 = null;
        bm6 = null;
        // The cells are static and outlive the previous screen. Without clearing them, a layout
        // that creates fewer cells would leave old cells for setGridClick and the effect code to
        // find.
        layout1 = null;
        layout2 = null;
        layout3 = null;
        layout4 = null;
        layout5 = null;
        layout6 = null;
        isEffectApplied = false;


        // One replace icon shared by every cell. setGridClick places it over a tapped filled cell
        // and tags it with that slot, and removeEditReplace takes it off rltop.
        ivEditPhoto = new ImageView(this);
        ivEditPhoto.setImageResource(R.drawable.icreplace);
        ivEditPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
        ivEditPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The tag is the Integer slot set by setGridClick. If it is missing, the
                    // unboxing cast throws and the empty catch means the tap has no effect.
                    checkLayoutClick = (int) ivEditPhoto.getTag();
                    // The icon is removed before the panel opens so it does not stay over the
                    // cell.
                    removeEditReplace();
                    rlcamera.setVisibility(View.VISIBLE);
                    kindEdit = 2;
                    // Disables the bottom menu and rlphoto while the source panel is open. The
                    // gallery, camera, back and done handlers re-enable them.
                    clickable(false);
                } catch (Exception e) {

                }

            }
        });


        rlphoto = findViewById(R.id.rlphoto);
        // rlphoto is a widthScreen square centred in its parent, so on a 1080-pixel-wide display
        // it is 1080 x 1080. Everything that gets saved lies inside it.
        RelativeLayout.LayoutParams paramRlphoto = new RelativeLayout.LayoutParams(widthScreen, widthScreen);
        paramRlphoto.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlphoto.setLayoutParams(paramRlphoto);

        rlgrid = findViewById(R.id.rlgrid);
        // Read now but parsed only in the layout callback. A missing extra gives null there, and
        // parseInt then throws.
        gridType = getIntent().getStringExtra("GridType");

        rvselect = findViewById(R.id.rvselect);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvselect.setLayoutManager(linearLayoutManager);


        // Both only attach listeners, so they need nothing from the layout callback, only the
        // views found above.
        setMenuClick();
        setGridClick();

        // The frame list is the strip shown when the screen opens.
        loadFrame();
        // Fills listEffect once; loadEffect and setRandomEffect read it later.
        loadListEffect();

        FrameLayout adView = findViewById(R.id.adView);
        // The banner is loaded only when the app-wide flag allows ads.
        if (Util.IS_DISPLAY_ADS) {
            DisplayUtil.loadBanner2(EditActivity.this, adView);
        }

        //Menu bottom
        icbackground = findViewById(R.id.icbackground);
        // Each bottom menu button removes the replace icon first, so it does not stay over a cell
        // while the strip changes.
        icbackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeEditReplace();
                loadFrame();
            }
        });
        icpattern = findViewById(R.id.icpattern);
        icpattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeEditReplace();
                loadPattern();
            }
        });
        // Applies a random lookup table to every filled cell at once; this button has no strip of
        // its own.
        icrandom = findViewById(R.id.icrandom);
        icrandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeEditReplace();
                setRandomEffect();
            }
        });
        iceffect = findViewById(R.id.iceffect);
        iceffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeEditReplace();
                loadEffect();
            }
        });
        icsticker = findViewById(R.id.icsticker);
        icsticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeEditReplace();
                loadSticker();
            }
        });
        icabc = findViewById(R.id.icabc);
        icabc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeEditReplace();
                loadABC();
            }
        });
        ictext = findViewById(R.id.ictext);
        // Opens the text panel for a new sticker. It clears the preview and input, resets
        // alignment to centre and shadow to off, and sets white text in a default font before
        // showing the keyboard.
        ictext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeEditReplace();
                kindEdit = 1;
                toolbarTitle.setText(EditActivity.this.getResources().getString(R.string.addtext));
                rltext.setVisibility(View.VISIBLE);
                rvtext.setVisibility(View.GONE);
                edtext.setVisibility(View.VISIBLE);
                edtext.requestFocus();
                // Clearing afltext and then edtext leaves both empty; the watcher would copy
                // edtext into afltext anyway.
                afltext.setText("");
                edtext.setText("");
                // Tag 1 with centre gravity is the first state in the cycle that setAlignText
                // steps through.
                ivalign.setTag(1);
                ivalign.setImageResource(R.drawable.iccentertextalignment);
                afltext.setGravity(Gravity.CENTER);
                ivcircle.setTag(0);
                ivcircle.setImageResource(R.drawable.iccircle);
                // A zero radius turns the shadow layer off, matching ivcircle tag 0.
                afltext.setShadowLayer(0, 0, 0, Color.WHITE);


                clickable(false);
                // The empty text argument makes loadSampleText leave the just-cleared text alone,
                // so only colour and font are set.
                loadSampleText("#ffffff", "fonts/Barrio_Regular.otf", "");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT asks for the keyboard for the focused edtext; the system may still
                // decline to show it.
                imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        rlcamera = findViewById(R.id.rlcamera);
        ImageView ivgalery = findViewById(R.id.ivgallery);
        // Gallery choice. It closes the source panel and returns to normal mode before asking for
        // a permission, so a denied request leaves the editor usable.
        ivgalery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlcamera.setVisibility(View.GONE);
                kindEdit = 0;
                toolbarTitle.setText(EditActivity.this.getResources().getString(R.string.editphoto));
                clickable(true);
                try {
                    // Records the pending action so onRequestPermissionsResult can resume it: 1
                    // gallery, 2 camera, 3 save.
                    Util.KIND_REQUEST = 1;
                    // Android 13 and later check READ_MEDIA_IMAGES; earlier versions check
                    // WRITE_EXTERNAL_STORAGE. Both paths use request code 102, the only code
                    // onRequestPermissionsResult handles itself.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ActivityCompat.checkSelfPermission(EditActivity.this,
                                Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                            requestPermission(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    getString(R.string.permission_write_storage_rationale),
                                    102);
                        } else {
                            // Chooser of local filesystem apps
                            if (EasyImage.canDeviceHandleGallery(EditActivity.this)) {
                                // Requests type 0. The picked file returns through
                                // onActivityResult and onPhotosReturned, which crop it for slot
                                // checkLayoutClick.
                                EasyImage.openGallery(EditActivity.this, 0);
                            } else {
                                // Chooser of filesystem apps
                                EasyImage.openDocuments(EditActivity.this, 0);
                            }
                        }
                    } else {
                        if (ActivityCompat.checkSelfPermission(EditActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    getString(R.string.permission_write_storage_rationale),
                                    102);
                        } else {
                            // Chooser of local filesystem apps
                            if (EasyImage.canDeviceHandleGallery(EditActivity.this)) {
                                EasyImage.openGallery(EditActivity.this, 0);
                            } else {
                                // Chooser of filesystem apps
                                EasyImage.openDocuments(EditActivity.this, 0);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });
        ImageView ivcamera = findViewById(R.id.ivcamera);
        // Camera choice: the same flow as the gallery button, but with KIND_REQUEST 2 and
        // EasyImage's camera intent.
        ivcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlcamera.setVisibility(View.GONE);
                kindEdit = 0;
                toolbarTitle.setText(EditActivity.this.getResources().getString(R.string.editphoto));
                clickable(true);
                try {
                    Util.KIND_REQUEST = 2;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ActivityCompat.checkSelfPermission(EditActivity.this,
                                Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                            requestPermission(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    getString(R.string.permission_write_storage_rationale),
                                    102);
                        } else {
                            // The photo taken comes back through onActivityResult; a cancelled
                            // capture deletes the file EasyImage prepared.
                            EasyImage.openCameraForImage(EditActivity.this, 0);
                        }
                    } else {
                        if (ActivityCompat.checkSelfPermission(EditActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestPermission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    getString(R.string.permission_write_storage_rationale),
                                    102);
                        } else {
                            EasyImage.openCameraForImage(EditActivity.this, 0);
                        }
                    }
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });

        // Text panel views. These are used by the handlers below and by dispatchTouchEvent's
        // double-tap editing.
        rltext = findViewById(R.id.rltext);
        rvtext = findViewById(R.id.rvtext);
        afltext = findViewById(R.id.afltext);
        edtext = findViewById(R.id.edtext);
        ImageView ivchangetext = findViewById(R.id.ivchangetext);
        // Switches the text panel from the font or colour strip back to the input and its
        // keyboard.
        ivchangetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvtext.setVisibility(View.GONE);
                edtext.setVisibility(View.VISIBLE);
                edtext.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Only the input box uses this font; loadSampleText sets the preview font.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        edtext.setTypeface(typeface);

        edtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies each edit into the preview so the snapshot taken on done matches what was
                // typed.
                afltext.setText(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ImageView ivchangefont = findViewById(R.id.ivchangefont);
        // Shows the font strip in place of the input and hides the keyboard. A new layout manager
        // is set each time, since rvtext may still hold one from the colour strip.
        ivchangefont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvtext.setVisibility(View.VISIBLE);
                edtext.setVisibility(View.GONE);

                closeKeyboard();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
                rvtext.setLayoutManager(linearLayoutManager);
                loadFont();
            }
        });

        ImageView ivchangecolor = findViewById(R.id.ivchangecolor);
        ivchangecolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvtext.setVisibility(View.VISIBLE);
                edtext.setVisibility(View.GONE);
                closeKeyboard();

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
                rvtext.setLayoutManager(linearLayoutManager);

                // The colour adapter is rebuilt on every open. A pick changes only the colour,
                // because the empty font and text arguments keep the current ones.
                ColorAdapter colorAdapter = new ColorAdapter(listColor, EditActivity.this);
                rvtext.setAdapter(colorAdapter);
                colorAdapter.setOnItemClickListener(new ColorAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, String color) {
                        loadSampleText(color, "", "");
                    }
                });
            }
        });

        ivalign = findViewById(R.id.ivalign);
        // Each press steps the alignment through centre, left and right.
        ivalign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAlignText();

            }
        });
        ivcircle = findViewById(R.id.ivcircle);
        // Each press toggles the white shadow under the preview text.
        ivcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCircleText();

            }
        });
        // Waits for rlgrid's first layout, when getWidth and getHeight are final, before building
        // the grid. The listener removes itself first, so later layouts, such as the keyboard
        // resizing the window, do not add a second set of cells.
        rlgrid.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rlgrid.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        // Index n selects loadLayout(n + 1): "0" builds the single full cell, and
                        // "45" builds loadLayout46. A value outside 0 to 59 matches no branch and
                        // leaves the grid empty.
                        if (Integer.parseInt(gridType) == 0) {
                            loadLayout1();
                        } else if (Integer.parseInt(gridType) == 1) {
                            loadLayout2();
                        } else if (Integer.parseInt(gridType) == 2) {
                            loadLayout3();
                        } else if (Integer.parseInt(gridType) == 3) {
                            loadLayout4();
                        } else if (Integer.parseInt(gridType) == 4) {
                            loadLayout5();
                        } else if (Integer.parseInt(gridType) == 5) {
                            loadLayout6();
                        } else if (Integer.parseInt(gridType) == 6) {
                            loadLayout7();
                        } else if (Integer.parseInt(gridType) == 7) {
                            loadLayout8();
                        } else if (Integer.parseInt(gridType) == 8) {
                            loadLayout9();
                        } else if (Integer.parseInt(gridType) == 9) {
                            loadLayout10();
                        } else if (Integer.parseInt(gridType) == 10) {
                            loadLayout11();
                        } else if (Integer.parseInt(gridType) == 11) {
                            loadLayout12();
                        } else if (Integer.parseInt(gridType) == 12) {
                            loadLayout13();
                        } else if (Integer.parseInt(gridType) == 13) {
                            loadLayout14();
                        } else if (Integer.parseInt(gridType) == 14) {
                            loadLayout15();
                        } else if (Integer.parseInt(gridType) == 15) {
                            loadLayout16();
                        } else if (Integer.parseInt(gridType) == 16) {
                            loadLayout17();
                        } else if (Integer.parseInt(gridType) == 17) {
                            loadLayout18();
                        } else if (Integer.parseInt(gridType) == 18) {
                            loadLayout19();
                        } else if (Integer.parseInt(gridType) == 19) {
                            loadLayout20();
                        } else if (Integer.parseInt(gridType) == 20) {
                            loadLayout21();
                        } else if (Integer.parseInt(gridType) == 21) {
                            loadLayout22();
                        } else if (Integer.parseInt(gridType) == 22) {
                            loadLayout23();
                        } else if (Integer.parseInt(gridType) == 23) {
                            loadLayout24();
                        } else if (Integer.parseInt(gridType) == 24) {
                            loadLayout25();
                        } else if (Integer.parseInt(gridType) == 25) {
                            loadLayout26();
                        } else if (Integer.parseInt(gridType) == 26) {
                            loadLayout27();
                        } else if (Integer.parseInt(gridType) == 27) {
                            loadLayout28();
                        } else if (Integer.parseInt(gridType) == 28) {
                            loadLayout29();
                        } else if (Integer.parseInt(gridType) == 29) {
                            loadLayout30();
                        } else if (Integer.parseInt(gridType) == 30) {
                            loadLayout31();
                        } else if (Integer.parseInt(gridType) == 31) {
                            loadLayout32();
                        } else if (Integer.parseInt(gridType) == 32) {
                            loadLayout33();
                        } else if (Integer.parseInt(gridType) == 33) {
                            loadLayout34();
                        } else if (Integer.parseInt(gridType) == 34) {
                            loadLayout35();
                        } else if (Integer.parseInt(gridType) == 35) {
                            loadLayout36();
                        } else if (Integer.parseInt(gridType) == 36) {
                            loadLayout37();
                        } else if (Integer.parseInt(gridType) == 37) {
                            loadLayout38();
                        } else if (Integer.parseInt(gridType) == 38) {
                            loadLayout39();
                        } else if (Integer.parseInt(gridType) == 39) {
                            loadLayout40();
                        } else if (Integer.parseInt(gridType) == 40) {
                            loadLayout41();
                        } else if (Integer.parseInt(gridType) == 41) {
                            loadLayout42();
                        } else if (Integer.parseInt(gridType) == 42) {
                            loadLayout43();
                        } else if (Integer.parseInt(gridType) == 43) {
                            loadLayout44();
                        } else if (Integer.parseInt(gridType) == 44) {
                            loadLayout45();
                        } else if (Integer.parseInt(gridType) == 45) {
                            loadLayout46();
                        } else if (Integer.parseInt(gridType) == 46) {
                            loadLayout47();
                        } else if (Integer.parseInt(gridType) == 47) {
                            loadLayout48();
                        } else if (Integer.parseInt(gridType) == 48) {
                            loadLayout49();
                        } else if (Integer.parseInt(gridType) == 49) {
                            loadLayout50();
                        } else if (Integer.parseInt(gridType) == 50) {
                            loadLayout51();
                        } else if (Integer.parseInt(gridType) == 51) {
                            loadLayout52();
                        } else if (Integer.parseInt(gridType) == 52) {
                            loadLayout53();
                        } else if (Integer.parseInt(gridType) == 53) {
                            loadLayout54();
                        } else if (Integer.parseInt(gridType) == 54) {
                            loadLayout55();
                        } else if (Integer.parseInt(gridType) == 55) {
                            loadLayout56();
                        } else if (Integer.parseInt(gridType) == 56) {
                            loadLayout57();
                        } else if (Integer.parseInt(gridType) == 57) {
                            loadLayout58();
                        } else if (Integer.parseInt(gridType) == 58) {
                            loadLayout59();
                        } else if (Integer.parseInt(gridType) == 59) {
                            loadLayout60();
                        }

                    }
                });
        // Starts loading an interstitial now so one may be ready when back or done is pressed.
        loadPopup();
    }

    /**
     * Steps the preview alignment from centre (tag 1) to left (2) to right (3) and back to centre,
     * updating the icon and tag with it. addText and done store the tag, not the gravity, on the
     * sticker. A tag other than 1, 2 or 3 matches no branch and nothing changes.
     */
    private void setAlignText() {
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

    /**
     * Toggles a white shadow on the preview. Tag 0 turns it on with radius 1.6 and offset 4, 4;
     * tag 1 turns it off with radius 0. The tag is stored on the sticker so a later edit restores
     * the same state.
     */
    private void setCircleText() {
        if (ivcircle.getTag().equals(0)) {
            ivcircle.setImageResource(R.drawable.iccirclepressed);
            ivcircle.setTag(1);
            afltext.setShadowLayer(1.6f, 4f, 4f, Color.WHITE);
        } else if (ivcircle.getTag().equals(1)) {
            ivcircle.setTag(0);
            ivcircle.setImageResource(R.drawable.iccircle);
            afltext.setShadowLayer(0, 0, 0, Color.WHITE);
        }

    }

    /**
     * Loads one interstitial for the ad unit id in resources and keeps it in mInterstitialAd. Its
     * dismiss callback continues whichever flow showed it: after a save it loads the next ad and
     * opens SaveActivity with savePath, and after back it finishes the screen. A failed load
     * leaves the field null, so back and done then go ahead without an ad.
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
                        // The callback is attached as soon as the ad arrives, before anything can
                        // show it, since show is only called on a non-null mInterstitialAd.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // isNext is true only when saveAndGo showed this ad, and savePath
                                // was set just before that, so it is valid here.
                                if (isNext) {
                                    // A new ad is loaded for the next save, because the one just
                                    // shown cannot be shown again.
                                    loadPopup();
                                    Intent intentSave = new Intent().setClass(EditActivity.this, SaveActivity.class);
                                    intentSave.setData(Uri.parse(savePath));
                                    startActivity(intentSave);
                                }else{
                                    // Back with an ad ends here: the screen closes only after the
                                    // ad is dismissed.
                                    finish();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // The back or done press goes on as if the ad had been dismissed.
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // With no ad, back finishes directly and done opens SaveActivity directly.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Attaches the click handler to the current galleryAdapter. Each loader creates a new adapter,
     * so each must call this again. The handler routes by substring of the asset path:
     * thumb_frame_ sets the rltop frame, sticker_ and snap_ add image stickers, text_ adds a
     * text-art sticker and pattern_ tiles rlgrid. The tests run in that order and the first match
     * wins.
     */
    private void setClick() {
        galleryAdapter.setOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, String path) {

                // Taps are ignored while the text panel or the photo source panel is open.
                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    removeEditReplace();

                    // Frame thumbnails are matched before the other words, so a frame name that
                    // also contains one of them is still treated as a frame.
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

    /**
     * Same routing for the effect strip, which uses a separate EffectAdapter. Only paths
     * containing thumb_effect_ reach addEffect; any other tapped entry is ignored.
     */
    private void effectClick() {
        effectAdapter.setOnItemClickListener(new EffectAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, String path) {

                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    removeEditReplace();

                    if (path.contains("thumb_effect_")) {
                        addEffect(path);
                    }
                }

            }
        });
    }

    /**
     * Wires the toolbar back and done buttons, both branching on kindEdit. Back leaves the current
     * panel without applying it and done applies it. In normal mode, back leaves the screen and
     * done saves the collage.
     */
    public void setMenuClick() {

        ImageView ivback = findViewById(R.id.ivback);
        ImageView ivdone = findViewById(R.id.ivdone);

        ivback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In normal mode back leaves the screen, through the ad when one is loaded.
                if (kindEdit == 0) {
                    // With isNext true a save is under way, and showing the ad would make its
                    // dismiss callback open SaveActivity instead of finishing, so the screen
                    // finishes directly.
                    if (mInterstitialAd != null&& !isNext) {
                        mInterstitialAd.show(EditActivity.this);
                    } else {
                     EditActivity.this.finish();
                    }
                } else if (kindEdit == 1) {
                    // Clears the edit flag that a double tap set on a sticker, so the next done
                    // adds a new text sticker instead of overwriting that one.
                    resetEditSticker();
                    rltext.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                    closeKeyboard();

                } else if (kindEdit == 2) {
                    // Closing the source panel without a choice leaves checkLayoutClick set, but
                    // nothing reads it until a photo is picked.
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
                    // Set before clickSave so that, if an ad is shown, its dismiss callback opens
                    // SaveActivity rather than finishing.
                    isNext = true;
                    clickSave();
                } else if (kindEdit == 1) {
                    // Text done. Empty text adds and changes nothing, but the panel still closes
                    // below.
                    textsample = afltext.getText().toString();
                    if (!textsample.equals("")) {
                        boolean check = false;
                        StickerView s = null;
                        // The preview is rendered into its drawing cache at high quality, and a
                        // bitmap is taken from it before the cache is turned off; that bitmap
                        // becomes the sticker image. The snapshot has the preview's own size, so
                        // long text gives a larger bitmap.
                        afltext.setDrawingCacheEnabled(true);
                        afltext.setDrawingCacheQuality(AutofitTextView.DRAWING_CACHE_QUALITY_HIGH);
                        Bitmap bm = Bitmap.createBitmap(afltext.getDrawingCache());
                        afltext.setDrawingCacheEnabled(false);

                        // update the sticker being edited, if any
                        for (int i = 0; i < rlphoto.getChildCount(); i++) {
                            try {
                                if (rlphoto.getChildAt(i) instanceof StickerView) {
                                    s = (StickerView) rlphoto.getChildAt(i);
                                    if (s.isEdit()) {
                                        check = true;
                                        // The flag is cleared before the new look is applied, so a
                                        // later done does not match this sticker again.
                                        s.setEdit(false);
                                        s.setText(textsample);
                                        s.setColor(colorsample);
                                        s.setFont(fontsample);
                                        s.setAlign((Integer) ivalign.getTag());
                                        s.setCircle((Integer) ivcircle.getTag());
                                        // Existing stickers get the new image with false as the
                                        // second argument; new ones in addText get true.
                                        s.setWaterMark(bm, false);
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                Log.i("Photos to Collage", e.getMessage());
                            }
                        }
                        // No sticker was being edited, so this text becomes a new sticker.
                        if (!check) {
                            addText(bm);
                        }
                    }
                    rltext.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                    // The keyboard is hidden last, after the panel is gone.
                    closeKeyboard();
                } else if (kindEdit == 2) {
                    // Done on the source panel just closes it, like back.
                    rlcamera.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                }
            }
        });
    }

    /**
     * Handles touches on rltop, which holds the frame background and the replace icon. Each
     * non-null cell checks whether the point lies in it, given its offset. A tap on an empty cell
     * opens the photo source panel for that slot; a tap on a filled cell shows the 40 dp replace
     * icon centred on it. All six cells are tested in order, so where more than one accepts the
     * point, the highest slot is handled last and its checkLayoutClick stands.
     */
    private void setGridClick() {
        rltop = findViewById(R.id.rltop);
        rltop.setOnTouchListener(new View.OnTouchListener() {
            int x, y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch coordinates are relative to rltop. checkPosition receives them together
                // with the cell's offset from getXEdge and getYEdge.
                x = (int) event.getX();
                y = (int) event.getY();
                if (layout1 != null) {
                    if (layout1.checkPosition(layout1.getXEdge(), layout1.getYEdge(), x, y)) {
                        removeEditReplace();
                        // A cell with no child has no photo yet, so the tap starts picking one for
                        // it.
                        if (layout1.getChildCount() == 0) {
                            checkLayoutClick = 1;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            // The icon is 40 dp and centred on the cell. With s = 80, a cell at x
                            // 500 that is 500 wide gives leftMargin 500 + 250 - 40 = 710.
                            int s = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(s, s);
                            params.leftMargin = layout1.getXEdge() + layout1.getWidth() / 2 - s / 2;
                            params.topMargin = layout1.getYEdge() + layout1.getHeight() / 2 - s / 2;
                            ivEditPhoto.setLayoutParams(params);
                            // The tag tells the icon's click handler which slot to refill.
                            ivEditPhoto.setTag(1);
                            // removeEditReplace above has already detached the icon, which addView
                            // needs: adding a view that still has a parent throws.
                            rltop.addView(ivEditPhoto);
                        }
                        // Raises the tapped cell within rlgrid so it is drawn above its
                        // neighbours.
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
                // layout6 is the ShapeCircle from loadLayout60; it offers the same checkPosition
                // and edge getters as the polygons.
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
                // Returning false leaves the event unconsumed by this listener.
                return false;
            }
        });
    }

    /**
     * Hardware back, following the same kindEdit branches as the toolbar back button. In normal
     * mode, with a ready ad and no save under way, it returns true and the ad's dismiss callback
     * finishes the screen; otherwise finish is called and the key still goes to super. In modes 1
     * and 2 the open panel closes and false is returned without calling super, so the screen
     * stays.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (kindEdit == 0) {
                if (mInterstitialAd != null && !isNext) {
                    mInterstitialAd.show(EditActivity.this);
                    return true;
                } else {
                    finish();
                }
            } else if (kindEdit == 1) {
                // Cancels the pending sticker edit, as the toolbar back does.
                resetEditSticker();
                kindEdit = 0;
                rltext.setVisibility(View.GONE);
                toolbarTitle.setText(getResources().getString(R.string.editphoto));
                clickable(true);
                return false;

            } else if (kindEdit == 2) {
                // Leaves the source panel; checkLayoutClick keeps its value until a later tap sets
                // it again.
                kindEdit = 0;
                rlcamera.setVisibility(View.GONE);
                clickable(true);
                return false;

            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The check below compares against this screen, so a newer EditActivity created before
        // this one is destroyed keeps its statics.
        super.onDestroy();
        // The static views and context are let go with this screen, unless a newer one has
        // taken them over already.
        if (ct == this) {
            ct = null;
            rlgrid = null;
            rltop = null;
            layout1 = null;
            layout2 = null;
            layout3 = null;
            layout4 = null;
            layout5 = null;
            layout6 = null;
        }
    }

    /**
     * Finds the toolbar title and gives it the app's main font from assets.
     */
    private void setupAppBar() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        Typeface tf = Typeface.createFromAsset(getAssets(), Util.FONT_MAIN);
        toolbarTitle.setTypeface(tf);
    }

    /**
     * The save work runs in onPostExecute, on the main thread, because savePhoto reads the view's
     * drawing cache. doInBackground does nothing. onPreExecute calls removeEditReplace, which
     * always runs before the capture.
     * doInBackground does no work. Saving happens in onPostExecute on the UI thread, after
     * onPreExecute has removed the overlay.
     */
    class saveAndGo extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            // Removing the icon here keeps it out of the snapshot that onPostExecute takes.
            removeEditReplace();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The empty result is ignored; onPostExecute gets its path from savePhoto.
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            // The save runs before the interstitial branch. Only the else branch starts
            // SaveActivity here.
            // An empty string means saving failed. savePhoto must not return null, or equals
            // throws here.
            savePath = savePhoto();
            if (!savePath.equals("")) {
                // With an ad ready it is shown now, and SaveActivity is opened from its dismiss
                // callback, which relies on isNext still being true.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(EditActivity.this);
                } else {
                    // Without an ad, another load starts for the next save, and isNext goes back
                    // to false before SaveActivity opens.
                    loadPopup();
                    isNext = false;
                    Intent i = new Intent().setClass(EditActivity.this, SaveActivity.class);
                    // savePath is a plain absolute path with no scheme, parsed as-is into the
                    // intent data.
                    // Passes the saved path to SaveActivity as the Intent data URI.
                    i.setData(Uri.parse(savePath));
                    startActivity(i);
                }
            } else {
                // savePhoto returned an empty path, so nothing was written or the write failed.
                Toast.makeText(EditActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts a save once the storage permission for this Android version is held, and otherwise
     * requests it. KIND_REQUEST 3 lets onRequestPermissionsResult resume the save after a grant.
     */
    private void clickSave() {
        try {
            Util.KIND_REQUEST = 3;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(Manifest.permission.READ_MEDIA_IMAGES, getString(R.string.permission_write_storage_rationale),
                            102);
                } else {
                    // A new task is created each time, because an AsyncTask instance can execute
                    // only once.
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
     * Captures rlphoto, with its grid, frame and stickers, from the drawing cache and writes it as
     * a JPEG at quality 100 into the folder from pathtoSave. The file name is the yyyyMMdd date,
     * then the millisecond clock, then .jpg. It returns the absolute path, or an empty string if
     * any step throws, and turns the cache off in every case.
     */
    private String savePhoto() {
        String pathsaved = "";
        rlphoto.setDrawingCacheEnabled(true);
        rlphoto.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The cache is only valid while enabled. If it cannot be built it is null, compress then
        // throws, and the catch leaves pathsaved empty.
        Bitmap mBitmap = rlphoto.getDrawingCache();
        String imagename = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.valueOf(System.currentTimeMillis()) + ".jpg";
        File myDir = new File(pathtoSave());
        if (!myDir.exists()) {
            // If the folder cannot be created, the file write below throws and the method returns
            // an empty path.
            myDir.mkdirs();
        }
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Compressing into memory first means a compress failure happens before any file is
            // created.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            File newFile = new File(myDir.getAbsolutePath() + File.separator + imagename);
            newFile.createNewFile();
            // try-with-resources closes the stream even if write throws.
            try (FileOutputStream fo = new FileOutputStream(newFile)) {
                fo.write(byteArray);
                fo.flush();
            }
            // Set only after the write succeeds, so a non-empty result means the file exists.
            pathsaved = myDir.getAbsolutePath() + File.separator + imagename;
            // Below Android 10 the file is in shared storage and is registered with MediaStore. A
            // failure there is logged without losing the saved path.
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
            // Turning the cache off in finally frees it after both success and failure.
            rlphoto.setDrawingCacheEnabled(false);
        }
        return pathsaved;
    }

    /**
     * Inserts a MediaStore row that points at the file by its DATA path with a JPEG mime type, so
     * gallery apps can list it.
     */
    private void addImageGallery(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Chooses the save folder. On Android 10 and later it is Util.ALBUM under the app's external
     * files folder when external storage is mounted, and under internal files otherwise. Earlier
     * versions use Pictures/ALBUM under the external storage root, or internal files when storage
     * is not mounted.
     */
    private String pathtoSave() {
        String pathsave = "";
        String path = Environment.getExternalStorageState();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // getExternalFilesDir is used only when storage reports mounted, since it can return
            // null otherwise.
            if (Environment.MEDIA_MOUNTED.equals(path))
                pathsave = getExternalFilesDir(null).getAbsolutePath() + File.separator + Util.ALBUM;
            else pathsave = getFilesDir() + File.separator + Util.ALBUM;
        } else {
            if (Environment.MEDIA_MOUNTED.equals(path)) {
                try {
                    pathsave = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + Util.ALBUM;
                } catch (Exception e) {
                    // Falls back to a path without the Pictures folder if building the first one
                    // throws.
                    pathsave = Environment.getExternalStorageDirectory() + File.separator + Util.ALBUM;
                }
            } else
                pathsave = getFilesDir() + File.separator + Util.ALBUM;
        }
        return pathsave;
    }

    /**
     * Resumes the action recorded in Util.KIND_REQUEST after the request code 102 dialog: 1 opens
     * the gallery, 2 the camera, 3 starts saveAndGo. A denial does nothing. If checking the result
     * throws, for example on an empty grantResults when the request is interrupted, the catch runs
     * the same action without checking the grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102) {
            try {
                // Only the first result is read, because each request asks for a single
                // permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Util.KIND_REQUEST == 1) {
                        if (EasyImage.canDeviceHandleGallery(EditActivity.this))
                            EasyImage.openGallery(this, 0);
                        else EasyImage.openDocuments(this, 0);
                    } else if (Util.KIND_REQUEST == 2) {
                        EasyImage.openCameraForImage(this, 0);
                    } else if (Util.KIND_REQUEST == 3) {
                        // Another new saveAndGo, as in clickSave.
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
     * Sets the full-size frame for a strip thumbnail as rltop's background. thumb_ is removed from
     * the path and the image is loaded at up to 1440 x 1440. A path containing 00000 clears the
     * frame instead. The previous frame's bitmap is recycled first, so nothing else may share it.
     */
    private void addFrame(String path) {
        if (rltop.getBackground() != null) {
            final Drawable drawable = rltop.getBackground();
            // Only a bitmap background, as this method sets, is recycled; any other drawable is
            // left alone.
            if (drawable instanceof BitmapDrawable) {
                ((BitmapDrawable) drawable).getBitmap().recycle();
            }
        }
        if (path.contains("00000")) {
            rltop.setBackground(null);
        } else {
            int[] size = {1440, 1440};
            Bitmap bmtop = BitmapLoader.loadFromAsset(this, size, path.replace("thumb_", ""));
            // The frame is stretched over rltop as its background.
            rltop.setBackground(new BitmapDrawable(getResources(), bmtop));
        }
    }

    /**
     * Tiles a pattern over rlgrid's background, where it shows through the gaps between cells in
     * place of the white the loader set. The path is used as given, with no thumb_ removal, and
     * the tile is loaded at up to 300 x 300.
     */
    private void addPattern(String path) {
        // On the first pattern the background is still the loader's colour, not a bitmap, so
        // nothing is recycled.
        if (rlgrid.getBackground() != null) {
            final Drawable drawable = rlgrid.getBackground();
            if (drawable instanceof BitmapDrawable) {
                ((BitmapDrawable) drawable).getBitmap().recycle();
            }
        }
        int[] size = {300, 300};
        BitmapDrawable draw = new BitmapDrawable(getResources(), BitmapLoader.loadFromAsset(this, size, path));
        // Repeating on both axes turns the small tile into a fill for the whole grid.
        draw.setTileModeX(Shader.TileMode.REPEAT);
        draw.setTileModeY(Shader.TileMode.REPEAT);
        rlgrid.setBackground(draw);
    }

    /**
     * Adds a text-art sticker over the collage. The full image, without thumb_, is loaded at up to
     * 720 x 720 and scaled so its longer side is widthScreen / 2. The sticker spans rlphoto and is
     * tagged with its path.
     */
    private void addABC(String path) {
        StickerView stickerView = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The sticker is stretched over rlphoto and aligned top and bottom to R.id.image.
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(stickerView, layoutParams);
        int[] size = {720, 720};
        Bitmap bitmap = BitmapLoader.loadFromAsset(this, size, path.replace("thumb_", ""));
        Bitmap bmp;
        // Landscape or square: the width becomes widthScreen / 2. With widthScreen 1080 and a 720
        // x 360 image the result is 540 x 540 * 360 / 720 = 540 x 270.
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            bmp = BitmapProcessing.resizeBitmap(bitmap, (widthScreen / 2), (widthScreen / 2) * bitmap.getHeight() / bitmap.getWidth());
        } else {
            // Portrait: the height becomes widthScreen / 2, so a 360 x 720 image gives 540 * 360 /
            // 720 = 270 x 540. Multiplying before dividing keeps integer precision.
            bmp = BitmapProcessing.resizeBitmap(bitmap, (widthScreen / 2) * bitmap.getWidth() / bitmap.getHeight(), (widthScreen / 2));
        }
        // New stickers pass true as the second argument.
        stickerView.setWaterMark(bmp, true);
        stickerView.setTag(path);
    }

    /**
     * Adds a sticker from a bitmap already in memory, scaled the same way as the asset stickers,
     * marked with setEffect(true) and tagged isimage.
     */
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
        stickerView.setEffect(true);
        stickerView.setWaterMark(bmp, true);
        stickerView.setTag("isimage");
    }

    /**
     * Adds an image sticker for a sticker_ or snap_ path. The image is loaded without thumb_ at up
     * to 512 x 512, scaled so its longer side is widthScreen / 2, and tagged with its path.
     */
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

    /**
     * Maps an effect thumbnail to its lookup image and applies it to every cell. A path containing
     * effect_00001 removes any effect. Otherwise thumb_ is removed and jpg becomes png, so
     * effects/thumb_x.jpg becomes effects/x.png, loaded at up to 512 x 512.
     */
    private void addEffect(String path) {
        if (path.contains("effect_00001")) {
            applyEffect(null);
        } else {
            int[] size = {512, 512};
            Bitmap bmp = BitmapLoader.loadFromAsset(this, size, path.replace("thumb_", "").replace("jpg", "png"));
            applyEffect(bmp);
        }
    }

    /**
     * bm1 to bm6 hold the unfiltered photos and are never recycled here. The views show either
     * those originals or new LookupImage copies. Only the copies are recycled, and only while
     * isEffectApplied is true.
     */
    private void applyEffect(final Bitmap bitmap) {
        // Recycling runs while the views still hold the filtered copies from the last effect. Once
        // they are replaced below, those copies could no longer be reached to free them.
        if (bm1 != null) {
            // isEffectApplied guards the recycle: without an effect the view shows bm1 itself,
            // which must survive.
            if (isEffectApplied && layout1.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout1.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm2 != null) {
            if (isEffectApplied && layout2.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout2.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm3 != null) {
            if (isEffectApplied && layout3.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout3.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm4 != null) {
            if (isEffectApplied && layout4.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout4.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm5 != null) {
            if (isEffectApplied && layout5.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout5.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm6 != null) {
            if (isEffectApplied && layout6.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout6.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        // Null means no effect, so each filled cell gets its original back.
        if (bitmap == null) {
            isEffectApplied = false;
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
            // Each filled cell gets a new filtered copy of its original, which the next effect
            // call recycles.
            isEffectApplied = true;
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
     * Applies a randomly chosen lookup table to each filled cell separately, after freeing the
     * filtered copies from any earlier effect. Each choice is listEffect.get(random.nextInt(25) +
     * 1), an index from 1 to 25, so listEffect needs at least 26 entries and entry 0 is never
     * picked. Every lookup image is loaded again at up to 512 x 512.
     */
    private void setRandomEffect() {
        if (bm1 != null) {
            if (isEffectApplied && layout1.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout1.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm2 != null) {
            if (isEffectApplied && layout2.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout2.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm3 != null) {
            if (isEffectApplied && layout3.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout3.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm4 != null) {
            if (isEffectApplied && layout4.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout4.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm5 != null) {
            if (isEffectApplied && layout5.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout5.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        if (bm6 != null) {
            if (isEffectApplied && layout6.getChildCount() != 0) {
                final Drawable drawable = ((ImageView) layout6.getChildAt(0)).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                }
            }
        }
        // Set before the cells are filled, so the next effect call recycles these copies.
        isEffectApplied = true;
        // nextInt returning 0 picks listEffect index 1, and 24 picks index 25. The path becomes
        // its png lookup image in the same way as in addEffect.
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
     * Adds a text sticker from the preview snapshot. It stores the text, colour, font, alignment
     * and shadow tag on the sticker, and a double tap later reads them back into the panel. The
     * tag text marks it as a text sticker.
     */
    private void addText(Bitmap bitmap) {
        StickerView stickerView = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(stickerView, layoutParams);
        stickerView.setWaterMark(bitmap, true);
        stickerView.setTag("text");
        stickerView.setColor(colorsample);
        stickerView.setFont(fontsample);
        stickerView.setText(textsample);
        // The tags were set as Integer values, so these casts succeed.
        stickerView.setAlign((Integer) ivalign.getTag());
        stickerView.setCircle((Integer) ivcircle.getTag());
    }

    /**
     * Removes focus from every sticker. Focus works as the selection mark: dispatchTouchEvent only
     * honours the delete and resize controls of a focused sticker.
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
     * Clears the edit flag on every sticker, so the next done does not overwrite any of them.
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

    /**
     * Sees every touch before the views do and, while neither panel is open, handles sticker
     * selection and double-tap editing. On ACTION_DOWN, stickers are scanned from the top child
     * down, so the front-most hit wins. The event always goes on to super afterwards, so the
     * sticker still receives it for dragging.
     */
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                checkTouch = false;
                // Converts window coordinates into rlphoto's own coordinates using the offsets
                // from Util, which is the frame the sticker hit tests use.
                int x = ((int) event.getX()) - Util.getRelativeLeft(rlphoto);
                int y = ((int) event.getY()) - Util.getRelativeTop(rlphoto);
                // Children are scanned from last to first because later children are drawn on top.
                for (int i = rlphoto.getChildCount() - 1; i >= 0; i--) {
                    try {
                        if (rlphoto.getChildAt(i) instanceof StickerView) {
                            StickerView currentSticker = (StickerView) rlphoto.getChildAt(i);
                            // Controls count only on the focused sticker, so a control on an
                            // unselected sticker cannot catch the touch.
                            if (currentSticker.isInDelete(x, y) && currentSticker.isFocusable()) {
                                checkTouch = true;
                                break;
                            }
                            if (currentSticker.isInController(x, y) && currentSticker.isFocusable()) {
                                checkTouch = true;
                                break;
                            }
                            if (currentSticker.getContentRect().contains(x, y)) {
                                checkTouch = true;
                                // A tap on an unselected sticker makes it the only focused one and
                                // raises it.
                                if (!currentSticker.isFocusable()) {
                                    resetStickersFocus();
                                    currentSticker.setFocusable(true);
                                    currentSticker.bringToFront();
                                }
                                // a second tap within 300 ms on a text sticker opens it for editing
                                if (firstTouch) {
                                    // Taps at t and t + 250 ms open editing; a second tap at t +
                                    // 400 ms only re-arms the timer.
                                    if (System.currentTimeMillis() - timetouch <= 300) {
                                        firstTouch = false;
                                        // A sticker with empty text is not opened for editing.
                                        if (!currentSticker.getText().equals("")) {
                                            toolbarTitle.setText(getResources().getString(R.string.edittext));
                                            kindEdit = 1;
                                            currentSticker.setEdit(true);
                                            rltext.setVisibility(View.VISIBLE);
                                            rvtext.setVisibility(View.GONE);
                                            edtext.setVisibility(View.VISIBLE);
                                            // The panel's tags are restored from the sticker, so
                                            // its alignment and shadow states carry on from where
                                            // they were.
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
                                            ivcircle.setTag(currentSticker.getCircle());
                                            if (ivcircle.getTag().equals(0)) {
                                                ivcircle.setImageResource(R.drawable.iccircle);
                                                afltext.setShadowLayer(0, 0, 0, Color.WHITE);
                                            } else if (ivcircle.getTag().equals(1)) {
                                                ivcircle.setImageResource(R.drawable.iccirclepressed);
                                                afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
                                            }

                                            // Fills the preview, the input and the sample fields
                                            // with the sticker's colour, font and text.
                                            loadSampleText(currentSticker.getColor(), currentSticker.getFont(), currentSticker.getText());

                                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
                                        }
                                        // firstTouch stays false, so a third quick tap starts a
                                        // new double tap.
                                        break;
                                    }
                                }
                                // First tap on this sticker arms the double tap.
                                firstTouch = true;
                                timetouch = System.currentTimeMillis();
                                break;
                            }
                        }
                    } catch (Exception e) {
                        Log.i("Photos to Collage", e.getMessage());
                    }
                }
            }
            // A release after touching nothing deselects every sticker; after a hit, the replace
            // icon is removed.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!checkTouch) {
                    resetStickersFocus();
                } else {
                    removeEditReplace();
                }
            }
        }
        // Exceptions thrown while the views handle the event are swallowed, and the event is
        // reported as unhandled.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fills the strip with frame thumbnails: it lists assets/frames, keeps names containing thumb_
     * and prefixes them with frames/. A null listing returns early and leaves the previous adapter
     * in place.
     */
    private void loadFrame() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("frames");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listItem == null)
            return;
        List<String> list = new ArrayList<>();
        for (String aListItem : listItem) {
            if (aListItem.contains("thumb_")) {
                list.add("frames/" + aListItem);
            }
        }
        // The filtered list replaces listItem, which the adapter then shows.
        listItem = list.toArray(new String[0]);

        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        // A new adapter was created, so the click handler must be attached again.
        setClick();


    }

    /**
     * Shows every file in assets/pattern. Pattern files are not filtered by thumb_, and the same
     * file serves as thumbnail and tile.
     */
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
            // Each name is prefixed in place so it becomes a full asset path.
            listItem[i] = "pattern/" + listItem[i];
        }

        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();

    }

    /**
     * Text art: lists assets/texts and keeps only thumb_ files, as loadFrame does.
     */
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

    /**
     * Stickers: every file in assets/stickers, unfiltered.
     */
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

    /**
     * Shows listEffect in the strip with the effect adapter. rvselect's current height is passed
     * so the thumbnails can fit the strip; it is 0 if the strip has not been laid out.
     */
    private void loadEffect() {
        listItem = listEffect.toArray(new String[0]);
        int height = rvselect.getHeight();
        effectAdapter = new EffectAdapter(listItem, this, height);
        rvselect.setAdapter(effectAdapter);
        effectClick();
    }

    /**
     * Collects effect thumbnails once into listEffect, writing listItem along the way.
     */
    private void loadListEffect() {
        AssetManager assetManager = getAssets();
        try {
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

    /**
     * Shows every file in assets/fonts; a picked font changes only the preview font.
     */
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
                loadSampleText("", item, "");
            }
        });
    }

    /**
     * Updates the preview and the sample fields, and an empty argument keeps that attribute. A
     * colour pick calls it as (colour, "", ""), a font pick as ("", font, ""), and double-tap
     * editing passes all three. A non-empty text also refills edtext.
     */
    private void loadSampleText(String color, String font, String str) {
        if (!str.equals("")) {
            afltext.setText(str);
            edtext.setText(str);
            textsample = str;
        }
        if (!color.equals("")) {
            // parseColor throws IllegalArgumentException on a string it cannot read.
            afltext.setTextColor(Color.parseColor(color));
            colorsample = color;
        }
        if (!font.equals("")) {
            // A new Typeface is created from the asset on each change.
            afltext.setTypeface(Typeface.createFromAsset(getAssets(), font));
            fontsample = font;
        }
    }

    /**
     * Hides the keyboard using whichever view has focus.
     */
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
            // With no focused view, edtext is focused and its window token is used.
            edtext.requestFocus();
            InputMethodManager imm = (InputMethodManager) edtext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(edtext.getWindowToken(), 0);
        }
    }

    /**
     * Enables or disables the bottom menu icons and rlphoto together while a panel is open.
     */
    private void clickable(boolean isClickable) {
        if (isClickable) {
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

    /**
     * Handles results from uCrop (REQUEST_CROP) and from EasyImage's gallery and camera intents. A
     * crop error is recognised by resultCode alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK || requestCode != UCrop.REQUEST_CROP) {
            // An OK crop result is handled here, and any other result goes to the image picker,
            // which reports a cancel as well.
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            } else {
                // EasyImage decides whether the request is one of its own and calls back with the
                // picked files, an error or a cancel.
                EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                    @Override
                    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onImagesPicked(@NonNull List<File> imageFiles, EasyImage.ImageSource source, int type) {
                        // Only picked images move on; errors are printed.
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
        // Checked separately from the block above, so a crop error is logged whatever the request
        // code.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    /**
     * Starts uCrop on the first returned file and writes into a fixed file in the cache folder, so
     * each crop replaces the previous output. basisConfig supplies the aspect and size, and
     * advancedConfig the format.
     */
    private void onPhotosReturned(@NonNull List<File> returnedPhotos) {
        UCrop uCrop = UCrop.of(Uri.fromFile(returnedPhotos.get(0)),
                Uri.fromFile(new File(getCacheDir(), Util.CROPPED_IMAGE_NAME)));

        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);

        uCrop.start(EditActivity.this);

    }

    /**
     * Locks the crop to the aspect of the target cell, so a 540 x 360 cell gives 540:360 and the
     * photo fits the slot's proportions. Output is capped at 1440 x 1440. An unknown slot leaves
     * the aspect free.
     */
    private UCrop basisConfig(@NonNull UCrop uCrop) {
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

        return uCrop.withMaxResultSize(1440, 1440);
    }

    /**
     * Sets JPEG as the crop output format.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();

        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        return uCrop.withOptions(options);
    }

    /**
     * Puts the cropped image into slot checkLayoutClick. The bitmap the cell shows and the slot's
     * previous original are recycled. The new image is loaded at up to 960 x 960 as the slot's
     * original and added in a single ImageView. The view is sized to cover the cell: the side that
     * is shorter in proportion matches the cell and the other side overflows.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // A new photo resets the effect flag.
            isEffectApplied = false;
            ImageView imageView = new ImageView(this);
            if (checkLayoutClick == 1) {
                // A filled cell's bitmap is recycled before its view is removed.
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
                bm1 = BitmapLoader.load(EditActivity.this, new int[]{960, 960}, new File(resultUri.getPath()).getAbsolutePath());
                imageView.setImageBitmap(bm1);
                layout1.addView(imageView);
                // A cell of 500 x 250 (ratio 2.0) and an image of 960 x 720 (1.33) give 2.0 >=
                // 1.33, so the width stays 500 and the height is 500 * 720 / 960 = 375.
                if (((float) layout1.getWidth() / layout1.getHeight()) >= ((float) bm1.getWidth() / bm1.getHeight())) {
                    int height = layout1.getWidth() * bm1.getHeight() / bm1.getWidth();
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout1.getWidth(), height));
                } else {
                    // A cell of 250 x 500 (0.5) and an image of 960 x 720 keep the height at 500
                    // and make the width 500 * 960 / 720 = 666.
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

    /**
     * Logs the error uCrop returned.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        Log.i("Photos to Collage", cropError.getMessage());
    }

    /**
     * Single cell filling the grid: a rectangle inset borderInset on every side. For a 1000 x 1000
     * grid with borderInset 10 the corners are (10,10) and (990,990). Only layout1 is created; the
     * other slots stay as onCreate left them.
     */
    public static void loadLayout1() {
        // White background. The cell insets leave it visible as the frame around the photo until
        // addPattern replaces it.
        rlgrid.setBackgroundColor(Color.WHITE);
        // Five points with the last equal to the first, so the outline is closed.
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(borderInset, borderInset);
        // The right edge lies on the grid border, so it uses borderInset like the left edge.
        points1[1] = new PointF(rlgrid.getWidth() - borderInset, borderInset);
        points1[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() - borderInset);
        points1[3] = new PointF(borderInset, rlgrid.getHeight() - borderInset);
        points1[4] = new PointF(borderInset, borderInset);

        // The cell is as large as rlgrid and its polygon is in its own coordinates. With no setXY
        // call it sits at the grid's origin.
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight());
        // ShapePolygon holds the photo view as a child. A ViewGroup skips its own drawing by
        // default, and this turns drawing back on.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);
        // The hardware layer is set after the cell is added, as in every loader.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Two rows, each H/2 tall. For H 1000 with borderInset 10 and sharedInset 5, the top polygon
     * spans y 10 to 495, and the bottom one, offset to 500, spans 505 to 990.
     */
    public static void loadLayout2() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(borderInset, borderInset);
        points1[1] = new PointF(rlgrid.getWidth() - borderInset, borderInset);
        // The top row's bottom edge is shared, so it stops sharedInset above the middle line.
        points1[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 2 - sharedInset);
        points1[3] = new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset);
        points1[4] = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        // The top edge uses sharedInset because it is shared with the cell above; the bottom edge is
        // the outer margin, so it uses borderInset.
        points2[0] = new PointF(borderInset, sharedInset);
        points2[1] = new PointF(rlgrid.getWidth() - borderInset, sharedInset);
        points2[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 2 - borderInset);
        points2[3] = new PointF(borderInset, rlgrid.getHeight() / 2 - borderInset);
        points2[4] = new PointF(borderInset, sharedInset);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // Moves the second cell to the lower half; its polygon stays in local coordinates.
        layout2.setXY(0, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Two columns, each W/2 wide. For W 1000 the left polygon spans x 10 to 495, and the right
     * one, offset to 500, spans 505 to 990.
     */
    public static void loadLayout3() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(borderInset, borderInset);
        // The right edge faces the second column, so it is inset only sharedInset from W/2.
        points1[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset);
        points1[2] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() - borderInset);
        points1[3] = new PointF(borderInset, rlgrid.getHeight() - borderInset);
        points1[4] = new PointF(borderInset, borderInset);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        // The left edge uses sharedInset because it borders the left column; the right edge is the
        // outer margin.
        points2[0] = new PointF(sharedInset, borderInset);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() - borderInset);
        points2[3] = new PointF(sharedInset, rlgrid.getHeight() - borderInset);
        points2[4] = new PointF(sharedInset, borderInset);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        // The second column is offset to W/2, so its local x of sharedInset is W/2 + sharedInset
        // in the grid.
        layout2.setXY(rlgrid.getWidth() / 2, 0);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A full-height left column (layout1) and a right column split into layout2 on top and layout3
     * below, each W/2 x H/2. For 1000 x 1000, layout2's polygon ends at local y 495, and layout3,
     * offset to y 500, starts at 505.
     */
    public static void loadLayout4() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(borderInset, borderInset);
        points1[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset);
        points1[2] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() - borderInset);
        points1[3] = new PointF(borderInset, rlgrid.getHeight() - borderInset);
        points1[4] = new PointF(borderInset, borderInset);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        points2[0] = new PointF(sharedInset, borderInset);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset);
        // layout2's bottom is shared with layout3, so it stops sharedInset above H/2.
        points2[2] = new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 2 - sharedInset);
        points2[3] = new PointF(sharedInset, rlgrid.getHeight() / 2 - sharedInset);
        points2[4] = new PointF(sharedInset, borderInset);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // layout2 is the top-right quarter.
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] points3 = new PointF[5];
        // Both the top and left edges are inner borders, so both use sharedInset.
        points3[0] = new PointF(sharedInset, sharedInset);
        points3[1] = new PointF(rlgrid.getWidth() / 2 - borderInset, sharedInset);
        points3[2] = new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 2 - borderInset);
        points3[3] = new PointF(sharedInset, rlgrid.getHeight() / 2 - borderInset);
        points3[4] = new PointF(sharedInset, sharedInset);
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        // layout3 sits in the bottom-right quarter.
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A left column split into layout1 on top and layout3 below, and one full-height right cell,
     * layout2. layout3 is created before layout2, but only the slot numbers decide which photo
     * goes where.
     */
    public static void loadLayout5() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(borderInset, borderInset);
        points1[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset);
        points1[2] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 2 - sharedInset);
        points1[3] = new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset);
        points1[4] = new PointF(borderInset, borderInset);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] points3 = new PointF[5];
        // layout3's top is shared with layout1 and its bottom is the border.
        points3[0] = new PointF(borderInset, sharedInset);
        points3[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset, sharedInset);
        points3[2] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 2 - borderInset);
        points3[3] = new PointF(borderInset, rlgrid.getHeight() / 2 - borderInset);
        points3[4] = new PointF(borderInset, sharedInset);
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        // layout3 is the bottom-left quarter.
        layout3.setXY(0, rlgrid.getHeight() / 2);

        PointF[] points2 = new PointF[5];
        points2[0] = new PointF(sharedInset, borderInset);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() - borderInset);
        points2[3] = new PointF(sharedInset, rlgrid.getHeight() - borderInset);
        points2[4] = new PointF(sharedInset, borderInset);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        // layout2 is the full-height right half at x W/2.
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A top row split into layout1 (left) and layout3 (right), and one full-width bottom cell,
     * layout2. The points2 array belongs to layout3 and points3 to layout2.
     */
    public static void loadLayout6() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(borderInset, borderInset);
        points1[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset);
        points1[2] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 2 - sharedInset);
        points1[3] = new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset);
        points1[4] = new PointF(borderInset, borderInset);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        points2[0] = new PointF(sharedInset, borderInset);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 2 - sharedInset);
        points2[3] = new PointF(sharedInset, rlgrid.getHeight() / 2 - sharedInset);
        points2[4] = new PointF(sharedInset, borderInset);
        // The polygon built from points2 becomes layout3, the top-right quarter.
        layout3 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] points3 = new PointF[5];
        points3[0] = new PointF(borderInset, sharedInset);
        points3[1] = new PointF(rlgrid.getWidth()  - borderInset, sharedInset);
        points3[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 2 - borderInset);
        points3[3] = new PointF(borderInset, rlgrid.getHeight() / 2 - borderInset);
        points3[4] = new PointF(borderInset, sharedInset);
        // points3 becomes layout2, the full-width bottom row.
        layout2 = new ShapePolygon(ct, points3, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * One full-width top cell, layout1, and a bottom row split into layout2 on the left and
     * layout3 on the right, each W/2 x H/2.
     */
    public static void loadLayout7() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(borderInset, borderInset);
        points1[1] = new PointF(rlgrid.getWidth() - borderInset, borderInset);
        points1[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 2 - sharedInset);
        points1[3] = new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset);
        points1[4] = new PointF(borderInset, borderInset);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        points2[0] = new PointF(borderInset, sharedInset);
        // The bottom-left cell's right edge is shared with layout3.
        points2[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset, sharedInset);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 2 - borderInset);
        points2[3] = new PointF(borderInset, rlgrid.getHeight() / 2 - borderInset);
        points2[4] = new PointF(borderInset, sharedInset);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        PointF[] points3 = new PointF[5];
        points3[0] = new PointF(sharedInset, sharedInset);
        points3[1] = new PointF(rlgrid.getWidth() / 2 - borderInset, sharedInset);
        points3[2] = new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 2 - borderInset);
        points3[3] = new PointF(sharedInset, rlgrid.getHeight() / 2 - borderInset);
        points3[4] = new PointF(sharedInset, sharedInset);
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A 2 x 2 grid: layout1 top left, layout4 top right, layout2 bottom left, layout3 bottom
     * right. Shared edges take sharedInset and outer ones borderInset, so for 1000 x 1000 each
     * quarter's polygon runs from 10 to 495 or from 505 to 990 in grid terms.
     */
    public static void loadLayout8() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(borderInset, borderInset);
        points1[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset);
        points1[2] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 2 - sharedInset);
        points1[3] = new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset);
        points1[4] = new PointF(borderInset, borderInset);
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] points4 = new PointF[5];
        points4[0] = new PointF(sharedInset, borderInset);
        points4[1] = new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset);
        points4[2] = new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 2 - sharedInset);
        points4[3] = new PointF(sharedInset, rlgrid.getHeight() / 2 - sharedInset);
        points4[4] = new PointF(sharedInset, borderInset);
        layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // layout4 is the top-right quarter.
        layout4.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] points2 = new PointF[5];
        points2[0] = new PointF(borderInset, sharedInset);
        points2[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset, sharedInset);
        points2[2] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 2 - borderInset);
        points2[3] = new PointF(borderInset, rlgrid.getHeight() / 2 - borderInset);
        points2[4] = new PointF(borderInset, sharedInset);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // layout2 is the bottom-left quarter.
        layout2.setXY(0, rlgrid.getHeight() / 2);

        PointF[] points3 = new PointF[5];
        points3[0] = new PointF(sharedInset, sharedInset);
        points3[1] = new PointF(rlgrid.getWidth() / 2 - borderInset, sharedInset);
        points3[2] = new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 2 - borderInset);
        points3[3] = new PointF(sharedInset, rlgrid.getHeight() / 2 - borderInset);
        points3[4] = new PointF(sharedInset, sharedInset);
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three full-width rows, each H/3 tall. For H 1000 the rows start at 0, 333 and 666 and are
     * 333 tall, so integer division makes the last row end at 999 rather than 1000.
     */
    public static void loadLayout9() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[5];
        points1[0] = new PointF(borderInset, borderInset);
        points1[1] = new PointF(rlgrid.getWidth() - borderInset, borderInset);
        // The top row's bottom edge is shared, so it stops at H/3 - sharedInset.
        points1[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 3 - sharedInset);
        points1[3] = new PointF(borderInset, rlgrid.getHeight() / 3 - sharedInset);
        points1[4] = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        PointF[] points2 = new PointF[5];
        // The middle row has inner borders above and below, so both horizontal edges use sharedInset.
        points2[0] = new PointF(borderInset, sharedInset);
        points2[1] = new PointF(rlgrid.getWidth() - borderInset, sharedInset);
        points2[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 3 - sharedInset);
        points2[3] = new PointF(borderInset, rlgrid.getHeight() / 3 - sharedInset);
        points2[4] = new PointF(borderInset, sharedInset);
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        // The middle row sits at y H/3.
        layout2.setXY(0, rlgrid.getHeight() / 3);

        PointF[] points3 = new PointF[5];
        points3[0] = new PointF(borderInset, sharedInset);
        points3[1] = new PointF(rlgrid.getWidth() - borderInset, sharedInset);
        points3[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 3 - borderInset);
        points3[3] = new PointF(borderInset, rlgrid.getHeight() / 3 - borderInset);
        points3[4] = new PointF(borderInset, sharedInset);
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        // H * 2 / 3 multiplies before dividing. For H 1001 that gives 667, where H / 3 * 2 would
        // give 666.
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three full-height columns of W/3, at x 0, W/3 and 2W/3. The middle column uses sharedInset
     * on both sides, so for W 900 its polygon spans grid x 305 to 595.
     */
    public static void loadLayout10() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, borderInset),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] pointArr2 = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, borderInset),
        };


        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        // The middle column sits at x W/3.
        layout2.setXY(rlgrid.getWidth() / 3, 0);

        PointF[] pointArr3 = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, borderInset),
        };


        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        // The right column sits at x W * 2 / 3.
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The left half is one full-height cell and the right half is three rows of height/3. Row 2 is
     * inset by sharedInset at both top and bottom because both of its edges are shared.
     */
    public static void loadLayout11() {
        // For H 900 the right rows start at 0, 300 and 600. Row 1 spans grid y 10 to 295, row 2
        // 305 to 595 and row 3 605 to 890.
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, borderInset),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] pointArr2 = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(sharedInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(sharedInset, borderInset),
        };


        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] pointArr3 = new PointF[]{
                new PointF(sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(sharedInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(sharedInset, sharedInset),
        };


        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);

        PointF[] pointArr4 = new PointF[]{
                new PointF(sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 3 - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() / 3 - borderInset),
                new PointF(sharedInset, sharedInset),
        };


        layout4 = new ShapePolygon(ct, pointArr4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A left column in three rows (layout1, layout3, layout4 from the top) and one full-height
     * right cell, layout2. It mirrors loadLayout11.
     */
    public static void loadLayout12() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(borderInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(borderInset, borderInset),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        PointF[] pointArr3 = new PointF[]{
                new PointF(borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(borderInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(borderInset, sharedInset),
        };


        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        // layout3 is the middle of the left column.
        layout3.setXY(0, rlgrid.getHeight() / 3);

        PointF[] pointArr4 = new PointF[]{
                new PointF(borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 3 - borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 3 - borderInset),
                new PointF(borderInset, sharedInset),
        };


        layout4 = new ShapePolygon(ct, pointArr4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        // layout4 is the bottom third of the left column.
        layout4.setXY(0, rlgrid.getHeight() * 2 / 3);

        PointF[] pointArr2 = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, borderInset),
        };


        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        // layout2 fills the right half.
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * One full-width top cell, layout1, and a bottom row of three W/3 cells (layout2, layout3,
     * layout4 from the left). For W 900 the bottom polygons span x 10 to 295, 305 to 595 and 605
     * to 890.
     */
    public static void loadLayout13() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() - borderInset, borderInset),
                new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, borderInset),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        // Cell 2 is the bottom-left cell. Its left edge is an outer edge (borderInset) and its top is
        // shared with cell 1 (sharedInset).
        PointF[] pointArr2 = new PointF[]{
                new PointF(borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(borderInset, sharedInset),
        };

        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // layout2 is the bottom-left third.
        layout2.setXY(0, rlgrid.getHeight() / 2);

        PointF[] pointArr3 = new PointF[]{
                new PointF(sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, sharedInset),
        };


        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);

        PointF[] pointArr4 = new PointF[]{
                new PointF(sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, sharedInset),
        };


        layout4 = new ShapePolygon(ct, pointArr4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // layout4 is the bottom-right third, at x W * 2 / 3.
        layout4.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A top row of three cells (layout1, layout3, layout4 from the left) and one full-width bottom
     * cell, layout2: the reverse of loadLayout13.
     */
    public static void loadLayout14() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, borderInset),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] pointArr3 = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, borderInset),
        };
        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 3, 0);

        PointF[] pointArr4 = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, borderInset),
        };


        layout4 = new ShapePolygon(ct, pointArr4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() * 2 / 3, 0);

        PointF[] pointArr2 = new PointF[]{
                new PointF(borderInset, sharedInset),
                new PointF(rlgrid.getWidth() - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(borderInset, sharedInset),
        };

        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // layout2 spans the whole bottom half.
        layout2.setXY(0, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Full-height left and right columns (layout1 and layout3), and a middle column split into
     * layout2 on top and layout4 below.
     */
    public static void loadLayout15() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointArr1 = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, borderInset),
        };

        layout1 = new ShapePolygon(ct, pointArr1, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] pointArr2 = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, borderInset),
        };

        layout2 = new ShapePolygon(ct, pointArr2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);

        // The lower middle cell has a shared top and shared sides, so only its bottom edge takes
        // borderInset.
        PointF[] pointArr4 = new PointF[]{
                new PointF(sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, sharedInset),
        };

        layout4 = new ShapePolygon(ct, pointArr4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // layout4, the lower middle cell, sits at (W/3, H/2).
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);

        PointF[] pointArr3 = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, borderInset),
        };

        layout3 = new ShapePolygon(ct, pointArr3, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        // layout3 is the full-height right column.
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three rows of H/3: a full-width top cell (layout1), a middle row split into layout2 and
     * layout4, and a full-width bottom cell (layout3).
     */
    public static void loadLayout16() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] mPointFs;
        //1
        mPointFs = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() - borderInset, borderInset),
                new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(borderInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(borderInset, borderInset)};

        layout1 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);


        //2
        mPointFs = new PointF[]{
                new PointF(borderInset, sharedInset), new PointF(rlgrid.getWidth() / 2 - sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(borderInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(borderInset, sharedInset)};

        layout2 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        // layout2 is the middle-left cell.
        layout2.setXY(0, rlgrid.getHeight() / 3);
        //4
        mPointFs = new PointF[]{
                new PointF(sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(sharedInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(sharedInset, sharedInset)};

        layout4 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        // layout4 is the middle-right cell.
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        //3
        mPointFs = new PointF[]{
                new PointF(borderInset, sharedInset),
                new PointF(rlgrid.getWidth() - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 3 - borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 3 - borderInset),
                new PointF(borderInset, sharedInset)};

        layout3 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        // layout3 is the full-width bottom row.
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }

    /**
     * Two rows of H/2 with staggered splits. The top row has a 2W/3 cell (layout1) then a W/3 cell
     * (layout3); the bottom row has a W/3 cell (layout2) then a 2W/3 cell (layout4) at x W/3. For
     * W 900, layout1 ends at 595 and layout3 begins at 605; below, layout2 ends at 295 and layout4
     * begins at 305.
     */
    public static void loadLayout17() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] mPointFs;
        //1
        mPointFs = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() * 2 / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() * 2 / 3 - sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, borderInset)};

        // 2W/3 is computed as W * 2 / 3 so it lines up with layout3's offset.
        layout1 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);


        //3
        mPointFs = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, borderInset)};

        layout3 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        // layout3 starts where layout1's view ends, at 2W/3.
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

        //2
        mPointFs = new PointF[]{
                new PointF(borderInset, sharedInset), new PointF(rlgrid.getWidth() / 3 - sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(borderInset, sharedInset)};

        layout2 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        //4
        mPointFs = new PointF[]{
                new PointF(sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() * 2 / 3 - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() * 2 / 3 - borderInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, sharedInset)};

        layout4 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // layout4 starts at W/3, so the bottom row splits a third of the way in and the top row
        // two thirds in.
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Two columns of W/2 with staggered splits. The left has a 2H/3 cell (layout1) above an H/3
     * cell (layout3); the right has an H/3 cell (layout2) above a 2H/3 cell (layout4) that starts
     * at y H/3.
     */
    public static void loadLayout18() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] mPointFs;
        //1
        mPointFs = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() * 2 / 3 - sharedInset),
                new PointF(borderInset, rlgrid.getHeight() * 2 / 3 - sharedInset),
                new PointF(borderInset, borderInset)};

        layout1 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout1);


        //3
        mPointFs = new PointF[]{
                new PointF(borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 3 - borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 3 - borderInset),
                new PointF(borderInset, sharedInset)};

        layout3 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        // layout3 is the short cell at the bottom of the left column.
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        //2
        mPointFs = new PointF[]{
                new PointF(sharedInset, borderInset), new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(sharedInset, rlgrid.getHeight() / 3 - sharedInset),
                new PointF(sharedInset, borderInset)};

        layout2 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        //4
        mPointFs = new PointF[]{
                new PointF(sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() * 2 / 3 - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() * 2 / 3 - borderInset),
                new PointF(sharedInset, sharedInset)};

        layout4 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout4);
        // layout4 starts at H/3, below the short layout2.
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Two full-height W/3 columns (layout1, layout2) and a right column split into layout3 on top
     * and layout4 below.
     */
    public static void loadLayout19() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] mPointFs;
        //1
        mPointFs = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, borderInset)};

        layout1 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout1);


        //2
        mPointFs = new PointF[]{
                new PointF(sharedInset, borderInset), new PointF(rlgrid.getWidth() / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, borderInset)};

        layout2 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);

        //3
        mPointFs = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, borderInset)};

        layout3 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

        //4
        mPointFs = new PointF[]{
                new PointF(sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, sharedInset)};

        layout4 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // layout4 is the lower half of the right column.
        layout4.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A left column split into layout1 on top and layout4 below, then two full-height columns:
     * layout2 in the middle and layout3 at the right.
     */
    public static void loadLayout20() {

        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] mPointFs;
        //1
        mPointFs = new PointF[]{
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, borderInset)};

        layout1 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);


        //4
        mPointFs = new PointF[]{
                new PointF(borderInset, sharedInset), new PointF(rlgrid.getWidth() / 3 - sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight()/2 - borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(borderInset, sharedInset)};

        layout4 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // layout4 is the lower half of the left column.
        layout4.setXY(0, rlgrid.getHeight() / 2);

        //2
        mPointFs = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, borderInset)};

        layout2 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);

        //3
        mPointFs = new PointF[]{
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 3 - borderInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(sharedInset, borderInset)};

        layout3 = new ShapePolygon(ct, mPointFs, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }

    // Two cells on the top row, full-width cells in the middle and bottom rows
    public static void loadLayout21() {
        // Slots: layout1 top left, layout4 top right, layout2 middle row, layout3 bottom row.
        rlgrid.setBackgroundColor(Color.WHITE);


        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(borderInset, borderInset);
        p1[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, borderInset);
        p1[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - sharedInset);
        p1[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p1[4] = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct, p1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        PointF[] p22 = new PointF[5];
        // The left edge faces the top-left cell, so it takes sharedInset. Added to that cell's right
        // inset of sharedInset, the gap between them is 10, the same as the outer margin. For a
        // 1000-wide grid the left polygon ends at 495 and this one starts at 500 + 5 = 505.
        p22[0] = new PointF(sharedInset, borderInset);
        p22[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, borderInset);
        p22[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p22[3] = new PointF(sharedInset, (rlgrid.getHeight() / 3) - sharedInset);
        p22[4] = new PointF(sharedInset, borderInset);

        layout4 = new ShapePolygon(ct, p22, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);

        layout4.setXY((rlgrid.getWidth() / 2), 0);

        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(borderInset, sharedInset);
        p3[1] = new PointF(rlgrid.getWidth() - borderInset, sharedInset);
        p3[2] = new PointF(rlgrid.getWidth() - borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p3[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p3[4] = new PointF(borderInset, sharedInset);

        layout2 = new ShapePolygon(ct, p3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 3);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(borderInset, sharedInset);
        p2[1] = new PointF(rlgrid.getWidth() - borderInset, sharedInset);
        // This is the bottom row, so the bottom edge takes borderInset against the grid border, while
        // the top edge takes sharedInset against the middle row.
        p2[2] = new PointF(rlgrid.getWidth() - borderInset, (rlgrid.getHeight() / 3) - borderInset);
        p2[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - borderInset);
        p2[4] = new PointF(borderInset, sharedInset);

        layout3 = new ShapePolygon(ct, p2, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);

        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // Full-width cells in the top and middle rows, two cells on the bottom row
    public static void loadLayout22() {
        // Slots: layout1 top row, layout2 middle row, layout3 bottom left, layout4 bottom right.
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(borderInset, borderInset);
        p3[1] = new PointF(rlgrid.getWidth() - borderInset, borderInset);
        p3[2] = new PointF(rlgrid.getWidth() - borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p3[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p3[4] = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct, p3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(borderInset, sharedInset);
        p1[1] = new PointF(rlgrid.getWidth() - borderInset, sharedInset);
        p1[2] = new PointF(rlgrid.getWidth() - borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p1[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p1[4] = new PointF(borderInset, sharedInset);

        layout2 = new ShapePolygon(ct, p1, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 3);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(borderInset, sharedInset);
        p2[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, sharedInset);
        p2[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - borderInset);
        p2[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - borderInset);
        p2[4] = new PointF(borderInset, sharedInset);

        layout3 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);

        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

        PointF[] p22 = new PointF[5];
        // This is the bottom-right cell: sharedInset on the left and top where it meets neighbours, and
        // borderInset on the right and bottom at the grid border.
        p22[0] = new PointF(sharedInset, sharedInset);
        p22[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, sharedInset);
        p22[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - borderInset);
        p22[3] = new PointF(sharedInset, (rlgrid.getHeight() / 3) - borderInset);
        p22[4] = new PointF(sharedInset, sharedInset);

        layout4 = new ShapePolygon(ct, p22, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);

        layout4.setXY((rlgrid.getWidth() / 2), rlgrid.getHeight() * 2 / 3);


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // Left column split in halves, right column split in thirds
    public static void loadLayout23() {
        // Slots: layout1 and layout5 are the left halves, top and bottom; layout2, layout3 and
        // layout4 are the right thirds from the top. The left split at H/2 does not line up with
        // the right splits at H/3 and 2H/3, so only the vertical gap joins the two columns.
        rlgrid.setBackgroundColor(Color.WHITE);


        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(borderInset, borderInset);
        p1[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, borderInset);
        p1[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p1[3] = new PointF(borderInset, (rlgrid.getHeight() / 2) - sharedInset);
        p1[4] = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct, p1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] p22 = new PointF[5];
        p22[0] = new PointF(borderInset, sharedInset);
        p22[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, sharedInset);
        p22[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p22[3] = new PointF(borderInset, (rlgrid.getHeight() / 2) - borderInset);
        p22[4] = new PointF(borderInset, sharedInset);

        layout5 = new ShapePolygon(ct, p22, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);

        // layout5 is the bottom-left half.
        layout5.setXY(0, rlgrid.getHeight() / 2);


        PointF[] p12 = new PointF[5];
        p12[0] = new PointF(sharedInset, borderInset);
        p12[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, borderInset);
        p12[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p12[3] = new PointF(sharedInset, (rlgrid.getHeight() / 3) - sharedInset);
        p12[4] = new PointF(sharedInset, borderInset);

        layout2 = new ShapePolygon(ct, p12, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);

        layout2.setXY((rlgrid.getWidth() / 2), 0);

        PointF[] p2 = new PointF[5];
        // The middle cell has neighbours above and below, so both its top and bottom take sharedInset.
        p2[0] = new PointF(sharedInset, sharedInset);
        p2[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, sharedInset);
        p2[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p2[3] = new PointF(sharedInset, (rlgrid.getHeight() / 3) - sharedInset);
        p2[4] = new PointF(sharedInset, sharedInset);

        layout3 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);

        layout3.setXY((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 3));

        PointF[] p222 = new PointF[5];
        p222[0] = new PointF(sharedInset, sharedInset);
        p222[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, sharedInset);
        p222[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - borderInset);
        p222[3] = new PointF(sharedInset, (rlgrid.getHeight() / 3) - borderInset);
        p222[4] = new PointF(sharedInset, sharedInset);

        layout4 = new ShapePolygon(ct, p222, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);

        layout4.setXY((rlgrid.getWidth() / 2), rlgrid.getHeight() * 2 / 3);


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // Left column split in thirds, right column split in halves
    public static void loadLayout24() {
        // Slots: layout1, layout3 and layout4 are the left thirds from the top; layout2 and
        // layout5 are the right halves.
        rlgrid.setBackgroundColor(Color.WHITE);


        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(borderInset, borderInset);
        p1[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, borderInset);
        p1[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - sharedInset);
        p1[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p1[4] = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct, p1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);

        PointF[] p22 = new PointF[5];
        p22[0] = new PointF(borderInset, sharedInset);
        p22[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, sharedInset);
        p22[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - sharedInset);
        p22[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p22[4] = new PointF(borderInset, sharedInset);

        layout3 = new ShapePolygon(ct, p22, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);

        layout3.setXY(0, rlgrid.getHeight() / 3);


        PointF[] p12 = new PointF[5];
        p12[0] = new PointF(borderInset, sharedInset);
        p12[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, sharedInset);
        p12[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - borderInset);
        p12[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - borderInset);
        p12[4] = new PointF(borderInset, sharedInset);

        layout4 = new ShapePolygon(ct, p12, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);

        layout4.setXY(0, rlgrid.getHeight() * 2 / 3);

        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(sharedInset, borderInset);
        p2[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, borderInset);
        p2[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 2) - sharedInset);
        p2[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p2[4] = new PointF(sharedInset, borderInset);

        layout2 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);

        layout2.setXY((rlgrid.getWidth() / 2), 0);

        PointF[] p222 = new PointF[5];
        p222[0] = new PointF(sharedInset, sharedInset);
        p222[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, sharedInset);
        p222[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 2) - borderInset);
        p222[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p222[4] = new PointF(sharedInset, sharedInset);

        layout5 = new ShapePolygon(ct, p222, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);

        // layout5 is the bottom-right half.
        layout5.setXY((rlgrid.getWidth() / 2), (rlgrid.getHeight() / 2));


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // Two cells in the top half, three cells in the bottom half
    public static void loadLayout25() {
        // Slots: layout1 and layout5 form the top row (left, right); layout2, layout3 and layout4
        // are the bottom thirds from the left. For W 900 the bottom polygons span x 10 to 295, 305
        // to 595 and 605 to 890, while the top pair meets at 445 and 455.
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] p1 = new PointF[5];
        p1[0] = new PointF(borderInset, borderInset);
        p1[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, borderInset);
        p1[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p1[3] = new PointF(borderInset, (rlgrid.getHeight() / 2) - sharedInset);
        p1[4] = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct, p1, (rlgrid.getWidth() / 2), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);


        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(sharedInset, borderInset);
        p3[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, borderInset);
        p3[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 2) - sharedInset);
        p3[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p3[4] = new PointF(sharedInset, borderInset);

        layout5 = new ShapePolygon(ct, p3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);

        // layout5 is the top-right cell.
        layout5.setXY((rlgrid.getWidth() / 2), 0);


        PointF[] p22 = new PointF[5];
        p22[0] = new PointF(borderInset, sharedInset);
        p22[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, sharedInset);
        p22[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p22[3] = new PointF(borderInset, (rlgrid.getHeight() / 2) - borderInset);
        p22[4] = new PointF(borderInset, sharedInset);

        layout2 = new ShapePolygon(ct, p22, (rlgrid.getWidth() / 3), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);

        layout2.setXY(0, rlgrid.getHeight() / 2);


        PointF[] p33 = new PointF[5];
        // The middle cell of the bottom row faces neighbours on the left, right and top, so those
        // three sides take sharedInset. Only the bottom takes borderInset.
        p33[0] = new PointF(sharedInset, sharedInset);
        p33[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, sharedInset);
        p33[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p33[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p33[4] = new PointF(sharedInset, sharedInset);

        layout3 = new ShapePolygon(ct, p33, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);

        layout3.setXY((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 2));


        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(sharedInset, sharedInset);
        // The rightmost cell takes borderInset on its right edge against the grid border and sharedInset on
        // the left.
        p4[1] = new PointF((rlgrid.getWidth() / 3) - borderInset, sharedInset);
        p4[2] = new PointF((rlgrid.getWidth() / 3) - borderInset, (rlgrid.getHeight() / 2) - borderInset);
        p4[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p4[4] = new PointF(sharedInset, sharedInset);

        layout4 = new ShapePolygon(ct, p4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);

        layout4.setXY((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 2));


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A top row of three W/3 cells (layout1, layout3, layout4 from the left) and a bottom row of
     * two W/2 cells (layout2, layout5): loadLayout25 turned upside down.
     */
    public static void loadLayout26() {
        // Opaque white shows through the gaps between cells as the border.
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] p = new PointF[5];
        p[0] = new PointF(borderInset, borderInset);
        p[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, borderInset);
        p[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p[3] = new PointF(borderInset, (rlgrid.getHeight() / 2) - sharedInset);
        p[4] = new PointF(borderInset, borderInset);
        layout1 = new ShapePolygon(ct, p, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);
        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(sharedInset, borderInset);
        p2[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, borderInset);
        p2[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p2[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p2[4] = new PointF(sharedInset, borderInset);
        layout3 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        // layout3 is the middle of the top row.
        layout3.setXY(rlgrid.getWidth() / 3, 0);
        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(sharedInset, borderInset);
        p3[1] = new PointF((rlgrid.getWidth() / 3) - borderInset, borderInset);
        p3[2] = new PointF((rlgrid.getWidth() / 3) - borderInset, (rlgrid.getHeight() / 2) - sharedInset);
        p3[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p3[4] = new PointF(sharedInset, borderInset);
        layout4 = new ShapePolygon(ct, p3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY((rlgrid.getWidth() * 2) / 3, 0);
        PointF[] p4 = new PointF[5];
        // These cells touch the top row, so the top inset is sharedInset and the bottom inset is borderInset
        // on the grid edge.
        p4[0] = new PointF(borderInset, sharedInset);
        p4[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, sharedInset);
        p4[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p4[3] = new PointF(borderInset, (rlgrid.getHeight() / 2) - borderInset);
        p4[4] = new PointF(borderInset, sharedInset);
        layout2 = new ShapePolygon(ct, p4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);
        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(sharedInset, sharedInset);
        p5[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, sharedInset);
        p5[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 2) - borderInset);
        p5[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p5[4] = new PointF(sharedInset, sharedInset);
        layout5 = new ShapePolygon(ct, p5, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);
        // layout5 is the bottom-right half.
        layout5.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        // The hardware layer type is set only after all five cells exist, so
        // every cell gets its own hardware layer.
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three columns of W/3: the left split into layout1 and layout4, the middle a full-height cell
     * layout2, and the right split into layout3 and layout5.
     */
    public static void loadLayout27() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] p = new PointF[5];
        p[0] = new PointF(borderInset, borderInset);
        p[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, borderInset);
        p[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p[3] = new PointF(borderInset, (rlgrid.getHeight() / 2) - sharedInset);
        p[4] = new PointF(borderInset, borderInset);
        layout1 = new ShapePolygon(ct, p, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);
        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(borderInset, sharedInset);
        p2[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, sharedInset);
        p2[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p2[3] = new PointF(borderInset, (rlgrid.getHeight() / 2) - borderInset);
        p2[4] = new PointF(borderInset, sharedInset);
        layout4 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // layout4 is the lower-left cell.
        layout4.setXY(0, rlgrid.getHeight() / 2);
        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(sharedInset, borderInset);
        p3[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, borderInset);
        p3[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, rlgrid.getHeight() - borderInset);
        p3[3] = new PointF(sharedInset, rlgrid.getHeight() - borderInset);
        p3[4] = new PointF(sharedInset, borderInset);
        // layout2 spans the full height, so both its top and bottom are outer edges and take
        // borderInset.
        layout2 = new ShapePolygon(ct, p3, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);
        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(sharedInset, borderInset);
        p4[1] = new PointF((rlgrid.getWidth() / 3) - borderInset, borderInset);
        p4[2] = new PointF((rlgrid.getWidth() / 3) - borderInset, (rlgrid.getHeight() / 2) - sharedInset);
        p4[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p4[4] = new PointF(sharedInset, borderInset);
        layout3 = new ShapePolygon(ct, p4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2) / 3, 0);
        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(sharedInset, sharedInset);
        p5[1] = new PointF((rlgrid.getWidth() / 3) - borderInset, sharedInset);
        p5[2] = new PointF((rlgrid.getWidth() / 3) - borderInset, (rlgrid.getHeight() / 2) - borderInset);
        p5[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p5[4] = new PointF(sharedInset, sharedInset);
        layout5 = new ShapePolygon(ct, p5, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);
        // layout5 is the lower-right cell.
        layout5.setXY((rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three rows of H/3: the top split into layout1 and layout4, the middle a full-width cell
     * layout2, and the bottom split into layout3 and layout5.
     */
    public static void loadLayout28() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] p = new PointF[5];
        p[0] = new PointF(borderInset, borderInset);
        p[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, borderInset);
        p[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - sharedInset);
        p[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p[4] = new PointF(borderInset, borderInset);
        layout1 = new ShapePolygon(ct, p, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);
        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(sharedInset, borderInset);
        p2[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, borderInset);
        p2[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p2[3] = new PointF(sharedInset, (rlgrid.getHeight() / 3) - sharedInset);
        p2[4] = new PointF(sharedInset, borderInset);
        layout4 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        // layout4 is the top-right cell.
        layout4.setXY(rlgrid.getWidth() / 2, 0);
        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(borderInset, sharedInset);
        p3[1] = new PointF(rlgrid.getWidth() - borderInset, sharedInset);
        p3[2] = new PointF(rlgrid.getWidth() - borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p3[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset);
        p3[4] = new PointF(borderInset, sharedInset);
        // layout2 spans the full width, so both its left and right sides take borderInset, while top
        // and bottom are shared and take sharedInset.
        layout2 = new ShapePolygon(ct, p3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);
        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(borderInset, sharedInset);
        p4[1] = new PointF((rlgrid.getWidth() / 2) - sharedInset, sharedInset);
        p4[2] = new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - borderInset);
        p4[3] = new PointF(borderInset, (rlgrid.getHeight() / 3) - borderInset);
        p4[4] = new PointF(borderInset, sharedInset);
        layout3 = new ShapePolygon(ct, p4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, (rlgrid.getHeight() * 2) / 3);
        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(sharedInset, sharedInset);
        p5[1] = new PointF((rlgrid.getWidth() / 2) - borderInset, sharedInset);
        p5[2] = new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - borderInset);
        p5[3] = new PointF(sharedInset, (rlgrid.getHeight() / 3) - borderInset);
        p5[4] = new PointF(sharedInset, sharedInset);
        layout5 = new ShapePolygon(ct, p5, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        // layout5 is the bottom-right cell.
        layout5.setXY(rlgrid.getWidth() / 2, (rlgrid.getHeight() * 2) / 3);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three columns: the left split into layout1 and layout4, the middle split into layout2 and
     * layout5, and the right a full-height cell, layout3.
     */
    public static void loadLayout29() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] p = new PointF[5];
        p[0] = new PointF(borderInset, borderInset);
        p[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, borderInset);
        p[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p[3] = new PointF(borderInset, (rlgrid.getHeight() / 2) - sharedInset);
        p[4] = new PointF(borderInset, borderInset);
        layout1 = new ShapePolygon(ct, p, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);
        PointF[] p2 = new PointF[5];
        p2[0] = new PointF(borderInset, sharedInset);
        p2[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, sharedInset);
        p2[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p2[3] = new PointF(borderInset, (rlgrid.getHeight() / 2) - borderInset);
        p2[4] = new PointF(borderInset, sharedInset);
        layout4 = new ShapePolygon(ct, p2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // layout4 is the lower-left cell.
        layout4.setXY(0, rlgrid.getHeight() / 2);
        PointF[] p3 = new PointF[5];
        p3[0] = new PointF(sharedInset, borderInset);
        p3[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, borderInset);
        p3[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p3[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - sharedInset);
        p3[4] = new PointF(sharedInset, borderInset);
        layout2 = new ShapePolygon(ct, p3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);
        PointF[] p4 = new PointF[5];
        p4[0] = new PointF(sharedInset, sharedInset);
        p4[1] = new PointF((rlgrid.getWidth() / 3) - sharedInset, sharedInset);
        p4[2] = new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p4[3] = new PointF(sharedInset, (rlgrid.getHeight() / 2) - borderInset);
        p4[4] = new PointF(sharedInset, sharedInset);
        layout5 = new ShapePolygon(ct, p4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);
        // layout5 is the lower middle cell.
        layout5.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        PointF[] p5 = new PointF[5];
        p5[0] = new PointF(sharedInset, borderInset);
        p5[1] = new PointF((rlgrid.getWidth() / 3) - borderInset, borderInset);
        p5[2] = new PointF((rlgrid.getWidth() / 3) - borderInset, rlgrid.getHeight() - borderInset);
        p5[3] = new PointF(sharedInset, rlgrid.getHeight() - borderInset);
        p5[4] = new PointF(sharedInset, borderInset);
        // layout3 spans the full height at the right edge, so it takes borderInset at top, bottom and
        // right and sharedInset on its left.
        layout3 = new ShapePolygon(ct, p5, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2) / 3, 0);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three columns: a full-height left cell layout1, a middle split into layout2 and layout4, and
     * a right split into layout3 and layout5. Points are collected in a list and turned into an
     * array, giving the same closed five-point outline as the other loaders.
     */
    public static void loadLayout30() {

        rlgrid.setBackgroundColor(Color.WHITE);
        ArrayList<PointF> arrayList = new ArrayList<>();
        arrayList.add(new PointF(borderInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - sharedInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - sharedInset, rlgrid.getHeight() - borderInset));
        arrayList.add(new PointF(borderInset, rlgrid.getHeight() - borderInset));
        arrayList.add(new PointF(borderInset, borderInset));


        // toArray fills the presized array and returns it.
        PointF[] pointFS = new PointF[arrayList.size()];
        layout1 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight()));
        rlgrid.addView(layout1);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(sharedInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - sharedInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 2) - sharedInset));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() / 2) - sharedInset));
        arrayList.add(new PointF(sharedInset, borderInset));

        pointFS = new PointF[arrayList.size()];
        layout2 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY((rlgrid.getWidth() / 3), 0);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - sharedInset, ((rlgrid.getHeight() / 2) - borderInset)));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() / 2) - borderInset));
        arrayList.add(new PointF(sharedInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout4 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        // layout4 is the lower middle cell.
        layout4.setXY((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 2));


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(sharedInset, borderInset));
        // This cell lies in the right column, so its right edge is on the border and uses borderInset.
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - borderInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - borderInset, (rlgrid.getHeight() / 2) - sharedInset));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() / 2) - sharedInset));
        arrayList.add(new PointF(sharedInset, borderInset));

        pointFS = new PointF[arrayList.size()];
        layout3 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2 / 3), 0);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - borderInset, (rlgrid.getHeight() / 2) - borderInset));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() / 2) - borderInset));
        arrayList.add(new PointF(sharedInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout5 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() / 2);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() / 2));
        rlgrid.addView(layout5);
        // layout5 is the lower right cell.
        layout5.setXY((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 2));


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three rows: the top split into layout1 and layout4, the middle split into layout2 and
     * layout5, and a full-width bottom cell, layout3.
     */
    public static void loadLayout31() {

        rlgrid.setBackgroundColor(Color.WHITE);
        ArrayList<PointF> arrayList = new ArrayList<>();
        arrayList.add(new PointF(borderInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - sharedInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(borderInset, borderInset));


        PointF[] pointFS = new PointF[arrayList.size()];
        layout1 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(sharedInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - borderInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(sharedInset, borderInset));

        pointFS = new PointF[arrayList.size()];
        layout4 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        // layout4 is the top-right cell.
        layout4.setXY((rlgrid.getWidth() / 2), 0);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(borderInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout2 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(sharedInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout5 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        // layout5 is the middle-right cell.
        layout5.setXY((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);


        arrayList = new ArrayList<>();
        // This cell spans the full width, so both side edges use borderInset and only the top edge is
        // shared.
        arrayList.add(new PointF(borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth()) - borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth()) - borderInset, (rlgrid.getHeight() / 3) - borderInset));
        arrayList.add(new PointF(borderInset, (rlgrid.getHeight() / 3) - borderInset));
        arrayList.add(new PointF(borderInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout3 = new ShapePolygon(ct, arrayList.toArray(pointFS), rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three rows: a full-width top cell layout1, a middle split into layout2 and layout4, and a
     * bottom split into layout3 and layout5.
     */
    public static void loadLayout32() {

        rlgrid.setBackgroundColor(Color.WHITE);
        ArrayList<PointF> arrayList = new ArrayList<>();
        arrayList.add(new PointF(borderInset, borderInset));
        // layout1 touches the border on three sides, so only its bottom edge uses sharedInset.
        arrayList.add(new PointF((rlgrid.getWidth()) - borderInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth()) - borderInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(borderInset, borderInset));


        PointF[] pointFS = new PointF[arrayList.size()];
        layout1 = new ShapePolygon(ct, arrayList.toArray(pointFS), rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(borderInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout2 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        // layout2 is the middle-left cell.
        layout2.setXY(0, rlgrid.getHeight() / 3);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(sharedInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout4 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - sharedInset, (rlgrid.getHeight() / 3) - borderInset));
        arrayList.add(new PointF(borderInset, (rlgrid.getHeight() / 3) - borderInset));
        arrayList.add(new PointF(borderInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout3 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 2) - borderInset, (rlgrid.getHeight() / 3) - borderInset));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() / 3) - borderInset));
        arrayList.add(new PointF(sharedInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout5 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 2), rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 2), rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        // layout5 is the bottom-right cell.
        layout5.setXY((rlgrid.getWidth() / 2), rlgrid.getHeight() * 2 / 3);


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A pinwheel on a 3 x 3 grid. layout1 is 2W/3 x H/3 at the top left, layout2 W/3 x 2H/3 at the
     * top right, layout4 2W/3 x H/3 at the bottom right from x W/3, layout3 W/3 x 2H/3 at the left
     * from y H/3, and layout5 the W/3 x H/3 centre square. Each long cell covers two grid thirds,
     * so every third is covered exactly once.
     */
    public static void loadLayout33() {

        rlgrid.setBackgroundColor(Color.WHITE);
        ArrayList<PointF> arrayList = new ArrayList<>();
        arrayList.add(new PointF(borderInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() * 2 / 3) - sharedInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() * 2 / 3) - sharedInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(borderInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(borderInset, borderInset));


        PointF[] pointFS = new PointF[arrayList.size()];
        layout1 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() * 2 / 3), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() * 2 / 3), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(sharedInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - borderInset, borderInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - borderInset, (rlgrid.getHeight() * 2 / 3) - sharedInset));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() * 2 / 3) - sharedInset));
        arrayList.add(new PointF(sharedInset, borderInset));

        pointFS = new PointF[arrayList.size()];
        layout2 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() * 2 / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout2);
        // layout2 is the tall cell at the top right.
        layout2.setXY((rlgrid.getWidth() * 2 / 3), 0);


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() * 2 / 3) - borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() * 2 / 3) - borderInset, (rlgrid.getHeight() / 3) - borderInset));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() / 3) - borderInset));
        arrayList.add(new PointF(sharedInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout4 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() * 2 / 3), rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() * 2 / 3), rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        // layout4 is the wide cell at the bottom right.
        layout4.setXY((rlgrid.getWidth() / 3), (rlgrid.getHeight() * 2 / 3));


        arrayList = new ArrayList<>();
        arrayList.add(new PointF(borderInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() * 2 / 3) - borderInset));
        arrayList.add(new PointF(borderInset, (rlgrid.getHeight() * 2 / 3) - borderInset));
        arrayList.add(new PointF(borderInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout3 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() * 2 / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout3);
        // layout3 is the tall cell at the left, below layout1.
        layout3.setXY(0, rlgrid.getHeight() / 3);


        arrayList = new ArrayList<>();
        // layout5 touches no border, so every edge is inset by sharedInset.
        arrayList.add(new PointF(sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - sharedInset, sharedInset));
        arrayList.add(new PointF((rlgrid.getWidth() / 3) - sharedInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(sharedInset, (rlgrid.getHeight() / 3) - sharedInset));
        arrayList.add(new PointF(sharedInset, sharedInset));

        pointFS = new PointF[arrayList.size()];
        layout5 = new ShapePolygon(ct, arrayList.toArray(pointFS), (rlgrid.getWidth() / 3), rlgrid.getHeight() / 3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams((rlgrid.getWidth() / 3), rlgrid.getHeight() / 3));
        rlgrid.addView(layout5);
        // layout5 is the centre square.
        layout5.setXY((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3));


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three rows of H/3. The top row has a 2W/3 cell (layout1) and a W/3 cell (layout4), the
     * middle is a full-width strip (layout2), and the bottom row has a W/3 cell (layout3) and a
     * 2W/3 cell (layout5) from x W/3.
     */
    public static void loadLayout34()
    {
        PointF pl1;
        PointF pl2;
        PointF pl3;
        PointF pl4;
        PointF pl5;

        rlgrid.setBackgroundColor(Color.WHITE);

        pl1 = new PointF(borderInset,borderInset);

        // The right edge is shared with the next cell, so it is inset only sharedInset. With a width of
        // 900, this corner is at x = 600 - 5 = 595.
        pl2 = new PointF(rlgrid.getWidth()*2/3 - sharedInset,borderInset);

        pl3 = new PointF((rlgrid.getWidth()*2/3 - (sharedInset)),(rlgrid.getHeight()/3 - (sharedInset)));

        pl4 = new PointF(borderInset,(rlgrid.getHeight()/3 - (sharedInset)));

        pl5 = new PointF(borderInset,borderInset);

        layout1 = new ShapePolygon(ct,new PointF[] {pl1, pl2, pl3, pl4, pl5}, rlgrid.getWidth()*2/3, rlgrid.getHeight()/3);

        layout1.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(
                rlgrid.getWidth()*2/3, rlgrid.getHeight()/3);

        layout1.setLayoutParams(lp11);
        rlgrid.addView(layout1);

        //#################################################    layout2   ######################################################

        PointF pol1 = new PointF(sharedInset, borderInset);
        PointF pol2 = new PointF((rlgrid.getWidth()/3 - (borderInset)),(borderInset));
        PointF pol3 = new PointF((rlgrid.getWidth()/3 - (borderInset)), rlgrid.getHeight()/3 - (sharedInset));
        PointF pol4 = new PointF(sharedInset, (rlgrid.getHeight()/3 - (sharedInset)));
        PointF pol5 = new PointF(sharedInset, borderInset);

        layout4 = new ShapePolygon(ct,new PointF[] {pol1, pol2, pol3, pol4, pol5},rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout4.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout4.setLayoutParams(lp21);
        rlgrid.addView(layout4);

        // layout4 starts at 2W/3, and its left inset of sharedInset meets layout1's right inset,
        // leaving a gap of twice sharedInset.
        layout4.setXY(rlgrid.getWidth()*2/3,0);

        //############################             layout 3       ##################################

        PointF pola1 = new PointF(borderInset, sharedInset);
        PointF pola2 = new PointF(rlgrid.getWidth()-(borderInset),(sharedInset));
        PointF pola3 = new PointF(rlgrid.getWidth()-(borderInset), rlgrid.getHeight()/3 - (sharedInset));
        PointF pola4 = new PointF(borderInset, rlgrid.getHeight()/3 - (sharedInset));
        PointF pola5 = new PointF(borderInset, sharedInset);

        layout2 = new ShapePolygon(ct,new PointF[] {pola1, pola2, pola3, pola4, pola5},rlgrid.getWidth(),rlgrid.getHeight()/3);

        layout2.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp31 = new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/3);
        layout2.setLayoutParams(lp31);
        rlgrid.addView(layout2);
        // This strip starts one third down. Its top inset of sharedInset pairs with the sharedInset bottom
        // inset of the row above it.
        layout2.setXY(0,rlgrid.getHeight()/3 );

        //####################             layout 4          ##############################

        PointF poly1 = new PointF(borderInset,sharedInset);
        PointF poly2 = new PointF(rlgrid.getWidth() / 3 - (sharedInset), sharedInset);
        PointF poly3 = new PointF((rlgrid.getWidth()/3 - (sharedInset)), rlgrid.getHeight()/3 - (borderInset));
        PointF poly4 = new PointF(borderInset, rlgrid.getHeight()/3 - (borderInset));
        PointF poly5 = new PointF(borderInset, sharedInset);

        layout3 = new ShapePolygon(ct,new PointF[] {poly1, poly2, poly3, poly4, poly5},rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout3.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp41 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout3.setLayoutParams(lp41);
        rlgrid.addView(layout3);

        // layout3 is the narrow bottom-left cell.
        layout3.setXY(0,rlgrid.getHeight()*2/3);

        //######################        layout 5                 ##############################

        PointF pq1 = new PointF(sharedInset, sharedInset);
        PointF pq2 = new PointF(rlgrid.getWidth()*2/3 - (borderInset), sharedInset);
        PointF pq3 = new PointF(rlgrid.getWidth()*2/3 - (borderInset), rlgrid.getHeight()/3 - (borderInset));
        PointF pq4 = new PointF(sharedInset, rlgrid.getHeight()/3 - (borderInset));
        PointF pq5 = new PointF(sharedInset, sharedInset);

        layout5 = new ShapePolygon(ct,new PointF[] {pq1, pq2, pq3, pq4, pq5},rlgrid.getWidth()*2/3,rlgrid.getHeight()/3);
        layout5.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp51 = new RelativeLayout.LayoutParams(rlgrid.getWidth()*2/3,rlgrid.getHeight()/3);
        layout5.setLayoutParams(lp51);
        rlgrid.addView(layout5);

        // layout5 starts at W/3, right of layout3.
        layout5.setXY(rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null );

    }

    /**
     * This is the mirror of loadLayout34. The top row has a one-third cell, then a two-thirds
     * cell. The middle is a full-width strip. The bottom row has a two-thirds cell, then a
     * one-third cell. The same inset rule applies: borderInset on the border, sharedInset on shared edges.
     */
    public static void loadLayout35()
    {
        // For W 900 the top pair meets at 295 and 305, and the bottom pair at 595 and 605.
        PointF pl1;
        PointF pl2;
        PointF pl3;
        PointF pl4;
        PointF pl5;

        rlgrid.setBackgroundColor(Color.WHITE);

        pl1 = new PointF(borderInset,borderInset);

        pl2 = new PointF((rlgrid.getWidth()/3 - (sharedInset)),(borderInset));

        pl3 = new PointF((rlgrid.getWidth()/3 - (sharedInset)), rlgrid.getHeight()/3 - (sharedInset));

        pl4 = new PointF(borderInset, rlgrid.getHeight()/3 - (sharedInset));

        pl5 = new PointF(borderInset,borderInset);

        layout1 = new ShapePolygon(ct,new PointF[] {pl1, pl2, pl3, pl4, pl5},rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout1.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout1.setLayoutParams(lp11);
        rlgrid.addView(layout1);


        //#################################################    layout2   ######################################################

        PointF pol1 = new PointF(sharedInset, borderInset);
        PointF pol2 = new PointF((rlgrid.getWidth()*2/3 - (borderInset)),(borderInset));
        PointF pol3 = new PointF((rlgrid.getWidth()*2/3 - (borderInset)), rlgrid.getHeight()/3 - (sharedInset));
        PointF pol4 = new PointF(sharedInset, (rlgrid.getHeight()/3 - (sharedInset)));
        PointF pol5 = new PointF(sharedInset, borderInset);

        layout4 = new ShapePolygon(ct,new PointF[] {pol1, pol2, pol3, pol4, pol5},rlgrid.getWidth()*2/3, rlgrid.getHeight()/3);
        layout4.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(rlgrid.getWidth()*2/3, rlgrid.getHeight()/3);
        layout4.setLayoutParams(lp21);
        rlgrid.addView(layout4);

        // layout4 is the wide top-right cell.
        layout4.setXY(rlgrid.getWidth()/3,0);

        //############################             layout 3       ##################################

        PointF pola1 = new PointF(borderInset, sharedInset);
        PointF pola2 = new PointF(rlgrid.getWidth()-(borderInset),(sharedInset));
        PointF pola3 = new PointF(rlgrid.getWidth()-(borderInset), rlgrid.getHeight()/3 - (sharedInset));
        PointF pola4 = new PointF(borderInset, rlgrid.getHeight()/3 - (sharedInset));
        PointF pola5 = new PointF(borderInset, sharedInset);

        layout2 = new ShapePolygon(ct,new PointF[] {pola1, pola2, pola3, pola4, pola5},rlgrid.getWidth(),rlgrid.getHeight()/3);
        layout2.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp31 = new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/3);

        layout2.setLayoutParams(lp31);
        rlgrid.addView(layout2);
        layout2.setXY(0,rlgrid.getHeight()/3 );

        //####################             layout 4          ##############################

        PointF poly1 = new PointF(borderInset,sharedInset);
        PointF poly2 = new PointF(rlgrid.getWidth()*2/3 - (sharedInset), sharedInset);
        PointF poly3 = new PointF((rlgrid.getWidth()*2/3 - (sharedInset)), rlgrid.getHeight()/3 - (borderInset));
        PointF poly4 = new PointF(borderInset, rlgrid.getHeight()/3 - (borderInset));
        PointF poly5 = new PointF(borderInset, sharedInset);

        layout3 = new ShapePolygon(ct,new PointF[] {poly1, poly2, poly3, poly4, poly5},rlgrid.getWidth()*2/3,rlgrid.getHeight()/3);
        layout3.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp41 = new RelativeLayout.LayoutParams(rlgrid.getWidth()*2/3,rlgrid.getHeight()/3);
        layout3.setLayoutParams(lp41);
        rlgrid.addView(layout3);

        // layout3 is the wide bottom-left cell.
        layout3.setXY(0,rlgrid.getHeight()*2/3);

        //######################        layout 5                 ##############################

        PointF pq1 = new PointF(sharedInset, sharedInset);
        PointF pq2 = new PointF(rlgrid.getWidth()/3 - (borderInset), sharedInset);
        PointF pq3 = new PointF(rlgrid.getWidth()/3 - (borderInset), rlgrid.getHeight()/3 - (borderInset));
        PointF pq4 = new PointF(sharedInset, rlgrid.getHeight()/3 - (borderInset));
        PointF pq5 = new PointF(sharedInset, sharedInset);

        layout5 = new ShapePolygon(ct,new PointF[] {pq1, pq2, pq3, pq4, pq5},rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout5.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp51 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout5.setLayoutParams(lp51);
        rlgrid.addView(layout5);

        // layout5 is the narrow bottom-right cell.
        layout5.setXY(rlgrid.getWidth()*2/3,rlgrid.getHeight()*2/3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null );

    }

    /**
     * Three columns of W/3. The left has an H/3 cell (layout1) above a 2H/3 cell (layout4), the
     * middle is a full-height cell (layout2), and the right has a 2H/3 cell (layout3) above an H/3
     * cell (layout5).
     */
    public static void loadLayout36()
    {
        PointF pl1;
        PointF pl2;
        PointF pl3;
        PointF pl4;
        PointF pl5;

        rlgrid.setBackgroundColor(Color.WHITE);

        pl1 = new PointF(borderInset,borderInset);

        pl2 = new PointF(rlgrid.getWidth()/3 - (sharedInset),borderInset);

        pl3 = new PointF((rlgrid.getWidth()/3 - (sharedInset)), rlgrid.getHeight()/3 - (sharedInset));

        pl4 = new PointF(borderInset, (rlgrid.getHeight()/3 - (sharedInset)));

        pl5 = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct,new PointF[] {pl1, pl2, pl3, pl4, pl5},rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout1.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout1.setLayoutParams(lp11);
        rlgrid.addView(layout1);

        //#################################################    layout2   ######################################################

        PointF pol1 = new PointF(borderInset, sharedInset);
        PointF pol2 = new PointF((rlgrid.getWidth()/3 - (sharedInset)),(sharedInset));
        // This cell's bottom is on the outer border, so it is inset borderInset from its own height of
        // 2H/3.
        PointF pol3 = new PointF((rlgrid.getWidth()/3 - (sharedInset)), rlgrid.getHeight()*2/3 - (borderInset));
        PointF pol4 = new PointF(borderInset, (rlgrid.getHeight()*2/3 - (borderInset)));
        PointF pol5 = new PointF(borderInset, sharedInset);

        layout4 = new ShapePolygon(ct,new PointF[] {pol1, pol2, pol3, pol4, pol5},rlgrid.getWidth()/3, rlgrid.getHeight()*2/3);
        layout4.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()*2/3);
        layout4.setLayoutParams(lp21);
        rlgrid.addView(layout4);

        // layout4 is the tall lower-left cell, starting at H/3.
        layout4.setXY(0,(rlgrid.getHeight()/3));

        //############################             layout 3       ##################################

        PointF pola1 = new PointF(sharedInset, borderInset);
        PointF pola2 = new PointF((rlgrid.getWidth()/3 - (sharedInset)),(borderInset));
        PointF pola3 = new PointF((rlgrid.getWidth()/3 - (sharedInset)), rlgrid.getHeight()-(borderInset));
        PointF pola4 = new PointF(sharedInset, rlgrid.getHeight() - (borderInset));
        PointF pola5 = new PointF(sharedInset, borderInset);

        layout2 = new ShapePolygon(ct,new PointF[] {pola1, pola2, pola3, pola4, pola5}, rlgrid.getWidth()/3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp31 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
        layout2.setLayoutParams(lp31);
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3,0);

        //####################             layout 4          ##############################

        PointF poly1 = new PointF(sharedInset, borderInset);
        PointF poly2 = new PointF((rlgrid.getWidth()/3 - (borderInset)),(borderInset));
        PointF poly3 = new PointF((rlgrid.getWidth()/3 - (borderInset)), rlgrid.getHeight()*2/3 - (sharedInset));
        PointF poly4 = new PointF(sharedInset, rlgrid.getHeight()*2/3 - (sharedInset));
        PointF poly5 = new PointF(sharedInset, borderInset);

        layout3 = new ShapePolygon(ct,new PointF[] {poly1, poly2, poly3, poly4, poly5},rlgrid.getWidth()/3, rlgrid.getHeight()*2/3);
        layout3.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp41 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);
        layout3.setLayoutParams(lp41);
        rlgrid.addView(layout3);

        // layout3 is the tall upper-right cell.
        layout3.setXY(rlgrid.getWidth()*2/3,0);

        //######################        layout 5                 ##############################

        PointF pq1 = new PointF(sharedInset, sharedInset);
        PointF pq2 = new PointF((rlgrid.getWidth()/3 - (borderInset)),(sharedInset));
        PointF pq3 = new PointF((rlgrid.getWidth()/3 - (borderInset)), rlgrid.getHeight()/3 - (borderInset));
        PointF pq4 = new PointF(sharedInset, rlgrid.getHeight()/3 - (borderInset));
        PointF pq5 = new PointF(sharedInset, sharedInset);

        layout5 = new ShapePolygon(ct,new PointF[] {pq1, pq2, pq3, pq4, pq5},rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout5.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp51 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout5.setLayoutParams(lp51);
        rlgrid.addView(layout5);

        // layout5 is the short lower-right cell at 2H/3.
        layout5.setXY(rlgrid.getWidth()*2/3,rlgrid.getHeight()*2/3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null );

    }

    /**
     * Three columns. The left has a 2H/3 cell (layout1) above an H/3 cell (layout4), the middle is
     * full height (layout2), and the right has an H/3 cell (layout3) above a 2H/3 cell (layout5):
     * the mirror of loadLayout36.
     */
    public static void loadLayout37()
    {
        PointF pl1;
        PointF pl2;
        PointF pl3;
        PointF pl4;
        PointF pl5;

        rlgrid.setBackgroundColor(Color.WHITE);

        pl1 = new PointF(borderInset,borderInset);

        pl2 = new PointF(rlgrid.getWidth()/3 - (sharedInset),borderInset);

        pl3 = new PointF((rlgrid.getWidth()/3 - (sharedInset)), rlgrid.getHeight()*2/3 - (sharedInset));

        pl4 = new PointF(borderInset, (rlgrid.getHeight()*2/3 - (sharedInset)));

        pl5 = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct,new PointF[] {pl1, pl2, pl3, pl4, pl5},rlgrid.getWidth()/3, rlgrid.getHeight()*2/3);
        layout1.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()*2/3);
        layout1.setLayoutParams(lp11);
        rlgrid.addView(layout1);

        //#################################################    layout2   ######################################################

        PointF pol1 = new PointF(borderInset, sharedInset);
        PointF pol2 = new PointF((rlgrid.getWidth()/3 - (sharedInset)),(sharedInset));
        PointF pol3 = new PointF((rlgrid.getWidth()/3 - (sharedInset)), rlgrid.getHeight()/3 - (borderInset));
        PointF pol4 = new PointF(borderInset, (rlgrid.getHeight()/3 - (borderInset)));
        PointF pol5 = new PointF(borderInset, sharedInset);

        layout4 = new ShapePolygon(ct,new PointF[] {pol1, pol2, pol3, pol4, pol5},rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout4.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout4.setLayoutParams(lp21);
        rlgrid.addView(layout4);

        // layout4 is the short lower-left cell at 2H/3.
        layout4.setXY(0,(rlgrid.getHeight()*2/3));

        //############################             layout 3       ##################################

        PointF pola1 = new PointF(sharedInset, borderInset);
        PointF pola2 = new PointF((rlgrid.getWidth()/3 - (sharedInset)),(borderInset));
        PointF pola3 = new PointF((rlgrid.getWidth()/3 - (sharedInset)), rlgrid.getHeight()-(borderInset));
        PointF pola4 = new PointF(sharedInset, rlgrid.getHeight()-(borderInset));
        PointF pola5 = new PointF(sharedInset, borderInset);

        layout2 = new ShapePolygon(ct,new PointF[] {pola1, pola2, pola3, pola4, pola5},rlgrid.getWidth()/3,rlgrid.getHeight());
        layout2.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp31 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight());
        layout2.setLayoutParams(lp31);
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3, 0);

        //####################             layout 4          ##############################

        PointF poly1 = new PointF(sharedInset, borderInset);
        PointF poly2 = new PointF((rlgrid.getWidth()/3 - (borderInset)),(borderInset));
        PointF poly3 = new PointF((rlgrid.getWidth()/3 - (borderInset)), rlgrid.getHeight()/3 - (sharedInset));
        PointF poly4 = new PointF(sharedInset, rlgrid.getHeight()/3 - (sharedInset));
        PointF poly5 = new PointF(sharedInset, borderInset);

        layout3 = new ShapePolygon(ct,new PointF[] {poly1, poly2, poly3, poly4, poly5}, rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout3.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp41 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/3);
        layout3.setLayoutParams(lp41);
        rlgrid.addView(layout3);

        layout3.setXY(rlgrid.getWidth()*2/3,0);

        //######################        layout 5                 ##############################

        PointF pq1 = new PointF(sharedInset, sharedInset);
        PointF pq2 = new PointF((rlgrid.getWidth()/3 - (borderInset)),(sharedInset));
        PointF pq3 = new PointF((rlgrid.getWidth()/3 - (borderInset)), rlgrid.getHeight()*2/3 - (borderInset));
        PointF pq4 = new PointF(sharedInset, rlgrid.getHeight()*2/3 - (borderInset));
        PointF pq5 = new PointF(sharedInset, sharedInset);

        layout5 = new ShapePolygon(ct,new PointF[] {pq1, pq2, pq3, pq4, pq5},rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);
        layout5.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp51 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);
        layout5.setLayoutParams(lp51);
        rlgrid.addView(layout5);

        // layout5 is the tall lower-right cell at H/3.
        layout5.setXY(rlgrid.getWidth()*2/3,rlgrid.getHeight()/3);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout5.setLayerType(View.LAYER_TYPE_HARDWARE, null );
    }

    /**
     * Two full-width cells split by a slanted line. layout1 is W x H/2, and its bottom edge runs
     * from y H/3 - sharedInset at the left to H/2 - sharedInset at the right. layout2 is W x 2H/3
     * placed at y H/3, so the two views overlap between H/3 and H/2 while their polygons stay
     * apart.
     */
    public static void loadLayout38()
    {
        PointF pl1;
        PointF pl2;
        PointF pl3;
        PointF pl4;
        PointF pl5;


        rlgrid.setBackgroundColor(Color.WHITE);

        pl1 = new PointF(borderInset,borderInset);

        pl2 = new PointF(rlgrid.getWidth()-(borderInset),(borderInset));

        pl3 = new PointF(rlgrid.getWidth()-(borderInset), rlgrid.getHeight()/2 - (sharedInset));

        // Left end of the slant, at H/3 - sharedInset: 295 for H 900 and sharedInset 5, against
        // 445 at the right end.
        pl4 = new PointF(borderInset, (rlgrid.getHeight()/3 - (sharedInset)));

        pl5 = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct,new PointF[] {pl1, pl2, pl3, pl4, pl5},rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setLayoutParams(lp11);
        rlgrid.addView(layout1);

        //#################################################    layout2   ######################################################

        PointF pol1 = new PointF(borderInset, sharedInset);
        // The top edge of this cell is given in its own coordinates, since the cell starts at H/3.
        // Adding H/2 - H/3 puts its right end at H/2 + sharedInset in grid terms. With a height of 900,
        // that is 150 + 5 = 155 locally, or 455 overall. The left end is 305 overall. This keeps a
        // 10-pixel gap parallel to the slanted edge above.
        PointF pol2 = new PointF(rlgrid.getWidth()-(borderInset),(rlgrid.getHeight()/2 - rlgrid.getHeight()/3 + sharedInset));
        PointF pol3 = new PointF(rlgrid.getWidth()-(borderInset), rlgrid.getHeight()*2/3 - (borderInset));
        PointF pol4 = new PointF(borderInset, (rlgrid.getHeight()*2/3 - (borderInset)));
        PointF pol5 = new PointF(borderInset, sharedInset);

        layout2 = new ShapePolygon(ct,new PointF[] {pol1, pol2, pol3, pol4, pol5}, rlgrid.getWidth(), rlgrid.getHeight()*2/3);

        layout2.setWillNotDraw(false);

        RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()*2/3);
        layout2.setLayoutParams(lp21);
        rlgrid.addView(layout2);
        // layout2 starts at H/3, overlapping layout1's view below the slant.
        layout2.setXY(0,rlgrid.getHeight()/3);


        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null );
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null );
    }

    /**
     * Two full-height cells split by a slanted line. layout1 is W/2 wide, and its right edge runs
     * from x W/2 - sharedInset at the top to W/3 - sharedInset at the bottom. layout2 is 2W/3
     * wide, placed at x W/3, and its left edge follows the same slant sharedInset on the other
     * side.
     */
    public static void loadLayout39() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[] { 
			new PointF(borderInset, borderInset),
			new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset),
			new PointF(rlgrid.getWidth() / 3 - sharedInset, rlgrid.getHeight() - borderInset),
			new PointF(borderInset, rlgrid.getHeight() - borderInset), 
			new PointF(borderInset, borderInset)
		};

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams( rlgrid.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout1);

		// Its top-left x is W/2 - W/3 + sharedInset locally, which is W/2 + sharedInset in the
		// grid. For W 900 that is 155 locally and 455 in the grid, against layout1's 445. At the
		// bottom, a local sharedInset is W/3 + sharedInset, so 305 against 295.
		PointF[] points2 = new PointF[] { 
			new PointF(rlgrid.getWidth() / 2 - rlgrid.getWidth() / 3 + sharedInset, borderInset),
			new PointF(rlgrid.getWidth() * 2 / 3 - borderInset, borderInset),
			new PointF(rlgrid.getWidth() * 2 / 3 - borderInset,	rlgrid.getHeight() - borderInset),
			new PointF(sharedInset, rlgrid.getHeight() - borderInset),	
			new PointF(rlgrid.getWidth() / 2 - rlgrid.getWidth() / 3 + sharedInset, borderInset)
		};

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		// The offset of W/3 is what turns the local slant into grid coordinates.
		layout2.setXY(rlgrid.getWidth() / 3, 0);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

    /**
     * Four triangles meeting at the centre. Corners on the border move in by borderInset +
     * sharedInset + sharedInset / 2, and each apex stops sharedInset + sharedInset / 2 short of
     * the centre, so the diagonal seams stay open. With borderInset 10 and sharedInset 5 those are
     * 17 and 7, so the top triangle is (17,10), (W-17,10), (W/2, H/2-7).
     */
    public static void loadLayout40() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[] {
			new PointF(borderInset+sharedInset+sharedInset/2, borderInset), 
			new PointF(rlgrid.getWidth()-borderInset-sharedInset-sharedInset/2, borderInset),
			new PointF(rlgrid.getWidth()/2, rlgrid.getHeight()/2-sharedInset-sharedInset/2),
			new PointF(borderInset+sharedInset+sharedInset/2,borderInset)
		};
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		// Right triangle in a W/2-wide view at x W/2. Its apex at local x 7 is W/2 + 7 in the
		// grid, and its edge at local W/2 - borderInset lies on the right border.
		PointF[] points4 = new PointF[] {
			new PointF(sharedInset+sharedInset/2, rlgrid.getHeight()/2), 
			new PointF(rlgrid.getWidth()/2-borderInset, borderInset+sharedInset+sharedInset/2),
			new PointF(rlgrid.getWidth()/2-borderInset, rlgrid.getHeight()-borderInset-sharedInset-sharedInset/2),
			new PointF(sharedInset+sharedInset/2, rlgrid.getHeight()/2)
		};
		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth()/2, 0);
		
		// Bottom triangle in an H/2-tall view at y H/2. Its apex at local y 7 is H/2 + 7, and its
		// base at local H/2 - borderInset is H - borderInset.
		PointF[] points2 = new PointF[] {
			new PointF(rlgrid.getWidth()/2, sharedInset+sharedInset/2),
			new PointF(rlgrid.getWidth()-borderInset-sharedInset-sharedInset/2, rlgrid.getHeight()/2-borderInset), 
			new PointF(borderInset+sharedInset+sharedInset/2, rlgrid.getHeight()/2-borderInset),
			new PointF(rlgrid.getWidth()/2, sharedInset+sharedInset/2)
		};
		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		// Left triangle, with its apex at W/2 - 7 on the centre line, in a view at the origin.
		PointF[] points3 = new PointF[] {
				new PointF(borderInset, borderInset+sharedInset+sharedInset/2),
				new PointF(rlgrid.getWidth()/2-sharedInset-sharedInset/2, rlgrid.getHeight()/2), 
				new PointF(borderInset, rlgrid.getHeight()-borderInset-sharedInset-sharedInset/2),
				new PointF(borderInset, borderInset+sharedInset+sharedInset/2)
			};
			layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth()/2, rlgrid.getHeight());
			layout3.setWillNotDraw(false);
			layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
			rlgrid.addView(layout3);
			layout3.setXY(0, 0);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

    /**
     * A top triangle (layout1) above two four-sided cells that split the rest at the vertical
     * centre line: layout3 on the left and layout4 on the right. layout2 is not created, so that
     * slot stays null.
     */
    public static void loadLayout41() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[] {
			new PointF(borderInset+sharedInset+sharedInset/2, borderInset), 
			new PointF(rlgrid.getWidth()-borderInset-sharedInset-sharedInset/2, borderInset),
			new PointF(rlgrid.getWidth()/2, rlgrid.getHeight()/2-sharedInset-sharedInset/2),
			new PointF(borderInset+sharedInset+sharedInset/2,borderInset)
		};
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		// layout4 in grid terms: its top slants from (W/2 + sharedInset, H/2 + sharedInset/2) up
		// to (W - borderInset, borderInset + sharedInset + sharedInset/2). For 1000 x 1000 with
		// borderInset 10 and sharedInset 5, that is from (505, 502) to (990, 17).
		PointF[] points4 = new PointF[] {
			new PointF(sharedInset, rlgrid.getHeight()/2+sharedInset/2), 
			new PointF(rlgrid.getWidth()/2-borderInset, borderInset+sharedInset+sharedInset/2),
			new PointF(rlgrid.getWidth()/2-borderInset, rlgrid.getHeight()-borderInset),
			new PointF(sharedInset, rlgrid.getHeight()-borderInset),
			new PointF(sharedInset, rlgrid.getHeight()/2+sharedInset/2)
		};
		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth()/2, 0);
		
		// layout3 mirrors layout4, running from (10, 17) down to (495, 502) and then straight down
		// to the bottom border. The two are separated by the gap between x 495 and 505.
		PointF[] points3 = new PointF[] {
				new PointF(borderInset, borderInset+sharedInset+sharedInset/2),
				new PointF(rlgrid.getWidth()/2-sharedInset, rlgrid.getHeight()/2+sharedInset/2), 
				new PointF(rlgrid.getWidth()/2-sharedInset, rlgrid.getHeight()-borderInset),
				new PointF(borderInset, rlgrid.getHeight()-borderInset),
				new PointF(borderInset, borderInset+sharedInset+sharedInset/2)
		};
		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

    /**
     * A right triangle (layout4) pointing at the centre, with the left part split at H/2 into
     * layout1 above and layout2 below. Each has a slanted right edge that keeps sharedInset +
     * sharedInset/2 clear of the triangle. layout3 is not created.
     */
    public static void loadLayout42() {
		rlgrid.setBackgroundColor(Color.WHITE);

		// layout1's slanted edge runs from (W-17, 10) to (W/2-2, H/2-5) with borderInset 10 and
		// sharedInset 5.
		PointF[] points1 = new PointF[] {
			new PointF(borderInset, borderInset), 
			new PointF(rlgrid.getWidth()-borderInset-sharedInset-sharedInset/2, borderInset),
			new PointF(rlgrid.getWidth()/2-sharedInset/2, rlgrid.getHeight()/2-sharedInset),
			new PointF(borderInset,rlgrid.getHeight()/2-sharedInset),
			new PointF(borderInset, borderInset)
		};
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		PointF[] points4 = new PointF[] {
			new PointF(sharedInset+sharedInset/2, rlgrid.getHeight()/2), 
			new PointF(rlgrid.getWidth()/2-borderInset, borderInset+sharedInset+sharedInset/2),
			new PointF(rlgrid.getWidth()/2-borderInset, rlgrid.getHeight()-borderInset-sharedInset-sharedInset/2),
			new PointF(sharedInset+sharedInset/2, rlgrid.getHeight()/2)
		};
		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth()/2, 0);
		
		// layout2, offset to H/2, slants from local (W/2-2, 5) to (W-17, H/2-10), mirroring
		// layout1 across the centre line.
		PointF[] points2 = new PointF[] {
				new PointF(borderInset, sharedInset),
				new PointF(rlgrid.getWidth()/2-sharedInset/2, sharedInset),
				new PointF(rlgrid.getWidth()-borderInset-sharedInset-sharedInset/2, rlgrid.getHeight()/2-borderInset),
				new PointF(borderInset,rlgrid.getHeight()/2-borderInset),
				new PointF(borderInset, sharedInset)
		};
		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	/**
	 * The bottom triangle's tip sits at h/2+2 because sharedInset/2 is 2, while the side pieces'
	 * slanted inner corners stop at h/2-7. The two sides are split by a 10 px seam from w/2-5 to
	 * w/2+5.
	 */
    public static void loadLayout43() {
		// Slots: layout3 on the left, layout4 on the right, layout2 the bottom triangle; layout1
		// is not created.
		rlgrid.setBackgroundColor(Color.WHITE);

		// layout4 is offset to W/2. Its bottom slants from local (sharedInset, H/2-7) down to
		// (W/2-borderInset, H-17), which is grid (W/2+5, H/2-7) to (W-10, H-17).
		PointF[] points4 = new PointF[] {
			new PointF(sharedInset, borderInset), 
			new PointF(rlgrid.getWidth()/2-borderInset, borderInset),
			new PointF(rlgrid.getWidth()/2-borderInset, rlgrid.getHeight()-borderInset-sharedInset-sharedInset/2),
			new PointF(sharedInset, rlgrid.getHeight()/2-sharedInset-sharedInset/2),
			new PointF(sharedInset, borderInset)
		};
		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth()/2, 0);
		
		PointF[] points2 = new PointF[] {
				new PointF(rlgrid.getWidth()/2, sharedInset/2),
				new PointF(rlgrid.getWidth()-borderInset-sharedInset-sharedInset/2, rlgrid.getHeight()/2-borderInset), 
				new PointF(borderInset+sharedInset+sharedInset/2, rlgrid.getHeight()/2-borderInset),
				new PointF(rlgrid.getWidth()/2, sharedInset/2)
		};
		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		// layout3 mirrors layout4 on the left half.
		PointF[] points3 = new PointF[] {
			new PointF(borderInset, borderInset),
			new PointF(rlgrid.getWidth()/2-sharedInset, borderInset), 
			new PointF(rlgrid.getWidth()/2-sharedInset, rlgrid.getHeight()/2-sharedInset-sharedInset/2),
			new PointF(borderInset, rlgrid.getHeight()-borderInset-sharedInset-sharedInset/2),
			new PointF(borderInset, borderInset)
		};
		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);
		
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

    /**
     * A left triangle (layout3), with the rest split at H/2 into layout1 above and layout2 below,
     * each losing the wedge the triangle takes. Their slanted edges reach the middle at x W/2 +
     * sharedInset/2, which is 502 for W 1000, while layout3's apex is at 493.
     */
    public static void loadLayout44() {
		rlgrid.setBackgroundColor(Color.WHITE);

		PointF[] points1 = new PointF[] {
			new PointF(borderInset+sharedInset+sharedInset/2, borderInset), 
			new PointF(rlgrid.getWidth()-borderInset, borderInset),
			new PointF(rlgrid.getWidth()-borderInset, rlgrid.getHeight()/2-sharedInset),
			new PointF(rlgrid.getWidth()/2+sharedInset/2,rlgrid.getHeight()/2-sharedInset),
			new PointF(borderInset+sharedInset+sharedInset/2, borderInset)
		};
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		PointF[] points2 = new PointF[] {
			new PointF(rlgrid.getWidth()/2+sharedInset/2, sharedInset),
			new PointF(rlgrid.getWidth()-borderInset, sharedInset),
			new PointF(rlgrid.getWidth()-borderInset, rlgrid.getHeight()/2-borderInset),
			new PointF(borderInset+sharedInset+sharedInset/2, rlgrid.getHeight()/2-borderInset),
			new PointF(rlgrid.getWidth()/2+sharedInset/2, sharedInset)
		};
		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);
		
		// Left triangle: (10, 17), apex (W/2-7, H/2), then (10, H-17).
		PointF[] points3 = new PointF[] {
				new PointF(borderInset, borderInset+sharedInset+sharedInset/2),
				new PointF(rlgrid.getWidth()/2-sharedInset-sharedInset/2, rlgrid.getHeight()/2), 
				new PointF(borderInset, rlgrid.getHeight()-borderInset-sharedInset-sharedInset/2),
				new PointF(borderInset, borderInset+sharedInset+sharedInset/2)
		};
		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

    /**
     * Three triangles. layout2 points down from the top edge to (W/2, H-17), and layout1 and
     * layout3 fill the bottom-left and bottom-right corners beside it. With borderInset 10 and
     * sharedInset 5, layout1 is (10,17), (W/2-7, H-10), (10, H-10), and layout3 in grid terms is
     * (W-10,17), (W-10, H-10), (W/2+7, H-10).
     */
    public static void loadLayout45() {
		rlgrid.setBackgroundColor(Color.WHITE);
		
		PointF[] points1 = new PointF[] {
				new PointF(borderInset, borderInset+sharedInset+sharedInset/2), 
				new PointF(rlgrid.getWidth()/2-sharedInset-sharedInset/2,rlgrid.getHeight()-borderInset),
				new PointF(borderInset, rlgrid.getHeight()-borderInset),
				new PointF(borderInset, borderInset+sharedInset+sharedInset/2)
		};
		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout1);
		
		PointF[] points2 = new PointF[] {
			new PointF(borderInset+sharedInset+sharedInset/2, borderInset), 
			new PointF(rlgrid.getWidth()-borderInset-sharedInset-sharedInset/2, borderInset),
			new PointF(rlgrid.getWidth()/2,rlgrid.getHeight()-borderInset-sharedInset-sharedInset/2),
			new PointF(borderInset+sharedInset+sharedInset/2,borderInset)
		};
		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);
		
		// Right corner triangle in a view at W/2. Local x W/2 - borderInset is the right border,
		// and local x sharedInset + sharedInset/2 is W/2 + 7 in the grid.
		PointF[] points3 = new PointF[] {
				new PointF(rlgrid.getWidth()/2-borderInset, borderInset+sharedInset+sharedInset/2),
				new PointF(rlgrid.getWidth()/2-borderInset, rlgrid.getHeight()-borderInset), 
				new PointF(sharedInset+sharedInset/2, rlgrid.getHeight()-borderInset),
				new PointF(rlgrid.getWidth()/2-borderInset, borderInset+sharedInset+sharedInset/2)
			};
			layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth()/2, rlgrid.getHeight());
			layout3.setWillNotDraw(false);
			layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
			rlgrid.addView(layout3);
			layout3.setXY(rlgrid.getWidth()/2, 0);
		
		layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

    /**
     * Three triangles: layout1 in the top-left corner, layout3 in the bottom-left corner, and
     * layout2 a wedge from the left centre to the right border. For 1000 x 1000 with borderInset
     * 10 and sharedInset 5, layout1 is (10,10), (983,10), (10,493), layout2 is (17,500), (990,17),
     * (990,983), and layout3, offset to y 500, is (10,507), (983,990), (10,990).
     */
    public static void loadLayout46() {
        rlgrid.setBackgroundColor(Color.WHITE);

        // Four points: three corners plus the first repeated to close the triangle.
        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(borderInset, borderInset);
        pointf[1] = new PointF(rlgrid.getWidth() - borderInset-sharedInset- sharedInset/2, borderInset);
        pointf[2] = new PointF(borderInset, rlgrid.getHeight()/2  -  sharedInset-sharedInset/2);
        pointf[3] = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        pointf1[0] = new PointF(borderInset+sharedInset+sharedInset/2, rlgrid.getHeight()/2);
        pointf1[1] = new PointF(rlgrid.getWidth() - borderInset, borderInset+sharedInset +  sharedInset/2);
        pointf1[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() - borderInset- sharedInset-sharedInset/2 );
        pointf1[3] = new PointF(borderInset + sharedInset+sharedInset/2, rlgrid.getHeight() / 2);

        layout2 = new ShapePolygon(ct,pointf1, rlgrid.getWidth(),  rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),  rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        PointF[] pointf2 = new PointF[4];
        pointf2[0] = new PointF( borderInset, sharedInset +  sharedInset/2);
        pointf2[1] = new PointF(rlgrid.getWidth() - borderInset - sharedInset-sharedInset/2, rlgrid.getHeight() / 2 - borderInset);
        pointf2[2] = new PointF(borderInset, rlgrid.getHeight()/2 - borderInset );
        pointf2[3] = new PointF(borderInset, sharedInset +  sharedInset/2);

        layout3 = new ShapePolygon(ct, pointf2, rlgrid.getWidth(), rlgrid.getHeight() /2 );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),  rlgrid.getHeight() /2 ));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 2);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A centre diamond (layout3) between two side panels, layout1 on the left and layout2 on the
     * right, each a rectangle with a triangular notch cut toward the diamond. For 1000 x 1000 with
     * borderInset 10 and sharedInset 5, the left notch reaches in to x 243 and the diamond's left
     * point is at 257.
     */
    public static void loadLayout47() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] pointf = new PointF[8];
        pointf[0] = new PointF(borderInset, borderInset);
        // The left panel's right edge is at w/2-5, and the right panel starts at local x sharedInset in
        // a view placed at w/2, so its left edge is at w/2+5. That makes a 10 px centre gutter,
        // matching the outer margin borderInset.
        pointf[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset);
        // For H 1000 the notch starts at y 250 - 2 = 248 on the left panel's inner edge, since
        // sharedInset/2 is 2.
        pointf[2] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 4 - sharedInset/2);
        pointf[3] = new PointF(rlgrid.getWidth() / 4 - sharedInset-sharedInset/2, rlgrid.getHeight() / 2);
        pointf[4] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() * 3 / 4 + sharedInset/2);
        pointf[5] = new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() - borderInset);
        pointf[6] = new PointF(borderInset, rlgrid.getHeight() - borderInset);
        pointf[7] = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        // layout2 mirrors layout1. Offset to W/2, its notch apex at local W/4 + 7 is 757 in the
        // grid for W 1000, while the diamond's right point is at 743.
        PointF[] pointf1 = new PointF[8];
        pointf1[0] = new PointF(sharedInset, borderInset);
        pointf1[1] = new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset);
        pointf1[2] = new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() - borderInset);
        pointf1[3] = new PointF(sharedInset, rlgrid.getHeight() - borderInset);
        pointf1[4] = new PointF(sharedInset, rlgrid.getHeight() * 3 / 4 + sharedInset/2);
        pointf1[5] = new PointF(rlgrid.getWidth() / 4 + sharedInset+sharedInset/2, rlgrid.getHeight() / 2);
        pointf1[6] = new PointF(sharedInset, rlgrid.getHeight() / 4 - sharedInset/2);
        pointf1[7] = new PointF(sharedInset, borderInset);

        layout2 = new ShapePolygon(ct, pointf1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        // The diamond is a W/2 x H/2 view at (W/4, H/4) with its points 7 in from the view's edge
        // midpoints. For 1000 x 1000 it runs through (500, 257), (743, 500), (500, 743) and (257,
        // 500).
        PointF[] pointf2 = new PointF[5];
        pointf2[0] = new PointF(rlgrid.getWidth() / 4, sharedInset + sharedInset/2);
        pointf2[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset-sharedInset/2, rlgrid.getHeight() / 4);
        pointf2[2] = new PointF(rlgrid.getWidth() / 4, rlgrid.getHeight() / 2 - sharedInset-sharedInset/2);
        pointf2[3] = new PointF(sharedInset + sharedInset/2, rlgrid.getHeight() / 4);
        pointf2[4] = new PointF(rlgrid.getWidth() / 4, sharedInset + sharedInset/2);

        layout3 = new ShapePolygon(ct, pointf2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 4, rlgrid.getHeight() / 4);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Two triangles split along the diagonal from the top right to the bottom left, both in
     * full-grid views at the origin. For 1000 x 1000 with borderInset 10 and sharedInset 5,
     * layout1 is (10,10), (983,10), (10,983) and layout2 is (990,17), (990,990), (17,990).
     */
    public static void loadLayout48() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(borderInset, borderInset);
        pointf[1] = new PointF(rlgrid.getWidth() - borderInset-sharedInset- sharedInset/2, borderInset);
        pointf[2] = new PointF(borderInset,rlgrid.getHeight() - sharedInset -borderInset  - sharedInset/2);
        pointf[3] = new PointF(borderInset, borderInset);

        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth(), rlgrid.getHeight() );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() ));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        pointf1[0] = new PointF(rlgrid.getWidth() - borderInset, borderInset+sharedInset+sharedInset/2);
        pointf1[1] = new PointF(rlgrid.getWidth() - borderInset , rlgrid.getHeight() - borderInset);
        pointf1[2] = new PointF( borderInset + sharedInset + sharedInset/2, rlgrid.getHeight() - borderInset);
        pointf1[3] = new PointF(rlgrid.getWidth() - borderInset, borderInset + sharedInset + sharedInset/2);

        layout2 = new ShapePolygon(ct,pointf1, rlgrid.getWidth(),  rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The other diagonal: layout1 takes the top-right triangle (17,10), (990,10), (990,983) and
     * layout2 the bottom-left one (10,17), (983,990), (10,990), for 1000 x 1000 with the same
     * insets.
     */
    public static void loadLayout49() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(borderInset + sharedInset + sharedInset/2, borderInset);
        pointf[1] = new PointF(rlgrid.getWidth() - borderInset, borderInset);
        pointf[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() - borderInset - sharedInset-sharedInset/2);
        pointf[3] = new PointF(borderInset + sharedInset + sharedInset/2, borderInset);

        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth(), rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        pointf1[0] =new PointF(borderInset, borderInset + sharedInset + sharedInset/2);
        pointf1[1] = new PointF(rlgrid.getWidth() - borderInset - sharedInset - sharedInset/2, rlgrid.getHeight() - borderInset);
        pointf1[2] = new PointF(borderInset, rlgrid.getHeight() - borderInset);
        pointf1[3] = new PointF(borderInset, borderInset + sharedInset + sharedInset/2);
        layout2 = new ShapePolygon(ct,pointf1, rlgrid.getWidth(), rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Three triangles. layout1 points down from the top edge to (500, 493), layout3 points right
     * from the left edge to (493, 500), and layout2 fills the bottom-right half with (990,17),
     * (990,990), (17,990). Numbers are for 1000 x 1000 with borderInset 10 and sharedInset 5.
     */
    public static void loadLayout50() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(borderInset + sharedInset + sharedInset/2, borderInset);
        pointf[1] = new PointF(rlgrid.getWidth() - borderInset - sharedInset-sharedInset/2, borderInset);
        pointf[2] = new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - sharedInset-sharedInset/2);
        pointf[3] = new PointF(borderInset + sharedInset + sharedInset/2, borderInset);

        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        pointf1[0] = new PointF(rlgrid.getWidth() - borderInset, borderInset+sharedInset+sharedInset/2);
        pointf1[1] = new PointF(rlgrid.getWidth() - borderInset , rlgrid.getHeight() - borderInset);
        pointf1[2] = new PointF( borderInset + sharedInset + sharedInset/2, rlgrid.getHeight() - borderInset);
        pointf1[3] = new PointF(rlgrid.getWidth() - borderInset, borderInset + sharedInset + sharedInset/2);

        layout2 = new ShapePolygon(ct,pointf1, rlgrid.getWidth(),  rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0,0);

        PointF[] pointf2 = new PointF[4];
        pointf2[0] = new PointF( borderInset, borderInset+sharedInset + sharedInset/2);
        pointf2[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset-sharedInset/2, rlgrid.getHeight()/2);
        pointf2[2] = new PointF(borderInset, rlgrid.getHeight() - borderInset-sharedInset-sharedInset/2 );
        pointf2[3] = new PointF( borderInset, borderInset+sharedInset + sharedInset/2);

        layout3 = new ShapePolygon(ct, pointf2,  rlgrid.getWidth() / 2,rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * layout1 is the top triangle, layout4 the right triangle in a view at W/2 with its apex at
     * grid x 507, and layout2 the bottom-left half: (10,17), (983,990), (10,990) for 1000 x 1000.
     */
    public static void loadLayout51() {
        rlgrid.setBackgroundColor( Color.WHITE);

        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(borderInset + sharedInset + sharedInset/2, borderInset);
        pointf[1] = new PointF(rlgrid.getWidth() - borderInset - sharedInset-sharedInset/2, borderInset);
        pointf[2] =new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - sharedInset-sharedInset/2);

        pointf[3] = new PointF(borderInset + sharedInset + sharedInset/2, borderInset);
        layout1 = new ShapePolygon(ct, pointf, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        pointf1[0] = new PointF( sharedInset + sharedInset/2, rlgrid.getHeight() /2);
        pointf1[1] = new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset+ sharedInset + sharedInset/2);
        pointf1[2] = new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() - borderInset-sharedInset-sharedInset/2);
        pointf1[3] = new PointF(sharedInset + sharedInset/2, rlgrid.getHeight() /2);

        layout4 =  new ShapePolygon(ct, pointf1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] pointf2 = new PointF[4];
        pointf2[0] = new PointF(borderInset, borderInset+sharedInset + sharedInset/2);
        pointf2[1] = new PointF(rlgrid.getWidth() - borderInset - sharedInset-sharedInset/2, rlgrid.getHeight() - borderInset);
        pointf2[2] = new PointF(borderInset, rlgrid.getHeight() - borderInset);
        pointf2[3] = new PointF(borderInset, borderInset+sharedInset + sharedInset/2);

        layout2 = new ShapePolygon(ct, pointf2, rlgrid.getWidth(), rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * layout1 is the top-right half (17,10), (990,10), (990,983), layout2 the bottom triangle
     * offset to H/2 with its apex at grid y 507, and layout3 the left triangle with its apex at
     * (493, 500).
     */
    public static void loadLayout52() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] pointf = new PointF[4];
        pointf[0] = new PointF(borderInset + sharedInset + sharedInset/2, borderInset);
        pointf[1] = new PointF(rlgrid.getWidth() - borderInset, borderInset);
        pointf[2] = new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() - borderInset - sharedInset-sharedInset/2);
        pointf[3] = new PointF(borderInset + sharedInset + sharedInset/2, borderInset);

        layout1 = new ShapePolygon(ct,pointf, rlgrid.getWidth(), rlgrid.getHeight() );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] pointf1 = new PointF[4];
        pointf1[0] = new PointF(rlgrid.getWidth() / 2, sharedInset + sharedInset/2);
        pointf1[1] = new PointF(rlgrid.getWidth() -borderInset - sharedInset - sharedInset/2, rlgrid.getHeight()/2-borderInset );
        pointf1[2] = new PointF(borderInset + sharedInset + sharedInset/2, rlgrid.getHeight()/2 - borderInset);
        pointf1[3] = new PointF(rlgrid.getWidth() / 2, sharedInset + sharedInset/2);

        layout2 = new ShapePolygon(ct,pointf1, rlgrid.getWidth(), rlgrid.getHeight() /2 );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),  rlgrid.getHeight() /2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        PointF[] pointf2 =new PointF[4];
        pointf2[0] = new PointF( borderInset, borderInset+sharedInset + sharedInset/2);
        pointf2[1] = new PointF(rlgrid.getWidth() / 2 - sharedInset-sharedInset/2, rlgrid.getHeight()/2);
        pointf2[2] = new PointF(borderInset, rlgrid.getHeight() - borderInset-sharedInset-sharedInset/2 );
        pointf2[3] = new PointF( borderInset, borderInset+sharedInset + sharedInset/2);

        layout3 = new ShapePolygon(ct, pointf2, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0, 0);

        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * layout1 is the top-left half (10,10), (983,10), (10,983), layout4 the right triangle with
     * its apex at grid (507, 500), and layout2 the bottom triangle with its apex at (500, 507).
     * layout3 is not created.
     */
    public static void loadLayout53() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] polygon = {
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() - borderInset - sharedInset - sharedInset / 2, borderInset),
                new PointF(borderInset, rlgrid.getHeight() - sharedInset - borderInset - sharedInset / 2),
                new PointF(borderInset, borderInset)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth(),
                rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] polygon1 = {
                new PointF(sharedInset + sharedInset / 2, rlgrid.getHeight() / 2),
                new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset + sharedInset + sharedInset / 2),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() - borderInset - sharedInset - sharedInset / 2),
                new PointF(sharedInset + sharedInset / 2, rlgrid.getHeight() / 2)
        };
        layout4 = new ShapePolygon(ct, polygon1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] polygon2 = {
                new PointF(rlgrid.getWidth() / 2, sharedInset + sharedInset / 2),
                new PointF(rlgrid.getWidth() - borderInset - sharedInset - sharedInset / 2, rlgrid.getHeight() / 2
                        - borderInset),
                new PointF(borderInset + sharedInset + sharedInset / 2, rlgrid.getHeight() / 2
                        - borderInset),
                new PointF(rlgrid.getWidth() / 2, sharedInset + sharedInset / 2)
        };
        layout2 = new ShapePolygon(ct, polygon2, rlgrid.getWidth(),
                rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),
                rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        layout4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * layout1 is the top-left quarter. layout2 is the right half, with a bottom edge slanting from
     * (W/2+sharedInset, H/2-sharedInset) down to (W-borderInset, H-borderInset-sharedInset).
     * layout3 is the bottom half, whose right side follows that slant. For 1000 x 1000 with
     * borderInset 10 and sharedInset 5, layout2's slant runs from (505, 495) to (990, 985) and
     * layout3's from (500, 505) to (980, 990).
     */
    public static void loadLayout54() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] polygon = {
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, borderInset)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth() / 2,
                rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] polygon1 = {
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() - borderInset - sharedInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(sharedInset, borderInset)
        };
        layout2 = new ShapePolygon(ct, polygon1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        PointF[] polygon2 = {
                new PointF(borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2, sharedInset),
                new PointF(rlgrid.getWidth() - borderInset - borderInset, rlgrid.getHeight() / 2
                        - borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(borderInset, sharedInset)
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

    /**
     * layout1 is the top area right of a slant from (15, 10) to (500, 495). layout3 is the area
     * below and left of it, from (10, 20) to (495, 505) and down to the bottom. layout2 is the
     * bottom-right quarter, (505, 505) to (990, 990). Numbers are for 1000 x 1000 with borderInset
     * 10 and sharedInset 5.
     */
    public static void loadLayout55() {
        rlgrid.setBackgroundColor(Color.WHITE);

        PointF[] polygon = {
                new PointF(borderInset + sharedInset, borderInset),
                new PointF(rlgrid.getWidth() - borderInset, borderInset),
                new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset + sharedInset, borderInset)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth(),
                rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));

        rlgrid.addView(layout1);

        PointF[] polygon2 = {
                new PointF(sharedInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() / 2
                        - borderInset),
                new PointF(sharedInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(sharedInset, sharedInset)
        };
        layout2 = new ShapePolygon(ct, polygon2, rlgrid.getWidth() / 2,
                rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2,
                rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);

        PointF[] polygon3 = {
                new PointF(borderInset, borderInset + borderInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() / 2 + sharedInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, borderInset + borderInset)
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

    /**
     * A diagonal band (layout2) from the bottom left to the top right, with a triangle in each
     * remaining corner: layout1 top left and layout3 bottom right. For 1000 x 1000 with
     * borderInset 10 and sharedInset 5, layout1 is (10,10), (983,10), (10,495), layout2 is
     * (10,507), (990,17), (990,493), (10,983), and layout3, offset to y 500, is (990,505),
     * (990,990), (17,990).
     */
    public static void loadLayout56() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] polygon = {
                new PointF(borderInset, borderInset),
                new PointF(rlgrid.getWidth() - borderInset - sharedInset - sharedInset / 2, borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 2 - sharedInset),
                new PointF(borderInset, borderInset)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth(),
                rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        PointF[] polygon1 = {
                new PointF(borderInset, rlgrid.getHeight() / 2 + sharedInset + sharedInset / 2),
                new PointF(rlgrid.getWidth() - borderInset, borderInset + sharedInset + sharedInset / 2),
                new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 2 - sharedInset - sharedInset / 2),
                new PointF(borderInset, rlgrid.getHeight() - borderInset - sharedInset - sharedInset / 2),
                new PointF(borderInset, rlgrid.getHeight() / 2 + sharedInset + sharedInset / 2)
        };
        layout2 = new ShapePolygon(ct, polygon1, rlgrid.getWidth(), rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0, 0);
        PointF[] polygon2 = {
                new PointF(rlgrid.getWidth() - borderInset, sharedInset),
                new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 2 - borderInset),
                new PointF(borderInset + sharedInset + sharedInset / 2, rlgrid.getHeight() / 2
                        - borderInset),
                new PointF(rlgrid.getWidth() - borderInset, sharedInset)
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

    /**
     * A slanted band (layout2) from the top left to the bottom right, with a triangle on either
     * side: layout1 bottom left and layout3 top right. For 1000 x 1000 with borderInset 10 and
     * sharedInset 5, layout1 is (10,20), (495,990), (10,990), layout2 is (15,10), (495,10),
     * (985,990), (505,990), and layout3, offset to x 500, is (505,10), (990,10), (990,980).
     */
    public static void loadLayout57() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] polygon = {
                new PointF(borderInset, borderInset + sharedInset + sharedInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, borderInset + sharedInset + sharedInset)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth() / 2,
                rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2,
                rlgrid.getHeight()));
        rlgrid.addView(layout1);

        PointF[] polygon1 = {
                new PointF(borderInset + sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - sharedInset, borderInset),
                new PointF(rlgrid.getWidth() - borderInset - sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(rlgrid.getWidth() / 2 + sharedInset, rlgrid.getHeight() - borderInset),
                new PointF(borderInset + sharedInset, borderInset)
        };
        layout2 = new ShapePolygon(ct, polygon1, rlgrid.getWidth(),
                rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),
                rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(0, 0);

        PointF[] polygon2 = {
                new PointF(sharedInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, borderInset),
                new PointF(rlgrid.getWidth() / 2 - borderInset, rlgrid.getHeight() - borderInset - sharedInset - sharedInset),
                new PointF(sharedInset, borderInset)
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
     * One diamond touching each edge midpoint, inset by borderInset. For 1000x1000: (500,10) (990,500)
     * (500,990) (10,500).
     */
    public static void loadLayout58() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] polygon = {
                new PointF(rlgrid.getWidth() / 2, borderInset),
                new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 2),
                new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 2),
                new PointF(rlgrid.getWidth() / 2, borderInset)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth(),
                rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * A five-pointed star drawn as one outline whose edges cross: from the top centre to 4W/5 at
     * the bottom, to the left border at H/3, across to the right border at H/3, to W/5 at the
     * bottom and back. For 1000 x 1000 with borderInset 10 the points are (500,10), (800,990),
     * (10,333), (990,333), (200,990).
     */
    public static void loadLayout59() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] polygon = {
                new PointF(rlgrid.getWidth() / 2, borderInset),
                new PointF(rlgrid.getWidth() * 4 / 5, rlgrid.getHeight() - borderInset),
                new PointF(borderInset, rlgrid.getHeight() / 3),
                new PointF(rlgrid.getWidth() - borderInset, rlgrid.getHeight() / 3),
                new PointF(rlgrid.getWidth() / 5, rlgrid.getHeight() - borderInset),
                new PointF(rlgrid.getWidth() / 2, borderInset)
        };
        layout1 = new ShapePolygon(ct, polygon, rlgrid.getWidth(),
                rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);
        layout1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * One circular cell (layout6) the size of the grid. The polygon slots stay null, so
     * setGridClick and the effect code use slot 6 only.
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
     * Detaches the shared replace icon from rltop. Removing a view that is not a child does
     * nothing, and the empty catch absorbs failures such as rltop having been cleared by
     * onDestroy.
     */
    public void removeEditReplace() {
        try {
            rltop.removeView(ivEditPhoto);
        } catch (Exception e) {
        }
    }
}
