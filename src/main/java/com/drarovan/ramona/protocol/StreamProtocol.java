/*
 * Pairs an output and an input stream with send and receive time-outs. The time-outs are only
 * stored and returned here. close() ends both streams together.
 */
package com.drarovan.ramona.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Protocol over an output and an input stream, with send and receive time-outs in seconds (0 for
 * none).
 */
public class StreamProtocol
{
    public StreamProtocol(OutputStream pOutput, InputStream pInput)
    {
        this(pOutput, pInput, 0, 0);
    }

    /**
     * Nothing is checked here: the streams and time-outs are stored as given.
     */
    public StreamProtocol(OutputStream pOutput, InputStream pInput, double pSendTimeOut, double pReceiveTimeOut)
    {
        output = pOutput;
        input = pInput;
        sendTimeOut = pSendTimeOut;
        receiveTimeOut = pReceiveTimeOut;
    }

    public OutputStream getOutputStream()
    {
        return output;
    }

    public InputStream getInputStream()
    {
        return input;
    }

    public double getSendTimeOut()
    {
        return sendTimeOut;
    }

    public double getReceiveTimeOut()
    {
        return receiveTimeOut;
    }

    /**
     * Flushes what is still to be sent, then closes both streams.
     */
    public void close() throws IOException
    {
        // Flushing comes first, so buffered bytes are written before the output stream closes.
        try
        {
            output.flush();
            output.close();
        }
        finally
        {
            // Runs even when flush or close on the output throws, so the input is still released;
            // if this close also throws, its exception replaces the output's.
            input.close();
        }
    }

    private final OutputStream output;
    private final InputStream input;
    private final double sendTimeOut;
    private final double receiveTimeOut;
}
