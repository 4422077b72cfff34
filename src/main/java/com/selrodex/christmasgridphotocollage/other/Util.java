/*
 * Shared static values and helpers: a mutable marker of the action that awaits a permission, an
 * ads switch, fixed asset and file names, and recursive sums that turn a view's position into
 * window coordinates.
 */
package com.selrodex.christmasgridphotocollage.other;

import android.view.View;

public class Util {
    /**
     * The action waiting for a permission: 1 gallery, 2 camera, 3 save.
     */
    public static int KIND_REQUEST = 0;
    public static boolean IS_DISPLAY_ADS = true;
    public static final String FONT_MAIN = "fonts/Barrio_Regular.otf";
    public static final String ALBUM = "ChristmasGridPhotoCollage";
    public static final String CROPPED_IMAGE_NAME = "CropImage.jpg";

    /**
     * Left of the view in its window's coordinates.
     */
    public static int getRelativeLeft(View view) {
        // Stops at the root's direct child, adding each parent's left on the way up, so a view two
        // levels below that child sums three lefts.
        if (view.getParent() == view.getRootView()) {
            return view.getLeft();
        }
        return view.getLeft() + getRelativeLeft((View) view.getParent());
    }

    /**
     * The same walk as getRelativeLeft, summing tops instead.
     */
    public static int getRelativeTop(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        return view.getTop() + getRelativeTop((View) view.getParent());
    }
}
