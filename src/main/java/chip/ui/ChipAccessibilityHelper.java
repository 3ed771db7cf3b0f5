package chip.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import chip.ui.Chip;
import com.zennozo.rabbite.R;

import node.NodeAction;
import node.NodeInfo;

import touch.VirtualViewHelper;

import java.util.ArrayList;

/**
 * Virtual view id 0 is the chip body and id 1 is the close icon.
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper
{
    public final Chip chip;

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds)
    {
        // Id 0 is always listed. Id 1 is listed only when hasCloseIcon() is true, chip.drawableState
        // reports a close icon and chip.closeIconClickListener is not null.
        virtualViewIds.add(0);
        Chip chip = this.chip;
        boolean closeIconPresent = chip.hasCloseIcon();
        if (closeIconPresent && (chip.drawableState != null && chip.drawableState.hasCloseIcon ? 1 : 0) != 0 && chip.closeIconClickListener != null)
            virtualViewIds.add(1);
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo nodeInfo)
    {
        AccessibilityNodeInfo node;
        if (virtualViewId == 1)
        {
            CharSequence closeIconContentDescription;
            int resId;
            Object[] formatArgs;
            node = nodeInfo.info;
            Chip chip = this.chip;
            // An explicit close-icon description wins. Otherwise the resource string is formatted
            // with the chip text, or "" when the text is empty, then trimmed.
            closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null)
                node.setContentDescription(closeIconContentDescription);
            else
            {
                CharSequence chipText = chip.getText();
                Context context = chip.getContext();
                resId = R.string.mtrl_chip_close_icon_content_description;
                formatArgs = new Object[1];
                if (!TextUtils.isEmpty(chipText))
                    closeIconContentDescription = chipText;
                else
                    closeIconContentDescription = "";
                formatArgs[0] = closeIconContentDescription;
                node.setContentDescription(context.getString(resId, formatArgs).trim());
            }
            // The close icon takes its bounds from Chip.closeIconTouchBounds(chip), offers a click and is enabled
            // along with the chip.
            node.setBoundsInParent(Chip.closeIconTouchBounds(chip));
            nodeInfo.addAction(NodeAction.ACTION_CLICK);
            node.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and bounds from Chip.EMPTY_BOUNDS.
        node = nodeInfo.info;
        node.setContentDescription("");
        node.setBoundsInParent(Chip.EMPTY_BOUNDS);
    }

    public ChipAccessibilityHelper(Chip chip, Chip host)
    {
        super(host);
        this.chip = chip;
    }
}
