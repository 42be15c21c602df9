// Stand-in for the AppLovin SDK, an ad service that is not served here: only what offer calls.
package com.applovin.sdk;

public class AppLovinAdService {

    /** Hands the listener a new ad at once. */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Answers synchronously and never fails, unlike the real SDK's network load.
        listener.adReceived(new AppLovinAd());
    }
}
