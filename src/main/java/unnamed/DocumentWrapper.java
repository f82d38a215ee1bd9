/*
 * Bare HostedComponent subclass that only hands its ComponentHost to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.HostedComponent;

public class DocumentWrapper extends HostedComponent
{
   public DocumentWrapper(ComponentHost host) {
      super(host);
   }
}
