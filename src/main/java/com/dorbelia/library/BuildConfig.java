// Build-generated constants of the app (what the Android build writes as BuildConfig).
package com.dorbelia.library;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
