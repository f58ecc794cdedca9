// Stand-in for a Firebase executor qualifier annotation under its obfuscated name k9.a_2.
package k9;

public @interface a_2 {
}
