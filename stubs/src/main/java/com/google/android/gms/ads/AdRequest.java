// Stand-in for Google Mobile Ads (not served here): an ad request. It only carries the network extras
// bundles the app adds (for example the collapsible-banner extra for the AdMob adapter).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Builder builder) {
        networkExtras = Collections.unmodifiableMap(new LinkedHashMap<>(builder.networkExtras));
    }

    /** Extras given for one adapter class, or null. Used by the stand-in's views only. */
    Bundle extrasFor(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            if (adapterClass == null) {
                throw new IllegalArgumentException("adapterClass cannot be null");
            }
            this.networkExtras.put(adapterClass, networkExtras == null ? new Bundle() : new Bundle(networkExtras));
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
