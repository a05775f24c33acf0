// Stand-in for the collection library's view of a map, which only MapCollection names.
package collection;

public abstract class CollectionView {
}
