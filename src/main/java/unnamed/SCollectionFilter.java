/*
 * Filename filter accepting any name that ends in .scollection, matched case-sensitively and
 * regardless of directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class SCollectionFilter implements FilenameFilter
{
   final CollectionLoader owner;
   
   SCollectionFilter(CollectionLoader loader) {
      owner = loader;
   }
   
   @Override
   public boolean accept(File dir, String name) {
      return name.endsWith(".scollection");
   }
}
