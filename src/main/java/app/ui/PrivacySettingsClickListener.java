/*
 * Click handler for three controls on the privacy settings screen, chosen by mode. Mode 0
 * smooth-scrolls the page to its end, mode 1 opens the privacy policy link and any other value
 * opens the terms link. Both links go through MessagesAndLinks.openLink. If that call throws, a
 * short toast with the error string is shown instead of letting the exception escape the click.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.zennozo.rabbite.Activities.PrivacySettings;
import com.zennozo.rabbite.R;

import bindings.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.MessagesAndLinks;

public final class PrivacySettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final PrivacySettings activity;

    public PrivacySettingsClickListener(PrivacySettings activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        PrivacySettings activity = this.activity;
        switch (mode) {
            case 0: {
                int requestCode = PrivacySettings.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityBinding binding = activity.binding;
                // binding is set by the activity; a click before it is assigned throws an
                // uninitialized-property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ScrollView scrollView = (ScrollView) binding.scrollView;
                // The binding is read again for the content height. The target y is the first
                // child's full height, for example 2400 px, which exceeds the maximum scroll.
                // ScrollView clamps it to content height minus viewport height, so the page stops
                // at its bottom.
                ActivityBinding scrollBinding = activity.binding;
                if (scrollBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Scrolls to the bottom of the page.
                scrollView.smoothScrollTo(0, ((ScrollView) scrollBinding.scrollView).getChildAt(0).getHeight());
                return;
            }
            case 1: {
                int requestCode = PrivacySettings.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The catch takes any exception from openLink, for example no app able to show the
                // page, and turns it into a toast.
                try {
                    MessagesAndLinks.openLink(activity, "https://app-site.example/privacy");
                    return;
                } catch (Exception e) {
                    String message = activity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error)");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            default: {
                int requestCode = PrivacySettings.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    MessagesAndLinks.openLink(activity, "https://app-site.example/terms");
                    return;
                } catch (Exception e) {
                    String message = activity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error)");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }
}
