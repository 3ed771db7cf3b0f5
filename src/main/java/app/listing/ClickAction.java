/*
 * Dispatches a click to one of two actions chosen by type, with first, second and third holding
 * that action's arguments as untyped objects that onClick casts back. Type 0 opens an information
 * dialog for a service row, taking the adapter, an inflater and the service. Every other type
 * dismisses two dialogs, shows the shared loading dialog and asks the offer session to delete the
 * account, passing the result to an ActionCallback. The objects must match the casts for their
 * type, or onClick throws ClassCastException.
 */
package app.listing;

import actions.ActionCallback;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.network.models.ServiceModel;
import app.apiclient.OfferSession;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.MainActivity;
import com.zennozo.rabbite.R;

import handlers.ClickHandler;


public final class ClickAction implements View.OnClickListener {
  public final int type;
  public final Object first;
  public final Object second;
  public final Object third;

  public ClickAction(Object first, Object second, Object third, int type) {
    this.type = type;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void onClick(View view) {
      int type = this.type;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (type) {
          case 0:
              {
                  ExpandableServiceAdapter adapter = (ExpandableServiceAdapter) first;
                  LayoutInflater inflater = (LayoutInflater) second;
                  ServiceModel service = (ServiceModel) third;
                  // The view is inflated with a null parent because it is handed to the dialog
                  // builder, which places it in the dialog.
                  View infoView = inflater.inflate(R.layout.service_info, null);
                  ((TextView) infoView.findViewById(R.id.text_servec_1)).setText("Processed data : \n " + service.dataCollected);
                  ((TextView) infoView.findViewById(R.id.text_servec_2)).setText("Company address: \n" + service.addressOfProcessingCompany);
                  ((RelativeLayout) infoView.findViewById(R.id.liner_servec_4)).setOnClickListener(new ClickHandler(2, adapter, service));
                  // All fields on dialogBuilder are set before create() is called, since show() runs
                  // on its result.
                  AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(adapter.context);
                  dialogBuilder.setView(infoView);
                  dialogBuilder.setTitle(service.serviceName);
                  dialogBuilder.setMessage(service.description);
                  dialogBuilder.setPositiveButton("OK", null);
                  dialogBuilder.create().show();
                  return;
              }
          // Any type other than 0 reaches this branch, so every non-zero type runs the account
          // deletion path.
          default:
              {
                  Dialog dialog = (Dialog) first;
                  MainActivity activity = (MainActivity) second;
                  Button button = (Button) third;
                  dialog.dismiss();
                  activity.bottomSheetDialog.dismiss();
                  Dialog loadingDialog = MainActivity.loadingDialog;
                  // The loading dialog is a static field that may be null, and show is skipped
                  // when it is already showing.
                  if (loadingDialog != null && !loadingDialog.isShowing()) {
                      MainActivity.loadingDialog.show();
                  }
                  OfferSession session = activity.getOfferSession();
                  SharedPreferences spf = BaseActivity.spf;
                  // The deletion result goes to an ActionCallback of type 4, which receives the
                  // button and the activity. The loading dialog shown above is not hidden in this
                  // method.
                  session.deleteAccount(spf, new ActionCallback(4, button, activity));
                  return;
              }
      }
  }
}
