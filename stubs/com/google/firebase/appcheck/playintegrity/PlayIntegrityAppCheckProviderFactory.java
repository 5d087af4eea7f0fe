// Stand-in for Firebase App Check's Play Integrity provider factory (not served): no Play services here.
package com.google.firebase.appcheck.playintegrity;

public class PlayIntegrityAppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
