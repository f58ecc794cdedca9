// Stand-in for a Firebase executor qualifier annotation under its obfuscated name k9.d_2.
package k9;

public @interface d_2 {
}
