// Stand-in for Google Mobile Ads, an ad service that is not served here: only what offer calls.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Answers at once that the ad has loaded. */
    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        listener.onRewardedVideoAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Plays a loaded ad to the end at once; after that it is no longer loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // All callbacks fire within this call, unlike the real SDK, where playback is
        // asynchronous.
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(new RewardItem());
        listener.onRewardedVideoAdClosed();
    }
}
