// Stand-in for Google Mobile Ads mediation (not served): the adapter that mediates ads of other networks; the app
// never builds one.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
