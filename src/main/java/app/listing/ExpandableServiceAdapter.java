/*
 * Backs an expandable list whose groups are category name strings and whose children are
 * ServiceModel entries, looked up per group in childrenByGroup. Each child row shows a switch
 * bound to the service's switchState. The row view sets the switch from the model, and a
 * ThumbTintListener writes later changes back and recolours the thumb. selectAll and deselectAll,
 * also reached through the consent accept and decline calls, set every listed service's state and
 * then notify the list so visible rows rebind. Every group in groups needs a list in the map, or
 * the lookups throw NullPointerException.
 */
package app.listing;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.consent.ConsentAdapter;
import app.network.models.ServiceModel;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zennozo.rabbite.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ExpandableServiceAdapter extends BaseExpandableListAdapter implements ConsentAdapter {
  /**
   * Maps each group name to its list of ServiceModel children, keyed by the same strings held in
   * groups.
   */
  public final HashMap childrenByGroup;
  public final Context context;
  public final List groups;

  public ExpandableServiceAdapter(AppCompatActivity activity, List groups, HashMap childrenByGroup) {
    this.context = activity;
    this.groups = groups;
    this.childrenByGroup = childrenByGroup;
  }

  /**
   * Walks groups rather than the map's keys, so a list stored under a key missing from groups is
   * left unchanged.
   */
  public final void deselectAll() {
    Iterator groupIterator = this.groups.iterator();
    while (groupIterator.hasNext()) {
      Iterator childIterator = ((List) this.childrenByGroup.get((String) groupIterator.next())).iterator();
      while (childIterator.hasNext()) {
        ((ServiceModel) childIterator.next()).switchState = Boolean.FALSE;
      }
    }
    // notifyDataSetChanged makes the list call getChildView again, which copies the new state onto
    // each visible switch.
    notifyDataSetChanged();
  }

  /** Accepting the consent sheet switches every service on. */
  @Override
  public final void accept() {
    selectAll();
  }

  /** Declining it switches every service off. */
  @Override
  public final void decline() {
    deselectAll();
  }

  /**
   * Same walk as deselectAll, setting each service's state to TRUE.
   */
  public final void selectAll() {
    Iterator groupIterator = this.groups.iterator();
    while (groupIterator.hasNext()) {
      Iterator childIterator = ((List) this.childrenByGroup.get((String) groupIterator.next())).iterator();
      while (childIterator.hasNext()) {
        ((ServiceModel) childIterator.next()).switchState = Boolean.TRUE;
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public final Object getChild(int groupPosition, int childPosition) {
    Object group = this.groups.get(groupPosition);
    return ((List) this.childrenByGroup.get(group)).get(childPosition);
  }

  @Override
  public final long getChildId(int groupPosition, int childPosition) {
    // Ids are only positions, and hasStableIds returns false, so the list does not rely on them
    // across data changes.
    return childPosition;
  }

  @Override
  public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
    // A recycled row is reused as it is, so every text, listener and tint below is reset and
    // nothing from the row's previous service remains.
    if (view == null) {
      view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_layout, parent, false);
    }
    TextView textView = (TextView) view.findViewById(R.id.itemName);
    TextView textView2 = (TextView) view.findViewById(R.id.service_sdk_dsc);
    View switchView = view.findViewById(R.id.itemSwitch);
    Context context = this.context;
    int color = ContextCompat.getColor(context, R.color.switch_thumb_color);
    int color2 = ContextCompat.getColor(context, R.color.switch_outline_color_red);
    ServiceModel serviceModel = (ServiceModel) getChild(groupPosition, childPosition);
    SwitchMaterial switchMaterial = (SwitchMaterial) switchView;
    // The old listener is removed before setChecked. Otherwise setting the switch on a recycled
    // row would fire the previous service's ThumbTintListener and write this state into that other
    // model.
    switchMaterial.setOnCheckedChangeListener(null);
    // A null switchState counts as off, since only Boolean.TRUE turns the switch on.
    switchMaterial.setChecked(Boolean.TRUE.equals(serviceModel.switchState));
    switchMaterial.setOnCheckedChangeListener(new ThumbTintListener(serviceModel, switchMaterial, color, color2));
    View infoIcon = view.findViewById(R.id.itemInfoIcon);
    LayoutInflater inflater = LayoutInflater.from(context);
    textView2.setText(serviceModel.description);
    // The info icon opens the service dialog through ClickAction type 0, passing this adapter so
    // the dialog is built on its context.
    infoIcon.setOnClickListener(new ClickAction(this, inflater, serviceModel, 0));
    // The thumb colour is set here for the starting state because the listener only recolours on
    // later changes.
    if (Boolean.TRUE.equals(serviceModel.switchState)) {
      switchMaterial.setThumbTintList(ColorStateList.valueOf(color));
    } else {
      switchMaterial.setThumbTintList(ColorStateList.valueOf(color2));
    }
    textView.setText(serviceModel.serviceName);
    return view;
  }

  @Override
  public final int getChildrenCount(int groupPosition) {
    Object group = this.groups.get(groupPosition);
    return ((List) this.childrenByGroup.get(group)).size();
  }

  @Override
  public final Object getGroup(int groupPosition) {
    return this.groups.get(groupPosition);
  }

  @Override
  public final int getGroupCount() {
    return this.groups.size();
  }

  @Override
  public final long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
    if (view == null) {
      view = LayoutInflater.from(this.context).inflate(R.layout.group_layout, parent, false);
    }
    ((TextView) view.findViewById(R.id.groupName)).setText((CharSequence) this.groups.get(groupPosition));
    ((ImageView) view.findViewById(R.id.arrowIcon)).setImageResource(isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    TextView textView = (TextView) view.findViewById(R.id.cat_desc);
    textView.setTextColor(this.context.getColor(R.color.white));
    String groupName = (String) this.groups.get(groupPosition);
    // The description is chosen by substring match on the group name. A name containing the
    // analytics phrase gets the analytics text, one containing the marketing phrase gets the
    // marketing text, and any other name gets the account management text.
    if (groupName.contains("Services && Analytics")) {
      textView.setText("These services are used for statistical operations,\n market research and account management.");
    } else {
      String name = (String) this.groups.get(groupPosition);
      if (name.contains(" Marketing & Monetization")) {
        textView.setText("Study the advertising market and marketing services managed \n by a third party and collect several information");
      } else {
        textView.setText("This service is necessary to manage account operations.");
      }
    }
    return view;
  }

  @Override
  public final boolean hasStableIds() {
    return false;
  }

  @Override
  public final boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }
}
