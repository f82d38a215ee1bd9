/*
 * Provides a port and a handle, each as an Endpoint plus an EndpointLink.
 */
package unnamed;

public interface PairedEndpointSource extends EndpointProvider {
    Endpoint getFirstPort();

    EndpointLink getSecondPort();

    Endpoint getFirstHandle();

    EndpointLink getSecondHandle();
}
