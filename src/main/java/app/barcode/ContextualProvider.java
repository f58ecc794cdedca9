package app.barcode;

import android.content.Context;

import app.auth.AuthService;
import app.auth.FirestorePaths;
import app.firebase.FirebaseProjects;
import app.repository.AccountRepository;
import app.repository.AuthStateHolder;
import app.repository.BookProgressRepository;
import app.repository.ProjectGroupSource;
import app.repository.ViewedBooksRepository;
import app.search.BookRepository;
import app.util.LoginProvidersHelpers;
import avatarbuilder.AvatarBuilderViewModel;

/** A graph binding over two providers: kind picks what get() builds from them. */
public final class ContextualProvider implements dagger.internal.Factory {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final int kind;

    public ContextualProvider(javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The avatar builder's view model, over the avatar store and the profile. */
    public ContextualProvider(javax.inject.Provider avatarRepository, javax.inject.Provider profileRepository) {
        this(avatarRepository, profileRepository, 6);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new LoginProvidersHelpers((AuthService) this.first.get(), (AccountRepository) this.second.get());
            case 1:
                return new BookRepository((FirestorePaths) this.first.get(), (FirebaseProjects) this.second.get());
            case 2:
                return new AuthStateHolder((AuthService) this.second.get(), (FirestorePaths) this.first.get());
            case 3:
                return new BookProgressRepository((AuthService) this.first.get(), (FirestorePaths) this.second.get());
            case 4:
                return new ProjectGroupSource((Context) this.first.get(), (FirebaseProjects) this.second.get());
            case 5:
                return new ViewedBooksRepository((AuthService) this.first.get(), (FirestorePaths) this.second.get());
            default:
                return new AvatarBuilderViewModel((AuthStateHolder) this.first.get(), (AccountRepository) this.second.get());
        }
    }
}
