/*
 * Opens the Playtime offer catalog for a user, using the SDK key and user id from the launching
 * Intent. A loading dialog is shown while the SDK initialises asynchronously. On success the
 * catalog is launched and this activity finishes when the catalog is closed; on an initialisation
 * error or a missing key it finishes at once. onDestroy dismisses the dialog so it is not left
 * showing after the activity.
 */
package com.zennozo.rabbite.sdkoffers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Helper.Misc;

import io.privonor.sdk.Playtime;
import io.privonor.sdk.PlaytimeCatalogListener;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeInitialisationListener;
import io.privonor.sdk.PlaytimeNotInitializedException;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.PlaytimeParams;

public class privonor extends BaseActivity {

    public static final int RESULT_NONE = 0;
    public Dialog loadingDialog = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        loadingDialog = Misc.loadingDiagExit(this);
        String userid = intent.getStringExtra("userid");
        String sdk_key = intent.getStringExtra("sdk_key");

        // The dialog is shown only while the activity is not already finishing.
        if(!isFinishing() && loadingDialog != null){
            loadingDialog.show();
        }

        // Only the key is checked; the user id may be null.
        if(sdk_key != null) {
            Playtime.init(privonor.this, sdk_key, new PlaytimeOptions()
                    .setUserId(userid), new PlaytimeInitialisationListener() {
                @Override
                public void onInitialisationFinished() {
                    // The attribution parameters are fixed literals, identical on every launch.
                    PlaytimeParams playtimeParams = new PlaytimeParams.Builder()
                            .setUaNetwork("network")
                            .setUaChannel("channel")
                            .setUaSubPublisherCleartext("SubPublisherCleartext")
                            .setUaSubPublisherEncrypted("SubPublisherEncrypted")
                            .setPlacement("placement")
                            .build();
                    // Neither catch returns, so the catalog listener below is still registered
                    // after a failed launch.
                    try {
                        startActivity(Playtime.getCatalogIntent(privonor.this, playtimeParams));
                    } catch (PlaytimeNotInitializedException e) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        finish();
                    } catch (PlaytimeException e) {
                        e.getMessage();
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        finish();
                    }
                    // The listener ties this activity's lifetime to the catalog: closing the
                    // catalog finishes the activity, while opening it does nothing.
                    Playtime.setCatalogListener(new PlaytimeCatalogListener() {
                        @Override
                        public void onCatalogOpened(String adUnitId) {}
                        @Override
                        public void onCatalogClosed(String adUnitId) {
                            finish();
                        }
                    });
                    // Also reached after a successful launch, so the dialog closes once the
                    // catalog intent has been started.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                @Override
                public void onInitialisationError(Exception e) {
                    // An initialisation failure shows a generic message rather than the
                    // exception's text.
                    Toast.makeText(privonor.this, "try again later", Toast.LENGTH_LONG).show();
                    loadingDialog.dismiss();
                    finish();
                }
            });
        }else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
