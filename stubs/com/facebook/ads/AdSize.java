// Stand-in for Facebook's Audience Network SDK (not served here): a banner size.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
