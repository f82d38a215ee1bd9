/*
 * Lists the collection files in a folder.
 */
package unnamed;

import java.io.File;

/**
 * Finds the collection files of a folder.
 */
public class CollectionLoader
{
   /**
    * The ".scollection" files in the folder, or null when it cannot be listed.
    */
   public File[] findCollections(File dir) {
      // The filter gets this loader; listFiles returns null when dir is not a directory or cannot
      // be read.
      return dir.listFiles(new SCollectionFilter(this));
   }
}
