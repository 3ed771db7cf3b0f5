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
 * the names the helpers use: e (its drawable's state, with the close icon's visibility kept in
 * step), h (the close-icon click listener), i (the listener ChipCheckedListener forwards to),
 * w (empty bounds), c() and a(chip) (from the chip's public close-icon API).
 */
public class Chip extends com.google.android.material.chip.Chip {
    public static final Rect w = new Rect();

    public final ChipDrawable e;
    public View.OnClickListener h;
    public CompoundButton.OnCheckedChangeListener i;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        e = new ChipDrawable(this);
        e.hasCloseIcon = isCloseIconVisible();
    }

    /** Whether the chip has a close icon. */
    public boolean c() {
        return getCloseIcon() != null;
    }

    /** The close icon's touch bounds, empty unless it has an icon and a click listener. */
    public static Rect a(Chip chip) {
        RectF bounds = new RectF();
        if (chip.c() && chip.h != null) {
            ((com.google.android.material.chip.ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
        }
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }

    @Override
    public void setCloseIconVisible(boolean visible) {
        super.setCloseIconVisible(visible);
        // Also reached from the super constructor, before e exists.
        if (e != null) {
            e.hasCloseIcon = visible;
        }
    }

    @Override
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        super.setOnCloseIconClickListener(listener);
        h = listener;
    }
}
