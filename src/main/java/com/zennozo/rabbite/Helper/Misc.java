/*
 * Static UI and utility helpers. Most dialogs come from decoratedDiag, a non-cancelable dialog
 * with a transparent, dimmed, full-width centered window; the loading, exit and bonus dialogs fill
 * in its layout and attach listeners. loadingOffersOpen sets up its own window with colored system
 * bars instead. The rest converts HTML, dp to pixels and strings to Base64, draws a faded
 * reflection under a bitmap, and builds pulse and press animations.
 */
package com.zennozo.rabbite.Helper;

import dialogbuttons.DismissAndFinishListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennozo.rabbite.R;

import androidx.core.content.ContextCompat;

import dialogbuttons.DismissListener;

import dialogbuttons.DialogClickListener;

import dialogbuttons.UrlOpenListener;
import dialogbuttons.ClaimListener;
import dialogbuttons.OffersListener;

public class Misc {

  /**
   * The layout's image must hold an AnimationDrawable; the cast fails otherwise, and start() is
   * needed because frame animation does not run on its own.
   */
  public static Dialog loadingDiag(Context context) {
    Dialog decoratedDiag = decoratedDiag(context, R.layout.dialog_loading, 0.8f);
    decoratedDiag.setCancelable(false);
    TextView loading_text = decoratedDiag.findViewById(R.id.dialog_loading_text);
    loading_text.setText("please wait ..");
    ImageView loading_image = decoratedDiag.findViewById(R.id.dialog_loading_imageView);
    AnimationDrawable animationDrawable = (AnimationDrawable) loading_image.getDrawable();
    animationDrawable.start();
    return decoratedDiag;
  }

  /**
   * Like loadingDiag, plus a "Cancel" label whose listener holds both the dialog and the activity.
   */
  public static Dialog loadingDiagExit(final Activity activity) {
    final Dialog dialog_1 = Misc.decoratedDiag(activity, R.layout.dialog_loading_exit, 0.8f);
    dialog_1.setCancelable(false);
    ImageView loading_image = dialog_1.findViewById(R.id.dialog_loading_imageView_1);
    AnimationDrawable animationDrawable = (AnimationDrawable) loading_image.getDrawable();
    animationDrawable.start();
    ((TextView) dialog_1.findViewById(R.id.dialog_loading_text_1)).setText("please wait ..");
    TextView exitTV = dialog_1.findViewById(R.id.dialog_loading_Cancel_1);
    exitTV.setText("Cancel");
    exitTV.setOnClickListener(new DismissAndFinishListener(3, dialog_1, activity));
    return dialog_1;
  }

  @SuppressLint("SetTextI18n")
  public static Dialog loadingOffersOpen(final Activity activity, String title, String desc, String privcy, String term, final OffersListener listener) {
    final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
    View decorView2 = LayoutInflater.from(activity).inflate(R.layout.dialog_offers, null);
    dialog.setContentView(decorView2);
    dialog.setCancelable(false);
    Window window = dialog.getWindow();
    if (window != null) {
      ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
      window.setBackgroundDrawable(drawable);
      WindowManager.LayoutParams layoutParams1 = window.getAttributes();
      layoutParams1.dimAmount = 0.8f;
      // Assigning flags replaces every existing window flag, which is why
      // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added afterwards; reversing the two lines would clear
      // it.
      layoutParams1.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      window.setAttributes(layoutParams1);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
      window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }
    TextView TouchT = dialog.findViewById(R.id.dialog_permT);
    TouchT.setText(title);
    TextView TouchD = dialog.findViewById(R.id.dialog_permD);
    TouchD.setText(desc);
    TextView dialog_perm_cancel = dialog.findViewById(R.id.dialog_perm_no);
    dialog_perm_cancel.setText("Cancel");
    TextView dialog_perm_allow = dialog.findViewById(R.id.dialog_perm_allow);
    dialog_perm_allow.setText("approve");
    // Approve goes to the caller's OffersListener, cancel only dismisses, and the two links open
    // the privacy and terms URLs passed in.
    dialog_perm_allow.setOnClickListener(new DialogClickListener(dialog, listener, 4));
    dialog_perm_cancel.setOnClickListener(new DismissListener(dialog, 5));
    TextView dialog_privcy = dialog.findViewById(R.id.dialog_privcy);
    dialog_privcy.setText("Privacy Policy");
    dialog_privcy.setOnClickListener(new UrlOpenListener(activity, privcy, 0));
    TextView dialog_term = dialog.findViewById(R.id.dialog_term);
    dialog_term.setText("terms of use");
    dialog_term.setOnClickListener(new UrlOpenListener(activity, term, 1));
    return dialog;
  }

