// Stand-in for media3's MediaSessionStub / MediaSessionLegacyStub under the renamed name app.ipc.ControllerStub: holds its connected controllers.
package app.ipc;

public class ControllerStub {
    private final ControllerList connections = new ControllerList();

    public ControllerList getConnections() {
        return connections;
    }
}
