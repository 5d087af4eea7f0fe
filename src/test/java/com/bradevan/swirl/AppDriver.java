package com.bradevan.swirl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradevan.swirl.activity.MainActivity;
import com.bradevan.swirl.stub.CardServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Drives the app as its host does under Robolectric: launches the launcher activity, follows every
 * activity it starts (results go back to the one that asked), and types into and clicks the views of
 * the screen on top (the latest dialog first). Used by the start command and by the tests.
 */
public class AppDriver {
    public static CardServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> starts = new ArrayDeque<>();
    public final List<String> passed = new ArrayList<>();

    /** Starts the card-service stand-in once per JVM and points the app at it. */
    public static synchronized CardServer server() {
        if (server == null) {
            server = CardServer.start();
            System.setProperty("swirl.base.url", server.baseUrl());
            System.setProperty("swirl.payment.url", server.baseUrl() + "checkout");
        }
        return server;
    }

    public AppDriver launch() {
        server();
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), -1);
    }

    public AppDriver open(Intent intent, int requestCode) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                starts.pop();
                stack.pop().pause().stop().destroy();
            }
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        starts.push(new ShadowActivity.IntentForResult(intent, requestCode, null));
        passed.add(cls.getSimpleName());
        return settle();
    }

    public Activity current() {
        return stack.peek().get();
    }

    /** Runs the main looper (and Volley's threads) until the app is quiet, following new activities. */
    public AppDriver settle() {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Activity top = current();
            ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
            if (forResult != null && forResult.intent.getComponent() != null) {
                open(forResult.intent, forResult.requestCode);
                return this;
            }
            if (top.isFinishing() && stack.size() > 1) {
                ShadowActivity.IntentForResult start = starts.pop();
                ActivityController<? extends Activity> done = stack.pop();
                int result = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                done.pause().stop().destroy();
                while (current().isFinishing() && stack.size() > 1) {
                    starts.pop();
                    stack.pop().pause().stop().destroy();
                }
                if (start.requestCode >= 0) {
                    shadowOf(current()).receiveResult(start.intent, result, data);
                }
                stack.peek().resume();
            }
        }
        return this;
    }

    public View view(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (v == null) {
            v = current().findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getSimpleName());
        }
        return v;
    }

    public AppDriver type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        return this;
    }

    public AppDriver click(String idName) {
        View v = view(idName);
        if (v instanceof CompoundButton) {
            ((CompoundButton) v).toggle();
        } else {
            v.performClick();
        }
        return settle();
    }

    public AppDriver select(String idName, int position) {
        ((Spinner) view(idName)).setSelection(position);
        return settle();
    }

    /** The texts on the screen on top: the latest showing dialog, else the current activity. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts(dialog.getWindow().getDecorView(), out);
            out.append("|| ");
        }
        texts(current().getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = v instanceof EditText && ((EditText) v).getText().length() == 0
                    ? ((EditText) v).getHint() : ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.append(t.toString().trim().replace('\n', ' ')).append(" | ");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
