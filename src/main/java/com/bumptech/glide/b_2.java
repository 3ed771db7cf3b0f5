package com.bumptech.glide;

import android.content.Context;

/** Glide's entry under the short names the app's rows use: d(context) is Glide.with, j(url) is load. */
public final class b_2 {
    private final RequestManager requests;

    private b_2(RequestManager requests) {
        this.requests = requests;
    }

    public static b_2 d(Context context) {
        return new b_2(Glide.with(context));
    }

    public n_2 j(String url) {
        return new n_2(requests.load(url));
    }
}
