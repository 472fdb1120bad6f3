package com.google.android.gms.ads;

/*
 * A stand-in for the obfuscated AdMob request builder: b(String) = addTestDevice, a() = build.
 */
public class d {

    public d b(String deviceId) {
        return this;
    }

    public b_2 a() {
        return new b_2();
    }
}
