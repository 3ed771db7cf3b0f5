package h0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx ContextCompat under the short name the gift history rows use. */
public final class c_2 {
    private c_2() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
