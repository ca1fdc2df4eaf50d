// Stand-in for Google Mobile Ads (not served): an ad error; the app never reads its details.
package com.google.android.gms.ads;

public class AdError {
}
