/*
 * Hosts a four-page swipe pager: the activity inflates ball_main, finds the pager in it and gives
 * it an adapter that builds a new BallWeb1, BallWeb2, BallWeb3 or BallWeb4 fragment for positions
 * 0 to 3.
 */
package com.sollerix.eightbilliardballs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

public class MainBall extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ball_main);

        // The four pages, one to four, a swipe apart
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new BallWeb1();
                    case 1: return new BallWeb2();
                    case 2: return new BallWeb3();
                    // Any position from 3 upward falls here, so it gets BallWeb4; getCount's 4
                    // keeps the pager from asking beyond position 3.
                    default: return new BallWeb4();
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
    }
}
