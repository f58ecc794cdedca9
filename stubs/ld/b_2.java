// Stand-in for BouncyCastle's SHA256Digest under the R8 name ld.b_2: the real digest.
package ld;

public class b_2 extends org.bouncycastle.crypto.digests.SHA256Digest {
    public b_2() {
        super();
    }
}
