package app.handlers;

import androidx.activity.result.ActivityResult;

import com.zennozo.rabbite.MyApp;

/**
 * Stateless result callback shared through a single instance; results are only null-checked.
 */
public final class ResultHandler implements f.b_2 {
    public static final ResultHandler instance = new ResultHandler();

    @Override // f.b_2
    public void a(Object obj) {
        q5.b_2.q((ActivityResult) obj, "result");
    }

    /**
     * Throws if the application instance has not been set yet.
     */
    public synchronized MyApp getApp() {
        MyApp myApp = MyApp.mInstance;
        if (myApp != null) {
            return myApp;
        }
        q5.b_2.Z("mInstance");
        throw null;
    }
}
