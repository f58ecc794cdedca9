// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData (the deep link a dynamic link carried).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;
    private final long clickTimestamp = System.currentTimeMillis();

    public PendingDynamicLinkData(Uri link) { this.link = link; }

    public Uri getLink() { return link; }
    public long getClickTimestamp() { return clickTimestamp; }
    public DynamicLinkData getLinkData() { return new DynamicLinkData(link == null ? null : link.toString()); }
}
