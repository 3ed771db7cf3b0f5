package com.zennozo.rabbite.Activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennozo.rabbite.R;

import java.util.List;

import app.ui.DeeplinkClickListener;
import holders.ActivityHolder;

/**
 * An invite link, https://<domain_name>/j/<code>: the code is kept as the referral ("rfb") that
 * registration falls back on, then home (DeeplinkClickListener 0) starts the app afresh.
 */
public class Deeplink extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deeplink);
        Uri link = getIntent().getData();
        // getData is null when the screen opens without a link.
        List<String> path = link == null ? null : link.getPathSegments();
        // Segment 1 is the code, so /j/ab12 stores "ab12". A missing or blank code leaves any
        // earlier "rfb" in place.
        if (path != null && path.size() >= 2 && !path.get(1).trim().isEmpty()) {
            // apply writes to disk later, but the new value can be read at once.
            BaseActivity.spf.edit().putString("rfb", path.get(1).trim()).apply();
        }
        ActivityHolder holder = new ActivityHolder(this);
        findViewById(R.id.deeplink_home).setOnClickListener(new DeeplinkClickListener(holder, 0));
        findViewById(R.id.deeplink_close).setOnClickListener(new DeeplinkClickListener(holder, 1));
    }
}
