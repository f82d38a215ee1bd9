/*
 * Tests SocketProtocol over a real loopback connection and the messages of two protocol
 * exceptions. A server socket accepts the client, bytes are sent each way, and closing the
 * protocol is checked to flush pending output and close the client socket. The exceptions are
 * checked to quote the bad value or the request, adding a cause's message when one is given.
 */
package com.drarovan.ramona.protocol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class ProtocolTest
{
    @Test
    void socketProtocolWritesAndReadsThroughTheSocketAndClosesIt() throws IOException
    {
        // Port 0 lets the system choose a free port. The client connects before accept, so the
        // one-slot backlog already holds the connection when accept is called.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
             Socket accepted = server.accept())
        {
            SocketProtocol protocol = new SocketProtocol(client, 1.5, 2.5);
            assertEquals(1.5, protocol.getSendTimeOut());
            // The protocol's text is the client's remote address.
            assertEquals(client.getRemoteSocketAddress().toString(), protocol.toString());

            protocol.getOutputStream().write(new byte[] { 1, 2, 3 });
            protocol.getOutputStream().flush();
            // Only the first byte is read here; 2 and 3 stay queued for the reads after close.
            assertEquals(1, accepted.getInputStream().read());
            accepted.getOutputStream().write(7);
            assertEquals(7, protocol.getInputStream().read());

            // What is still buffered is flushed before the socket closes.
            protocol.getOutputStream().write(9);
            protocol.close();
            assertTrue(client.isClosed());
            // The earlier 2 and 3 arrive before the 9 written just before close, and -1 follows
            // because the client side is closed.
            assertEquals(2, accepted.getInputStream().read());
            assertEquals(3, accepted.getInputStream().read());
            assertEquals(9, accepted.getInputStream().read());
            assertEquals(-1, accepted.getInputStream().read());
        }
    }

    @Test
    void protocolErrorsNameTheBadValueOrRequest()
    {
        assertEquals("Invalid protocol value 'x7'", new InvalidProtocolValueException("x7").getMessage());
        assertEquals("Invalid request: get /a", new InvalidRequestException("get /a").getMessage());
        // The cause's message is appended after a colon.
        assertEquals("Invalid request: get /a: timed out",
                new InvalidRequestException("get /a", new IOException("timed out")).getMessage());
    }
}
