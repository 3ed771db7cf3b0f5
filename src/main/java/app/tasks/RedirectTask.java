package app.tasks;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.MainActivity;

import app.handlers.MainResultHandler;
import app.apiclient.AddCoinsCall;
import app.session.AppSession;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Claims the welcome bonus of count coins that the start reported as pending; the reply goes to
 * MainResultHandler mode 1 (the bonus dialog, or the bonus being no longer available).
 */
public final class RedirectTask implements Runnable {
    public final MainActivity activity;
    public final int count;

    public RedirectTask(MainActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final void run() {
        // The scope is new and not tied to the activity, so finishing the activity does not cancel
        // the call. AppSession.userId is read when the task runs, not when it is built.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AddCoinsCall(AppSession.userId, count, activity.getOfferSession(), BaseActivity.spf, new MainResultHandler(activity, 1), null));
    }
}
