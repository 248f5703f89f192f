/*
 * Displays one bundled PDF asset, chosen by the "pdffilename" extra that MainActivity sends, next
 * to a banner ad and an interstitial ad. onCreate sets up both ads, then maps the label to an
 * asset file and loads it into the PDFView. The interstitial is kept in a field so that
 * onBackPressed, through showInterstitial, can show it once it has loaded. A listener asks for a
 * new interstitial each time a shown one is dismissed.
 */
package com.brarara.sscgdpreviousyear;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class pdfopener extends AppCompatActivity {
    // ads variables
    private InterstitialAd mInterstitialAd;
    AdView mAdView;
    /**
     * This is the view that fromAsset loads into. It is set in onCreate before any branch below
     * uses it.
     */
    PDFView mypdfviewer;

    // show ads on back press
    @Override
    public void onBackPressed() {
        // The ad is tried before super handles the back press. When no ad is loaded,
        // showInterstitial calls finish() itself, and super still runs afterwards.
        showInterstitial();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);
        // Initialization runs before both the banner request and the interstitial request below.
        MobileAds.initialize(pdfopener.this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mypdfviewer = findViewById(R.id.pdfviewer);
        // interstitial ads, reloaded after each close
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit is set before the first load, so a request goes out while the PDF is being
        // read and may be ready by the time the user presses back.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
        // The listener is attached after loadAd. This still works because a close can only follow
        // a later show() call.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                AdRequest adRequest3 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest3);
            }
        });

        // The extra must be present and must equal one of the 27 labels exactly. Any other value,
        // such as an empty string, matches no branch and leaves the viewer empty.
        String pdffilename =  getIntent().getStringExtra("pdffilename");
        // Each branch loads the asset named by the label's two-digit prefix; for example, the
        // label starting "05." loads 05.pdf. The checks are separate ifs, but the labels all
        // differ, so at most one can match.
        if (pdffilename.equals("01.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("01.pdf").load();
        }
        if (pdffilename.equals("02.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("02.pdf").load();
        }
        if (pdffilename.equals("03.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("03.pdf").load();
        }
        if (pdffilename.equals("04.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("04.pdf").load();
        }
        if (pdffilename.equals("05.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("05.pdf").load();
        }
        if (pdffilename.equals("06.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("06.pdf").load();
        }
        if (pdffilename.equals("07.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("07.pdf").load();
        }
        if (pdffilename.equals("08.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("08.pdf").load();
        }
        if (pdffilename.equals("09.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("09.pdf").load();
        }
        if (pdffilename.equals("10.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("10.pdf").load();
        }
        if (pdffilename.equals("11.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("11.pdf").load();
        }
        if (pdffilename.equals("12.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("12.pdf").load();
        }
        if (pdffilename.equals("13.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("13.pdf").load();
        }
        if (pdffilename.equals("14.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("14.pdf").load();
        }
        if (pdffilename.equals("15.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("15.pdf").load();
        }
        if (pdffilename.equals("16.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("16.pdf").load();
        }
        if (pdffilename.equals("17.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("17.pdf").load();
        }
        if (pdffilename.equals("18.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("18.pdf").load();
        }
        if (pdffilename.equals("19.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("19.pdf").load();
        }
        if (pdffilename.equals("20.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("20.pdf").load();
        }
        if (pdffilename.equals("21.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("21.pdf").load();
        }
        if (pdffilename.equals("22.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("22.pdf").load();
        }
        if (pdffilename.equals("23.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("23.pdf").load();
        }
        if (pdffilename.equals("24.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("24.pdf").load();
        }
        if (pdffilename.equals("25.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("25.pdf").load();
        }
        if (pdffilename.equals("26.SSC GD Previous Year Solved Paper 2019")) {
            mypdfviewer.fromAsset("26.pdf").load();
        }
        if (pdffilename.equals("27.SSC GD Previous Year Solved Paper 2019")) {
            // Adding a paper takes three matching changes: a new label in MainActivity, a new
            // branch here, and a matching NN.pdf asset.
            mypdfviewer.fromAsset("27.pdf").load();
        }

    }
    /**
     * Shows the interstitial when isLoaded() reports a ready ad, and otherwise ends the activity
     * with finish(). In this file it is called only from onBackPressed.
     */
    public void showInterstitial(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }
    }
}
