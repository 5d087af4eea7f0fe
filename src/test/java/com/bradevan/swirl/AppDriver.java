package com.bradevan.swirl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.swirl.activity.MainActivity;
import com.bradevan.swirl.stub.CardServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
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
    /**
     * Shared by every driver in this JVM; server() creates it once and nothing here stops it.
     */
    public static CardServer server;
    /**
     * stack and starts move in step: each entry of starts is the intent and request code that
     * opened the activity at the same depth, so every push or pop of one must be matched on the
     * other.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> starts = new ArrayDeque<>();
    /**
     * Simple names of every activity opened, in order, including ones already finished; tests read
     * its tail.
     */
    public final List<String> passed = new ArrayList<>();
    /** Intents the app sent out of itself (browser, dialer, ...), in order. */
    public final List<Intent> sent = new ArrayList<>();

    /** Starts the card-service stand-in once per JVM and points the app at it. */
    public static synchronized CardServer server() {
        if (server == null) {
            server = CardServer.start();
            // Set before launch() builds the first activity.
            System.setProperty("swirl.base.url", server.baseUrl());
            System.setProperty("swirl.payment.url", server.baseUrl() + "checkout");
        }
        return server;
    }

    public AppDriver launch() {
        server();
        // Request code -1 marks a start that wants no result back.
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), -1);
    }

    public AppDriver open(Intent intent, int requestCode) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls;
        try {
            // An intent with no component never gets here; settle() records those in sent instead.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // A cleared task destroys every activity, popping starts in step so both deques stay
        // paired.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                starts.pop();
                stack.pop().pause().stop().destroy();
            }
        }
        if (!cls.getName().startsWith("com.bradevan.")) {
            ShadowChoreographer.setPaused(true); // Compose screens (Stripe's sheet) animate forever unless frames wait for the clock
        }
        // setup() takes the activity through create, start and resume before it is pushed.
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
        // At most 60 rounds of 50 ms of looper time, about 3 s of app clock; the 10 ms real sleep
        // lets background threads post their answers back to the main looper.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Activity top = current();
            ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
            // A start with no component leaves the app (browser, dialer, picker); it is only
            // recorded, and answer() replies to it.
            if (forResult != null && forResult.intent.getComponent() == null) {
                sent.add(forResult.intent);
            } else if (forResult != null) {
                // open() settles the new activity itself, so this loop stops rather than go on
                // with a stale top.
                open(forResult.intent, forResult.requestCode);
                return this;
            }
            // The bottom activity is never popped, even when finishing.
            if (top.isFinishing() && stack.size() > 1) {
                ShadowActivity.IntentForResult start = starts.pop();
                ActivityController<? extends Activity> done = stack.pop();
                // The result is read before destroy tears the activity down.
                int result = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                done.pause().stop().destroy();
                // Finishing activities underneath are dropped without a result; the first one
                // still alive, or the bottom one, receives it.
                while (current().isFinishing() && stack.size() > 1) {
                    starts.pop();
                    stack.pop().pause().stop().destroy();
                }
                // A start with request code -1 hands no result back.
                if (start.requestCode >= 0) {
                    shadowOf(current()).receiveResult(start.intent, result, data);
                }
                // The result is delivered before resume, in the platform's order.
                stack.peek().resume();
            }
        }
        return this;
    }

    /** The latest dialog still showing over the top activity (a dismissed alert uncovers the one under it), or null. */
    public Dialog topDialog() {
        // Oldest first, so the loop walks back from the end.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Activity owner = shown.get(i).getOwnerActivity();
            // A dialog with no owner counts for any screen; dialogs of activities lower on the
            // stack are skipped.
            if (shown.get(i).isShowing() && (owner == null || owner == current())) {
                return shown.get(i);
            }
        }
        return null;
    }

    public View view(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        Dialog dialog = topDialog();
        View v = dialog != null ? dialog.findViewById(id) : null;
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
        // toggle() fires the checked-change listener but not the click listener.
        if (v instanceof CompoundButton) {
            ((CompoundButton) v).toggle();
        } else {
            v.performClick();
        }
        return settle();
    }

    /** Clicks the view showing this text (or its nearest clickable parent), e.g. a tab or a list row. */
    public AppDriver tap(String text) {
        Dialog dialog = topDialog();
        View v = find(dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView(), text);
        // If no ancestor is clickable, the loop stops at the root view and that gets the click.
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new IllegalArgumentException("no text " + text + " on " + current().getClass().getSimpleName());
        }
        v.performClick();
        return settle();
    }

    /** Answers the biometric prompt on screen: a known finger (true) or its negative button (false). */
    public AppDriver biometric(boolean known) {
        if (known) {
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        } else {
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "");
        }
        return settle();
    }

    /** Answers the latest outside request the app made for a result (a picker, the camera) as that app would. */
    public AppDriver answer(int resultCode, Intent data) {
        // Replies to the last entry of sent; throws if the app has sent nothing out.
        shadowOf(current()).receiveResult(sent.get(sent.size() - 1), resultCode, data);
        return settle();
    }

    /** Picks this file in the gallery the app opened: it comes back as a content Uri, as a gallery returns it. */
    public AppDriver pick(String path) {
        // The Uri comes from the path, so one file always maps to the same Uri.
        Uri uri = Uri.parse("content://gallery.stand.in/" + path.hashCode());
        try {
            shadowOf(current().getContentResolver()).registerInputStream(uri, new FileInputStream(path));
        } catch (FileNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return answer(Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static View find(View v, String text) {
        // A hidden view hides its whole subtree. A match is on trimmed text, exact and
        // case-sensitive, and the first hit depth-first wins.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Answers the top screen's latest permission request as the user's "Allow" does. */
    public AppDriver allow() {
        ShadowActivity.PermissionsRequest r = shadowOf(current()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        // A new int array holds zeros, and 0 is PERMISSION_GRANTED, so every permission reads as
        // granted; granting first makes permission checks agree.
        current().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
        return settle();
    }

    /** Picks an item of the top activity's options menu. */
    public AppDriver menu(String idName) {
        shadowOf(current()).clickMenuItem(current().getResources().getIdentifier(idName, "id", current().getPackageName()));
        return settle();
    }

    /** Scrolls a list to its last row, as the user's swipe does. */
    public AppDriver scroll(String idName) {
        RecyclerView list = (RecyclerView) view(idName);
        // An empty list gives position -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return settle();
    }

    public AppDriver select(String idName, int position) {
        ((Spinner) view(idName)).setSelection(position);
        return settle();
    }

    /** The texts on the screen on top: the latest showing dialog, else the current activity. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        android.hardware.biometrics.BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        if (prompt != null) {
            out.append("(biometric prompt) ").append(prompt.getTitle()).append(" | ").append(prompt.getNegativeButtonText()).append(" || ");
        }
        Dialog dialog = topDialog();
        if (dialog != null) {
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
            // An empty field shows its hint instead.
            CharSequence t = v instanceof EditText && ((EditText) v).getText().length() == 0
                    ? ((EditText) v).getHint() : ((TextView) v).getText();
            // Only fields and clickable views with an id get a "[id] " label, which tests match
            // on.
            String id = v.getId() > 0 && (v instanceof EditText || v.isClickable())
                    ? "[" + v.getResources().getResourceEntryName(v.getId()) + "] " : "";
            if (v instanceof CompoundButton) {
                id += ((CompoundButton) v).isChecked() ? "(on) " : "(off) ";
            }
            // && binds before ||, so a labelled view is listed even when blank, e.g.
            // "[getOtp_button]  | ".
            if (t != null && t.toString().trim().length() > 0 || !id.isEmpty()) {
                out.append(id).append(t == null ? "" : t.toString().trim().replace('\n', ' ')).append(" | ");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
