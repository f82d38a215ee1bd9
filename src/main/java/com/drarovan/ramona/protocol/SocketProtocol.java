/*
 * Runs the stream protocol over a Socket by wrapping the socket's output and input streams in
 * buffered streams, optionally with send and receive timeouts. close and toString also act on the
 * socket itself.
 */
package com.drarovan.ramona.protocol;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;

import unnamed.Checks;

public class SocketProtocol extends StreamProtocol {

    private final Socket socket;

    public SocketProtocol(Socket socket) throws IOException
    {
        // The socket's streams are fetched inside the super call, before the null assert below can
        // run.
        super(new BufferedOutputStream(socket.getOutputStream()), new BufferedInputStream(socket.getInputStream()));
        assert Checks.verify(socket != null);
        this.socket = socket;
    }

    public SocketProtocol(Socket socket, double sendTimeOut, double receiveTimeOut) throws IOException
    {
        super(new BufferedOutputStream(socket.getOutputStream()), new BufferedInputStream(socket.getInputStream()), sendTimeOut, receiveTimeOut);
        assert Checks.verify(socket != null);
        this.socket = socket;
    }

    public Socket getSocket()
    {
        return this.socket;
    }

    @Override
    public void close() throws IOException
    {
        // Closes the protocol's streams through super first, then the socket itself.
        super.close();
        this.socket.close();
    }

    @Override
    public String toString()
    {
        return socket.getRemoteSocketAddress().toString();
    }
}
