package chip.ui;

import android.widget.CompoundButton;

import chip.ui.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final Chip chip;

    public ChipCheckedListener(Chip chip)
    {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        Chip chip = this.chip;
        // chip.checkedChangeListener is read on each change, so a replaced value is picked up. When it is null the
        // event is dropped.
        CompoundButton.OnCheckedChangeListener listener = chip.checkedChangeListener;
        if (listener != null)
            listener.onCheckedChanged(buttonView, isChecked);
    }
}
