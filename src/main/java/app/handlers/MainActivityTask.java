/*
 * Runs one of three MainActivity jobs, chosen by taskId when the Runnable executes. Id 0 starts a
 * coroutine on the IO dispatcher that fetches an Adjust key with the activity's request, the
 * session user id, the shared preferences and the shared AdjustResultHandler. run() returns as
 * soon as that coroutine is launched, without waiting for it. Id 1 delegates to
 * MainActivity.runScheduledTask, and any other id clears the activity's isBusy flag.
 */
package app.handlers;

import android.content.SharedPreferences;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.MainActivity;

import app.apiclient.AdjustKeyRequest;
import app.apiclient.GetAdjustKeyTask;
import app.session.AppSession;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MainActivityTask implements Runnable {
    public final int taskId;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int taskId) {
        this.taskId = taskId;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                MainActivity activity = this.activity;
                boolean running = MainActivity.isRunning;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The request object comes from the activity, so the activity must be set up
                // before this task runs.
                AdjustKeyRequest adjustKeyRequest = activity.getAdjustKeyRequest();
                SharedPreferences sharedPreferences = BaseActivity.spf;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spf");
                    throw null;
                }
                // AppSession.userId is read without a fallback; if it is null, the check below
                // throws and nothing is launched.
                String userId = AppSession.userId;
                AdjustResultHandler handler = AdjustResultHandler.adjustHandler;
                Intrinsics.checkNotNullParameter(userId, "userid");
                // launches the request on the IO dispatcher
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetAdjustKeyTask(adjustKeyRequest, userId, sharedPreferences, handler, null));
                return;
            case 1:
                MainActivity activity2 = this.activity;
                boolean running2 = MainActivity.isRunning;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                MainActivity.runScheduledTask(activity2);
                return;
            default:
                MainActivity activity3 = this.activity;
                boolean running3 = MainActivity.isRunning;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Default branch: any id other than 0 or 1 only resets isBusy and starts no work.
                activity3.isBusy = false;
                return;
        }
    }
}
