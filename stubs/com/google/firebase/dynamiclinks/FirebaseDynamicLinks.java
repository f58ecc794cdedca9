// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks: short links made in process resolve to their deep links.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();
    private final Map<String, Uri> shortLinks = new ConcurrentHashMap<>();

    public static FirebaseDynamicLinks getInstance() { return INSTANCE; }

    /** A short link on domain for deepLink, as the link service would make it. */
    public Uri shorten(String domain, Uri deepLink) {
        Uri shortLink = Uri.parse("https://" + domain + "/" + UUID.randomUUID().toString().substring(0, 8));
        shortLinks.put(shortLink.toString(), deepLink);
        return shortLink;
    }

    /** The deep link the intent's dynamic link carries: a known short link, or a long link's "link" parameter; null data when there is none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return Tasks.forResult(data == null ? null : resolve(data));
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) { return Tasks.forResult(link == null ? null : resolve(link)); }

    private PendingDynamicLinkData resolve(Uri data) {
        Uri deep = shortLinks.get(data.toString());
        if (deep == null && data.isHierarchical() && data.getQueryParameter("link") != null) deep = Uri.parse(data.getQueryParameter("link"));
        return deep == null ? null : new PendingDynamicLinkData(deep);
    }
}
