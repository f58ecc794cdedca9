/*
 * Keeps a process-wide registry, created lazily under double-checked locking, that finds
 * initializer classes listed in a metadata Bundle and creates each one once. discoverComponents
 * collects the matching classes and hands each to initializeComponent. That method builds the
 * class through its no-argument constructor, initializes its dependencies first and caches the
 * created value by class. An in-progress set, passed down the recursion, detects dependency
 * cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import app.ui.support.UiUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Discovers {@link ComponentInitializer} classes named in a metadata bundle and
 * initializes them together with their dependencies.
 */
public final class AppStartupRegistry {
  public static final Object instanceLock = new Object();
  /**
   * volatile lets the unlocked null check in getInstance see a fully built registry once another
   * thread has published it.
   */
  public static volatile AppStartupRegistry instance = null;
  public final Context appContext;
  public final HashSet discoveredComponents;
  public final HashMap initializedComponents;

  public AppStartupRegistry(Context context) {
    // Keeps the application context rather than the caller's, so the registry does not hold a
    // shorter-lived context.
    this.appContext = context.getApplicationContext();
    this.discoveredComponents = new HashSet();
    this.initializedComponents = new HashMap();
  }

  public static AppStartupRegistry getInstance(Context context) {
    if (instance == null) {
      synchronized (instanceLock) {
        if (instance == null) {
          instance = new AppStartupRegistry(context);
        }
      }
    }
    return instance;
  }

  /**
   * Registers every key of {@code metadata} whose value equals the startup marker string and
   * that names a {@link ComponentInitializer} class, then initializes each registered class.
   */
  public final void discoverComponents(Bundle metadata) {
    // The marker string comes from an app string resource; only metadata entries whose value
    // equals it are considered.
    String startupProviderName = appContext.getString(2131951659);
    if (metadata != null) {
      try {
        HashSet initializing = new HashSet();
        Iterator keys = metadata.keySet().iterator();
        while (keys.hasNext()) {
          String key = (String) keys.next();
          String value = metadata.getString(key, null);
          if (startupProviderName.equals(value)) {
            // Only keys with a matching value are loaded, and a missing class throws
            // ClassNotFoundException, which is wrapped in StartupException below.
            Class<?> clazz = Class.forName(key);
            if (ComponentInitializer.class.isAssignableFrom(clazz)) {
              discoveredComponents.add(clazz);
            }
          }
        }
        // This loops over every class discovered so far, including those from earlier calls;
        // classes already in the cache just return their stored value.
        for (Class componentClass : (HashSet<Class>) discoveredComponents) {
          this.initializeComponent(componentClass, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  /**
   * Initializes the given {@link ComponentInitializer} class and returns the value it created.
   * Dependencies are initialized first, depth-first; a dependency cycle raises an
   * {@link IllegalStateException}.
   */
  public final Object initializeComponent (Class component, HashSet initializing) {
    boolean traceEnabled = UiUtils.isTraceEnabled();
    try {
      if (traceEnabled) {
        Trace.beginSection(UiUtils.truncateTraceName(component.getSimpleName()));
      }
      // Example: A depends on B and B depends on A. A and B are added in turn, then B's dependency
      // A is found here. The nested throw passes through the enclosing call's catch, so the caller
      // receives it wrapped in StartupException.
      if (initializing.contains(component)) {
        String message = String.format(
                "Cannot initialize %s. Cycle detected.", component.getName()
        );
        throw new IllegalStateException(message);
      } else {
        Object result;
        if (!initializedComponents.containsKey(component)) {
          // The class is marked before its constructor and dependencies run, so a dependency that
          // leads back to it is caught above.
          initializing.add(component);
          try {
            // A class without a no-argument constructor fails here; that exception, like any other
            // in this block, becomes a StartupException.
            Constructor defaultConstructor = component.getDeclaredConstructor();
            ComponentInitializer instance = (ComponentInitializer) defaultConstructor.newInstance();
            List dependencies = instance.dependencies();
            if (!dependencies.isEmpty()) {
              Iterator iterator = dependencies.iterator();

              while (iterator.hasNext()) {
                Class dependency = (Class) iterator.next();
                // Dependencies already created are skipped, so a dependency shared by several
                // components is built only once.
                if (!initializedComponents.containsKey(dependency)) {
                  initializeComponent(dependency, initializing);
                }
              }
            }
            result = instance.create(appContext);
            initializing.remove(component);
            // The cached value is what later requests and discoverComponents calls get back,
            // instead of a new instance.
            initializedComponents.put(component, result);
          } catch (Throwable throwable) {
            throw new StartupException(throwable);
          }
        } else {
          result = initializedComponents.get(component);
        }
        return result;
      }
    } finally {
      Trace.endSection();
    }
  }
}
