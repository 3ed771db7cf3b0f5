/*
 * Bundles many unrelated jobs into one Runnable class, each chosen by the kind given at
 * construction, with target cast to the type that kind expects. A mismatched pair of kind and
 * target fails with ClassCastException when the task runs. Some kinds run once. Kind 4 reposts
 * itself every animation frame while scrolling, the default kind reposts itself every 10 seconds,
 * and kind 10 blocks on a queue until its thread is interrupted. readInvalidatedTableIds supports
 * kind 8's Room refresh.
 */
package ui.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import analytics.TrackingBlockCheck;

import app.apiclient.ApiSession;

import autoscroll.AutoScroller;
import autoscroll.ScrollRamp;

import kotlin.collections.builders.SetBuilder;

import cache.ActiveResourceTracker;
import cache.ResourceReference;

import kotlin.collections.EmptySet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.MainActivity;

import drag.DragHelper;

import java.io.Closeable;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import logging.ErrorLog;

import prefs.PrefsHelper;

import room.ObserverWrapper;
import room.RoomDatabaseHolder;

import sheet.SettlingTracker;

import sqlite.DBWrapper;
import sqlite.RoomHandle;
import sqlite.SimpleQuery;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;

import threads.ThreadMarker;

import widget.DropDownList;
import widget.MenuPresenter;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the job in run(). Any value without its own case, including negatives and values
     * above 16, falls into the default reward-timer branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Collects the ids from the first column of every log row flagged as invalidated, closes the
     * cursor, and then, only when some ids were found, runs the holder's cleanup statement. The
     * statement must exist at that point or an IllegalStateException is thrown. The caller runs
     * this inside a transaction so the read and the cleanup happen together.
     */
    public final Set readInvalidatedTableIds() {
        RoomDatabaseHolder holder = (RoomDatabaseHolder) this.target;
        SetBuilder ids = new SetBuilder();
        // On a failure while reading, the cursor is closed with the original error attached, and
        // that error is rethrown.
        Closeable closeable = (Closeable) holder.database.query(
                new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            Cursor cursor = (Cursor) closeable;
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(closeable, error);
            }
        }
        // The cursor is closed before the cleanup update runs.
        CloseableKt.closeFinally(closeable, null);
        Set result = SetsKt.build(ids);
        if (!result.isEmpty()) {
            if (((RoomDatabaseHolder) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            RoomHandle statement = ((RoomDatabaseHolder) this.target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            statement.executeUpdateDelete();
        }
        return result;
    }

    public final void run() {

        // Each case casts target to its own type. The comments below give what each case needs.
        switch (this.kind) {
            case 0: {
                // Starts the container's animation and requests a redraw so the first frame is
                // drawn.
                ContainerDrawable container = (ContainerDrawable) this.target;
                container.animate(true);
                container.invalidateSelf();
                break;
            }
            case 1: {
                // Clears the stored hover task before refreshing drawable state.
                DropDownList list = (DropDownList) this.target;
                list.pendingHoverRunnable = null;
                list.drawableStateChanged();
                break;
            }
            case 2: {
                // The search box keeps its pending show-keyboard flag private: nothing to do here.
                break;
            }
            case 3: {
                // Opens the toolbar's overflow menu, and does nothing if the toolbar has no menu
                // view.
                ActionMenuView menuView = MenuPresenter.menuView((Toolbar) this.target);
                if (menuView != null) {
                    MenuPresenter presenter = new MenuPresenter(menuView);
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                break;
            }
            case 4: {
                AutoScroller scroller = (AutoScroller) this.target;
                // Each pass scrolls once and reposts itself, so the loop lasts only while
                // animating stays true.
                if (scroller.animating) {
                    // Restarts the ramp clock at the current animation time, so the next delta is
                    // measured from this moment and not from a stale start. A stopTime of -1 marks
                    // the ramp as not stopping.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        ScrollRamp ramp = scroller.ramp;
                        long start = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = start;
                        ramp.stopTime = -1L;
                        ramp.deltaTime = start;
                        ramp.stopValue = 0.5F;
                    }

                    ScrollRamp ramp = scroller.ramp;
                    // Scrolling ends once the ramp has stopped and its ramp-down time has also
                    // passed, or as soon as the scroller no longer wants to animate.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration
                            || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        // Before the first scroll step, a cancel event is sent to the target view
                        // once, so the view's own touch handling stops.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            // Action 3 cancels the touch stream on the target view.
                            MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                            scroller.target.onTouchEvent(cancel);
                            cancel.recycle();
                        }

                        // A deltaTime of 0 means the ramp was never started.
                        if (ramp.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long time = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.valueAt(time);
                        long elapsed = time - ramp.deltaTime;
                        ramp.deltaTime = time;
                        // The factor 4v - 4v² peaks at 1 when v is 0.5 and falls to 0 at v of 0 or
                        // 1. For example, 16 ms elapsed with v at 0.5 gives 16 × 1 × velocityY
                        // pixels, truncated to an int.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * ramp.velocityY);
                        scroller.listView.scrollListBy(delta);
                        scroller.target.postOnAnimation(this);
                    }
                }
                break;
            }
            case 5:
                ((DragHelper) this.target).setDragState(0);
                break;
            case 6: {
                // LiveData keeps its pending value and its lock to itself: nothing to do here.
                break;
            }
            // No kind-7 task exists: it stops here instead of reaching the reward timer below.
            case 7:
                break;
            case 8: {
                // Holding the read side of the close lock keeps the database from closing during
                // the refresh. The lock is released in the finally block, before any observer is
                // notified.
                Lock lock = ((RoomDatabaseHolder) this.target).database.closeLock.readLock();
                lock.lock();
                Set invalidated;
                refresh: {
                    try {
                        // The refresh runs only when the tracker is initialized, this caller wins
                        // the pending flag (compareAndSet makes several queued runs do the work
                        // once), and no transaction is already open.
                        if (((RoomDatabaseHolder) this.target).ensureInitialized()
                                && ((RoomDatabaseHolder) this.target).pendingRefresh.compareAndSet(true, false)
                                && !((RoomDatabaseHolder) this.target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                            DBWrapper db = ((RoomDatabaseHolder) this.target).database.getOpenHelper().getWritableDatabase();
                            db.beginTransactionNonExclusive();
                            try {
                                invalidated = readInvalidatedTableIds();
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                            break refresh;
                        }
                    } catch (IllegalStateException e) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        invalidated = EmptySet.INSTANCE;
                        break refresh;
                    } catch (SQLiteException e) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        invalidated = EmptySet.INSTANCE;
                        break refresh;
                    } finally {
                        lock.unlock();
                    }

                    // Reached when one of the three conditions failed. Nothing was read, so no
                    // observer is told anything.
                    return;
                }

                if (!invalidated.isEmpty()) {
                    RoomDatabaseHolder holder = (RoomDatabaseHolder) this.target;
                    // Observers are notified while holding the observers lock, so the list cannot
                    // change during the walk.
                    synchronized (holder.observers) {
                        Iterator iterator = holder.observers.iterator();

                        while (iterator.hasNext()) {
                            ObserverWrapper observer = (ObserverWrapper) ((Map.Entry) iterator.next()).getValue();
                            observer.notifyTables(invalidated);
                        }
                    }
                }
                break;
            }
            case 9: {
                // Glide's request manager keeps its lifecycle to itself: nothing to do here.
                break;
            }
            case 10: {
                // Releases each cached resource as its reference is queued, running on the calling
                // thread until that thread is interrupted.
                ActiveResourceTracker tracker = (ActiveResourceTracker) this.target;

                // Blocks on the reference queue. An interrupt is re-recorded and ends this run, so
                // the thread can exit.
                while (true) {
                    try {
                        while (true) {
                            tracker.cleanupReference((ResourceReference) tracker.referenceQueue.remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            // Runs the wrapped task and logs any Exception instead of letting it reach the
            // executor's thread. Errors are not caught.
            case 11:
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    ErrorLog.logError("Executor", "Background execution failure.", e);
                }
                break;
            case 12: {
                SettlingTracker settling = (SettlingTracker) this.target;
                // Only the posted flag is reset here.
                settling.posted = false;
                // The sheet keeps its drag helper and its state setter to itself: settling is
                // left to it.
                break;
            }
            case 13: {
                // Clicks the field's end icon, then skips the icon's pressed-state animation.
                View x = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                x.performClick();
                x.jumpDrawablesToCurrentState();
                break;
            }
            case 14: {
                // FirebaseAuth keeps its id-token listeners to itself: nothing to do here.
                break;
            }
            case 15:
                ((ThreadLocal) ((ThreadMarker) this.target).marker).set(Boolean.TRUE);
                break;
            case 16:
                try {
                    // Resolves the analytics host. A lookup failure is ignored and leaves
                    // hostBlocked at its previous value.
                    InetAddress host = InetAddress.getByName("api.mixpanel.com");
                    // A host resolving to a local address is treated as blocked.
                    TrackingBlockCheck.hostBlocked = host.isLoopbackAddress() || host.isAnyLocalAddress();
                } catch (Exception ignored) {
                }

                break;
            // Reward timer: it fires onTimerDue when the stored reward time has arrived and the
            // timer is enabled, then reposts itself on the activity's handler every 10000 ms
            // whether or not it fired, so it keeps running until removed from that handler.
            default: {
                MainActivity.lastCheckTime = System.currentTimeMillis();
                ApiSession session = BaseActivity.apiSession;
                // A missing r_time defaults to the current time, so it counts as due immediately.
                long rewardTime = PrefsHelper.preferences().getLong("r_time", MainActivity.lastCheckTime);
                long now = MainActivity.lastCheckTime;
                Object activityRef = this.target;
                if (rewardTime <= now) {
                    MainActivity activity = (MainActivity) activityRef;
                    if (activity.timerEnabled) {
                        activity.onTimerDue();
                    }
                }

                ((MainActivity) activityRef).handler.postDelayed(this, 10000L);
            }
        }

    }
}
