/*
 * An activity that shows several offer buttons and credits a stored balance. Each button shows an
 * ad or opens a link, then reads the integer under key "a" in the private "rupees" preferences
 * file, adds 3 and writes it back. onCreate starts both ad SDKs and begins loading one rewarded
 * video plus three AppLovin interstitials into firstAd, secondAd and thirdAd. Four interstitial
 * dialogs are created and wired to buttons, and each reloads one slot when its video ends. Most
 * rewarded-video callbacks only show a toast.
 */
package com.garnetec.free.recharge.india;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class offer extends AppCompatActivity implements RewardedVideoAdListener {

    private static final int MENU_LOGIN = 4;
    InterstitialAd mInterstitialAd;
    InterstitialAd mInterstitialAd1;
    InterstitialAd mInterstitialAd2;
    InterstitialAd mInterstitialAd3;
    InterstitialAd mInterstitialAd4;
    InterstitialAd mInterstitialAd5;
    /**
     * Name of the preferences file. Every handler opens it with MODE_PRIVATE, so all credits go to
     * the same "a" entry.
     */
    public static final String Rupees = "rupees";
    /**
     * Scratch values shared by every click handler. Each handler overwrites them from preferences
     * before adding, so between clicks they only mirror the last write.
     */
    public int balance = 0;
    public int storedBalance = 0;
    public Button b1;
    public Button b2;
    public Button b3;
    TextView rupees;
    /**
     * Reassigned on every credit rather than opened once. The file it points to is always the same
     * one, named by Rupees.
     */
    public SharedPreferences preferences;
    Button interstitialButton2;
    Button rate;
    Button downloadButton2;
    /**
     * Set when the instance is constructed, so it already refers to this activity when onCreate
     * passes it to the AppLovin SDK.
     */
    private Context context = this;
    /**
     * firstAd, secondAd and thirdAd each start null and are filled asynchronously by load
     * listeners. A button clicked before its load finishes passes null to showAndRender.
     */
    private AppLovinAd firstAd;
    private AppLovinAd secondAd;
    private AppLovinAd thirdAd;
    /**
     * Neither written nor rendered: each dialog refills the slot that its button renders.
     */
    private AppLovinAd loadedAd;
    /**
     * The only rewarded-video instance. It is loaded once in onCreate and shown from b1's dialog.
     */
    private RewardedVideoAd mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);

        // The SDK is initialised before any getAdService().loadNextAd call further down uses it.
        AppLovinSdk.initializeSdk(context);

        MobileAds.initialize(this, " ca-app-pub-0000000000000000~0000000000");
        // The listener is attached before loadAd, so that load success or failure reaches the
        // toast callbacks on this activity.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        mAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());


        // The three loads run in parallel, and each listener writes only its own slot. On failure
        // firstAd stays null, because it has no other initial value.
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad)
            {
                firstAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
            }
        } );
        // This fills secondAd, which downloadButton2's dialog renders through interstitialAd2.
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad)
            {
                secondAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
            }
        } );
        // Preloads the ad that interstitialButton2 renders. On failure thirdAd stays as it was.
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad)
            {
                thirdAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
            }
        } );


        // interstitialAd serves b2. After a video ends it refills firstAd, the slot b2 renders.
        final AppLovinInterstitialAdDialog interstitialAd;

        // The dialog is built once per onCreate and is final, so the anonymous click listeners
        // below can capture it.
        interstitialAd = AppLovinInterstitialAd.create( AppLovinSdk.getInstance(this), this );
        interstitialAd.setAdVideoPlaybackListener( new AppLovinAdVideoPlaybackListener()
        {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd)
            {
            }

            // The reload runs whenever playback ends, whatever percentViewed or fullyWatched say.
            // It uses the application context because it runs in a callback rather than during
            // onCreate.
            @Override
            public void videoPlaybackEnded(final AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched)
            {
                // Ad has been watched, pre-load next ad.
                AppLovinSdk.getInstance( getApplicationContext() ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
                {
                    @Override
                    public void adReceived(final AppLovinAd ad)
                    {
                        firstAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(final int errorCode)
                    {
                    }
                } );
            }
        } );


        // This is b1's dialog. Like interstitialAd it refills firstAd, so b1 and b2 take ads from
        // the same slot and either one's finished video restocks it for both.
        final AppLovinInterstitialAdDialog interstitialAd1;

        interstitialAd1 = AppLovinInterstitialAd.create( AppLovinSdk.getInstance(this), this );
        interstitialAd1.setAdVideoPlaybackListener( new AppLovinAdVideoPlaybackListener()
        {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd)
            {
            }

            @Override
            public void videoPlaybackEnded(final AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched)
            {
                // Ad has been watched, pre-load next ad.
                AppLovinSdk.getInstance( getApplicationContext() ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
                {
                    @Override
                    public void adReceived(final AppLovinAd ad)
                    {
                        firstAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(final int errorCode)
                    {
                    }
                } );
            }
        } );


        // downloadButton2 renders secondAd through this dialog, and its reload writes secondAd
        // again.
        final AppLovinInterstitialAdDialog interstitialAd2;

        interstitialAd2 = AppLovinInterstitialAd.create( AppLovinSdk.getInstance(this), this );
        interstitialAd2.setAdVideoPlaybackListener( new AppLovinAdVideoPlaybackListener()
        {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd)
            {
            }

            @Override
            public void videoPlaybackEnded(final AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched)
            {
                // Ad has been watched, pre-load next ad.
                AppLovinSdk.getInstance( getApplicationContext() ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
                {
                    @Override
                    public void adReceived(final AppLovinAd ad)
                    {
                        secondAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(final int errorCode)
                    {
                    }
                } );
            }
        } );


        // When a video ends this refills thirdAd, the slot interstitialButton2 renders.
        final AppLovinInterstitialAdDialog interstitialAd3;

        interstitialAd3 = AppLovinInterstitialAd.create( AppLovinSdk.getInstance(this), this );
        interstitialAd3.setAdVideoPlaybackListener( new AppLovinAdVideoPlaybackListener()
        {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd)
            {
            }

            @Override
            public void videoPlaybackEnded(final AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched)
            {
                // Ad has been watched, pre-load next ad.
                AppLovinSdk.getInstance( getApplicationContext() ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
                {
                    @Override
                    public void adReceived(final AppLovinAd ad)
                    {
                        thirdAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(final int errorCode)
                    {
                    }
                } );
            }
        } );

        rupees = findViewById(R.id.textView6);

        b1 = findViewById(R.id.button8);

        // The rate button is shown as soon as b1 is tapped, before the dialog is answered. Only
        // the positive button credits, so cancelling the dialog adds nothing.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate.setVisibility(View.VISIBLE);
                new AlertDialog.Builder(offer.this)
                        .setTitle("Offer")
                        .setMessage("watch the complete video")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The rewarded video is shown only if it has finished loading. The
                                // interstitial on the next line is shown either way, so a tap can
                                // open both.
                                if (mAd != null && mAd.isLoaded()) {
                                    mAd.show();
                                }
                                // The credit below is written as soon as the show calls return,
                                // not when playback finishes.
                                interstitialAd1.showAndRender(firstAd);
                                // A missing key reads as 0, so the first credit stores 3.
                                preferences = getSharedPreferences(Rupees, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                storedBalance = preferences.getInt("a", 0);

                                balance = storedBalance;
                                // For example, a stored value of 6 is read back, becomes 9, and is
                                // committed as 9.
                                balance += 3;
                                preferences = getSharedPreferences(Rupees, Context.MODE_PRIVATE);
                                editor = preferences.edit();

                                editor.putInt("a", balance);
                                // commit writes synchronously, so the new value is on disk before
                                // the click handler returns, and any later read of "a" sees it.
                                editor.commit();
                                rate.setVisibility(View.VISIBLE);


                            }
                        })
                                        .show();

                }
        });


        b2 = findViewById(R.id.button7);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This credits directly on tap, with no confirming dialog. It takes whatever is in
                // firstAd at that moment, which may be null if no load has completed yet.
                interstitialAd.showAndRender(firstAd);
                preferences = getSharedPreferences(Rupees, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                storedBalance = preferences.getInt("a", 0);

                balance = storedBalance;
                balance += 3;
                preferences = getSharedPreferences(Rupees, Context.MODE_PRIVATE);
                editor = preferences.edit();

                editor.putInt("a", balance);
                editor.commit();

            }
        });

        // There is no ad here. The positive button launches a browser view of a link and then adds
        // the same 3.
        b3 = findViewById(R.id.button9);
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(offer.this)
                        .setTitle("LATEST OFFER")
                        .setMessage("Download the app and open and use for sometimes")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                    // startActivity only hands the intent to the system and
                                    // returns, so the credit below runs without waiting for
                                    // anything in the opened page.
                                    Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri
                                            .parse("http://promo.example/download"));
                                    startActivity(localIntent);
                                preferences = getSharedPreferences(Rupees, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                storedBalance = preferences.getInt("a", 0);

                                balance = storedBalance;
                                balance += 3;
                                preferences = getSharedPreferences(Rupees, Context.MODE_PRIVATE);
                                editor = preferences.edit();

                                editor.putInt("a", balance);
                                editor.commit();
                            }
                        })
                                        .show();
            }
        });


        // The dialog text speaks of downloading, but the positive button shows interstitialAd2
        // with secondAd, reveals rate and credits 3. No link is opened.
        downloadButton2 = findViewById(R.id.button10);
        downloadButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(offer.this)
                        .setTitle("LATEST OFFER")
                        .setMessage("Download the app and open and use for sometimes")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // secondAd is read when the button is tapped. If its reload after
                                // an earlier video has not finished, the previous ad object is
                                // passed again.
                                interstitialAd2.showAndRender(secondAd);
                                rate.setVisibility(View.VISIBLE);
                                preferences = getSharedPreferences(Rupees, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                storedBalance = preferences.getInt("a", 0);

                                balance = storedBalance;
                                balance += 3;
                                preferences = getSharedPreferences(Rupees, Context.MODE_PRIVATE);
                                editor = preferences.edit();

                                editor.putInt("a", balance);
                                editor.commit();
                            }

                        })
                               .show();
            }
        });

        // This is the only button that uses thirdAd, through interstitialAd3, which also reloads
        // that slot.
        interstitialButton2 = findViewById(R.id.button11);
        interstitialButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interstitialAd3.showAndRender(thirdAd);
                preferences = getSharedPreferences(Rupees, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                storedBalance = preferences.getInt("a", 0);

                balance = storedBalance;
                balance += 3;
                preferences = getSharedPreferences(Rupees, Context.MODE_PRIVATE);
                editor = preferences.edit();

                editor.putInt("a", balance);
                editor.commit();


            }
        });

        // The handlers above read rate, which is assigned only here. They run on later click
        // events, after onCreate has returned, so rate is set by the time they touch it.
        rate = findViewById(R.id.button12);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store page for this app's own package id through an ACTION_VIEW
                // intent.
                Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/details?id=com.garnetec.free.recharge.india"));
                startActivity(localIntent);
            }
        });
            }





    /**
     * This defers entirely to the default, which finishes the activity. No balance or ad state is
     * saved here beyond what each credit already committed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Called by the ads SDK when a tap in the rewarded video sends the user out of the app. It
     * only shows a toast.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();

    }

    /**
     * No new rewarded video is requested after this one closes. mAd.loadAd is called only in
     * onCreate, so a fresh activity instance is needed for another load.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this, "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {



    }

    /**
     * A failed load leaves mAd unloaded, so the isLoaded check in b1's dialog skips mAd.show while
     * the interstitial still appears.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Toast.makeText(this, "onRewardedVideoAdFailedToLoad", Toast.LENGTH_SHORT)
                .show();

    }

    /**
     * Called once the load started in onCreate completes. From then on, b1's dialog will show the
     * rewarded video.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        Toast.makeText(this, "onRewardedVideoAdLoaded", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opened and started both show the same toast. When both fire, the user sees the message
     * twice.
     */
    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this, "watch till end", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "watch till end", Toast.LENGTH_SHORT)
                .show();

    }

    public void ale() {
    }
}
