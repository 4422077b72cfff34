package com.selrodex.christmasgridphotocollage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrodex.christmasgridphotocollage.other.ShapePolygon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    @Test
    public void galleryPhotoFillsCell() throws Exception {
        EditActivity edit = App.openGrid(1);
        View rltop = edit.findViewById(R.id.rltop);
        ViewGroup rlgrid = edit.findViewById(R.id.rlgrid);
        App.tap(edit, rltop, 100, 60);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rlcamera).getVisibility());
        App.pickPhoto(edit, App.photoFile(800, 500, Color.RED));
        ShapePolygon cell = (ShapePolygon) rlgrid.getChildAt(rlgrid.getChildCount() - 1);
        ImageView photo = (ImageView) cell.getChildAt(0);
        System.out.println("cell " + cell.getWidth() + "x" + cell.getHeight() + " photo " + photo.getWidth() + "x" + photo.getHeight());
        Screens.save(edit, "j2");
    }
}
