package com.google.android.gms.ads;

/*
 * A stand-in for the AdMob ad request and its builder. It carries nothing: the stand-in AdView
 * loads no ads. Builder.b(String) is the obfuscated name of addTestDevice, AdRequest.a of
 * DEVICE_ID_EMULATOR.
 */
public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "EMULATOR";
    public static final String TEST_EMULATOR = DEVICE_ID_EMULATOR;
    public static final String a = DEVICE_ID_EMULATOR;

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder b(String deviceId) {
            return addTestDevice(deviceId);
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
