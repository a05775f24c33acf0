// Stand-in for the collection library's compact map: the served androidx.collection.ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public final class CompactMap extends ArrayMap<Object, Object> {
}
