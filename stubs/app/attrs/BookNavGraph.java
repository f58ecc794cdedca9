// Stand-in for navigation's NavOptions.Builder under the renamed name app.attrs.BookNavGraph, as NavOptionsBuilder (AttributeReader)
// holds it: the enter, exit, pop-enter, pop-exit and pop-up-to ids (-1 for none).
package app.attrs;

public final class BookNavGraph {
    public int enabledId = -1;
    public int labelId = -1;
    public int errorId = -1;
    public int warningId = -1;
    public int hintId = -1;
}
