/*
 * Robolectric tests for EditActivity's text panel: typing, choosing a font, colour, alignment and
 * circle, and done adding a StickerView tagged "text" or updating the one being edited. A double
 * tap on the photo reopens a text sticker for editing, and ivback or the back key drops that edit.
 * The helpers type, addNoel and doubleTap build these steps. Pauses of 400 ms keep taps apart, so
 * that a tap made earlier is not paired with the first tap of doubleTap. Alignment and circle are
 * read back from the ivalign and ivcircle view tags.
 */
package com.selrodex.christmasgridphotocollage;

import android.graphics.Color;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrodex.christmasgridphotocollage.other.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {

    /**
     * Opens the text panel and types the text.
     */
    private static void type(EditActivity edit, String text) {
        App.click(edit, R.id.ictext);
        ((EditText) edit.findViewById(R.id.edtext)).setText(text);
    }

    private static String title(EditActivity edit) {
        return ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * A text sticker "Noel", left-aligned with the circle on, in the second font and colour 19.
     */
    private static StickerView addNoel(EditActivity edit) {
        // The picks are positions in rvtext, which lists fonts after ivchangefont and colours
        // after ivchangecolor. One ivalign click moves alignment from centred (1) to left (2), and
        // one ivcircle click turns the circle on.
        type(edit, "Noel");
        App.click(edit, R.id.ivchangefont);
        App.pick(edit, R.id.rvtext, 1);
        App.click(edit, R.id.ivchangecolor);
        App.pick(edit, R.id.rvtext, 19);
        App.click(edit, R.id.ivalign);
        App.click(edit, R.id.ivcircle);
        App.click(edit, R.id.ivdone);
        // The newest sticker is the last one in the list.
        return App.stickers(edit).get(App.stickers(edit).size() - 1);
    }

    private static void doubleTap(EditActivity edit, float x, float y) {
        // Two taps in a row at the same point form a double tap; callers pause first, so that no
        // earlier tap pairs with the first of these.
        View rlphoto = edit.findViewById(R.id.rlphoto);
        App.tap(edit, rlphoto, x, y);
        App.tap(edit, rlphoto, x, y);
    }

    @Test
    public void textIsTypedStyledAndAddedAsSticker() throws Exception {
        EditActivity edit = App.openGrid(0);
        type(edit, "Noel");
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rltext).getVisibility());
        assertEquals("Add Text", title(edit));
        TextView preview = edit.findViewById(R.id.afltext);
        assertEquals("Noel", preview.getText().toString());
        App.click(edit, R.id.ivchangefont);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rvtext).getVisibility());
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.rvtext)).getAdapter().getItemCount());
        App.pick(edit, R.id.rvtext, 1);
        App.click(edit, R.id.ivchangecolor);
        // 23 colours, so position 19 is within the list.
        assertEquals(23, ((RecyclerView) edit.findViewById(R.id.rvtext)).getAdapter().getItemCount());
        App.pick(edit, R.id.rvtext, 19);
        assertEquals(Color.parseColor("#C0392B"), preview.getCurrentTextColor());
        // Returning to the text input keeps the chosen font and colour, which the sticker still
        // has below.
        App.click(edit, R.id.ivchangetext);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.edtext).getVisibility());
        App.click(edit, R.id.ivalign);
        App.click(edit, R.id.ivcircle);
        App.click(edit, R.id.ivdone);

        assertEquals(View.GONE, edit.findViewById(R.id.rltext).getVisibility());
        assertEquals("Edit Photo", title(edit));
        StickerView noel = App.stickers(edit).get(0);
        assertEquals("Noel", noel.getText());
        assertEquals("#C0392B", noel.getColor());
        assertEquals("fonts/Roboto-Light.ttf", noel.getFont());
        // Alignment 2 is left, from one click away from centred (1).
        assertEquals(2, noel.getAlign());
        assertEquals(1, noel.getCircle());
        assertEquals("text", noel.getTag());

        // a second text, white in the first font, centred
        type(edit, "Joy");
        App.click(edit, R.id.ivdone);
        StickerView joy = App.stickers(edit).get(1);
        assertEquals("Joy", joy.getText());
        // Nothing carries over from the first text: the second starts white, in the first font,
        // centred, with the circle off.
        assertEquals("#ffffff", joy.getColor());
        assertEquals("fonts/Barrio_Regular.otf", joy.getFont());
        assertEquals(1, joy.getAlign());
        assertEquals(0, joy.getCircle());
        // Drags Joy from the centre down to y = 300, so the two stickers are apart in
        // target/text.png.
        App.drag(edit, edit.findViewById(R.id.rlphoto), 180, 180, 180, 300);
        Screens.save(edit, "text");
    }

    @Test
    public void doubleTapReopensTextAndDoneUpdatesItInPlace() throws Exception {
        EditActivity edit = App.openGrid(0);
        StickerView noel = addNoel(edit);
        // Kept to check that an update leaves the sticker's centre where it was.
        RectF before = noel.getContentRect();
        // two taps far apart in time do not reopen it
        View rlphoto = edit.findViewById(R.id.rlphoto);
        App.tap(edit, rlphoto, 180, 180);
        Thread.sleep(400);
        App.tap(edit, rlphoto, 180, 180);
        assertEquals(View.GONE, edit.findViewById(R.id.rltext).getVisibility());

        // This pause keeps the last single tap from pairing with the first tap of doubleTap.
        Thread.sleep(400);
        doubleTap(edit, 180, 180);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rltext).getVisibility());
        assertEquals("Edit Text", title(edit));
        assertEquals("Noel", ((EditText) edit.findViewById(R.id.edtext)).getText().toString());
        // The buttons' tags are set back from the sticker being edited: left alignment and circle
        // on.
        assertEquals(2, edit.findViewById(R.id.ivalign).getTag());
        assertEquals(1, edit.findViewById(R.id.ivcircle).getTag());
        TextView preview = edit.findViewById(R.id.afltext);
        assertEquals(Gravity.LEFT, preview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(Color.parseColor("#C0392B"), preview.getCurrentTextColor());
        // The circle shows in the preview as a text shadow.
        assertTrue(preview.getShadowRadius() > 0);

        ((EditText) edit.findViewById(R.id.edtext)).setText("Noel 2027");
        // One click moves alignment from left (2) to right (3).
        App.click(edit, R.id.ivalign);
        App.click(edit, R.id.ivdone);
        assertEquals(1, App.stickers(edit).size());
        // The same StickerView object is changed, not replaced by a new one.
        assertSame(noel, App.stickers(edit).get(0));
        assertEquals("Noel 2027", noel.getText());
        assertEquals(3, noel.getAlign());
        assertEquals("#C0392B", noel.getColor());
        // Within 1 px: the longer text resizes the sticker around its old centre.
        assertEquals(before.centerX(), noel.getContentRect().centerX(), 1);
        assertEquals(before.centerY(), noel.getContentRect().centerY(), 1);
        assertFalse(noel.isEdit());
    }

    @Test
    public void emptyTextAddsNothingAndBackDropsTheEdit() throws Exception {
        EditActivity edit = App.openGrid(0);
        type(edit, "");
        // Done with empty text adds no sticker but still closes the panel.
        App.click(edit, R.id.ivdone);
        assertEquals(0, App.stickers(edit).size());
        assertEquals(View.GONE, edit.findViewById(R.id.rltext).getVisibility());

        StickerView noel = addNoel(edit);
        Thread.sleep(400);
        doubleTap(edit, 180, 180);
        ((EditText) edit.findViewById(R.id.edtext)).setText("Changed");
        // ivback during an edit drops the typed "Changed"; the sticker still reads "Noel" at the
        // end.
        App.click(edit, R.id.ivback);
        assertEquals(View.GONE, edit.findViewById(R.id.rltext).getVisibility());
        assertFalse(noel.isEdit());
        // the back key drops an edit the same way
        Thread.sleep(400);
        doubleTap(edit, 180, 180);
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, edit.findViewById(R.id.rltext).getVisibility());
        // Typing after a dropped edit makes a second sticker rather than updating Noel.
        type(edit, "New");
        App.click(edit, R.id.ivdone);
        assertEquals(2, App.stickers(edit).size());
        assertEquals("Noel", noel.getText());
    }

    @Test
    public void alignAndCircleCycle() throws Exception {
        EditActivity edit = App.openGrid(0);
        type(edit, "Star");
        TextView preview = edit.findViewById(R.id.afltext);
        ImageView align = edit.findViewById(R.id.ivalign);
        // Clicks step alignment 1, 2, 3, 1: starting centred, the first click gives left, then
        // right, centre, and left again after four clicks.
        int[] tags = {2, 3, 1, 2};
        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT};
        for (int i = 0; i < tags.length; i++) {
            App.click(edit, R.id.ivalign);
            assertEquals(tags[i], align.getTag());
            assertEquals(gravities[i], preview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        ImageView circle = edit.findViewById(R.id.ivcircle);
        App.click(edit, R.id.ivcircle);
        assertEquals(1, circle.getTag());
        // Circle on gives the preview a shadow radius of 1.6.
        assertEquals(1.6f, preview.getShadowRadius(), 0.01f);
        App.click(edit, R.id.ivcircle);
        assertEquals(0, circle.getTag());
        assertEquals(0f, preview.getShadowRadius(), 0.01f);
        // a new text starts centred with the circle off
        App.click(edit, R.id.ivcircle);
        App.click(edit, R.id.ivalign);
        App.click(edit, R.id.ivback);
        type(edit, "Again");
        assertEquals(1, align.getTag());
        assertEquals(Gravity.CENTER_HORIZONTAL, preview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(0, circle.getTag());
        assertEquals(0f, preview.getShadowRadius(), 0.01f);
    }
}
