// Stand-in for Firestore's ResourcePath (slash-separated document/collection path) under its obfuscated name Y9.m_2.
package Y9;

public final class m_2 {
    public final String path;

    private m_2(String path) { this.path = path; }

    /** fromString: the path with surrounding slashes dropped. */
    public static m_2 l(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.contains("//")) throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        return new m_2(p);
    }

    public m_2 append(String segment) { return l(path.isEmpty() ? segment : path + "/" + segment); }
    public String last() { return path.substring(path.lastIndexOf('/') + 1); }
    public m_2 parent() { int i = path.lastIndexOf('/'); return new m_2(i < 0 ? "" : path.substring(0, i)); }
    public int length() { return path.isEmpty() ? 0 : path.split("/").length; }

    @Override public String toString() { return path; }
    @Override public boolean equals(Object o) { return o instanceof m_2 && ((m_2) o).path.equals(path); }
    @Override public int hashCode() { return path.hashCode(); }
}
