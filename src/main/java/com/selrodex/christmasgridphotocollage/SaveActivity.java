/*
 * Displays a finished collage by decoding, at full size, the local path of the Uri in the
 * launching Intent into the one image view of activity_save.
 */
package com.selrodex.christmasgridphotocollage;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the saved collage, the file that the Intent data names.
 */
public class SaveActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        ImageView ivsaved = findViewById(R.id.ivsaved);
        // No size bound is applied here. An undecodable file makes decodeFile return null, and the
        // view then shows nothing.
        ivsaved.setImageBitmap(BitmapFactory.decodeFile(getIntent().getData().getPath()));
    }
}
