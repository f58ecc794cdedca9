// Stand-in for the app's Cloud Functions deployment: registers every callable handler by its name.
package com.google.firebase.functions.backend;

public final class Handlers {
    private Handlers() {}

    public static void registerAll() {
        UsersHandlers.register();
        DevicesHandlers.register();
        LoanHandlers.register();
        PaperBooksHandlers.register();
        GroupsHandlers.register();
        CardsHandlers.register();
    }
}
