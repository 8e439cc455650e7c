/*
 * A screen that only inflates the gifts-and-offers layout and keeps no state of its own.
 */
package com.example.newuser.ganeshji;

import android.app.Activity;
import android.os.Bundle;

public class GiftsAndOffers extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifts_and_offers);
    }
}
