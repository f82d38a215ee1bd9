/*
 * Declares nothing beyond what MarkerBase provides; it only adds a separate type name.
 */
package unnamed;

public interface Marker extends MarkerBase {

}
