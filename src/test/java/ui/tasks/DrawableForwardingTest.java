/*
 * Checks that DelegatingDrawable passes bounds, visibility and state down to the drawable it
 * wraps. It also checks that the child's invalidation reaches the wrapper's callback with the
 * wrapper named as the drawable. A DrawableCallbackDispatcher set as a frame's callback is checked
 * to forward invalidation to an AnimatedVectorImage's callback. Finally, a thread running
 * TaskRunnable must end once interrupted.
 */
package ui.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;
import java.util.List;

import cache.ActiveResourceTracker;
import cache.ResourceReference;

import vector.AnimatedVectorImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableForwardingTest {
    /**
     * Records only invalidateDrawable calls; scheduling calls are ignored. The first test passes
     * one list to both recorders, so the order of entries matters.
     */
    private static Drawable.Callback recorder(List<Drawable> invalidated) {
        return new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) {
                invalidated.add(who);
            }

            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        };
    }

    @Test
    public void childCallsLeaveThroughTheWrapperAndTheImage() {
        List<Drawable> invalidated = new ArrayList<>();
        ColorDrawable child = new ColorDrawable(0xff00ff00);
        DelegatingDrawable wrapper = new DelegatingDrawable(child) {};
        wrapper.setCallback(recorder(invalidated));
        wrapper.setBounds(1, 2, 30, 40);
        assertEquals(new Rect(1, 2, 30, 40), child.getBounds());
        child.invalidateSelf();
        // The list holds the wrapper, not the child, so the wrapper reports the child's
        // invalidation as its own.
        assertEquals(List.of(wrapper), invalidated);

        // The drawing methods are empty because only the image's callback is exercised.
        AnimatedVectorImage image = new AnimatedVectorImage() {
            public void draw(android.graphics.Canvas canvas) {
            }

            public void setAlpha(int alpha) {
            }

            public void setColorFilter(android.graphics.ColorFilter filter) {
            }

            public int getOpacity() {
                return android.graphics.PixelFormat.OPAQUE;
            }
        };
        image.setCallback(recorder(invalidated));
        ColorDrawable frame = new ColorDrawable(0xffff0000);
        frame.setCallback(new DrawableCallbackDispatcher(image));
        frame.invalidateSelf();
        // Index 1, because index 0 already holds the wrapper from the first half of this test.
        assertSame(image, invalidated.get(1));
    }

    @Test
    public void hidingTheWrapperHidesTheChild() {
        ColorDrawable child = new ColorDrawable(0xff00ff00);
        DelegatingDrawable wrapper = new DelegatingDrawable(child) {};
        wrapper.setVisible(false, false);
        assertFalse(child.isVisible());
    }

    @Test
    public void pressedStateReachesTheChild() {
        StateListDrawable child = new StateListDrawable();
        ColorDrawable pressed = new ColorDrawable(0xffff0000);
        child.addState(new int[] {android.R.attr.state_pressed}, pressed);
        // The empty state set matches any state, and a StateListDrawable takes the first matching
        // entry. The pressed entry therefore wins only when the pressed state actually reaches the
        // child.
        child.addState(new int[0], new ColorDrawable(0xff00ff00));
        DelegatingDrawable wrapper = new DelegatingDrawable(child) {};
        int[] state = {android.R.attr.state_pressed};
        wrapper.setState(state);
        assertArrayEquals(state, wrapper.getState());
        // getCurrent returns the pressed drawable only if setState on the wrapper was forwarded to
        // the child.
        assertSame(pressed, child.getCurrent());
    }

    @Test
    public void interruptedCleanupThreadEnds() throws Exception {
        // The tracker's cleanupReference does nothing, so the test depends only on how
        // TaskRunnable reacts to the interrupt.
        ActiveResourceTracker tracker = new ActiveResourceTracker() {
            public void cleanupReference(ResourceReference reference) {
            }
        };
        Thread cleanup = new Thread(new TaskRunnable(tracker, 10));
        cleanup.setDaemon(true);
        cleanup.start();
        cleanup.interrupt();
        // Waits at most 5 s. A thread still alive after that means TaskRunnable kept running after
        // being interrupted.
        cleanup.join(5000);
        assertFalse(cleanup.isAlive());
    }
}
