/*
 * Checks HttpDataHandler against a real local HTTP server from the JDK and against an address that
 * cannot be parsed.
 */
package com.brilenix.smarty.arrafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brilenix.smarty.arrafa.Helper.HttpDataHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class HttpDataHandlerTest {

    @Test
    public void returnsTheBodyOfAGet() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later through getAddress. A
        // backlog of 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = "salam labass".getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            // Declaring the exact length makes the server send a fixed-size body, so the client's
            // read loop reaches end of stream.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            assertEquals("salam labass", new HttpDataHandler()
                    .GetHTTPData("http://127.0.0.1:" + server.getAddress().getPort() + "/chat"));
        } finally {
            // stop(0) shuts the server down at once, even when the assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void returnsNullWhenTheAddressIsNoUrl() {
        // "ddd" has no protocol, so URL parsing throws before any connection opens and the handler
        // returns null.
        assertNull(new HttpDataHandler().GetHTTPData("ddd"));
    }
}
