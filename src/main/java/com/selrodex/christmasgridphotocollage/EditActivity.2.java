package com.selrodex.christmasgridphotocollage;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.selrodex.christmasgridphotocollage.adapter.ColorAdapter;
import com.selrodex.christmasgridphotocollage.other.DisplayUtil;
import com.selrodex.christmasgridphotocollage.other.ShapeCircle;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;
import com.selrodex.christmasgridphotocollage.other.Util;

import me.grantland.widget.AutofitTextView;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Screen for editing a collage in the grid chosen by the "GridType" extra. The context, the cell
 * layouts, rlgrid and the spacing values are static, so they are shared by every instance in the
 * process.
 */
public class EditActivity extends BaseFragmentActivity {
    /**
     * These are placeholders until onCreate converts 8dp and 4dp to pixels. half10 starts at 5
     * because it is computed from full20 when the class is initialized.
     */
    private static int full20 = 10;
    private static Context ct;
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;
    private static int half10 = full20 / 2;
    private static RelativeLayout rlgrid;
    private ImageView icbackground, icpattern, icsticker, icrandom, iceffect, icabc, ictext, ivEditPhoto;
    private RelativeLayout rltext, rlcamera, rlphoto;
    private AutofitTextView afltext;
    private EditText edtext;
    private RecyclerView rvselect, rvtext;
    private String gridType;
    private Boolean isNoneEffect = false;
    private boolean isNext;
    private int widthScreen;
    private int checkLayoutClick;
    private TextView toolbarTitle;
    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    private ImageView ivalign, ivcircle;
    /**
     * Values seen here: 0 means no panel is open, 1 means text editing, 2 means the photo source
     * panel is open.
     */
    private int kindEdit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        getIntent();
        setupAppBar();
        isNext = false;

        widthScreen = DisplayUtil.getDisplayWidthPixels(this);
        // The static defaults (full20 = 10, half10 = 5) are replaced with pixel values for 8dp and
        // 4dp on this display. half10 is converted on its own rather than derived as full20 / 2.
        full20 = DisplayUtil.dip2px(this, 8);
        half10 = DisplayUtil.dip2px(this, 4);


        // These fields are static, so they outlive this instance. Each new screen clears the
        // bitmaps, the cell layouts and the effect flag so nothing from an earlier edit carries
        // over.
        ct = this;
        bm1 = null;
        bm2 = null;
        bm3 = null;
        bm4 = null;
        bm5 = null;
        bm6 = null;
        layout1 = null;
        layout2 = null;
        layout3 = null;
        layout4 = null;
        layout5 = null;
        layout6 = null;
        isNoneEffect = false;


