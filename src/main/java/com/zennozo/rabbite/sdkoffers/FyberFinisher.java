/*
 * Closes the offer activity when run; it is posted shortly after the offer screen starts.
 */
package com.zennozo.rabbite.sdkoffers;

public final class FyberFinisher implements Runnable {
    public final FyberListener listener;

    public FyberFinisher(FyberListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.finish();
    }
}
