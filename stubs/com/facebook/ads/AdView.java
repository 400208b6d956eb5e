/*
 * Stand-in for the ad network's banner view (stubs/, see README): the ad service is outside this
 * app, so the banner is an empty strip of the asked height and loads nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight(Math.round(size.height * context.getResources().getDisplayMetrics().density));
    }

    /** No ad service is reached: nothing is loaded. */
    public void loadAd() {
    }

    /** Nothing was loaded, so nothing is released. */
    public void destroy() {
    }
}
