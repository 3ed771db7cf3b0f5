/*
 * Receives the install referrer client's connection callbacks for Splash. When setup reports OK,
 * it reads the referrer string into the activity's installReferrer field, saves it to preferences
 * under "ir_c" and ends the connection. Any other response code leaves everything untouched.
 */
package app.ui;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.Splash;

import app.apiclient.OfferSession;
import storage.PrefsHelper;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final Splash activity;

    public InstallReferrerListener(InstallReferrerClient installReferrerClient, Splash splash) {
        this.client = installReferrerClient;
        this.activity = splash;
    }

    /**
     * A disconnect is ignored; no reconnection is attempted here.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // 0 is InstallReferrerResponse.OK; error codes such as service unavailable skip all of the
        // work below.
        if (responseCode == 0) {
            InstallReferrerClient installReferrerClient = this.client;
            try {
                this.activity.installReferrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
            } catch (RemoteException e) {
                // A failed read stores nothing and still ends the connection.
                installReferrerClient.endConnection();
                return;
            }
            OfferSession ktorClient = BaseActivity.ktorClient;
            // Saves the value just stored on the activity, so preferences and the field hold the
            // same string.
            PrefsHelper.getPrefs().edit().putString("ir_c", this.activity.installReferrer).apply();
            installReferrerClient.endConnection();
        }
    }
}
