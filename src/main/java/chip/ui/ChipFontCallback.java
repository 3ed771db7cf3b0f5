/*
 * Reacts to an asynchronous font load for one of two owners, chosen by type: type 0 holds a Chip
 * and any other value holds a WeakDrawableHolder. For a Chip, a retrieved font reapplies the text
 * and then forces layout and redraw; a failed load is ignored. For the holder, either a
 * non-fallback load or a failed load marks fontLoaded and refreshes the ChipDrawable behind
 * drawableRef, if one is still returned.
 */
package chip.ui;

import android.graphics.Typeface;

import chip.ui.Chip;

import font.FontCallback;

import text.DrawableCallback;
import text.WeakDrawableHolder;

public final class ChipFontCallback extends FontCallback
{
    public final int type;
    public final Object owner;

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isFallbackFont)
    {
        // type is fixed at construction and must match the owner's class, because each branch
        // casts owner without checking it.
        switch (type)
        {
            case 0 :
            {
                Chip chip = (Chip) owner;
                // Reapplies the pending text from chip.drawableState if it has one, otherwise the current
                // text. It then forces layout and redraw.
                chip.setText
                (
                    chip.drawableState.hasPendingText ? chip.drawableState.pendingText
                                               : chip.getText()
                );
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default :
            {
                // A fallback font leaves fontLoaded untouched and does not refresh the drawable.
                if (!isFallbackFont)
                {
                    WeakDrawableHolder weakDrawableHolder = (WeakDrawableHolder) owner;
                    weakDrawableHolder.fontLoaded = true;
                    // get() may return null; then only the flag is set and nothing is redrawn.
                    DrawableCallback drawableCallback = weakDrawableHolder.drawableRef.get();
                    if (drawableCallback != null) {
                        // The cast throws ClassCastException if the registered callback is not a
                        // ChipDrawable.
                        ChipDrawable drawable = (ChipDrawable) drawableCallback;
                        drawable.updateTextState();
                        drawable.invalidateSelf();
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int i)
    {
        switch (type)
        {
            // A Chip owner ignores a failed load entirely.
            case 0 :
                return;
            default:
                // A failed load still sets fontLoaded and refreshes the drawable, as a
                // non-fallback success does.
                WeakDrawableHolder weakDrawableHolder = (WeakDrawableHolder) owner;
                weakDrawableHolder.fontLoaded = true;
                DrawableCallback drawableCallback = weakDrawableHolder.drawableRef.get();
                if (drawableCallback != null) {
                    ChipDrawable drawable = (ChipDrawable) drawableCallback;
                    drawable.updateTextState();
                    drawable.invalidateSelf();
                }
        }
    }

    public ChipFontCallback(Object owner, int type)
    {
        super();
        this.type = type;
        this.owner = owner;
    }
}
