/*
 * Adapts Drawable.Callback for a child drawable, choosing the route by kind. For kind 0 it
 * forwards scheduling to a target callback when one is present and ignores invalidation. Every
 * other kind makes the child's requests act on the AnimatedVectorImage target itself. The
 * constructor shown always sets kind 1 with an AnimatedVectorImage.
 */
package ui.tasks;

import android.graphics.drawable.Drawable;

import vector.AnimatedVectorImage;

public final class DrawableCallbackDispatcher implements Drawable.Callback {
    /**
     * Picks the route in each callback, and it decides how target is cast, so the pair must match.
     */
    public final int kind;
    public final Object target;

    public DrawableCallbackDispatcher(AnimatedVectorImage target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((AnimatedVectorImage)this.target).invalidateSelf();
                break;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
        switch (this.kind) {
            case 0: {
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, l);
                }
                return;
            }
            // Scheduling is re-sent as the image's own schedule, so the frame runs through the
            // image's callback chain.
            default:
                ((AnimatedVectorImage)this.target).scheduleSelf(runnable, l);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.kind) {
            case 0: {
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                }
                return;
            }
            default:
                ((AnimatedVectorImage)this.target).unscheduleSelf(runnable);
                return;
        }
    }
}