  /**
   * Sets the title and message and hands the claim button to the caller's ClaimListener with the
   * dialog.
   */
  public static Dialog loadingBonus(Context context, String title, String desc, final ClaimListener listener) {
    final Dialog dialog = decoratedDiag(context, R.layout.welcome_bonus, 0.8f);
    dialog.setCancelable(false);
    ((TextView) dialog.findViewById(R.id.reward_title)).setText(title);
    ((TextView) dialog.findViewById(R.id.reward_message)).setText(desc);
    Button btnClaim = dialog.findViewById(R.id.claim_button);
    btnClaim.setOnClickListener(new DialogClickListener(listener, dialog, 3));
    return dialog;
  }

  /**
   * dimAmount is the WindowManager dim level from 0 (none) to 1 (black); callers here pass 0.8.
   */
  public static Dialog decoratedDiag(Context context, int layoutResId, float dimAmount) {
    final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
    View decorView = LayoutInflater.from(context).inflate(layoutResId, null);
    dialog.setContentView(decorView);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    Window window = dialog.getWindow();
    if (window != null) {
      ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
      window.setBackgroundDrawable(drawable);
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      layoutParams.dimAmount = dimAmount;
      // As in loadingOffersOpen, this assignment wipes earlier flags, so system-bar drawing is
      // added after it.
      layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      window.setAttributes(layoutParams);
      window.setGravity(Gravity.CENTER);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.TRANSPARENT);
    }
    return dialog;
  }

  public static Spanned html(String text) {
    // Replaces the two-character sequence backslash-n, not a real newline, so text holding "a\nb"
    // literally renders on two lines.
    text = text.replace("\\n", "<br />");
    return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
  }

  public static int dpToPx(Context context, int padding_in_dp) {
    float scale = context.getResources().getDisplayMetrics().density;
    // The +0.5 rounds to nearest for positive input: 3dp at density 2.625 is 7.875 and becomes 8,
    // while plain truncation would give 7.
    return (int) (padding_in_dp * scale + 0.5f);
  }

  public static String encryptBase64(String str) {
    // Uses the platform default charset, and Base64.DEFAULT wraps long output with line breaks.
    return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
  }

  /**
   * Appends a faded mirror image under the bitmap. For 300x300 the bottom 150 rows are flipped and
   * drawn at y=310 on a 300x400 canvas, so only 90 mirrored rows show.
   */
  public static Bitmap addGradient(Bitmap originalBitmap) {
    int width = originalBitmap.getWidth();
    int height = originalBitmap.getHeight();
    Matrix matrix = new Matrix();
    matrix.preScale(1.0f, -1.0f);
    Bitmap reflectionBitmap = Bitmap.createBitmap(originalBitmap, 0, height / 2, width, height / 2, matrix, false);
    int gap = 10;
    int reflectedHeight = height / 3;
    int totalHeight = height + reflectedHeight;
    Bitmap finalBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(finalBitmap);
    canvas.drawBitmap(originalBitmap, 0, 0, null);
    canvas.drawBitmap(reflectionBitmap, 0, height + gap, null);
    Paint paint = new Paint();
    Shader shader = new LinearGradient(0, originalBitmap.getHeight(), 0, finalBitmap.getHeight() + gap, 0x40FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
    paint.setShader(shader);
    // DST_IN keeps the drawn pixels and multiplies their alpha by the gradient's, so the
    // reflection fades from 0x40 (about 25%) at y=height to transparent.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    canvas.drawRect(0, height, width, finalBitmap.getHeight() + gap, paint);
    if (originalBitmap.isRecycled()) originalBitmap.recycle();
    if (reflectionBitmap.isRecycled()) reflectionBitmap.recycle();
    return finalBitmap;
  }

  /**
   * Pulses opacity between 50% and 100% every 800 ms and repeats until the caller cancels it.
   */
  public static Animation alphaAnim() {
    Animation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
    alphaAnimation.setDuration(800);
    alphaAnimation.setRepeatMode(Animation.REVERSE);
    alphaAnimation.setRepeatCount(Animation.INFINITE);
    return alphaAnimation;
  }

  /**
   * Shrinks the view to 90% about its center in 80 ms, then reverses once, for a 160 ms press
   * effect.
   */
  public static Animation btnEffect() {
    float scale = 0.9f;
    Animation scaleAnimation = new ScaleAnimation(1, scale, 1, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    scaleAnimation.setRepeatCount(1);
    scaleAnimation.setRepeatMode(Animation.REVERSE);
    scaleAnimation.setDuration(80);
    return scaleAnimation;
  }

  public static void dismissAndFinish(Dialog dialog, Activity activity, View v) {
    // Dismissing before finishing keeps the dialog's window from outliving its activity.
    dialog.dismiss();
    activity.finish();
  }
}
