package com.selrodex.christmasgridphotocollage;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrodex.christmasgridphotocollage.adapter.EffectAdapter;
import com.selrodex.christmasgridphotocollage.adapter.GalleryAdapter;
import com.selrodex.christmasgridphotocollage.other.ShapeCircle;
import com.selrodex.christmasgridphotocollage.other.ShapePolygon;
import java.util.List;
import java.util.Random;

import me.grantland.widget.AutofitTextView;

public class EditActivity extends BaseFragmentActivity {

    /**
     * Shared by every instance and computed once at class load: full20 evaluates to 10, and half10
     * to 10/2 = 5 whatever the names say. Reassigning full20 later does not update half10.
     */
    private static int full20 = 5*2;
    private static int half10 = full20/2;
    private int mToolBarHeight;
    private static Context ct;
    private boolean isNext;
    /**
     * Boxed, but initialised to false so that unboxing it does not throw unless null is assigned
     * later.
     */
    private Boolean isNoneEffect = false;
    /**
     * Static, so these shapes are shared across all EditActivity instances rather than owned by
     * one.
     */
    private static ShapePolygon layout1;
    private static ShapePolygon layout2;
    private static ShapePolygon layout3;
    private static ShapePolygon layout4;
    private static ShapePolygon layout5;
    private static ShapeCircle layout6;
    private List<String> listEffect;
    private Random random = new Random();

    private static RelativeLayout rlgrid,rltop;

    private RecyclerView rvselect,rvtext;
    private TextView toolbarTitle;
    private AutofitTextView afltext;
    private EditText edtext;
    private GalleryAdapter galleryAdapter;
    private EffectAdapter effectAdapter;
    private boolean checkTouch;
    private ImageView ivEditPhoto,icbackground,ictext,iceffect,icpattern,icrandom,icsticker,icabc,ivalign,ivcircle;
    private RelativeLayout rlcamera,rlphoto,rltext;
    private String[] listItem;
    private String[] listfont;
    /**
     * 23 "#RRGGBB" strings, so valid indexes run from 0 to 22.
     */
    private String[] listColor = { "#000000", "#515A5A", "#AAB7B8", "#FFFFFF","#873600","#DC7633","#9C640C",
                                    "#9A7D0A", "#0E6655", "#1D8348","#52BE80","#48C9B0","#1A5276","#2980B9",
                                    "#5DADE2","#5B2C6F","#A569BD","#C39BD3","#7B241C","#C0392B","#E74C3C",
                                    "#FA8072","#F08080"};
    private String textsample;
    private String fontsample;
    private String colorsample;
    private String gridType;
    private int widthScreen;
    private int kindEdit =0;
    private int checkLayoutClick;
    private Bitmap bm1,bm2,bm3,bm4,bm5,bm6;
    private boolean firstTouch = false;
    private long timetouch;
    private InterstitialAd mInterstitialAd;
    private String savePath;
}
