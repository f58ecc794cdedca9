// Stand-in for the media browser service's binder stub (the service host a controller callback notifies) under the renamed name app.ipc.BrowserServiceStub.
package app.ipc

import app.mediabrowser.ServiceHost

interface BrowserServiceStub : ServiceHost
