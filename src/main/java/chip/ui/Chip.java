package chip.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

/**
 * The Material chip as the helpers of this package read it. The real
 * com.google.android.material.chip.Chip keeps that state private, so this subclass holds it under
 * the names the helpers use: drawableState (its drawable's state, with the close icon's visibility
 * kept in step), closeIconClickListener, checkedChangeListener (the listener ChipCheckedListener
 * forwards to), EMPTY_BOUNDS, hasCloseIcon() and closeIconTouchBounds(chip) (from the chip's
 * public close-icon API).
 */
public class Chip extends com.google.android.material.chip.Chip {
    /**
     * One shared mutable Rect; changing it changes what every caller sees.
     */
    public static final Rect EMPTY_BOUNDS = new Rect();

    public final ChipDrawable drawableState;
    public View.OnClickListener closeIconClickListener;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawableState = new ChipDrawable(this);
        // Copied here because setCloseIconVisible calls made during the super constructor could
        // not store the value yet.
        drawableState.hasCloseIcon = isCloseIconVisible();
    }

    /** Whether the chip has a close icon. */
    public boolean hasCloseIcon() {
        return getCloseIcon() != null;
    }

    /** The close icon's touch bounds, empty unless it has an icon and a click listener. */
    public static Rect closeIconTouchBounds(Chip chip) {
        // The RectF starts as 0,0,0,0, so without an icon or a click listener the result is empty.
        RectF bounds = new RectF();
        if (chip.hasCloseIcon() && chip.closeIconClickListener != null) {
            ((com.google.android.material.chip.ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
        }
        // The int casts truncate toward zero, so 10.7 becomes 10.
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }

    @Override
    public void setCloseIconVisible(boolean visible) {
        super.setCloseIconVisible(visible);
        // Also reached from the super constructor, before drawableState exists.
        if (drawableState != null) {
            drawableState.hasCloseIcon = visible;
        }
    }

    @Override
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        super.setOnCloseIconClickListener(listener);
        // Kept here because closeIconTouchBounds reads it; setting null makes the touch bounds
        // empty again.
        closeIconClickListener = listener;
    }
}
