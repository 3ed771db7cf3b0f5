package com.zennozo.rabbite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennozo.rabbite.Activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.apiclient.OfferSession;
import backend.BackendStandIn;

/**
 * The start: does the host's part and no more. It starts the backend stand-in and points the app's
 * base URL at it, resolves the manifest's launcher activity, builds it as the system would, lets
 * the start run until the app has set itself up, and prints the screen's view tree (and a dialog
 * shown over it) with ids and texts.
 * Run: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty("app.base_url", backend.baseUrl());
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            // The first activity in this package that answers MAIN/LAUNCHER; none makes get(0)
            // throw.
            ResolveInfo info = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
            intent.setClassName(context, info.activityInfo.name);
            Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup() runs create, start, resume and visible, as a real start would.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // The start stores the device id in the background, then builds the app's API client.
            OfferSession first = BaseActivity.ktorClient;
            // Waits up to 10 s for ktorClient to be replaced; idling the main looper runs what the
            // background work posts.
            for (long end = System.currentTimeMillis() + 10_000; BaseActivity.ktorClient == first && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // One more idle runs what was posted along with the new client, before printing.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Started " + cls.getName() + " (backend stand-in at " + backend.baseUrl() + ")");
            print(activity.getWindow().getDecorView(), "");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog over it:");
                print(dialog.getWindow().getDecorView(), "  ");
            }
        } finally {
            System.clearProperty("app.base_url");
            backend.stop();
        }
    }

    private static void print(View view, String indent) {
        // Gone views and their children are left out; invisible ones are still printed.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        String id = "";
        try {
            // Ids made at run time have no resource name, and getResourceEntryName throws for
            // them; the number is printed instead.
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            id = " #" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
