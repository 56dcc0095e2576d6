// Stand-in for MoPub's SDK (not served here): told when initialization has finished.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
