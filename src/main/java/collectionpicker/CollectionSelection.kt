package collectionpicker

import com.dorbelia.core.models.MaterialCollection
import kotlinx.coroutines.flow.MutableStateFlow

/** The material collection currently picked (null before any). */
class CollectionSelection {
    val current = MutableStateFlow<MaterialCollection?>(null)
}
