// Stand-in for the AppLovin SDK, an ad service that is not served here: only what offer calls.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
