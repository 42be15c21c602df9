// Stand-in for the AppLovin SDK, an ad service that is not served here: only what offer calls.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
