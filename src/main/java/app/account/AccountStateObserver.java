/*
 * Handles the reply of an asynchronous API call for the profile screen, with the constructor's
 * mode choosing how the ApiResult is read. Mode 0 expects a ResponseServiceModel and builds a
 * bottom sheet of services, grouped by category, on the hosting MainActivity. Mode 1 expects a
 * ProfileResponse, fills the name and code views, then swaps the shimmer placeholder for the
 * content. Any other mode expects a ResponseStatus from an account deletion request and signs the
 * user out when it succeeds. Every mode works on views and dialogs that ProfileFragment keeps in
 * public fields, so those must be assigned before invoke runs.
 */
package app.account;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.Toast;

import app.listing.ExpandableServiceAdapter;
import app.handlers.ActionClickListener;
import app.handlers.LinkClickListener;
import app.listeners.DispatchClickListener;
import app.network.models.ProfileResponse;
import app.network.models.ResponseServiceModel;
import app.network.models.ResponseStatus;
import app.network.models.ServiceModel;
import app.apiclient.ApiResult;
import app.apiclient.Failure;
import app.apiclient.Success;

import bindings.LayoutPolicyBinding;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.LoginActivity;
import com.zennozo.rabbite.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so it can be handed to the API layer as a callback; invoke returns null in
 * every branch.
 */
public final class AccountStateObserver implements Function1 {

    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value, such as
     * 2, takes the account deletion branch.
     */
    public final int mode;
    public final ProfileFragment owner;

    public AccountStateObserver(ProfileFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        ProfileFragment owner = this.owner;

        ApiResult result = (ApiResult) value;

        switch (mode) {
            case 0:
                // The loading dialog is shown on entry, and only the Success and Failure branches
                // dismiss it, so any other result leaves it on screen.
                if(!owner.loadingDialog.isShowing()) {
                    owner.loadingDialog.show();
                }

                if (result instanceof Success) {

                    // The dialog is dismissed before the status check, so a status other than 1,
                    // or an empty list, closes the spinner without showing anything.
                    if(owner.loadingDialog.isShowing()) {
                        owner.loadingDialog.dismiss();
                    }

                    ResponseServiceModel services = (ResponseServiceModel) ((Success) result).data;

                    if (services.status == 1) {
                        // The cast assumes MainActivity hosts the fragment; its bottomSheetDialog
                        // and layoutPolicyBinding fields are replaced on every successful call.
                        MainActivity activity = (MainActivity) owner.activity;

                        List<ServiceModel> data = services.message;

                        if (!data.isEmpty()) {

                            // Any exception while building or showing the sheet is caught and
                            // dropped, so the sheet does not appear and nothing is reported.
                            try {
                                // initializing dialog
                                activity.bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);

                                // initializing policy layout
                                activity.layoutPolicyBinding = LayoutPolicyBinding.inflate(activity.getLayoutInflater());

                                // setting layout to dialog
                                activity.bottomSheetDialog.setContentView(activity.layoutPolicyBinding.root);

                                // set background translucent
                                Window window = activity.bottomSheetDialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }

                                // making dialog non cancellable
                                activity.bottomSheetDialog.setCancelable(false);
                                activity.bottomSheetDialog.setCanceledOnTouchOutside(false);

                                ExpandableListView expandableListView = activity.layoutPolicyBinding.servicesList;
                                LinkedHashMap<String, List<ServiceModel>> groupedServices = new LinkedHashMap<>();
                                // Keeps the group keys in the order they are first seen, matching
                                // the LinkedHashMap.
                                List<String> categories = new ArrayList<>();

                                // Groups services by category in first-seen order, and a null
                                // category becomes "Uncategorized". For categories A, null, A the
                                // groups are A with the first and third service and Uncategorized
                                // with the second, and categories becomes [A, Uncategorized].
                                for (ServiceModel service : data) {
                                    String category = service.category != null ? service.category : "Uncategorized";
                                    if (!groupedServices.containsKey(category)) {
                                        groupedServices.put(category, new ArrayList<>());
                                        categories.add(category);
                                    }
                                    List<ServiceModel> services2 = groupedServices.get(category);
                                    if (services2 != null) {
                                        services2.add(service);
                                    }
                                }

                                // Prepare data for expandable list
                                Map<String, List<ServiceModel>> listData = new LinkedHashMap<>(MapsKt.mapCapacity(groupedServices.size()));
                                // Copies each group into a new list, so the adapter does not hold
                                // the lists filled above.
                                for (Map.Entry<String, List<ServiceModel>> entry : groupedServices.entrySet()) {
                                    listData.put(entry.getKey(), CollectionsKt.toList(entry.getValue()));
                                }

                                // Create and set the custom adapter
                                ExpandableServiceAdapter adapter = new ExpandableServiceAdapter(activity, categories, new HashMap<>(listData));
                                expandableListView.setAdapter(adapter);
                                // Passing null removes the default expand/collapse indicator from
                                // each group.
                                expandableListView.setGroupIndicator(null);

                                // Accept gets mode 0 and decline gets mode 1 of the same listener
                                // type, and both hold the adapter and the activity.
                                activity.layoutPolicyBinding.acceptButton.setOnClickListener(new ActionClickListener(adapter, activity, 0));
                                activity.layoutPolicyBinding.declineButton.setOnClickListener(new ActionClickListener(adapter, activity, 1));

                                // Add click listeners for policy links
                                activity.layoutPolicyBinding.privacyRow.setOnClickListener(new LinkClickListener(activity, 0));
                                // The privacy row uses link mode 0 and the terms row uses link
                                // mode 1.
                                activity.layoutPolicyBinding.termsRow.setOnClickListener(new LinkClickListener(activity, 1));

                                // finally openning dialog
                                activity.bottomSheetDialog.show();

                            } catch (Exception ignored) {

                            }
                        }

                    }

                } else if (result instanceof Failure) {

                    // A failed request only closes the spinner and shows no message.
                    if(owner.loadingDialog.isShowing()) {
                        owner.loadingDialog.dismiss();
                    }
                }

