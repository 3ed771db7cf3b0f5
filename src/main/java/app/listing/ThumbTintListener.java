/*
 * Keeps a service's state in step with its switch. Each checked change writes the new value to the
 * ServiceModel's switchState and tints the thumb with checkedColor when on or uncheckedColor when
 * off. ExpandableServiceAdapter creates one per bound row and detaches the old one first, so
 * setChecked during binding does not reach a different model.
 */
package app.listing;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.network.models.ServiceModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ThumbTintListener implements CompoundButton.OnCheckedChangeListener {
  public final ServiceModel serviceModel;
  public final SwitchMaterial switchMaterial;
  public final int checkedColor;
  public final int uncheckedColor;

  public ThumbTintListener(ServiceModel serviceModel, SwitchMaterial switchMaterial, int checkedColor, int uncheckedColor) {
    this.serviceModel = serviceModel;
    this.switchMaterial = switchMaterial;
    this.checkedColor = checkedColor;
    this.uncheckedColor = uncheckedColor;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // The flag is boxed because switchState holds a Boolean.
    Boolean checked = isChecked;
    ServiceModel serviceModel = this.serviceModel;
    SwitchMaterial switchMaterial = this.switchMaterial;
    int checkedColor = this.checkedColor;
    serviceModel.switchState = checked;
    if (isChecked) {
      // SwitchMaterial extends SwitchCompat, so both branches call the same setThumbTintList
      // method.
      SwitchCompat switchCompat = (SwitchCompat) switchMaterial;
      switchCompat.setThumbTintList(ColorStateList.valueOf(checkedColor));
    } else {
      switchMaterial.setThumbTintList(ColorStateList.valueOf(this.uncheckedColor));
    }
  }
}
