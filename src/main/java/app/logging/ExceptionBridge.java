package app.logging;

import android.os.Bundle;

import analytics.bridge.AnalyticsBridge;

/**
 * One class for several small callbacks; kind tells which one. In the crash reporter's role
 * (HttpConnection.requestHeaders), owner is the analytics connector.
 */
public final class ExceptionBridge {
    public final Object owner;
    public final int kind;

    public ExceptionBridge(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Logs an app exception event ("_ae", origin "clx") with its parameters; the analytics
     * listener's answer to it is what HttpConnection.onExceptionEvent waits for.
     */
    public final void handle(Bundle params) {
        ((AnalyticsBridge) owner).logEvent("clx", "_ae", params);
    }
}
