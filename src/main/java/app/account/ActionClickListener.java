/*
 * Routes profile screen taps to one of several actions, picked by the integer fixed at
 * construction. Codes 1 and 2 open the privacy or terms page in Surf. Codes 3 and 4 build a
 * confirm dialog whose buttons get new listeners with codes 8/9 and 6/7, and code 5 reloads
 * services. Codes 6 to 9 all act on the dialog held in the owner's exitDialog field, so they need
 * case 3 or 4 to have run first.
 */
package app.account;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.LoginActivity;
import com.zennozo.rabbite.Activities.Surf;
import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.MainActivity;
import com.zennozo.rabbite.R;

public class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment owner;

    public ActionClickListener(ProfileFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ProfileFragment f = this.owner;
        switch (action) {
            case 0:
                int i = ProfileFragment.NO_ACTION;
                break;
            case 1:
                i = ProfileFragment.NO_ACTION;
                f.getClass();
                // Surf opens full screen at the https address made from the domain_name string
                // plus the privacy path; case 2 does the same with the terms path.
                f.startActivity(new Intent(f.context, Surf.class)
                        .putExtra("fullscreen", true)
                        .putExtra("cred", "alt")
                        .putExtra("url", "https://" + f.getString(R.string.domain_name) + "/privacy"));
                break;
            case 2:
                i = ProfileFragment.NO_ACTION;
                f.getClass();
                f.startActivity(new Intent(f.context, Surf.class)
                        .putExtra("fullscreen", true)
                        .putExtra("cred", "alt")
                        .putExtra("url", "https://" + f.getString(R.string.domain_name) + "/terms"));
                break;
            case 3:
                // The new dialog replaces exitDialog, and the codes 8 and 9 given to its buttons
                // later dismiss whatever exitDialog holds at that moment.
                f.exitDialog = Misc.decoratedDiag(f.context, R.layout.dialog_quit, 0.8F);

                TextView title = f.exitDialog.findViewById(R.id.dialog_quit_title);
                title.setText(f.getResources().getString(R.string.are_you_sure));

                TextView desc = f.exitDialog.findViewById(R.id.dialog_quit_desc);
                desc.setText(f.getResources().getString(R.string.delete_acc_desc));

                f.exitDialog.findViewById(R.id.dialog_quit_no).setOnClickListener(new ActionClickListener(f, 8));

                Button yesBtn = f.exitDialog.findViewById(R.id.dialog_quit_yes);
                yesBtn.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                yesBtn.setTextColor(Color.WHITE);
                // Code 9 has no case of its own: it reaches default, which dismisses the dialog
                // and asks the server to delete the account.
                yesBtn.setOnClickListener(new ActionClickListener(f, 9));

                f.exitDialog.show();
                break;
            case 4:
                f.exitDialog = Misc.decoratedDiag(f.context, R.layout.dialog_quit, 0.8F);
                ((TextView) f.exitDialog.findViewById(R.id.dialog_quit_title)).setText("warning");
                ((TextView) f.exitDialog.findViewById(R.id.dialog_quit_desc)).setText("Do you want to exit the application?");

                f.exitDialog.findViewById(R.id.dialog_quit_no).setOnClickListener(new ActionClickListener(f,6));

                yesBtn = f.exitDialog.findViewById(R.id.dialog_quit_yes);
                yesBtn.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                yesBtn.setTextColor(Color.WHITE);
                yesBtn.setOnClickListener(new ActionClickListener(f, 7));
                f.exitDialog.show();
                break;
            case 5:
                // Shows the loading dialog only when it is not already up, so repeated taps don't
                // call show twice; the observer built with kind 0 receives the services result.
                if (!f.loadingDialog.isShowing()) {
                    f.loadingDialog.show();
                }
                BaseActivity.offerSession.loadServices(BaseActivity.spf, new AccountStateObserver(f, 0));
                break;
            case 6:
                f.exitDialog.dismiss();
                break;
            case 7:
                f.exitDialog.dismiss();
                // Blanking token and userid before opening the login screen leaves no old
                // credentials in the stored preferences; the dialog is dismissed first so it is
                // not left on the finishing activity.
                BaseActivity.spf.edit().putString("token", "").apply();
                BaseActivity.spf.edit().putString("userid", "").apply();
                f.startActivity(new Intent(f.context, LoginActivity.class));
                ((MainActivity) f.context).finish();
                break;
            case 8:
                f.exitDialog.dismiss();
                break;
            // Reached by code 9 and by any code not listed above, negative codes included.
            default:
                f.exitDialog.dismiss();
                BaseActivity.offerSession.deleteAccount(BaseActivity.spf, new AccountStateObserver(f,2));
        }
    }
}
