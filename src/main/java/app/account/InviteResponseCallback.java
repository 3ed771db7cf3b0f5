/*
 * Handles the two referral results in turn, chosen by kind: kind 0 takes the count response and
 * starts the history request, and any other kind takes the history response and turns it into rows
 * for the fragment's invite list. Both kinds cast the argument to ApiResult, show a toast on
 * Failure and return null. The history branch clears items, so it needs the count branch to have
 * created the list first; in this code the history request is only launched after that creation.
 */
package app.account;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.zennozo.rabbite.Activities.BaseActivity;

import app.apiclient.ApiResult;
import app.apiclient.ApiSession;
import app.apiclient.Failure;
import app.apiclient.HistoryRefRequest;
import app.apiclient.Success;

import app.network.models.MessageItem;
import app.network.models.ResponseDataRef;
import app.network.models.ResponseRef;

import ui.MessagesAndLinks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class InviteResponseCallback implements Function1 {
    public final int kind;

    public final InviteFragment owner;

    public InviteResponseCallback(InviteFragment inviteFragment, int i) {
        this.kind = i;
        this.owner = inviteFragment;
    }

    @Override
    public final Object invoke(Object data) {
        switch (this.kind) {
            case 0:
                ApiResult next = (ApiResult) data;
                int i = InviteFragment.DEFAULT_MODE;
                InviteFragment f = this.owner;
                f.getClass();
                if (next instanceof Success) {
                    ResponseRef responseRef = (ResponseRef) ((Success) next).data;
                    // Only status 1 updates the percentage, but the list is still prepared and
                    // history still requested for other statuses.
                    if (responseRef.status == 1) {
                        f.codeView.setText(responseRef.user + " %");
                    }
                    if (f.items == null) {
                        f.items = new ArrayList();
                    }

                    ApiSession api = BaseActivity.offerSession;
                    SharedPreferences spf = BaseActivity.spf;
                    // Kind 1 routes the history result to the default branch below.
                    InviteResponseCallback callback = new InviteResponseCallback(f, 1);

                    api.getClass();
                    Intrinsics.checkNotNullParameter(spf, "spf");
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryRefRequest(spf, api, null, callback));

                } else if (next instanceof Failure) {
                    MessagesAndLinks.showToast(f.context, "An error occurred", false);
                }
                return null;

            default:
                next = (ApiResult) data;
                i = InviteFragment.DEFAULT_MODE;
                f = this.owner;
                f.getClass();
                if (next instanceof Success) {
                    ResponseDataRef responseDataRef = (ResponseDataRef) ((Success) next).data;
                    // A status other than 1 or a null message list leaves the current rows
                    // unchanged.
                    if (responseDataRef.status == 1) {
                        List<MessageItem> messages = responseDataRef.message;
                        if (messages != null) {
                            f.items.clear();
                            SimpleDateFormat simpleDateFormat;
                            HashMap<String, String> item;
                            for (MessageItem message : messages) {
                                item = new HashMap<>();
                                item.put("name", message.name);
                                // The date arrives in seconds and Date expects milliseconds; a
                                // value of 0 formats as 01/01/1970 when the default time zone is
                                // UTC.
                                Date date = new Date((long) (message.date * 1000L));
                                // A new formatter per row uses the device's default locale and
                                // day/month/year order.
                                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                                item.put("date", simpleDateFormat.format(date));
                                f.items.add(item);
                            }
                            RecyclerView.Adapter adapter = f.itemsList.getAdapter();
                            // The first result attaches InviteAdapter; later ones reuse it and
                            // only signal that the data changed.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            } else {
                                f.itemsList.setAdapter(new InviteAdapter(f));
                            }
                        }
                    }
                } else if (next instanceof Failure) {
                    MessagesAndLinks.showToast(f.context, "An error occurred", false);
                }
        }

        // Returns null for every kind; callers get no value back.
        return null;
    }
}
