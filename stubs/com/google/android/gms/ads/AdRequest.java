package com.google.android.gms.ads;

/*
 * A stand-in for the AdMob ad request and its builder. It carries nothing: the stand-in AdView
 * loads no ads.
 */
public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
