// Stand-in for Firebase App Check (not served on Maven Central): a plain integrity service that needs no default
// FirebaseApp and attests nothing.
package com.google.firebase.appcheck;

import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    /**
     * The factory is ignored here, whereas Firebase installs it as the provider of App Check
     * tokens.
     */
    public void installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory factory) {
    }
}
