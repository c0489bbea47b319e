/*
 * Shows a splash layout for SPLASH_TIME_OUT milliseconds (3000), then opens MainBall and finishes
 * itself so Back skips it. onStop cancels the pending launch and onRestart posts it again, so the
 * full countdown restarts on return.
 */
package com.sollerix.eightbilliardballs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashBall extends Activity {

    // Splash screen timer
    private static int SPLASH_TIME_OUT = 3000;

    private final Handler handler = new Handler();
    private Runnable openMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ball_splash);

        // The Runnable is stored in openMain so onStop and onRestart can cancel and repost this
        // same instance.
        handler.postDelayed(openMain = new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start the main activity
                Intent i = new Intent(SplashBall.this, MainBall.class);
                startActivity(i);

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart always follows onStop, which removed the callback, so at most one launch is
        // pending.
        handler.postDelayed(openMain, SPLASH_TIME_OUT);
    }

    @Override
    protected void onStop() {
        // the user left before the timer was over: open nothing behind them
        handler.removeCallbacks(openMain);
        super.onStop();
    }
}
