/*
 * Runs the app end to end under Robolectric with native graphics, drawing each screen into a PNG
 * under target/screens and printing one line per screen. It opens the splash, lets its three
 * seconds pass, builds MainBall from the exact intent the splash started, then walks the four
 * pager pages, pairing each page's loaded address with the newest banner log.
 */
package com.sollerix.eightbilliardballs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The host's part: starts the app as the launcher does, shows each screen, prints it and saves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final int[] WEB_VIEWS = {R.id.webView1, R.id.webView2, R.id.webView3, R.id.webView4};

    @Test
    public void start() throws Exception {
        SplashBall splash = Robolectric.setupActivity(SplashBall.class);
        show(splash, "splash", "SplashBall");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Building from the splash's started intent gives MainBall whatever extras the launch
        // carried; getNextStartedActivity is null if the splash has not launched yet.
        MainBall main = Robolectric.buildActivity(MainBall.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        show(main, "main", "MainBall, page 1");

        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            // Read after the idle; banner.get(banner.size() - 1) throws when nothing has been
            // logged under the banner tag yet.
            List<ShadowLog.LogItem> banner = ShadowLog.getLogsForTag("Admob BANNER");
            WebView webView = (WebView) main.findViewById(WEB_VIEWS[page]);
            show(main, "page" + (page + 1), "BallWeb" + (page + 1) + ": "
                    + shadowOf(webView).getLastLoadedUrl() + " | " + banner.get(banner.size() - 1).msg);
        }
    }

    /**
     * Draws the whole decor view, not just the content, so the PNG shows the window as it is laid
     * out.
     */
    private static void show(Activity activity, String name, String line) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a width or height of zero makes createBitmap throw,
        // so the activity must be set up first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; mkdirs creates target/screens on first use, and a
        // file of the same name is overwritten.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(line + " (" + file + ")");
    }
}
