package com.selvavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selvavik.bean.UserBean;
import com.selvavik.config.ApiConfig;
import com.selvavik.update.UserManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helpers: waiting for replies of the stub server, reading what it prints, launching the
 * screens the app starts.
 */
public final class Ui {

    private static final StringBuffer printed = new StringBuffer();

    static {
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                printed.append((char) b);
            }
        }, true));
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the app's clock run on, past the 500 ms that a second click on a view waits for. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void click(View view) {
        pass(600);
        view.performClick();
    }

    public static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    public static String string(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the stub server printed for this mobile, as a user would read it. */
    public static String codeFor(String mobile) {
        Pattern pattern = Pattern.compile("code for " + mobile + " is ([0-9]+)");
        String[] code = new String[1];
        waitFor(() -> {
            Matcher m = pattern.matcher(printed);
            while (m.find()) {
                code[0] = m.group(1);
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** Logs the mobile in at the stub server and makes it the app's current user. */
    public static void login(String mobile) throws Exception {
        call("user.getCode?mobile=" + mobile);
        JSONObject reply = call("user.login?mobile=" + mobile + "&code=" + codeFor(mobile));
        UserBean user = new UserBean();
        user.setMobile(mobile);
        user.setToken(reply.getString("value"));
        UserManager.getInstance().setUser(user);
    }

    private static JSONObject call(String query) throws IOException, org.json.JSONException {
        try (InputStream in = new URL(ApiConfig.apiBaseUrl + query).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Launches the activity the app started last, as Android would. */
    public static <T extends Activity> T launchNext(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Puts the WeChat app (package com.tencent.mm) on the device. */
    public static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    public static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }
}
