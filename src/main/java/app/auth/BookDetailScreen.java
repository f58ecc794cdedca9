package app.auth;

/** The graph's binding for the Firestore handle (AppComponent.timeProvider), shared through DoubleCheck. */
public final class BookDetailScreen implements dagger.internal.Factory<FirestoreClient> {
    public static final BookDetailScreen instance = new BookDetailScreen();

    @Override
    public FirestoreClient get() {
        return new FirestoreClient();
    }
}
