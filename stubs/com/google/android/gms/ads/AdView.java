// Stand-in for the ad SDK's banner view, which no registry here serves. There is no ad server,
// so every load fails and the listener is told so.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    // the error code of a load that found no ad server
    private static final int ERROR_NO_AD_SERVER = 2;

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Throws NullPointerException when no listener is set, unlike the SDK, where one is
        // optional.
        adListener.onAdFailedToLoad(ERROR_NO_AD_SERVER);
    }
}