                return null;

            case 1:

                if (result instanceof Success) {

                    ProfileResponse profile = (ProfileResponse) ((Success) result).data;

                    if (profile.status == 1) {

                        // Only status 1 fills the views; any other status leaves them as they
                        // were.
                        owner.nameView.setText(profile.name);

                        // The code is shown after an "ID:" prefix, so code 42 displays as "ID:42".
                        owner.codeView.setText("ID:" + profile.code);

                        // Dispatch mode 5 receives the profile object, so a tap on the code works
                        // with the data just loaded.
                        owner.codeView.setOnClickListener(new DispatchClickListener(5, owner, profile));

                    }

                } else if (result instanceof Failure) {

                }

                // Runs after both success and failure, so the placeholder is gone once any reply
                // arrives; the visibility check makes a repeated call do nothing.
                if(owner.shimmerView.getVisibility() == View.VISIBLE) {
                    owner.shimmerView.setVisibility(View.GONE);
                    owner.contentLayout.setVisibility(View.VISIBLE);
                }

                return null;

            default:

                if (result instanceof Success) {

                    ResponseStatus status = (ResponseStatus) ((Success) result).data;

                    // Status 1 clears the stored token and user id to empty strings, opens
                    // LoginActivity and finishes the current activity, so back navigation does not
                    // return to it.
                    if (status.status == 1) {
                        // The server message is shown after a leading space.
                        Toast.makeText(owner.context, " " + status.message, Toast.LENGTH_LONG).show();
                        BaseActivity.prefs.edit().putString("token", "").apply();
                        BaseActivity.prefs.edit().putString("userid", "").apply();
                        owner.startActivity(new Intent(owner.context, LoginActivity.class));
                        owner.activity.finish();
                    }else {
                        // Every status other than 1 is reported as a deletion request that was
                        // already received.
                        Toast.makeText(owner.context, "Account deletion request has already been received." , Toast.LENGTH_LONG).show();
                    }

                } else if (result instanceof Failure) {

                }

                // Closes the spinner for every result in this branch, after any navigation has
                // already been started.
                if(owner.loadingDialog.isShowing())
                    owner.loadingDialog.dismiss();

                return null;
        }
    }
}
