// Stand-in for com.google.firebase.dynamiclinks.internal.DynamicLinkData (the data a pending dynamic link holds).
package com.google.firebase.dynamiclinks;

public class DynamicLinkData {
    private final String deepLink;

    public DynamicLinkData(String deepLink) { this.deepLink = deepLink; }

    public String getDeepLink() { return deepLink; }
}
