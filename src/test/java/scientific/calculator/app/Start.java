/*
 * A Robolectric harness that runs on its own as a test and also serves the other tests. It opens
 * activities through an ActivityController, finds views by text, id or screen point across the
 * stacked window roots, and sends touches and key events as input would. The shared state is the
 * current activity and controller plus a stack of paused ones below. open replaces the current
 * pair, and follow pushes or pops it when an activity starts another or finishes. Callers settle
 * after input, because a tap idles the looper only once and background work posts back later.
 */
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
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
 * The start command (README): runs the program under Robolectric as Android would, on a phone-sized
 * screen (robolectric.properties). The manifest's application is created and its onCreate runs,
 * then the launcher activity (or -Dactivity=class, with -Dextras=key=value,...) starts.
 * -Dsteps="tap:1|tap:id/equal|tap:40,200|type:12|back" touches a view by its text, description,
 * hint or id, or a point of the screen, as a finger does; types into the focused view; presses
 * back. After each step the text of the topmost window (a dialog, popup or menu over the activity,
 * else the activity) is printed and a PNG of the screen written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * The activity that taps, typing, back, pick and follow act on; open replaces it.
     */
    private Activity activity;
    private ActivityController<? extends Activity> controller;
    /**
     * Each entry holds the paused controller and the Intent that started the activity above it;
     * that Intent is later passed as the request when a result is delivered.
     */
    private final Deque<Object[]> below = new ArrayDeque<>();
    /**
     * The counter names the PNGs with two digits, 00.png, 01.png and so on; past 99 the names grow
     * longer.
     */
    private int shot;

    static {
        // Windows take the size they ask for, placed by their gravity, as on a device.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
    }

    @Test
    public void run() throws Exception {
        String name = System.getProperty("activity", "scientific.calculator.c880.main.MainActivity");
        // The class name is set on the app's package, so getComponent is non-null when open reads
        // it.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("scientific.calculator.app", name);
        // An entry without = is skipped, as is the single empty entry from an unset property. The
        // key ends at the first =, so a=b=c gives key a and value b=c, always as a String.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        open(intent);
        // Following right after open picks up an activity that the first one started while it was
        // created.
        follow();
        show("start " + name);
        // The bar is escaped because split takes a regex; empty steps from leading, trailing or
        // doubled bars are skipped.
        for (String step : System.getProperty("steps", "").split("\\|")) {
            if (step.isEmpty()) continue;
            // Only the first colon splits, so an argument may hold colons; a step with no colon,
            // such as back, gets an empty argument.
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            if (verb.equals("tap")) tap(arg);
            else if (verb.equals("type")) type(arg);
            else if (verb.equals("back")) back();
            else if (verb.equals("pick")) pick(arg);
            else throw new IllegalArgumentException("unknown step " + step);
            // The order matters: settle lets the step's effects land, follow moves to any activity
            // that was started or finished, and only then is the screen shown.
            settle();
            follow();
            show(step);
        }
    }

    /** Starts an activity the way Android would: create, start, resume, visible. */
    public Activity open(Intent intent) throws ClassNotFoundException, InterruptedException {
        // The warm-up comes before any activity inflates or draws images.
        warmUpImageDecoding();
        createProviders();
        ComponentName component = intent.getComponent();
        // The intent must name a component; one with only an action fails here on the null.
        Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible in one call.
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
            // Acquiring a client makes Robolectric create the provider now; the client itself is
            // closed at once, since only the creation matters.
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
        // getNextStartedActivity takes the intent off the shadow's queue, so each start is
        // followed once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent with no component is meant for another app; it is printed and not followed.
        if (next != null && next.getComponent() == null) System.out.println("-- for another app: " + next);
        if (next != null && next.getComponent() != null) {
            // The current activity is paused and stopped, as when another covers it, and kept for
            // later return.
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
                // receiveResult throws when the finished activity was not started for a result;
                // that case is caught and skipped.
                shadowOf(activity).receiveResult((Intent) top[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // Started without asking for a result.
            }
            // The activity below restarts and resumes, as on returning to it.
            controller.restart().resume();
            settle();
        }
    }

    /**
     * Answers the file picker (create, open or get content) the screen has just opened with the
     * file at path on this machine, as the picker would: the screen gets RESULT_OK and its Uri.
     */
    public void pick(String path) {
        // The request is taken off the queue, so a second pick needs a new picker.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        String action = picker == null ? null : picker.intent.getAction();
        // A missing request, or any other action, ends the step with an error.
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
        // The picker's own request intent is handed back with the file's Uri as data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Lets background work that posts back to the main thread finish, as on a device. */
    public void settle() throws InterruptedException {
        // Twenty rounds of 50 ms give about a second of looper time and a second of wall time, so
        // delayed posts under a second run and background threads get time to post back.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            // Drawing every round lets animations advance as frames would.
            drawFrame();
        }
        // A final idle runs whatever became due during the last sleep.
        ShadowLooper.idleMainLooper();
    }

    /** Draws the shown windows as a device does each frame: slides and scrolls (a drawer) go on as drawn. */
    private static void drawFrame() {
        try {
            for (View root : windows()) {
                // A window not yet laid out has zero size, and createBitmap rejects a zero width
                // or height.
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    // The bitmap is thrown away; only the drawing, which advances animations,
                    // matters.
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Touches, as a finger does, the point X,Y of the screen or the shown view whose id is id/NAME,
     * or whose text, description or (an empty field's) hint is the given one, in the topmost window
     * that has it.
     */
    public void tap(String what) throws Exception {
        // Only non-negative digits match, so tap:-5,10 falls through to a text lookup.
        if (what.matches("\\d+,\\d+")) {
            View top = windows().get(0);
            int[] at = new int[2];
            top.getLocationOnScreen(at);
            String[] xy = what.split(",");
            // Screen coordinates become the window's own, so tap:40,200 on a window at (0,100)
            // touches (40,100).
            touch(top, Integer.parseInt(xy[0]) - at[0], Integer.parseInt(xy[1]) - at[1]);
        } else if (what.startsWith("id/")) {
            // getIdentifier gives 0 for an unknown name; with 0 no root is searched and the
            // assertion below fails.
            int id = activity.getResources().getIdentifier(what.substring(3), "id", activity.getPackageName());
            View target = null;
            for (View root : windows()) {
                // The topmost root holding the id wins, since the later roots are skipped once a
                // target is found.
                if (target == null && id != 0) target = root.findViewById(id);
            }
            if (target == null) throw new AssertionError("no view " + what + " in " + text());
            touch(target);
        } else {
            touch(inWindows(what));
        }
    }

    /**
     * A down and an up at the view's centre, through its window, as a finger's tap; a view scrolled
     * out of sight is first scrolled into it, as a user would.
     */
    public static void touch(View view) {
        // The immediate flag asks scrolling parents to jump without animation, so the location
        // read next is final.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is found in window coordinates because the event goes to the root view; a
        // 100×40 view at (20,300) is touched at (70,320).
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    private static void touch(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one down time, and the up comes 50 ms later, a short press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click that the up posts runs at once, as the finger lifts.
        ShadowLooper.idleMainLooper();
    }

    /** Back closes the topmost window over the activity first, else goes back in the activity. */
    public void back() throws Exception {
        View top = windows().get(0);
        // With no window over the activity, back goes to the activity itself.
        if (top == activity.getWindow().getDecorView()) {
            activity.onBackPressed();
            return;
        }
        // Both halves of the key are sent, as a press would send them.
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    public void type(String text) throws Exception {
        // Only the topmost window's focus is used, so a dialog's field takes the text before the
        // activity's.
        View focus = windows().get(0).findFocus();
        if (focus instanceof TextView && ((TextView) focus).onCheckIsTextEditor()) {
            ((TextView) focus).append(text);
            return;
        }
        // Text that no editor takes is turned into virtual-keyboard key events and sent to the
        // activity.
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            activity.dispatchKeyEvent(event);
        }
    }

    static View find(View view, String what) {
        // A touchable match is tried first, so a key wins over a plain label with the same text;
        // the second pass accepts any match.
        View key = find(view, what, true);
        return key != null ? key : find(view, what, false);
    }

    /** With touchable, only a view that reacts to a touch, or lies in one that does: a key before the label over it. */
    private static View find(View view, String what, boolean touchable) {
        // A hidden view and all its children are skipped.
        if (!view.isShown()) return null;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // The hint counts only while the field's text is empty.
        CharSequence hint = text != null && text.length() == 0 ? ((TextView) view).getHint() : null;
        if (((text != null && what.contentEquals(text)) || (hint != null && what.contentEquals(hint))
                || what.equals(String.valueOf(view.getContentDescription()))) && (!touchable || touchable(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The search is depth-first and returns the first match in child order.
                View found = find(group.getChildAt(i), what, touchable);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean touchable(View view) {
        // The walk climbs parents until it leaves the View tree, so a label inside a clickable row
        // counts as touchable.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).isClickable() || ((View) v).isLongClickable()) return true;
        }
        return false;
    }

    /** The shown view with the given text, description or hint in the topmost window that has one. */
    static View inWindows(String what) throws Exception {
        for (View root : windows()) {
            View found = find(root, what);
            if (found != null) return found;
        }
        throw new AssertionError("no view " + what + " in " + text(windows().get(0)));
    }

    /**
     * The roots of the shown windows, topmost first, down to the topmost activity's own window:
     * its dialogs, popups and menus lie over it.
     */
    @SuppressWarnings("unchecked")
    static List<View> windows() throws Exception {
        // WindowManagerGlobal's mViews holds every window root in the order they were added; it is
        // copied so the list does not change while it is walked.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>((List<View>) views.get(global));
        List<View> shown = new ArrayList<>();
        // The walk goes from the last added, the topmost, downward.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (!roots.get(i).isShown()) continue;
            shown.add(roots.get(i));
            // The walk stops at the first base application window, so windows of activities
            // beneath the top one are left out.
            if (((WindowManager.LayoutParams) roots.get(i).getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) break;
        }
        return shown;
    }

    /** The visible text of the shown windows, topmost first, a line a view. */
    public String text() throws Exception {
        List<String> lines = new ArrayList<>();
        for (View window : windows()) lines.add(text(window));
        return String.join("\n", lines);
    }

    private static String text(View window) {
        List<String> lines = new ArrayList<>();
        collect(window, lines);
        return String.join("\n", lines);
    }

    private static void collect(View view, List<String> lines) {
        if (!view.isShown()) return;
        // A view with text gives its text; an empty field gives its hint in brackets; a non-group
        // view with neither gives its description in brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            lines.add("[" + ((TextView) view).getHint() + "]");
        } else if (!(view instanceof ViewGroup) && view.getContentDescription() != null) {
            lines.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), lines);
        }
    }

    /** Prints the topmost window's text and draws the screen, the windows over the activity on it. */
    private void show(String step) throws Exception {
        List<View> windows = windows();
        // The last root is the activity's window; it sets the bitmap size, and Math.max keeps that
        // at least 1×1.
        View root = windows.get(windows.size() - 1);
        File png = new File("target/screens/" + String.format("%02d", shot++) + ".png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Windows are painted bottom first, so each window lands over the one below it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows.get(i).getLayoutParams();
            // A dim-behind window darkens everything already drawn, with its dimAmount as alpha.
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(params.dimAmount, 0, 0, 0));
            int[] at = new int[2];
            windows.get(i).getLocationOnScreen(at);
            canvas.save();
            // Each window is drawn at its own place on screen.
            canvas.translate(at[0], at[1]);
            windows.get(i).draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int type = ((WindowManager.LayoutParams) windows.get(0).getLayoutParams()).type;
        // Over the activity, a TYPE_APPLICATION window is labelled as a dialog and any other type
        // as a popup.
        String over = windows.size() == 1 ? "" : type == WindowManager.LayoutParams.TYPE_APPLICATION ? " + dialog" : " + popup";
        // Only the topmost window's text is printed, while the PNG holds every window.
        System.out.println("== " + step + " (" + activity.getClass().getSimpleName() + over + ", " + png + ")\n" + text(windows.get(0)));
    }
}
