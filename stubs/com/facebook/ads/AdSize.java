/*
 * Stand-in for the ad network's banner size (stubs/, see README): the ad service is outside this
 * app. Only the size that the remotes ask for is here.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Height of the banner in dp. */
    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
