// Stand-in for a Firebase executor qualifier annotation under its obfuscated name k9.c.
package k9;

public @interface c {
}
