package app.ui;

import android.content.SharedPreferences;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.Splash;

import concurrency.TaskScope;
import core.UnitValue;
import functions.SuspendingAction;
import lambdas.SuspendTask;
import app.network2.OfferSession;
import state.SuspendState;
import storage.PrefsHelper;
import support.Checks;
import support.JsonFormat;
import tasks.TaskContinuation;

/**
 * Suspend task that stores Splash's device id under "did" and then finishes init.
 */
public final class SplashDeviceIdSaver extends SuspendTask implements SuspendingAction {
    public final Splash activity;

    public SplashDeviceIdSaver(Splash splash, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = splash;
    }

    @Override
    public TaskContinuation create(Object value, TaskContinuation continuation) {
        return new SplashDeviceIdSaver(this.activity, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body on a fresh copy and returns Unit without honoring suspension.
        SplashDeviceIdSaver splashDeviceIdSaver = (SplashDeviceIdSaver) create((TaskScope) scope, (TaskContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        splashDeviceIdSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Splash splash = this.activity;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        JsonFormat.throwOnFailure(result);
        try {
            Splash.prepareDeviceId(splash);
            OfferSession ktorClient = BaseActivity.ktorClient;
            SharedPreferences.Editor editor = PrefsHelper.getPrefs().edit();
            String deviceId = splash.deviceId;
            // A null device id throws, which the catch below absorbs, so finishInit still runs and
            // nothing is saved.
            Checks.checkNotNull(deviceId);
            editor.putString("did", deviceId).apply();
            // finishInit is called on both paths, so startup continues even when saving fails.
            Splash.finishInit(splash);
        } catch (Exception e) {
            Splash.finishInit(splash);
        }
        return UnitValue.INSTANCE;
    }
}
