package com.qualeria.culturalPingHu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.qualeria.culturalPingHu.application.StaticBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests run the app against the backend stand-in (stubs/server) on a free loopback port, serving
 * the replies that each test writes with {@link #reply}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Each test gets its own empty data folder, deleted afterwards, so replies never carry over
     * between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected File dataDir;
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // static: a jump in an earlier test may have left a pending tab
        StaticBean.homeIndex = -1;
        dataDir = tmp.newFolder("data");
        // The app reaches the server through culture.server, so the property must be set before
        // any screen sends a request.
        server = StubServer.start(0, dataDir);
        System.setProperty("culture.server", server.getUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so a later test does not send requests to a stopped server.
        System.clearProperty("culture.server");
    }

    /** The stand-in answers requests to path (e.g. "login/doLogin.do") with json. */
    protected void reply(String path, String json) throws Exception {
        // The path maps to a file: "login/doLogin.do" becomes data/login/doLogin.do.json. mkdirs
        // creates subfolders such as login/.
        File file = new File(dataDir, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until done is true (network replies arrive there), 5 s at most. */
    protected void waitFor(Callable<Boolean> done) throws Exception {
        // Each round runs 20 ms of looper time, then sleeps 20 ms of real time so network threads
        // can post their replies. 250 rounds give the 5 s limit.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Lets pending requests finish and their replies run. */
    protected void settle() throws Exception {
        // 25 rounds give about 0.5 s. Use this only where there is no condition to wait for.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** A RippleView's listener fires once its ripple has been drawn: touch it, then draw it. */
    protected void ripple(View view) {
        long now = SystemClock.uptimeMillis();
        // The touch lands at (1,1), inside the view. Down and up 10 ms apart count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // A view not yet laid out may be 0 wide or high, and createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // RippleView 1.3 saves the canvas on its first frame and restores it after its last (the 41st)
        canvas.save();
        // 45 frames outlast the 41-frame ripple. Idling after each frame lets the callbacks it
        // posts run.
        for (int i = 0; i < 45; i++) {
            view.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    protected static <T extends Activity> T start(Class<T> screen, android.content.Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The id must name a TextView in the view, or this throws.
     */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
