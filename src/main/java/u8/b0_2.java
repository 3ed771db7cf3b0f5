package u8;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

/** A Picasso RequestCreator under the short names the redeem dialog uses: a(res) error image, b(view) into. */
public final class b0_2 {
    private final RequestCreator request;

    b0_2(RequestCreator request) {
        this.request = request;
    }

    public b0_2 a(int errorResId) {
        request.error(errorResId);
        return this;
    }

    public void b(ImageView view) {
        request.into(view);
    }
}
