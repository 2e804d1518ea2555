// Start of the app here: starts the backend stand-in (stubs/server), points the app at it through
// the culture.server setting, launches an activity under Robolectric and prints its screen.
// Run: mvn -q test-compile exec:exec [-Dapp.args="ACTIVITY key=value ..."] (see README.md).
package com.qualeria.culturalPingHu;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs as a JUnit class so Robolectric can supply the Android environment, and main drives it
 * through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String PACKAGE = "com.qualeria.culturalPingHu";
    private static final String ARGS = "startapp.args";

    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port, and the server's URL is then read back and
        // published as culture.server.
        StubServer server = StubServer.start(0, new File("stubs/server/data"));
        System.setProperty("culture.server", server.getUrl());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Robolectric loads this class again in its own class loader: the arguments go by a property
        System.setProperty(ARGS, String.join("\n", args));
        // JUnitCore only collects failures, so their traces are printed here; the exit code is 0
        // only when the run succeeded.
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        // main joined the arguments with newlines; with none the property is empty, split returns
        // one empty string, and the default activity is used.
        String[] args = System.getProperty(ARGS, "").split("\n");
        String name = args[0].isEmpty() ? ".mvc.view.Main.NovicePageActivity" : args[0];
        // A leading dot is relative to the app package, so ".Foo" resolves to
        // com.qualeria.culturalPingHu.Foo.
        if (name.startsWith(".")) {
            name = PACKAGE + name;
        }
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 1; i < args.length; i++) {
            // Each extra is split at its first '=', so a value may itself contain '='; every
            // argument after the first must contain one.
            int eq = args[i].indexOf('=');
            intent.putExtra(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        // setup() takes the activity through create, start and resume, so its views exist before
        // the waiting and printing.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // 3 s in small steps: replies of the stand-in arrive on the main looper
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        System.out.println("== " + activity.getClass().getName());
        // Printing starts at the content frame, which leaves the window decor above it out.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "-";
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource entry falls back to its number.
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = String.valueOf(view.getId());
            }
        }
        String line = indent + view.getClass().getSimpleName() + " " + id;
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        // Children are printed depth-first, each level indented two more spaces.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
