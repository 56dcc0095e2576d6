// Stand-in for MoPub's SDK (not served here): why an ad did not load.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
