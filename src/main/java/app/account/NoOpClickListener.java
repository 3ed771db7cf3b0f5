/*
 * A click listener that does nothing; HistoryAdapter attaches it to each row's withdraw text.
 */
package app.account;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
