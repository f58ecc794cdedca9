// Stand-in for a Firebase executor qualifier annotation under its obfuscated name k9.b_2.
package k9;

public @interface b_2 {
}
