/*
 * Wraps another drawable and forwards its size, drawing, state, level, bounds, tint, filter, alpha
 * and visibility calls to it. It also registers itself as the wrapped drawable's callback, so the
 * inner drawable's invalidate and schedule requests come back out as requests of this wrapper,
 * toward whatever view hosts it. Subclasses may override draw, the intrinsic sizes, the hotspot
 * setters and setVisible, while the remaining overrides are final.
 */
package ui.tasks;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class DelegatingDrawable extends Drawable implements Drawable.Callback {
    /**
     * The wrapped drawable, which receives every forwarded call. It is fixed at construction.
     */
    public final Drawable drawable;

    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    /**
     * Whichever drawable asks, the request is turned into a redraw of this wrapper, because only
     * the wrapper is known to the host view.
     */
    public final void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    /**
     * Registering as the callback is what routes the inner drawable's animation frames through
     * this wrapper. A null drawable skips the registration.
     */
    public DelegatingDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    public final int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    public final Drawable getCurrent() {
        return this.drawable.getCurrent();
    }

    public final int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    public final int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    public final int getOpacity() {
        return this.drawable.getOpacity();
    }

    public final boolean getPadding(Rect padding) {
        return this.drawable.getPadding(padding);
    }

    @Override // android.graphics.drawable.Drawable
    public final int[] getState() {
        return this.drawable.getState();
    }

    public final Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isAutoMirrored() {
        return this.drawable.isAutoMirrored();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return this.drawable.isStateful();
    }

    public final void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }

    /**
     * Keeps the inner drawable's bounds identical to the wrapper's on every resize.
     */
    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect bounds) {
        this.drawable.setBounds(bounds);
    }

    /**
     * Passes on the inner drawable's answer, so the wrapper redraws for a state change only when
     * the inner drawable changed.
     */
    @Override // android.graphics.drawable.Drawable
    public final boolean onStateChange(int[] state) {
        return this.drawable.setState(state);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int i) {
        return this.drawable.setLevel(i);
    }

    public final void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    public final void setAutoMirrored(boolean mirrored) {
        this.drawable.setAutoMirrored(mirrored);
    }

    public final void setChangingConfigurations(int configs) {
        this.drawable.setChangingConfigurations(configs);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    public final void setDither(boolean dither) {
        this.drawable.setDither(dither);
    }

    public final void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    public void setHotspot(float x, float y) {
        this.drawable.setHotspot(x, y);
    }

    public void setHotspotBounds(int left, int top, int right, int bottom) {
        this.drawable.setHotspotBounds(left, top, right, bottom);
    }

    public final void setTint(int tintColor) {
        this.drawable.setTint(tintColor);
    }

    public final void setTintList(ColorStateList tint) {
        this.drawable.setTintList(tint);
    }

    public final void setTintMode(PorterDuff.Mode tintMode) {
        this.drawable.setTintMode(tintMode);
    }

    /**
     * The non-short-circuit | makes both the wrapper and the inner drawable update visibility. The
     * result is true when either one changed, for example when the wrapper was already visible but
     * the inner drawable was not.
     */
    public boolean setVisible(boolean visible, boolean restart) {
        if (super.setVisible(visible, restart) | this.drawable.setVisible(visible, restart)) {
            return true;
        }
        return false;
    }
}
