/*
 * Answers platform onLoadItem calls by wrapping the result in a type 1 BrowserResultSender and
 * calling ServiceHost.onLoadItem, with currentConnection set to the host's defaultConnection only
 * during that call.
 */
package app.mediabrowser;

import android.content.Context;
import android.service.media.MediaBrowserService;

import app.callbacks.ResultDispatcher;

public class ItemBrowserService extends BaseBrowserService {
   public final RootBrowserService owner;

   public ItemBrowserService(RootBrowserService owner, Context context) {
      super(owner, context);
      this.owner = owner;
   }

   @Override
   public final void onLoadItem(String itemId, MediaBrowserService.Result result) {
      ResultDispatcher rd = new ResultDispatcher(result, 14);
      RootBrowserService owner = this.owner;
      BrowserResultSender bs = new BrowserResultSender(itemId, rd, 1);
      ServiceHost host = owner.host;
      // With the default connection current, getCallingBrowser returns the platform's current
      // browser info while the item loads.
      host.currentConnection = host.defaultConnection;
      host.onLoadItem(itemId, bs);
      host.currentConnection = null;
   }
}
