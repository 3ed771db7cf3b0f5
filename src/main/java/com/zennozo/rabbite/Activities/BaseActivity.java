package com.zennozo.rabbite.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.apiclient.OfferSession;
import app.apiclient.OfferSource;

/**
 * Base of the app's screens. It holds the app's one SharedPreferences, which callers read under
 * the names spf, prefs and preferences, and the app's one API client, read as ktorClient,
 * offerSession, repository and apiSession.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * The three names hold one object; set them together through setPreferences.
     */
    public static SharedPreferences spf;
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;

    public static OfferSession ktorClient;
    public static OfferSession offerSession;
    public static OfferSession repository;
    public static OfferSession apiSession;

    public static void setPreferences(SharedPreferences shared) {
        spf = shared;
        prefs = shared;
        preferences = shared;
    }

    /** The client reads the device id ("did") once, so Splash builds it anew once the id is stored. */
    public static void setSession(OfferSession session) {
        // All four names get the same instance, so every reader sees the new client on its next
        // read.
        ktorClient = session;
        offerSession = session;
        repository = session;
        apiSession = session;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen the system restores in a new process starts without Splash: it gets a client too.
        if (ktorClient == null) {
            setSession(new OfferSession(spf, new OfferSource(getApplicationContext())));
        }
    }
}
