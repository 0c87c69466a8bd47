// STAND-IN for the root of the R8-renamed marker hierarchy in callbacks/ (most likely Kotlin's
// KMappedMarker): an empty marker that Observer and Source extend.
package callbacks;

public interface Base {
}
