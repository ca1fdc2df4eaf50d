/*
 * Stops the text-to-speech held in CallScreenUtils.tts when a media-button broadcast carries a
 * volume up or volume down key event. Both key-down and key-up events trigger the stop, because
 * the event's action is never checked.
 */
package com.dorrario.colorcall.themechanger.ela.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.KeyEvent;

import app.ui.CallScreenUtils;

import checks.Checks;

public final class CallAnnouncerSilentReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        KeyEvent keyEvent = null;
        // A null intent or any other action is ignored.
        if (Checks.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MEDIA_BUTTON")) {
            Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            if (parcelableExtra instanceof KeyEvent) {
                keyEvent = (KeyEvent) parcelableExtra;
            }
            boolean volumeUp = false;
            // A missing or non-KeyEvent extra leaves keyEvent null, and nothing happens.
            if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
                volumeUp = true;
            }
            // Volume up or volume down key.
            if (volumeUp || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN)) {
                // If a volume key arrives before tts is set, the receiver throws instead of
                // returning quietly.
                if (CallScreenUtils.tts == null) {
                    Checks.throwUninitializedPropertyAccessException("tts");
                    throw null;
                }
                CallScreenUtils.tts.stop();
            }
        }
    }
}
