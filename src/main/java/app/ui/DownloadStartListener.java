/*
 * WebView download callback that checks storage permission on behalf of the hosting screen. Mode 0
 * treats the held activity as a PushSurf and any other mode as a Surf. In both branches, if write
 * access to external storage is not granted, it asks for read and write access together with
 * request code 131. When access is already granted it returns without further work.
 */
package app.ui;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.appcompat.app.AppCompatActivity;

import com.zennozo.rabbite.Activities.PushSurf;
import com.zennozo.rabbite.Activities.Surf;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class DownloadStartListener implements DownloadListener {
    public final int mode;
    public final AppCompatActivity activity;

    public DownloadStartListener(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        int mode = this.mode;
        AppCompatActivity appCompatActivity = this.activity;
        // The held activity must match the mode: a non-PushSurf in mode 0, or a non-Surf in any
        // other mode, makes the cast throw ClassCastException.
        switch (mode) {
            case 0:
                PushSurf pushSurf = (PushSurf) appCompatActivity;
                pushSurf.getClass();

                URLUtil.guessFileName(url, contentDisposition, mimeType);
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any other
                // value starts the request. Its answer arrives in the activity's
                // onRequestPermissionsResult under code 131.
                if (ContextCompat.checkSelfPermission(pushSurf, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(pushSurf, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 131);
                    return;
                }
                return;
            default:
                Surf surf = (Surf) appCompatActivity;
                surf.getClass();

                URLUtil.guessFileName(url, contentDisposition, mimeType);
                if (ContextCompat.checkSelfPermission(surf, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(surf, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 131);
                    return;
                }
                return;
        }
    }
}
