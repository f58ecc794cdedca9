/*
 * Handles platform onLoadChildren calls. It prepares the options Bundle, wraps the platform result
 * in a type 2 BrowserResultSender, and calls ServiceHost.onLoadChildren with the host's
 * defaultConnection set as currentConnection for the length of that call, clearing it afterwards.
 */
package app.mediabrowser;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import app.callbacks.ResultDispatcher;

public final class ChildrenBrowserService extends ItemBrowserService {
   public final ExtendedBrowserService parent;

   public ChildrenBrowserService(ExtendedBrowserService hostInfo, Context context) {
      super(hostInfo, context);
      this.parent = hostInfo;
   }

   @Override
   public final void onLoadChildren(String parentId, MediaBrowserService.Result result, Bundle options) {
      BundleHelper.prepareBundle(options);
      ExtendedBrowserService parent = this.parent;
      ServiceHost csb = parent.config;
      BrowserRoot root = csb.defaultConnection;
      ResultDispatcher resultDispatcher = new ResultDispatcher(result, 14);
      BrowserResultSender bs = new BrowserResultSender(parent, parentId, resultDispatcher, options);
      // Setting currentConnection first lets getCallingBrowser answer inside onLoadChildren; once
      // it is cleared, calls to getCallingBrowser outside a load throw IllegalStateException.
      csb.currentConnection = root;
      csb.onLoadChildren(parentId, bs, options);
      csb.currentConnection = null;
      parent.config.currentConnection = null;
   }
}
