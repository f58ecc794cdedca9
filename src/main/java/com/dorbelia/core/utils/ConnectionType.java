/*
 * Names three connection states, one for having no connection at all.
 */
package com.dorbelia.core.utils;

public enum ConnectionType {
  NotConnected,
  WiFi,
  Cellular,
}
