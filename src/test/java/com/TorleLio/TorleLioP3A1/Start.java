/*
 * Keeps a list of live activities in start order. open builds each started intent into a fully
 * set-up activity, follow drains every intent the app has queued and drops the finishing ones, and
 * settle puts a 10-second idle between two follows, so screens started by timers are caught too.
 * The last entry counts as the front screen, and both the taps and the printout go to it.
 */
package com.TorleLio.TorleLioP3A1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's host, not a test: `mvn -q test -Dtest=Start` starts the manifest's MAIN/LAUNCHER
 * activity, follows each activity that the app starts, lets 10 s of app time pass, then prints the
 * app's log, the front screen and its visible texts and writes target/screen.png. With
 * -Dtaps=id1,id2,… it taps those views on the front screen one after another, with the same wait
 * and follow after each tap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The order is the order of starts, with the front screen last.
     */
    private final List<Activity> screens = new ArrayList<>();

    @Test
    public void run() throws Exception {
        ShadowLog.clear();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        // An unset property gives the single string "", which isBlank skips.
        for (String id : System.getProperty("taps", "").split(",")) {
            if (id.isBlank()) {
                continue;
            }
            Activity front = front();
            // An unknown name resolves to 0, which normally matches no view, so the null check
            // below turns a mistyped id into an error instead of a silent skip.
            View view = front.findViewById(front.getResources().getIdentifier(id.trim(), "id", app.getPackageName()));
            if (view == null) {
                throw new IllegalArgumentException("no view " + id + " on " + front.getClass().getName());
            }
            System.out.println("tap " + id);
            view.performClick();
            settle();
        }

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Drops VERBOSE lines and Robolectric's own LifecycleMonitor messages, leaving the
            // app's log.
            if (item.type >= Log.DEBUG && !item.tag.equals("LifecycleMonitor")) {
                System.out.println("log " + item.tag + ": " + item.msg);
            }
        }
        Activity front = front();
        System.out.println("front screen: " + front.getClass().getName());
        View root = front.getWindow().getDecorView();
        printTexts(root);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Uses the decor view's laid-out size. A width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under Maven is the project folder.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // An intent without a component, such as a VIEW intent for a link, cannot be built into an
        // activity here, so it is only reported.
        if (intent.getComponent() == null) {
            System.out.println("started outside the app: " + intent);
            return;
        }
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the new activity read its extras through getIntent.
        screens.add(Robolectric.buildActivity(screen, intent).setup().get());
    }

    private void follow() throws ClassNotFoundException {
        Intent next;
        // Drains the queue held by the application's shadow, which also records intents started
        // from activities.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            open(next);
        }
        // The purge runs after the drain, so MainActivity, which finishes itself, drops out and
        // screen1 becomes the front.
        screens.removeIf(Activity::isFinishing);
    }

    private void settle() throws ClassNotFoundException {
        // The first follow picks up starts caused by setup or a tap. The idle runs timers and
        // posted work, and the second follow picks up anything those started.
        follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        follow();
    }

    private Activity front() {
        // Throws IndexOutOfBoundsException when no activity was ever built, for example when the
        // launch intent had no component.
        return screens.get(screens.size() - 1);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
