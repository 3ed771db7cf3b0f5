package u8;

import com.squareup.picasso.Picasso;

/** Picasso under the short names the redeem dialog uses: d() the shared instance, e(url) load. */
public final class v_2 {
    private final Picasso picasso;

    private v_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static v_2 d() {
        return new v_2(Picasso.get());
    }

    public b0_2 e(String url) {
        return new b0_2(picasso.load(url));
    }
}
