/*
 * Creates an ItemBrowserService bound to this object and the host, stores it in service and then
 * calls onCreate on it; ExtendedBrowserService overrides createService to install its own service
 * type.
 */
package app.mediabrowser;

import android.service.media.MediaBrowserService;

import mediaservice.BrowserServiceImplBase;

public class RootBrowserService extends BrowserServiceImplBase {
   public final ServiceHost host;

   public RootBrowserService(ServiceHost host) {
      super(host);
      this.host = host;
   }

   @Override
   public void createService() {
      MediaBrowserService browserService = new ItemBrowserService(this, this.host);
      this.service = browserService;
      browserService.onCreate();
   }
}
