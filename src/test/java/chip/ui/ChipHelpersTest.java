/*
 * Checks two chip helpers. The accessibility helper lists the close icon as virtual view 1 only
 * once a close listener is set. The font callback marks the chip's text for measuring only when a
 * font is not a fallback.
 */
package chip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

import node.NodeInfo;
import text.WeakDrawableHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipHelpersTest {
    private static Chip chip() {
        // The chip is built in a Material Components light theme wrapped around the application.
        return new Chip(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
    }

    @Test
    public void closeIconIsAVirtualViewOnlyWhenShownWithAListener() {
        Chip chip = chip();
        chip.setText("Tag");
        chip.setCloseIconVisible(true);
        ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip, chip);
        ArrayList ids = new ArrayList();
        helper.getVisibleVirtualViews(ids);
        // With the close icon visible but no listener, only the chip's own id 0 is listed.
        assertEquals(List.of(0), ids);

        // Setting a close-icon click listener adds id 1, the close icon, after the chip's id.
        chip.setOnCloseIconClickListener(v -> { });
        ids.clear();
        helper.getVisibleVirtualViews(ids);
        assertEquals(List.of(0, 1), ids);

        NodeInfo node = new NodeInfo(AccessibilityNodeInfo.obtain());
        helper.onPopulateNodeForVirtualView(1, node);
        // The close icon's node is described as Remove followed by the chip text, and it offers a
        // click action.
        assertEquals("Remove Tag", node.info.getContentDescription().toString());
        assertTrue(node.info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
    }

    @Test
    public void aLoadedFontMarksTheTextForMeasuringUnlessItIsAFallback() {
        WeakDrawableHolder holder = new WeakDrawableHolder(new ChipDrawable(chip()));
        ChipFontCallback callback = new ChipFontCallback(holder, 1);
        // When the second argument is true, the font is a fallback, so fontLoaded stays false.
        callback.onFontRetrieved(Typeface.DEFAULT, true);
        assertFalse(holder.fontLoaded);
        callback.onFontRetrieved(Typeface.DEFAULT, false);
        // A real font sets fontLoaded, so the text's width is measured again.
        assertTrue(holder.fontLoaded);
    }
}
