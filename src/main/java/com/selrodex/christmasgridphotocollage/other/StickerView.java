/*
 * A free-floating overlay on the collage: one bitmap drawn through a Matrix, with touch handling
 * that moves, scales, rotates or deletes it. Hit tests map the bitmap's four corners through the
 * matrix each time, so the handles follow any rotation. Focus decides whether the border and
 * handles are drawn and whether the handles answer touches; dragging the body works either way.
 * The text, colour, font, align, circle, edit and effect fields are only stored for callers, and
 * this class never reads them itself.
 */
package com.selrodex.christmasgridphotocollage.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * An image over the collage, drawn through its own matrix. While focusable it shows a border, a
 * delete handle at its top-left corner and a controller handle at its bottom-right corner:
 * dragging the image moves it, dragging the controller scales and rotates it about its centre,
 * and tapping delete removes it. Text stickers also keep the values they were made with.
 */
public class StickerView extends View {
    /**
     * The touch mode is chosen on ACTION_DOWN and kept until the gesture ends.
     */
    private static final int NONE = 0, DRAG = 1, CONTROL = 2;
    private final Matrix matrix = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint controllerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both the hit radius and the drawn radius of each handle: 12 dp, e.g. 36 px at density 3.
     */
    private final float handleRadius;
    private Bitmap bitmap;
    /**
     * Set when a new image arrives before the view has a size, and cleared once the image is
     * centred.
     */
    private boolean placePending;
    private int mode = NONE;
    /**
     * The previous touch point, updated after every event, so each MOVE applies only the change
     * since the last event.
     */
    private float lastX, lastY;

    private boolean edit;
    private boolean effect;
    private String text = "";
    private String color;
    private String font;
    private int align;
    private int circle;

    public StickerView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        deletePaint.setColor(0xFFD32F2F);
        controllerPaint.setColor(0xFF1976D2);
    }

    /**
     * A new image is centred once the view has its size; otherwise the image is swapped and keeps
     * its centre, size and angle.
     */
    public void setWaterMark(Bitmap bm, boolean isNew) {
        if (isNew) {
            placePending = true;
        } else {
            // Needs an existing bitmap. The shift is half the size difference, in the bitmap's own
            // coordinates and before the current transform, so the new image's centre lands where
            // the old one's was under the same scale and angle; 200x100 replaced by 100x100 shifts
            // by (50, 0).
            matrix.preTranslate((bitmap.getWidth() - bm.getWidth()) / 2f, (bitmap.getHeight() - bm.getHeight()) / 2f);
        }
        bitmap = bm;
        // Before layout, getWidth is 0, so centring waits for onSizeChanged.
        placeIfSized();
        invalidate();
    }

    private void placeIfSized() {
        if (placePending && getWidth() > 0) {
            // setTranslate resets the matrix, dropping any scale or rotation, then centres the
            // image: 300x200 in a 1080x1000 view lands at (390, 400).
            matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
            placePending = false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Gives an image set before the first layout its chance to be centred.
        placeIfSized();
    }

    private float[] corners() {
        // Top-left, top-right, bottom-right and bottom-left, in that order as x,y pairs, mapped
        // from bitmap to view coordinates.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private boolean isNear(float px, float py, float x, float y) {
        // Squared distances avoid a square root: with a 36 px radius, a touch 30 px right and 20
        // px down counts, since 900 + 400 ≤ 1296.
        return (x - px) * (x - px) + (y - py) * (y - py) <= handleRadius * handleRadius;
    }

    public boolean isInDelete(float x, float y) {
        float[] points = corners();
        // Entries 0 and 1 are the mapped top-left corner, wherever rotation has moved it.
        return isNear(points[0], points[1], x, y);
    }

    public boolean isInController(float x, float y) {
        float[] points = corners();
        // Entries 4 and 5 are the mapped bottom-right corner.
        return isNear(points[4], points[5], x, y);
    }

    /**
     * The box around the image as it is drawn.
     */
    public RectF getContentRect() {
        // mapRect gives the axis-aligned box around the rotated image, so it also covers area
        // outside the image's corners.
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        // Redraws so the border and handles appear or vanish at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (isFocusable()) {
            float[] points = corners();
            Path border = new Path();
            border.moveTo(points[0], points[1]);
            border.lineTo(points[2], points[3]);
            border.lineTo(points[4], points[5]);
            border.lineTo(points[6], points[7]);
            border.close();
            canvas.drawPath(border, borderPaint);
            canvas.drawCircle(points[0], points[1], handleRadius, deletePaint);
            canvas.drawCircle(points[4], points[5], handleRadius, controllerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Delete is tested before the controller and the body, and removal returns before
                // the touch point is recorded.
                if (isFocusable() && isInDelete(x, y)) {
                    ((ViewGroup) getParent()).removeView(this);
                    return true;
                }
                // The handles answer only while the view is focusable; the body can be dragged
                // whatever the focus.
                if (isFocusable() && isInController(x, y)) {
                    mode = CONTROL;
                } else if (getContentRect().contains(x, y)) {
                    mode = DRAG;
                } else {
                    // Not on this sticker: the views below get the touch.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // The translation is added after the existing transform, in view coordinates.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == CONTROL) {
                    // The centre is recomputed from the matrix on every move, so it follows
                    // earlier drags.
                    float[] center = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
                    matrix.mapPoints(center);
                    float oldDx = lastX - center[0], oldDy = lastY - center[1];
                    float newDx = x - center[0], newDy = y - center[1];
                    // The ratio of the finger's distances from the centre: moving from 100 px to
                    // 150 px away scales by 1.5.
                    float scale = (float) (Math.hypot(newDx, newDy) / Math.hypot(oldDx, oldDy));
                    matrix.postScale(scale, scale, center[0], center[1]);
                    // Adds the angle between the old and new finger directions. Both this turn and
                    // the scale before it pivot on the same point, so the image's centre stays
                    // fixed.
                    matrix.postRotate((float) Math.toDegrees(Math.atan2(newDy, newDx) - Math.atan2(oldDy, oldDx)),
                            center[0], center[1]);
                }
                invalidate();
                break;
            default:
                // UP, CANCEL and any other action end the gesture.
                mode = NONE;
                break;
        }
        // Recorded on DOWN as well, so the first MOVE measures from where the finger landed.
        lastX = x;
        lastY = y;
        // Returning true after a DOWN claims the rest of the gesture for this view.
        return true;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setEffect(boolean effect) {
        this.effect = effect;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public int getCircle() {
        return circle;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }
}
