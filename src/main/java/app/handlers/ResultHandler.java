/*
 * Holds a shared singleton ActivityResultCallback. The callback only casts its argument and
 * null-checks it, so results are accepted and ignored. A synchronized getter returns the global
 * MyApp instance and throws while it is unset.
 */
package app.handlers;

import androidx.activity.result.ActivityResult;

import com.zennozo.rabbite.MyApp;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements androidx.activity.result.ActivityResultCallback {
    public static final ResultHandler instance = new ResultHandler();

    @Override
    public void onActivityResult(Object obj) {
        // Casting to ActivityResult fails with ClassCastException if some other type is delivered.
        Intrinsics.checkNotNullParameter((ActivityResult) obj, "result");
    }

    /**
     * Synchronized on this singleton, so concurrent callers are serialized; it throws if
     * MyApp.mInstance has not been assigned yet.
     */
    public synchronized MyApp getApp() {
        MyApp myApp = MyApp.mInstance;
        if (myApp != null) {
            return myApp;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mInstance");
        throw null;
    }
}
