/*
 * Gives a map-like store indexed access through abstract operations that subclasses implement,
 * plus shared helpers: set equality, key retention, array copying, and caching of menu item
 * wrappers. The Context stored in mObj by the Context constructor is what wrapMenuItem hands to
 * each new wrapper.
 */
package app.ui2;

import android.content.Context;
import android.view.MenuItem;

import collection.CollectionView;
import collection.CompactMap;
import collection.IndexedMap;
import androidx.core.internal.view.SupportMenuItem;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class MapCollection {
    /**
     * Created on the first SupportMenuItem seen; maps each such item to its single wrapper.
     */
    public Object wrapperMap;
    public CollectionView collectionView;
    public Object mObj;

    public MapCollection(Context context) {
        this.mObj = context;
    }

    public MapCollection() {
    }

    public abstract void clear();

    public abstract Object getEntry(int index, int offset);

    public abstract IndexedMap getMap();

    public abstract int size();

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract void put2(Object key, Object value);

    public abstract void removeAt(int index);

    public abstract Object setValue(int index, Object value);

    /**
     * Equal when obj is the same set, or a Set of the same size that set fully contains; a
     * NullPointerException or ClassCastException from containsAll counts as not equal.
     */
    public static boolean setEquals(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        try {
            Set other = (Set) obj;
            if (set.size() == other.size()) {
                if (set.containsAll(other)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException unused) {
            return false;
        } catch (ClassCastException unused2) {
            return false;
        }
    }

    /**
     * Removes through the key iterator each key not in collection and reports whether the size
     * changed; e.g. 4 keys with 2 of them in collection leaves 2 and returns true.
     */
    public static boolean retainKeys(Map map, Collection collection) {
        int oldSize = map.size();
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
            }
        }
        return oldSize != map.size();
    }

    /**
     * Follows the Collection.toArray(T[]) rule: a short array is replaced by a new one of the same
     * component type and exact size, and in a longer one the slot after the last entry is nulled;
     * e.g. size 3 into length 5 fills 0 to 2, nulls 3 and leaves 4 untouched.
     */
    public final Object[] toArray(int offset, Object[] array) {
        int size = size();
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = getEntry(index, offset);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    /**
     * Plain MenuItems pass through; a SupportMenuItem gets the same cached wrapper on every call.
     * With the no-argument constructor mObj stays null, so wrappers get a null context.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportItem = (SupportMenuItem) menuItem;
        if (this.wrapperMap == null) {
            this.wrapperMap = new CompactMap();
        }
        MenuItem orDefault = (MenuItem) ((CompactMap) this.wrapperMap).getOrDefault(supportItem, null);
        if (orDefault == null) {
            Context context = (Context) this.mObj;
            orDefault = new MenuItemWrapper(context, supportItem);
            ((CompactMap) this.wrapperMap).put(supportItem, orDefault);
        }
        MenuItem result = orDefault;
        return result;
    }
}
