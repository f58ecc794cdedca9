package app.repository;

import android.content.Context;

import app.auth.AuthService;
import app.auth.FirestoreClient;
import app.auth.FirestorePaths;
import app.firebase.FirebaseProjects;
import app.firebase.RemoteConfigRepository;
import com.dorbelia.core.models.BBVersion;

/**
 * Builds a new repository on every get(): kind 0 makes a EvmeRiaCheckoutRepository and kind 1 an
 * AccountRepository.
 */
public final class ViewModelFactory implements pb.b_2 {
    public final pb.b_2 contextProvider;
    public final int kind;
    public final ic.a_2 firstProvider;
    public final ic.a_2 fourthProvider;
    public final ic.a_2 secondProvider;
    public final ic.a_2 thirdProvider;

    /**
     * This constructor applies when the pb.b_2 comes second. It then supplies the FirestoreClient,
     * while the third and fourth providers give BBVersion and FirebaseProjects.
     */
    public ViewModelFactory(ic.a_2 userAuthClientProvider, pb.b_2 utilityProvider, ic.a_2 utilityProvider2, ic.a_2 bbVersionProvider, ic.a_2 firebaseFunctionCallerProvider) {
        this.kind = 0;
        this.firstProvider = userAuthClientProvider;
        this.contextProvider = utilityProvider;
        this.secondProvider = utilityProvider2;
        this.thirdProvider = bbVersionProvider;
        this.fourthProvider = firebaseFunctionCallerProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EvmeRiaCheckoutRepository((AuthService) this.firstProvider.get(), (FirestoreClient) this.contextProvider.get(), (FirestorePaths) this.secondProvider.get(), (BBVersion) this.thirdProvider.get(), (FirebaseProjects) this.fourthProvider.get());
            default:
                return new AccountRepository((AuthService) this.firstProvider.get(), (FirestorePaths) this.secondProvider.get(), (FirebaseProjects) this.thirdProvider.get(), (RemoteConfigRepository) this.fourthProvider.get(), (Context) this.contextProvider.get());
        }
    }

    /**
     * This constructor applies when the pb.b_2 comes last. It then supplies the Context, the third
     * provider gives FirebaseProjects and the fourth RemoteConfigRepository.
     */
    public ViewModelFactory(ic.a_2 userAuthClientProvider, ic.a_2 firestorePathsProvider, ic.a_2 firebaseFunctionCallerProvider, ic.a_2 firebaseRemoteConfigRepositoryImplProvider, pb.b_2 contextProvider) {
        this.kind = 1;
        this.firstProvider = userAuthClientProvider;
        this.secondProvider = firestorePathsProvider;
        this.thirdProvider = firebaseFunctionCallerProvider;
        this.fourthProvider = firebaseRemoteConfigRepositoryImplProvider;
        this.contextProvider = contextProvider;
    }
}
