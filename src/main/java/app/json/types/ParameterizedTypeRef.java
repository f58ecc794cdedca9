/*
 * A Jackson TypeReference whose captured type argument is Object.
 */
package app.json.types;

import com.fasterxml.jackson.core.type.TypeReference;

public final class ParameterizedTypeRef extends TypeReference<Object> {
}
