// Stand-in for Kotlin runtime internal reflection-not-supported error (collections.DataStoreProperty)
package com.google.android.gms.internal.ads;

public class WC extends Error {
    public WC(String message) {
        super(message);
    }
}
