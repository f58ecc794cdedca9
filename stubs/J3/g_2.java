// Stand-in for Crashlytics' StackTraceTrimmingStrategy under its obfuscated name J3.g_2 (g = trim the frames).
package J3;

public interface g_2 {
    StackTraceElement[] g(StackTraceElement[] frames);
}
