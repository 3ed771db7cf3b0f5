/*
 * Shows the terms layout and gives each of its two buttons its own TermClickListener, which tells
 * them apart by the number passed with it.
 */
package com.zennozo.rabbite;

import android.os.Bundle;

import com.zennozo.rabbite.Activities.BaseActivity;

import app.handlers.TermClickListener;

/** The terms shown after sign-up: accept (TermClickListener 0) opens the app, reject (1) returns 67. */
public class Term extends BaseActivity {
    public static int requestCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and
        // setting the listeners throws.
        setContentView(R.layout.term);
        findViewById(R.id.term_accept).setOnClickListener(new TermClickListener(this, 0));
        findViewById(R.id.term_reject).setOnClickListener(new TermClickListener(this, 1));
    }
}
