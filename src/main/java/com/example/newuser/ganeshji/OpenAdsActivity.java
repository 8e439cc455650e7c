package com.example.newuser.ganeshji;

import G0.g_2;
import G0.k_2;
import G0.l_2;

import T0.a_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

// The Application: loads and shows the app-open ad
public class OpenAdsActivity extends Application {
    a_2 appOpenAd;
    private boolean isLoadingAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    // Loads one app-open ad, unless one is loading or held
    public void loadAppOpenAd(Context context) {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        a_2.b(context, getString(R.string.App_Open_Id), new g_2.a_2().g(), new T0.b_2() {
            @Override
            public void a(l_2 loadAdError) {
                isLoadingAd = false;
                Log.d("OpenAdsActivity", loadAdError.c());
            }

            @Override
            public void b(Object ad) {
                isLoadingAd = false;
                appOpenAd = (a_2) ad;
            }
        });
    }

    // Shows the held ad; the listener is told once it is gone, and the next ad is loaded
    public void showAppOpenAd(Activity activity, OnShowAdCompleteListener listener) {
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            loadAppOpenAd(activity);
            return;
        }
        appOpenAd.c(new k_2() {
            @Override
            public void b() {
                appOpenAd = null;
                listener.onShowAdComplete();
                loadAppOpenAd(activity);
            }

            @Override
            public void c(G0.b_2 adError) {
                b();
            }
        });
        appOpenAd.e(activity);
    }
}
