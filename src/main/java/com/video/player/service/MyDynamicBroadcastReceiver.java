package com.video.player.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.core.Constants;

import app.toast.ToastHelper;

/**
 * Registered by the main and the recharge screen for Constants.SMS_ACTION while they are shown:
 * the text the broadcast carries (Intent.EXTRA_TEXT) is shown to the user. Other broadcasts and
 * broadcasts without text are ignored.
 */
public class MyDynamicBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Constants.SMS_ACTION.equals(intent.getAction())) {
            return;
        }
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (!TextUtils.isEmpty(text)) {
            ToastHelper.show(text);
        }
    }
}
