package io.privonor.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A stand-in for the offer-wall SDK's catalogue screen, whose offers come from the SDK maker's ad
 * server and can't be had here. It shows the placement it was opened for and a Close button, and
 * tells the catalogue listener when it opens and when it closes.
 */
public class CatalogActivity extends Activity {

    private String placement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placement = getIntent().getStringExtra("placement");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Offers: " + placement);
        layout.addView(title);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(close, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);

        PlaytimeCatalogListener listener = Playtime.catalogListener;
        if (listener != null) {
            listener.onCatalogOpened(placement);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlaytimeCatalogListener listener = Playtime.catalogListener;
        if (isFinishing() && listener != null) {
            listener.onCatalogClosed(placement);
        }
    }
}
