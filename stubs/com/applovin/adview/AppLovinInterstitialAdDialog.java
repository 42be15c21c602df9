// Stand-in for the AppLovin SDK, an ad service that is not served here: only what offer calls.
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {

    private AppLovinAdVideoPlaybackListener listener;

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        this.listener = listener;
    }

    /** Plays a non-null ad at once, watched to the end; a null ad shows nothing. */
    public void showAndRender(AppLovinAd ad) {
        if (ad == null) {
            return;
        }
        Log.i("AppLovin", "showing " + ad);
        // Plays synchronously and always fully, unlike the real SDK's asynchronous playback.
        listener.videoPlaybackBegan(ad);
        listener.videoPlaybackEnded(ad, 100, true);
    }
}
