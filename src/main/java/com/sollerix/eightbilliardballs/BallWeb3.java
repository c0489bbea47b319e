/*
 * Builds the third content page: the fragment_ball3 layout gets a banner ad request with
 * logging-only listeners and a WebView that loads the pool_3 page with JavaScript enabled. Nothing
 * is kept beyond the two view references, and every onCreateView repeats the ad request and page
 * load.
 */
package com.sollerix.eightbilliardballs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BallWeb3 extends Fragment {

    private AdView adView;
    private WebView webView;

    /**
     * Kept public and argument-free so the fragment can be recreated by the framework.
     */
    public BallWeb3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_ball3, container, false);

        // adView3 has to be present in fragment_ball3; a missing id leaves null here and
        // setAdListener then throws.
        adView = (AdView)rootView.findViewById(R.id.adView3);
        // None of these overrides alter ad behaviour; they add a debug log entry before the
        // default handling.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                Log.d("Admob BANNER", "Status: Banner onAdClosed");
                super.onAdClosed();
            }
            @Override
            public void onAdFailedToLoad(int errorCode){
                Log.d("Admob BANNER", "Status: Banner onAdFailedToLoad "+errorCode);
                super.onAdFailedToLoad(errorCode);
            }
            @Override
            public void onAdOpened(){
                Log.d("Admob BANNER", "Status: Banner onAdOpened");
                super.onAdOpened();
            }
            @Override
            public void onAdLeftApplication(){
                Log.d("Admob BANNER", "Status: Banner onAdLeftApplication");
                super.onAdLeftApplication();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        webView = (WebView) rootView.findViewById(R.id.webView3);
        // The page loads over the network each time the view is created; no cached copy is kept by
        // this fragment.
        webView.loadUrl("http://content.example/8pool/pool_3/index.html");

        webView.getSettings().setJavaScriptEnabled(true);
        // The default WebViewClient makes link navigation stay within this view.
        webView.setWebViewClient(new WebViewClient());

        return rootView;
    }
}
