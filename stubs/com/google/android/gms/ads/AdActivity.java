// Stand-in for Google Mobile Ads (not served): the activity that shows full-screen ads; the stand-in never starts it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
