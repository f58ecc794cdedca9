/*
 * Reports which browser is calling, based on the ServiceHost's currentConnection that the load
 * methods set. Outside such a call it throws IllegalStateException; for the default connection it
 * asks the platform service for getCurrentBrowserInfo, and for any other connection it returns
 * that connection's stored browserInfo.
 */
package app.mediabrowser;

import android.media.session.MediaSessionManager;
import android.service.media.MediaBrowserService;

public final class SessionBrowserService extends ExtendedBrowserService {
   public final ServiceHost config2;

   public SessionBrowserService(ServiceHost host) {
      super(host);
      this.config2 = host;
   }

   @Override
   public final CallingBrowserInfo getCallingBrowser() {
      ServiceHost host = this.config2;
      BrowserRoot hi = host.currentConnection;
      if (hi == null) {
         throw new IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
      }
      if (hi == host.defaultConnection) {
         MediaBrowserService browserService = (BaseBrowserService) this.service;
         MediaSessionManager.RemoteUserInfo rui = browserService.getCurrentBrowserInfo();
         return new CallingBrowserInfo(rui);
      }
      return hi.browserInfo;
   }
}
