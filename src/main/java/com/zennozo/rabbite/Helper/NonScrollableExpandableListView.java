/*
 * An ExpandableListView that takes the full height of its items and ignores drag gestures, so it
 * never scrolls itself. Taps still pass through, so groups can still expand.
 */
package com.zennozo.rabbite.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import kotlin.jvm.internal.Intrinsics;

public final class NonScrollableExpandableListView extends ExpandableListView {
  public NonScrollableExpandableListView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
    Intrinsics.checkNotNullParameter(motionEvent, "ev");
    // Action 2 is ACTION_MOVE; returning true marks moves handled without dispatching them, so the
    // list cannot scroll.
    return motionEvent.getAction() == 2 || super.dispatchTouchEvent(motionEvent);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MIN_VALUE is the AT_MOST mode bits, and MAX_VALUE >> 2 is the largest size the spec
    // can hold, so only the content limits height.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, Integer.MIN_VALUE));
  }
}
