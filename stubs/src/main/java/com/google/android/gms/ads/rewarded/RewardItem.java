// Stand-in for Google Mobile Ads (not served here): the reward a rewarded ad grants. The app reads
// nothing from it, so it carries nothing.
package com.google.android.gms.ads.rewarded;

/**
 * The real RewardItem has getAmount and getType.
 */
public interface RewardItem {
}
