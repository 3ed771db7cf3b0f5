package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A Glide RequestBuilder under the short names the app's rows use: i() crops to the view's centre,
 * e() shows the image without the fade-in, v(view) loads into the view.
 */
public final class n_2 {
    private final RequestBuilder<Drawable> request;

    n_2(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    public n_2 i() {
        return new n_2(request.centerCrop());
    }

    public n_2 e() {
        return new n_2(request.dontAnimate());
    }

    public void v(ImageView view) {
        request.into(view);
    }
}
