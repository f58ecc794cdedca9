/*
 * Reads supported_versions from a config map and rates the app's version as BelowMinimum,
 * BelowRecommended or FreshEnough. The entry's JSON text is parsed into BaselineVersions; if the
 * entry is absent, or parsing gives null, the repository's own baselineVersions are used. The
 * chosen versions are then compared with repository.baselineVersions, minimum first.
 */
package app.repository;

import com.dorbelia.core.models.AppVersionFreshness;
import com.dorbelia.core.models.BaselineVersions;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class VersionFreshnessMapper implements Kb.f_2 {
    public final SearchConfigRepository repository;

    public VersionFreshnessMapper(SearchConfigRepository remoteConfigSearchConfigRepository) {
        this.repository = remoteConfigSearchConfigRepository;
    }

    @Override
    public final Object apply_2(Object o) {
        try {
            Map map = (Map) o;
            SearchConfigRepository appConfigRepository;
            BaselineVersions _vers;
            // A missing key gives null and takes the fallback below; a value of another type
            // throws ClassCastException.
            Fa.g_2 _value = (Fa.g_2) map.get("supported_versions");
            if (_value != null) {
                // The value is cast to Ga.p_2 and its d() text parsed as a JSONObject; malformed
                // text throws JSONException out of apply_2.
                _vers = BaselineVersions.Mapper.fromMap(androidx.datastore.preferences.protobuf.k0_2.y0(new JSONObject(((Ga.p_2) _value).d())));
                if (_vers == null) {
                    appConfigRepository = this.repository;
                    _vers = appConfigRepository.baselineVersions;
                } else {
                    appConfigRepository = this.repository;
                }
            } else {
                appConfigRepository = this.repository;
                _vers = appConfigRepository.baselineVersions;
            }
            String tag = appConfigRepository.tag;
            Objects.toString(_vers);
            // When the fallback was taken, _vers and baselineVersions are the same object, so the
            // rating rests on how the compare methods treat equal versions.
            int _compareMinimum = _vers.compareMinimumVersion(appConfigRepository.baselineVersions);
            // The minimum check wins: BelowMinimum whenever compareMinimumVersion is positive,
            // else BelowRecommended if compareRecommendedVersion is positive, else FreshEnough.
            return _compareMinimum > 0 ? AppVersionFreshness.BelowMinimum : _vers.compareRecommendedVersion(appConfigRepository.baselineVersions) > 0 ? AppVersionFreshness.BelowRecommended : AppVersionFreshness.FreshEnough;
        } catch (Throwable thrown) {
            // Any failure, such as a ClassCastException from the casts, propagates as is.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions (such as JSONException) on unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
