/*
 * Opens an offer wall for a user, using the app id, user id and optional security token passed in
 * the launching Intent. It shows a loading dialog, configures and starts the offer SDK, then sends
 * an offer request whose FyberListener callback dismisses the dialog and finishes this activity.
 * Without an app id or user id, or when setup throws, the activity closes at once.
 */
package com.zennozo.rabbite.sdkoffers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Helper.Misc;

import offersdk.SdkInstance;

import network.SdkSettings;
import network.OfferNetwork;

import offerwall.OfferBuilder;
import callbacks.OfferCallbackHolder;

import utils.UserIdCheck;

public class fyber extends BaseActivity {

    public static final int RESULT_NONE = 0;
    /**
     * Created in onCreate and later dismissed by FyberListener, which reads this field directly.
     */
    public Dialog loadingDialog = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingDialog = Misc.loadingDiagExit(this);
        Intent intent = getIntent();

        String s_app_id = intent.getStringExtra("app_id");
        String s_security_token = intent.getStringExtra("security_token");
        String s_userid = intent.getStringExtra("userid");

        // Both the app id and the user id are required; the token may be absent.
        if (s_app_id != null && s_userid != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            try {
                SdkInstance offerSdk = SdkInstance.getInstance(this, s_app_id);
                // Settings can only be changed before the SDK has started
                if (!offerSdk.started.get()) {
                    SdkSettings s = offerSdk.core.settings;
                    // A missing token sets the setting to null rather than leaving its previous
                    // value in place.
                    if (s_security_token != null) {
                        s.securityToken = s_security_token.trim();
                    } else {
                        s.securityToken = null;
                    }
                }

                if (!offerSdk.started.get()) {
                    // The user id is applied only when UserIdCheck accepts it; otherwise the
                    // existing setting is left as it is.
                    boolean acceptUserIdAsParam = UserIdCheck.isValidUserId(s_userid);
                    if (acceptUserIdAsParam) {
                        offerSdk.core.settings.userId = s_userid;
                    }
                }
                // Start comes after both settings are written so that they take effect; once the
                // SDK has started, later launches skip both blocks.
                offerSdk.start();

                FyberListener listener = new FyberListener(this);
                OfferBuilder offerRequestBuilder = new OfferBuilder();
                // The listener is attached through the holder before the holder and network client
                // are set on the builder, and prepare runs before request.
                OfferCallbackHolder holder = offerRequestBuilder.createCallbackHolder();
                holder.callback = listener;
                offerRequestBuilder.holder = holder;
                offerRequestBuilder.client = new OfferNetwork();
                offerRequestBuilder.prepare();
                offerRequestBuilder.request(fyber.this);
            } catch (Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(fyber.this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            finish();
        }

    }
}
