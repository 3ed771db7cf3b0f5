package com.zennozo.rabbite.Activities;

import android.os.Bundle;

import com.zennozo.rabbite.R;

import java.util.ArrayList;
import java.util.List;

import app.handlers.CallbackDispatcher;
import app.network.models.ServiceModel;
import app.ui.PrivacySettingsClickListener;
import bindings.ActivityBinding;

/**
 * The data-sharing services by category, to accept (result 10) or reject (result 12); the list comes
 * from the "service" call, whose reply CallbackDispatcher 4 shows.
 */
public class PrivacySettings extends BaseActivity {
    public static int REQUEST_CODE = 0;

    public ActivityBinding binding;
    /**
     * Starts empty and is filled from the "service" reply; each ServiceModel keeps its switchState
     * as rows are toggled.
     */
    public List<ServiceModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_settings);
        binding = new ActivityBinding(this);
        findViewById(R.id.privacy_to_end).setOnClickListener(new PrivacySettingsClickListener(this, 0));
        // Requested on every onCreate, including after rotation, so each new instance loads its
        // list anew.
        ktorClient.loadServices(spf, new CallbackDispatcher(this, 4));
    }
}
