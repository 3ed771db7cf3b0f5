/*
 * Click handler for the two consent buttons of the privacy settings screen. Mode 0 selects every
 * entry in the service adapter, records consent in shared preferences and closes the screen with
 * result 10. Any other mode deselects every entry and closes with result 12, writing no
 * preference. The codes 10 and 12 are among the values SplashResultCallback mode 0 branches on.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.PrivacySettings;

import app.listing.ExpandableServiceAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GdprDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ExpandableServiceAdapter adapter;
    public final PrivacySettings activity;

    public GdprDialogClickListener(ExpandableServiceAdapter adapter, PrivacySettings privacySettings, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.activity = privacySettings;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        PrivacySettings privacySettings = this.activity;
        ExpandableServiceAdapter adapter = this.adapter;
        switch (mode) {
            case 0: {
                int requestCode = PrivacySettings.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(privacySettings, "this$0");
                adapter.selectAll();
                SharedPreferences sharedPreferences = BaseActivity.prefs;
                // BaseActivity.prefs is a shared static; if it was never assigned this throws
                // after the adapter has already been changed, and no result is set.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spf");
                    throw null;
                }
                sharedPreferences.edit().putBoolean("is_with_open_gdrp", true).apply();
                // setResult comes before finish so the code is delivered to the caller when the
                // screen closes.
                privacySettings.setResult(10);
                privacySettings.finish();
                return;
            }
            default: {
                int requestCode = PrivacySettings.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(privacySettings, "this$0");
                adapter.deselectAll();
                privacySettings.setResult(12);
                privacySettings.finish();
                return;
            }
        }
    }
}
