// Stand-in for com.google.firebase.components.ComponentRegistrar (the components a Firebase library contributes).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<r9.a_2> getComponents();
}
