/*
 * Protocol exception for a rejected request, carrying a description and an optional cause.
 */
package com.drarovan.ramona.protocol;

public class InvalidRequestException extends ProtocolException
{

    private final String request;
    /**
     * @param request a description of the invalid request
     */
    public InvalidRequestException(String request, Throwable cause)
    {
        super(cause, true);
        this.request = request;
    }

    public InvalidRequestException(String request)
    {
        this(request, null);
    }

    @Override
    protected Object[] getMessageArgs()
    {
        // With a cause, the two texts are joined: request "bad frame" and cause message "too
        // short" give "bad frame: too short". Without a cause, the argument is the request text
        // alone.
        return new String[] {
            getCause() != null?
                (request + ": " + getCause().getLocalizedMessage()) :
                    request
        };
    }

}
