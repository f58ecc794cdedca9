// Stand-in for ML Kit's relocated protobuf-lite repeated field list (ProtobufList).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.ArrayList;
import java.util.List;

public interface zbun<E> extends List<E> {
    final class Impl<E> extends ArrayList<E> implements zbun<E> {
    }
}
