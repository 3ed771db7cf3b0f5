package vector;

import android.graphics.drawable.Drawable;

/**
 * An animated vector drawable: its child drawable redraws and schedules frames through it.
 */
public abstract class AnimatedVectorImage extends Drawable {
}
