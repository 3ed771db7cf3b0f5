package prefs;

import android.content.SharedPreferences;
import android.util.Log;

import com.zennozo.rabbite.Activities.BaseActivity;

import reporting.HttpResult;
import reporting.ResultCallback;

/**
 * The app's preferences, and the answer to a request whose result nobody waits for: an error
 * report's POST. A failed answer is only logged.
 */
public final class PrefsProvider implements ResultCallback {

  /** The app's one SharedPreferences (BaseActivity's). */
  public static SharedPreferences getPrefs() {
    return BaseActivity.spf;
  }

  @Override
  public void onResult(HttpResult result) {
    // Only failures are logged. An accepted report produces no output, and nothing is retried.
    if (!result.isSuccessful()) {
      Log.w("AppSentry", "Report not accepted: " + result);
    }
  }

  @Override
  public void onError(Exception exception) {
    // Nothing is retried, so the report is dropped after this log.
    Log.w("AppSentry", "Report not sent", exception);
  }
}
