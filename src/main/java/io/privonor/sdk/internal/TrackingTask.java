package io.privonor.sdk.internal;

import android.content.Context;
import android.os.AsyncTask;

/**
 * A unit of SDK background work: runInBackground on a worker thread, then onPostExecute on the
 * main thread with its result. The name tells the runs apart in the log.
 */
public abstract class TrackingTask extends AsyncTask<Context, Void, Object> {

    private final String name;

    public TrackingTask(String name) {
        this.name = name;
    }

    public abstract Object runInBackground(Context context);

    @Override
    protected final Object doInBackground(Context... contexts) {
        Logger.debug("Playtime", "running task " + name);
        return runInBackground(contexts[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
    }
}
