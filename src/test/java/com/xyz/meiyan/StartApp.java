package com.xyz.meiyan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import server.AppServer;

/**
 * The start command (not a test; it asserts nothing): starts the server replacement, starts an
 * activity in the Robolectric host through the real App the way a launcher or `am start` does,
 * lets it run, follows the activities it starts and saves a screenshot of each screen to
 * target/screens/. Properties: start.activity (class name; default the launcher),
 * start.tap (ids to tap in turn once they show, e.g. btnOk,btn_enter), start.seconds (run time
 * after the last step; default 5). It lives under src/test because Robolectric needs its runner;
 * surefire's default name patterns leave it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final File screens = new File("target/screens");
    private int shot;
    private Activity current;

    @Test
    public void run() throws Exception {
        AppServer server = AppServer.start(8123);
        try {
            screens.mkdirs();
            Application app = RuntimeEnvironment.getApplication();
            String name = System.getProperty("start.activity", "");
            Intent intent = name.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setComponent(new ComponentName(app, name));
            app.getPackageManager().getActivityInfo(intent.getComponent(), 0);  // declared, as am start requires
            start(intent);
            Deque<String> taps = new ArrayDeque<>();
            for (String tap : System.getProperty("start.tap", "").split(",")) {
                if (!tap.isEmpty()) {
                    taps.add(tap);
                }
            }
            while (!taps.isEmpty()) {
                View view = null;
                for (int i = 0; i < 100 && view == null; i++) {
                    run(Duration.ofMillis(100));
                    view = find(taps.peek());
                }
                System.out.println("[start] tap " + taps.peek() + (view == null ? ": not shown" : ""));
                taps.poll();
                if (view != null) {
                    screenshot();
                    view.performClick();
                }
            }
            run(Duration.ofSeconds(Long.getLong("start.seconds", 5)));
            screenshot();
        } finally {
            server.stop();
        }
    }

    /** Starts an activity from its intent, as the system does, and makes it the current screen. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        if (current != null) {
            screenshot();
        }
        System.out.println("[start] " + intent.getComponent().getClassName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        try {
            controller.setup();
        } catch (RuntimeException e) {
            // the screen stays as far as its start went, as the tests see it
            System.out.println("[start] " + type.getSimpleName() + " stopped in its start: " + e);
        }
        current = controller.get();
    }

    /** Lets worker threads answer and the main looper run for this long; follows started activities. */
    private void run(Duration time) throws Exception {
        for (long ms = 0; ms < time.toMillis(); ms += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
        }
    }

    /** A shown view with this id name, in a showing dialog first, else in the current screen. */
    private View find(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() && owner(dialog) == current ? dialog.findViewById(id) : null;
            if (view != null && view.isShown()) {
                return view;
            }
        }
        View view = current.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    private static Context owner(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** The current screen with its showing dialogs drawn over it, centred. */
    private void screenshot() throws Exception {
        View decor = current.getWindow().getDecorView();
        if (decor.getWidth() == 0) {  // a screen whose start stopped before it was shown
            DisplayMetrics metrics = current.getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && owner(dialog) == current) {
                View dialogDecor = dialog.getWindow().getDecorView();
                canvas.save();
                canvas.translate((bitmap.getWidth() - dialogDecor.getWidth()) / 2f, (bitmap.getHeight() - dialogDecor.getHeight()) / 2f);
                dialogDecor.draw(canvas);
                canvas.restore();
            }
        }
        File file = new File(screens, String.format("%02d-%s.png", ++shot, current.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen " + file + (current.isFinishing() ? " (finishing)" : ""));
    }
}
