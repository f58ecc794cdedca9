// Stand-in for RxJava 3's internal ErrorMode under the R8 name Hb.c (a = BOUNDARY: an error waits until the current inner source ends).
package Hb;

public enum c {
    a
}
