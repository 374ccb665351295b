package com.brirorix.alarm.activity;

import android.os.Bundle;

import lib.common.BaseActivity;

/**
 *  Finishes itself right after it is created.
 */
public final class FinishAllActivity extends BaseActivity {

    /**
     * Because it finishes in onCreate, this activity never shows any content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
