// Stands in for the audio-focus manager of the media player bundled in the ads SDK (not served): b sets the
// command given to the player (1 play, 0 wait, -1 stop), c the focus state (1 held, 2 lost for a while, 3 ducked),
// and a gives up the focus (state 0).
package com.google.android.gms.internal.ads;

public final class te1 {
    public int playerCommand;
    public int focusState;

    public void b(int command) {
        this.playerCommand = command;
    }

    public void c(int state) {
        this.focusState = state;
    }

    public void a() {
        this.focusState = 0;
    }
}
