// Stand-in for the AppLovin SDK, an ad service that is not served here: only what offer calls.
package com.applovin.sdk;

public class AppLovinAd {

    private static int loaded;
    private final int number = ++loaded;

    @Override
    public String toString() {
        return "ad " + number;
    }
}
