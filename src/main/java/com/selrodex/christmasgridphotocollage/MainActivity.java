/*
 * Builds the launcher list of sixty labelled rows and turns a tap into the start of the editor for
 * that grid. Labels are 1-based, but the extra is the 0-based position as a string, so tapping
 * "Grid 1" sends "0" and "Grid 60" sends "59".
 */
package com.selrodex.christmasgridphotocollage;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start: lists the 60 grids; tapping grid n (0-based) opens EditActivity with GridType n.
 */
public class MainActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] grids = new String[60];
        for (int i = 0; i < grids.length; i++) {
            grids[i] = "Grid " + (i + 1);
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, grids));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The extra is a String, not an int, so the receiving side has to parse it.
        startActivity(new Intent(this, EditActivity.class).putExtra("GridType", String.valueOf(position)));
    }
}
