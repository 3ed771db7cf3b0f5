/*
 * Thread with two modes, chosen by the constructor and stored in kind. Mode 0 runs HostInfo's
 * advertising lookup once with the given context. Mode 1 is a background-priority daemon that
 * polls a ReferenceQueue. It forwards each cleared CleanupRef's key to the cleanup handler as a
 * message with what set to 3.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Process;

import java.lang.ref.ReferenceQueue;

import runnables.ExceptionRunnable;
import refcleanup.CleanupHandler;
import refcleanup.CleanupRef;

public final class ReferenceCleanerThread extends Thread {
    public final int kind;
    public final Object target;
    public final Object source;

    public ReferenceCleanerThread(HostInfo hostInfo, Context context) {
        super("AdvertisingIdRetriever");
        this.kind = 0;
        this.target = hostInfo;
        this.source = context;
    }

    public ReferenceCleanerThread(ReferenceQueue referenceQueue, CleanupHandler cleanupHandler) {
        super();
        this.kind = 1;
        this.source = referenceQueue;
        this.target = cleanupHandler;
        setDaemon(true);
        setName("Picasso-refQueue");
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object source = this.source;
        Object target = this.target;
        switch (i) {
            case 0:
                ((HostInfo) target).fetchAdvertisingInfo((Context) source);
                return;
            default:
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                while (true) {
                    try {
                        // The one-second timeout returns null when nothing has been enqueued; the
                        // unused message is then recycled and polling repeats.
                        CleanupRef cleanupRef = (CleanupRef) ((ReferenceQueue) source).remove(1000L);
                        Message obtainMessage = ((Handler) target).obtainMessage();
                        if (cleanupRef != null) {
                            obtainMessage.what = 3;
                            obtainMessage.obj = cleanupRef.key;
                            ((Handler) target).sendMessage(obtainMessage);
                        } else {
                            obtainMessage.recycle();
                        }
                    } catch (InterruptedException ignored) {
                        // Interruption ends the thread quietly.
                        return;
                    } catch (Exception e) {
                        ((Handler) target).post(new ExceptionRunnable(17, this, e));
                        return;
                    }
                }
        }
    }
}
