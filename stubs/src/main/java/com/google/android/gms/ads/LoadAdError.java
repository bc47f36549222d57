// Stand-in for Google Mobile Ads (not served here): the error an ad load reports (onAdFailedToLoad).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
