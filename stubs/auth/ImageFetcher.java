// Stand-in for Firebase Auth's FirebaseUser base under its renamed name auth.ImageFetcher.
package auth;

public abstract class ImageFetcher {
    public abstract boolean isAnonymous();
}
