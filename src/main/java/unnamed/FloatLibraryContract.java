/*
 * Marker interface that extends LibraryContract and declares no members of its own.
 */
package unnamed;

public interface FloatLibraryContract extends LibraryContract {

}
