package com.google.android.gms.ads;

/*
 * A stand-in for the obfuscated AdMob ad request, built by d; a is DEVICE_ID_EMULATOR.
 */
public class b_2 extends AdRequest {

    public static final String a = DEVICE_ID_EMULATOR;
}
