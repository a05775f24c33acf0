// Stand-in for the collection library's map that MapCollection serves.
package collection;

public abstract class IndexedMap {
}
