package com.lantatro.streama;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: does what the host does to open the app and no more. It builds the activity
 * that the manifest resolves the intent to (MainActivity, or the activity a link is for), takes it
 * to resumed, writes a PNG of its window under target/ and prints the
 * texts on screen.
 *
 * <p>Run with {@code mvn -B test -Dtest=StartLauncher} and, optionally, {@code -Dstart.action=...}
 * (default android.intent.action.MAIN), {@code -Dstart.data=...} (a URI) and
 * {@code -Dstart.type=...} (a MIME type). The SDK level comes from robolectric.properties; the
 * window is a phone's (411 by 891 dp).
 */
@RunWith(HostTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public final class StartLauncher {

    /** The longest the start waits, after settling, for the app's server answers to arrive. */
    public static final long ANSWER_WAIT_MS = 15_000L;

    /** Where the window's picture is written, relative to the module root. */
    public static final String SCREENSHOT_PATH = "target/start-screen.png";

    @Test
    public void start() throws IOException, InterruptedException {
        Intent intent = startIntent(
                System.getProperty("start.action"),
                System.getProperty("start.data"),
                System.getProperty("start.type"));
        System.out.println("[start] intent: " + intent);

        Activity activity = Robolectric.buildActivity(openedActivity(intent), intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        settleUntilAnswered(decor);
        // An activity that hands on and finishes (the sign-in callback opens the main screen again) is followed.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (activity.isFinishing() && next != null) {
            System.out.println("[start] " + activity.getClass().getSimpleName() + " opened: " + next);
            activity = Robolectric.buildActivity(openedActivity(next), next).setup().get();
            decor = activity.getWindow().getDecorView();
            settleUntilAnswered(decor);
        }

        File png = writePng(decor, new File(SCREENSHOT_PATH));
        System.out.println("[start] window: " + decor.getWidth() + "x" + decor.getHeight() + " -> " + png.getAbsolutePath());

        System.out.println("[start] texts on screen:");
        for (String text : textsOnScreen(decor)) {
            System.out.println("  " + text);
        }
    }

    /** The activity the system opens for the intent: the one the manifest resolves its link to, else MainActivity. */
    public static Class<? extends Activity> openedActivity(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent(intent).setComponent(null), 0);
        if (info == null || info.activityInfo == null) {
            return MainActivity.class;
        }
        String name = info.activityInfo.targetActivity != null ? info.activityInfo.targetActivity : info.activityInfo.name;
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return MainActivity.class;
        }
    }

    /**
     * Lets the screen settle as it would on a device in its first second: runs the main looper's
     * work and frames, giving background reads (settings, database) time to post their results.
     */
    public static void settle() throws InterruptedException {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Settles, then goes on while the app's HTTP calls are in flight or the texts on screen still
     * change (a server's answers arriving), until both have been quiet for a few rounds or
     * ANSWER_WAIT_MS has passed.
     */
    public static void settleUntilAnswered(View root) throws InterruptedException {
        settle();
        long deadline = System.currentTimeMillis() + ANSWER_WAIT_MS;
        List<String> texts = laidOutTexts(root);
        int quietRounds = 0;
        while (quietRounds < 4 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
            List<String> now = laidOutTexts(root);
            quietRounds = httpCallInFlight() || !now.equals(texts) ? 0 : quietRounds + 1;
            texts = now;
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts on screen after Compose has laid out what changed (the host does that when it draws). */
    private static List<String> laidOutTexts(View root) {
        layOutCompose(root);
        return textsOnScreen(root);
    }

    private static void layOutCompose(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                layOutCompose(group.getChildAt(i));
            }
        }
    }

    /** OkHttp names the thread of an enqueued call after the call's URL while the call runs. */
    private static boolean httpCallInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The intent the host would deliver: the action (MAIN when none is given), the data URI and the
     * MIME type, each only when given; the component is MainActivity.
     */
    public static Intent startIntent(String action, String data, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.setAction(isBlank(action) ? Intent.ACTION_MAIN : action);
        Uri uri = isBlank(data) ? null : Uri.parse(data);
        if (uri != null && !isBlank(type)) {
            intent.setDataAndType(uri, type);
        } else if (uri != null) {
            intent.setData(uri);
        } else if (!isBlank(type)) {
            intent.setType(type);
        }
        if (Intent.ACTION_MAIN.equals(intent.getAction()) && uri == null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        return intent;
    }

    /** Lays the view out at the window's size (when it has none yet), draws it and writes a PNG. */
    public static File writePng(View root, File file) throws IOException {
        int width = root.getWidth();
        int height = root.getHeight();
        if (width <= 0 || height <= 0) {
            android.util.DisplayMetrics metrics = root.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Texts in drawing order: those of plain TextViews, and for each Compose root the Text and
     * EditableText of its semantics nodes (unmerged, so every Text call shows once).
     */
    public static List<String> textsOnScreen(View root) {
        List<String> texts = new ArrayList<>();
        collectViewTexts(root, texts);
        return texts;
    }

    private static void collectViewTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RootForTest) {
            collectSemanticsTexts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViewTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void collectSemanticsTexts(SemanticsNode node, List<String> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            List<?> parts = config.get(SemanticsProperties.INSTANCE.getText());
            for (Object part : parts) {
                String text = String.valueOf(part);
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            texts.add(String.valueOf(config.get(SemanticsProperties.INSTANCE.getEditableText())));
        }
        for (SemanticsNode child : node.getChildren()) {
            collectSemanticsTexts(child, texts);
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
