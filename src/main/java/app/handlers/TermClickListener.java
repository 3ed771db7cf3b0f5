/*
 * Handles the two buttons on the Term screen, chosen by actionId. Id 0 records "isfirst_time" as
 * true, starts MainActivity and finishes Term. Any other id records "isfirst_time" as false,
 * overwrites the stored "userid" and "token" with empty strings, sets result code 67 and finishes.
 * Both paths need BaseActivity.spf to be initialized and throw before writing anything if it is
 * not.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.MainActivity;
import com.zennozo.rabbite.Term;
import kotlin.jvm.internal.Intrinsics;

public final class TermClickListener implements View.OnClickListener {
    public final int actionId;
    public final Term term;

    public TermClickListener(Term term, int actionId) {
        this.actionId = actionId;
        this.term = term;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                Term term = this.term;
                int requestCode = Term.requestCode;
                Intrinsics.checkNotNullParameter(term, "this$0");
                SharedPreferences sharedPreferences = BaseActivity.spf;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spf");
                    throw null;
                }
                // The flag is written before MainActivity starts, so that activity can already see
                // it, although apply() may still be flushing to disk.
                sharedPreferences.edit().putBoolean("isfirst_time", true).apply();
                // Starting MainActivity and then finishing Term means back navigation does not
                // return to this screen.
                term.startActivity(new Intent(term, MainActivity.class));
                term.finish();
                return;
            default:
                Term term2 = this.term;
                int requestCode2 = Term.requestCode;
                Intrinsics.checkNotNullParameter(term2, "this$0");
                // spf is re-read and re-checked before each of the three writes; each write is its
                // own edit and apply, not one batch.
                SharedPreferences sharedPreferences2 = BaseActivity.spf;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spf");
                    throw null;
                }
                sharedPreferences2.edit().putBoolean("isfirst_time", false).apply();
                SharedPreferences sharedPreferences3 = BaseActivity.spf;
                if (sharedPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spf");
                    throw null;
                }
                sharedPreferences3.edit().putString("userid", "").apply();
                SharedPreferences sharedPreferences4 = BaseActivity.spf;
                if (sharedPreferences4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spf");
                    throw null;
                }
                sharedPreferences4.edit().putString("token", "").apply();
                // The result code is set before finish() so that the caller that launched Term
                // receives it.
                term2.setResult(67);
                term2.finish();
                return;
        }
    }
}
