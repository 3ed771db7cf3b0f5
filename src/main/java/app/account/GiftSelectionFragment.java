/*
 * Lists the redeemable options of one gift in a two-column grid and owns the single redeem dialog.
 * GiftSelectionViewHolder builds that dialog and RedeemDialogClickListener acts on it. The caller
 * sets giftData and items directly before the view is created. A tap on an option stores its input
 * type and id here, and applyInputStyle then shapes the dialog's EditText for that type. onDestroy
 * dismisses the loading and redeem dialogs.
 */
package app.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.MainActivity;
import com.zennozo.rabbite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftSelectionFragment extends Fragment {

    public Context context;
    public FragmentActivity activity;
    public Dialog loadingDialog = null;

    public LayoutInflater inflater;
    /**
     * Read for "name" here, and for "image", "name", "input_desc" and "input_type" by the view
     * holder; nothing in this class fills it.
     */
    public HashMap giftData;

    /**
     * A raw list whose entries the view holder casts to Item by position.
     */
    public List items = new ArrayList();
    /**
     * Set on each option tap from giftData's "input_type". "1", "2" and "3" select the styles in
     * applyInputStyle and the checks in RedeemDialogClickListener.
     */
    public String inputType;
    /**
     * Holds the tapped Item's id as text, which RedeemDialogClickListener sends with the redeem
     * request.
     */
    public String amount;
    /**
     * Created on the first option tap and reused afterwards; the view fields below belong to it.
     */
    public Dialog redeemDialog;
    public TextView titleView;
    public TextView subTitleView;
    public TextView descView;
    public ShapeableImageView imageView;
    public EditText inputView;

    public static final int NO_ACTION = 0;

    public GiftSelectionFragment () {  }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        activity = getActivity();
        View view = inflater.inflate(R.layout.frag_gift_selection, container, false);
        // Without a context or an activity, the layout comes back unfilled.
        if (context == null || activity == null) {
            return view;
        }

        MainActivity.isInnerScreen = true;

        this.inflater = LayoutInflater.from(this.context);

        loadingDialog = Misc.loadingDiag(this.context);

        TextView titleView = view.findViewById(R.id.frag_gift_selection_titleView);

        // Falls back to "Default Title" when giftData or its "name" entry is missing.
        if (giftData != null && giftData.get("name") != null) {
            CharSequence name = (CharSequence) giftData.get("name");
            titleView.setText(name);
        } else {
            titleView.setText("Default Title");
        }

        RecyclerView recyclerView = view.findViewById(R.id.frag_gift_selection_recyclerView);
        // Places two option tiles in each row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(new GiftAdapter(this));

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed here, so neither stays on screen after the fragment is
        // destroyed.
        if(loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (redeemDialog != null && redeemDialog.isShowing()) {
            redeemDialog.dismiss();
        }
    }

    /**
     * Requires inputType and inputView to be set, because switching on a null String throws a
     * NullPointerException.
     */
    public final void applyInputStyle() {
        // Converts 10 dp to pixels for the device's screen density.
        final int padding = Misc.dpToPx(context,10);

        // Any other value leaves the styling from the previous call in place, because the same
        // EditText is reused across taps.
        switch (inputType) {
            // "2" styles a single-line email field.
            case "2":
                inputView.setPadding(padding, 0, padding, 0);
                inputView.setGravity(Gravity.CENTER_VERTICAL);
                inputView.setSingleLine(true);
                inputView.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
                inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                inputView.setLines(1);
                break;

            // "3" styles a single-line numeric field.
            case "3":
                inputView.setPadding(padding, 0, padding, 0);
                inputView.setGravity(Gravity.CENTER_VERTICAL);
                inputView.setSingleLine(true);
                inputView.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
                inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputView.setLines(1);
                break;

            // "1" styles a multi-line box that starts at four lines, grows to seven and then
            // scrolls inside.
            case "1":
                inputView.setSingleLine(false);
                inputView.setPadding(padding, padding, padding, padding);
                inputView.setGravity(Gravity.TOP);
                inputView.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                inputView.setLines(4);
                inputView.setMaxLines(7);
                inputView.setVerticalScrollBarEnabled(true);
                inputView.setMovementMethod(ScrollingMovementMethod.getInstance());
                inputView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                break;
        }
    }
}
