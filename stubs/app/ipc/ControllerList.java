// Stand-in for media3's ConnectedControllersManager under the renamed name app.ipc.ControllerList: the controllers connected to a session stub.
package app.ipc;

import java.util.ArrayList;
import java.util.List;

public class ControllerList {
    private final List<Request> controllers = new ArrayList<>();

    public List<Request> getControllers() {
        synchronized (controllers) {
            return new ArrayList<>(controllers);
        }
    }

    public void add(Request controller) {
        synchronized (controllers) {
            controllers.add(controller);
        }
    }
}
