/*
 * SuspendLambda with two parameters that prepares the Splash device id, stores it in preferences
 * under "did" and then calls Splash.finishInit. create builds a fresh instance bound to the same
 * activity and the given continuation. invoke runs that instance once through invokeSuspend, which
 * contains no suspension point and so completes in one call. finishInit runs whether or not
 * preparing or saving succeeds.
 */
package app.ui;

import android.content.SharedPreferences;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.Splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.apiclient.OfferSession;
import storage.PrefsHelper;

public final class SplashDeviceIdSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Splash activity;

    public SplashDeviceIdSaver(Splash splash, Continuation continuation) {
        super(2, continuation);
        this.activity = splash;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SplashDeviceIdSaver(this.activity, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SplashDeviceIdSaver splashDeviceIdSaver = (SplashDeviceIdSaver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        splashDeviceIdSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Splash splash = this.activity;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        try {
            Splash.prepareDeviceId(splash);
            OfferSession ktorClient = BaseActivity.ktorClient;
            SharedPreferences.Editor editor = PrefsHelper.getPrefs().edit();
            String deviceId = splash.deviceId;
            // Throws NullPointerException if prepareDeviceId left deviceId null, and the catch
            // below turns that into a plain finishInit call.
            Intrinsics.checkNotNull(deviceId);
            editor.putString("did", deviceId).apply();
            Splash.finishInit(splash);
        } catch (Exception e) {
            // Any exception from preparing or saving still reaches finishInit, so initialisation
            // continues even when no id was saved.
            Splash.finishInit(splash);
        }
        return Unit.INSTANCE;
    }
}
