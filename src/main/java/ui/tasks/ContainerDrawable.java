package ui.tasks;

import android.graphics.drawable.Drawable;

/**
 * A drawable that shows one of its children at a time and fades between them.
 */
public abstract class ContainerDrawable extends Drawable {
    /** Steps the fade between the old and the new child; schedule asks for the next step. */
    public abstract void animate(boolean schedule);
}
