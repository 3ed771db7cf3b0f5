package chip.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import text.DrawableCallback;

/**
 * The chip's drawable as its helpers read it (the type of Chip.drawableState): whether the close icon shows,
 * whether the drawable draws the text itself (a Material chip never does: its TextView does) and
 * that text. The Material chip draws itself, so this draws nothing.
 */
public class ChipDrawable extends Drawable implements DrawableCallback {
    public boolean hasCloseIcon;
    public boolean hasPendingText;
    public CharSequence pendingText;
    private final View owner;

    public ChipDrawable(View owner) {
        this.owner = owner;
        // As the view's callback, invalidateSelf on this drawable asks the view to redraw.
        setCallback(owner);
    }

    /** The text's size changed (its font arrived): the owner measures it again. */
    public void updateTextState() {
        // requestLayout, not just invalidate, because a size change alters the measured size.
        owner.requestLayout();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSPARENT matches draw doing nothing, so this drawable hides nothing behind it.
        return PixelFormat.TRANSPARENT;
    }
}
