package scientific.calculator.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the program under Robolectric as Android would. The
 * manifest's application is created and its onCreate runs, then the launcher activity (or
 * -Dactivity=class, with -Dextras=key=value,...) starts. -Dsteps="tap:1|tap:id/equal|type:12|back"
 * taps a view by its text or id, types into the focused view, presses back; after each step the
 * screen's visible text is printed and a PNG of it written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private Activity activity;
    private ActivityController<? extends Activity> controller;
    private final Deque<Object[]> below = new ArrayDeque<>();
    private int shot;

    @Test
    public void run() throws Exception {
        String name = System.getProperty("activity", "scientific.calculator.c880.main.MainActivity");
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("scientific.calculator.app", name);
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        open(intent);
        show("start " + name);
        for (String step : System.getProperty("steps", "").split("\\|")) {
            if (step.isEmpty()) continue;
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            if (verb.equals("tap")) tap(arg);
            else if (verb.equals("type")) type(arg);
            else if (verb.equals("back")) activity.onBackPressed();
            else if (verb.equals("pick")) pick(arg);
            else throw new IllegalArgumentException("unknown step " + step);
            settle();
            follow();
            show(step);
        }
    }

    /** Starts an activity the way Android would: create, start, resume, visible. */
    public Activity open(Intent intent) throws ClassNotFoundException, InterruptedException {
        warmUpImageDecoding();
        createProviders();
        ComponentName component = intent.getComponent();
        Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(cls, intent).setup();
        activity = controller.get();
        settle();
        return activity;
    }

    /**
     * Robolectric's native graphics fill their JNI class table on the first image decoded, and two
     * threads decoding at once then abort the JVM; one decode on this thread first avoids that.
     */
    private static void warmUpImageDecoding() {
        try {
            File file = File.createTempFile("warm-up", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            BitmapFactory.decodeFile(file.getPath());
            file.delete();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Android creates the manifest's content providers as the app starts; Robolectric on first use. */
    private static void createProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Goes on to the activity the shown one started, or, when the shown one has finished, back to
     * the one below it, which gets the result as Android would hand it on.
     */
    public void follow() throws ClassNotFoundException, InterruptedException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            controller.pause().stop();
            below.push(new Object[] {controller, next});
            open(next);
        } else if (activity.isFinishing() && !below.isEmpty()) {
            Activity done = activity;
            controller.pause().stop().destroy();
            Object[] top = below.pop();
            controller = (ActivityController<? extends Activity>) top[0];
            activity = controller.get();
            try {
                shadowOf(activity).receiveResult((Intent) top[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // Started without asking for a result.
            }
            controller.restart().resume();
            settle();
        }
    }

    /**
     * Answers the file picker (create, open or get content) the screen has just opened with the
     * file at path on this machine, as the picker would: the screen gets RESULT_OK and its Uri.
     */
    public void pick(String path) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        String action = picker == null ? null : picker.intent.getAction();
        if (!Intent.ACTION_CREATE_DOCUMENT.equals(action) && !Intent.ACTION_OPEN_DOCUMENT.equals(action) && !Intent.ACTION_GET_CONTENT.equals(action)) {
            throw new AssertionError("no file picker open on " + activity.getClass().getSimpleName());
        }
        File file = new File(path).getAbsoluteFile();
        Uri uri = Uri.fromFile(file);
        // Robolectric's own way to a file Uri needs java.io opened to it, which this JVM refuses.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try { return new FileInputStream(file); } catch (IOException e) { throw new UncheckedIOException(e); }
        });
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(uri, () -> {
            try { return new FileOutputStream(file); } catch (IOException e) { throw new UncheckedIOException(e); }
        });
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Lets background work that posts back to the main thread finish, as on a device. */
    public void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps the shown view whose id is id/NAME, or whose text or description is the given one. */
    public void tap(String what) {
        View root = activity.getWindow().getDecorView();
        View target;
        if (what.startsWith("id/")) {
            int id = activity.getResources().getIdentifier(what.substring(3), "id", activity.getPackageName());
            target = id == 0 ? null : root.findViewById(id);
        } else {
            target = find(root, what);
        }
        if (target == null) throw new AssertionError("no view " + what + " on " + text());
        // A label inside a row (a preference, a list item) is tapped through the row that listens.
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (target instanceof TextView && ((TextView) target).onCheckIsTextEditor()) {
            target.requestFocus();
        }
        target.performClick();
    }

    public void type(String text) {
        View focus = activity.getCurrentFocus();
        if (focus instanceof TextView && ((TextView) focus).onCheckIsTextEditor()) {
            ((TextView) focus).append(text);
            return;
        }
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            activity.dispatchKeyEvent(event);
        }
    }

    static View find(View view, String what) {
        if (!view.isShown()) return null;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if ((text != null && what.contentEquals(text)) || what.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view with the given text or description in the topmost window that has one. */
    @SuppressWarnings("unchecked")
    static View inWindows(String what) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>((List<View>) views.get(global));
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), what);
            if (found != null) return found;
        }
        throw new AssertionError("no " + what);
    }

    /** The visible text of the current screen, a line a view. */
    public String text() {
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        return String.join("\n", lines);
    }

    private static void collect(View view, List<String> lines) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        } else if (!(view instanceof ViewGroup) && view.getContentDescription() != null) {
            lines.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), lines);
        }
    }

    private void show(String step) throws IOException {
        View root = activity.getWindow().getDecorView();
        File png = new File("target/screens/" + String.format("%02d", shot++) + ".png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + step + " (" + activity.getClass().getSimpleName() + ", " + png + ")\n" + text());
    }
}