        // A single replace icon is created here and reused. Its tag carries the cell index that is
        // read when it is clicked.
        ivEditPhoto = new ImageView(this);
        ivEditPhoto.setImageResource(R.drawable.icreplace);
        ivEditPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
        ivEditPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The tag is expected to hold an Integer for the cell being replaced. A null
                    // or non-Integer tag throws on the cast, and the empty catch turns the click
                    // into a no-op.
                    checkLayoutClick = (int) ivEditPhoto.getTag();
                    // Opening the photo source panel sets kindEdit to 2 and disables the menu
                    // through clickable(false). Picking gallery or camera sets kindEdit back to 0
                    // and calls clickable(true).
                    removeEditReplace();
                    rlcamera.setVisibility(View.VISIBLE);
                    kindEdit = 2;
                    clickable(false);
                } catch (Exception e) {

                }

            }
        });


        rlphoto = findViewById(R.id.rlphoto);
        // The photo area is a square with the full screen width on each side, centered in its
        // parent.
        RelativeLayout.LayoutParams paramRlphoto = new RelativeLayout.LayoutParams(widthScreen, widthScreen);
        paramRlphoto.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlphoto.setLayoutParams(paramRlphoto);

        rlgrid = findViewById(R.id.rlgrid);
        gridType = getIntent().getStringExtra("GridType");

        rvselect = findViewById(R.id.rvselect);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvselect.setLayoutManager(linearLayoutManager);


        setMenuClick();
        setGridClick();

        loadFrame();
        loadListEffect();

        FrameLayout adView = findViewById(R.id.adView);
        // The ad container is always looked up, but a banner is loaded into it only when
        // Util.IS_DISPLAY_ADS is true.
        if (Util.IS_DISPLAY_ADS) {
            DisplayUtil.loadBanner2(EditActivity.this, adView);
        }

        //Menu bottom
        icbackground = findViewById(R.id.icbackground);
        // Every bottom-menu action starts with removeEditReplace(), as the replace-photo click
        // does, before showing its own options.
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
        ictext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting a new text resets the editor. It clears both text views, sets alignment
                // to centered (tag 1), turns circle mode off (tag 0) and removes any shadow, since
                // a radius of 0 draws none. It then applies white with the Barrio font as the
                // starting style.
                removeEditReplace();
                kindEdit = 1;
                toolbarTitle.setText(EditActivity.this.getResources().getString(R.string.addtext));
                rltext.setVisibility(View.VISIBLE);
                rvtext.setVisibility(View.GONE);
                edtext.setVisibility(View.VISIBLE);
                edtext.requestFocus();
                afltext.setText("");
                edtext.setText("");
                ivalign.setTag(1);
                ivalign.setImageResource(R.drawable.iccentertextalignment);
                ivcircle.setTag(0);
                ivcircle.setImageResource(R.drawable.iccircle);
                afltext.setShadowLayer(0, 0, 0, 0xffffffff);


                // The menu stays disabled while the text panel is open; kindEdit 1 marks text
                // editing.
                clickable(false);
                loadSampleText("#ffffff", "fonts/Barrio_Regular.otf", "");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        rlcamera = findViewById(R.id.rlcamera);
        ImageView ivgalery = findViewById(R.id.ivgallery);
        ivgalery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is closed and the menu re-enabled before the permission check, so this
                // happens even when a permission request is shown instead of the picker.
                rlcamera.setVisibility(View.GONE);
                kindEdit = 0;
                toolbarTitle.setText(EditActivity.this.getResources().getString(R.string.editphoto));
                clickable(true);
                try {
                    // The chosen source is recorded before any permission check, 1 for gallery and
                    // 2 for camera. It is set whether the picker opens now or a permission request
                    // is made instead.
                    Util.KIND_REQUEST = 1;
                    // On API 33 and above READ_MEDIA_IMAGES is checked; on older versions
                    // WRITE_EXTERNAL_STORAGE is checked. Both branches use request code 102. The
                    // picker opens only when the permission is already granted.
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
        ivcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlcamera.setVisibility(View.GONE);
                kindEdit = 0;
                toolbarTitle.setText(EditActivity.this.getResources().getString(R.string.editphoto));
                clickable(true);
                try {
                    Util.KIND_REQUEST = 2;
                    // The camera path uses the same permission split and request code as the
                    // gallery path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ActivityCompat.checkSelfPermission(EditActivity.this,
                                Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                            requestPermission(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    getString(R.string.permission_write_storage_rationale),
                                    102);
                        } else {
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

        rltext = findViewById(R.id.rltext);
        rvtext = findViewById(R.id.rvtext);
        afltext = findViewById(R.id.afltext);
        edtext = findViewById(R.id.edtext);
        ImageView ivchangetext = findViewById(R.id.ivchangetext);
        ivchangetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching back to typing hides the picker list and reopens the keyboard on
                // edtext.
                rvtext.setVisibility(View.GONE);
                edtext.setVisibility(View.VISIBLE);
                edtext.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // The typing field always uses Roboto Light; the preview font is set separately through
        // loadSampleText.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        edtext.setTypeface(typeface);

        edtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The preview text is updated on every change, so afltext always shows what edtext
                // holds.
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
        ivchangefont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rvtext is shared by the font and color pickers. Each button hides the text
                // field, closes the keyboard, and gives rvtext a fresh horizontal layout manager
                // before setting its own adapter.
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

                ColorAdapter colorAdapter = new ColorAdapter(listColor, EditActivity.this);
                rvtext.setAdapter(colorAdapter);
                colorAdapter.setOnItemClickListener(new ColorAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, String color) {
                        // Only the color argument is filled; the font and text arguments are
                        // passed as empty strings.
                        loadSampleText(color, "", "");
                    }
                });
            }
        });

        ivalign = findViewById(R.id.ivalign);
        ivalign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAlignText();

            }
        });
        ivcircle = findViewById(R.id.ivcircle);
        ivcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCircleText();

            }
        });
        rlgrid.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // onGlobalLayout fires on every layout pass, so the listener removes
                        // itself first and the chosen layout is built only once. Waiting for this
                        // callback means rlgrid has already been measured when the loadLayout
                        // method runs.
                        rlgrid.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        // gridType comes from the "GridType" extra and must be a decimal string. A
                        // value of n loads loadLayout(n + 1), so "0" gives loadLayout1 and "59"
                        // gives loadLayout60. Any other number loads nothing. A null or
                        // non-numeric extra makes Integer.parseInt throw NumberFormatException
                        // here.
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
        loadPopup();
    }
}
