// Stand-in for Accompanist's PermissionStatus under its obfuscated name x7.e_2.
package x7;

public interface e_2 extends com.google.accompanist.permissions.PermissionStatus {
}
