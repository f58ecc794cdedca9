/*
 * Installs a ChildrenBrowserService as the platform service, so both item and children loading go
 * through the ServiceHost, and sends notifyChildrenChanged calls that carry options straight to
 * that service.
 */
package app.mediabrowser;

import android.os.Bundle;
import android.service.media.MediaBrowserService;

public class ExtendedBrowserService extends RootBrowserService {
   public final ServiceHost config;

   public ExtendedBrowserService(ServiceHost host) {
      super(host);
      this.config = host;
   }

   @Override
   public final void createService() {
      MediaBrowserService browserService = new ChildrenBrowserService(this, this.config);
      this.service = browserService;
      // onCreate runs right after the field is set, so service already refers to this instance
      // while it initializes.
      browserService.onCreate();
   }

   @Override
   public final void notifyChildrenChanged(String parentId, Bundle options) {
      // With null options the superclass handles the notification instead.
      if (options != null) {
         MediaBrowserService browserService = (BaseBrowserService)this.service;
         browserService.notifyChildrenChanged(parentId, options);
      } else {
         super.notifyChildrenChanged(parentId, options);
      }
   }
}
