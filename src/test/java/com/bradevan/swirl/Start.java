package com.bradevan.swirl;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start (README): the card-service stand-in on 127.0.0.1, then the launcher activity as the
 * host starts it, and the user's input, one step per line or ';' (-Dinput="..." or -Dinput.file=F):
 *   type ID TEXT | click ID | tap TEXT | select ID POSITION | sms ID MOBILE (types the code the server texted)
 *   | scroll ID (a list to its last row) | menu ID (an options-menu item)
 *   | biometric ok|no (a known finger, or the prompt's negative button) | pick FILE (the gallery's answer)
 *   | allow (grants the permissions the screen asked for)
 * After each step it prints the screen on top: the activities passed through and the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        AppDriver.server();
        AppDriver app = new AppDriver().launch();
        print(app, "start");
        // input.file wins over input; with neither, only the start screen is printed.
        String input = System.getProperty("input.file") != null
                ? new String(Files.readAllBytes(Paths.get(System.getProperty("input.file"))))
                : System.getProperty("input", "");
        // Steps are split on ';' or newline; a blank step hits the "" case and is skipped.
        for (String step : input.split("[;\n]")) {
            // Limit 3 keeps the rest of the line in w[2], so typed text may hold spaces.
            String[] w = step.trim().split("\\s+", 3);
            switch (w[0]) {
                case "":
                    continue;
                case "type":
                    app.type(w[1], w.length > 2 ? w[2] : "");
                    break;
                case "click":
                    app.click(w[1]);
                    break;
                case "tap":
                    // The whole rest of the step is the text, spaces included.
                    app.tap(step.trim().substring(4).trim());
                    break;
                case "allow":
                    app.allow();
                    break;
                case "biometric":
                    app.biometric(w[1].equals("ok"));
                    break;
                case "pick":
                    app.pick(w[1]);
                    break;
                case "menu":
                    app.menu(w[1]);
                    break;
                case "scroll":
                    app.scroll(w[1]);
                    break;
                case "select":
                    app.select(w[1], Integer.parseInt(w[2]));
                    break;
                case "sms":
                    app.type(w[1], AppDriver.server().lastCode(w[2]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            print(app, step.trim());
        }
    }

    /**
     * What was last printed, so each step prints only a new toast (compared by reference) and only
     * newly sent intents.
     */
    private static Toast toast;
    private static int sent;

    private static void print(AppDriver app, String step) {
        String shown = ShadowToast.getLatestToast() != toast ? "(toast) " + ShadowToast.getTextOfLatestToast() + " || " : "";
        toast = ShadowToast.getLatestToast();
        System.out.println("> " + step + "\n  activities: " + String.join(" -> ", app.passed)
                + "\n  on screen (" + app.current().getClass().getSimpleName() + "): " + shown + app.screen());
        for (; sent < app.sent.size(); sent++) {
            System.out.println("  sent out of the app: " + app.sent.get(sent).getAction() + " " + app.sent.get(sent).getData());
        }
    }
}
