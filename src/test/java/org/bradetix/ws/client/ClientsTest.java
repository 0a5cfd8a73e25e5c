/*
 * Tests both clients against local endpoints on free ports. The HTTP test runs an in-process
 * server that echoes the X-Tag header and then the request body. It removes the handler to get a
 * 404, then stops the server so that the next request fails outright and the stored code drops to
 * 0. The UDP test checks that open fails with an empty URLResource and with a bare RemoteResource.
 * It then checks that a datagram reaches a loopback socket and that sending after close fails.
 */
package org.bradetix.ws.client;

import static org.junit.Assert.*;

import java.net.*;
import java.util.Map;

import org.bradetix.ws.client.http.*;
import org.bradetix.ws.client.http.HTTPClient.METHOD;
import org.bradetix.ws.client.udp.*;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class ClientsTest {

	@Test
	public void httpRequestIsAnswered() throws Exception {
		// Port 0 lets the system choose a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(exchange.getRequestHeaders().getFirst("X-Tag").getBytes());
			exchange.getRequestBody().transferTo(exchange.getResponseBody());
			exchange.close();
		});
		server.start();
		HTTPClient client = new HTTPClientImpl();
		client.setResource(new URLResource(new URL("http://127.0.0.1:" + server.getAddress().getPort())));
		assertTrue(client.open());
		assertEquals(200, client.doRequest(METHOD.POST, "hi".getBytes(), Map.of("X-Tag", "t")));
		// The header value t followed by the body hi gives thi.
		assertEquals("thi", new String(client.getLastResponsePayload()));
		server.removeContext("/");
		assertEquals(404, client.doRequest(METHOD.GET, null));
		assertEquals("Not Found", client.getLastError());
		server.stop(0);
		assertThrows(ClientException.class, () -> client.doRequest(METHOD.GET, null));
		assertEquals(0, client.getLastResponseCode());
	}

	@Test
	public void udpDatagramArrivesOnceOpen() throws Exception {
		try (DatagramSocket peer = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			UDPClient client = new UDPClientImpl();
			client.setResource(new URLResource());
			assertThrows(ClientException.class, client::open);
			client.setResource(new RemoteResource() {});
			assertThrows(ClientException.class, client::open);
			client.setResource(new URLResource(new URL("http://127.0.0.1:" + peer.getLocalPort())));
			assertTrue(client.open());
			client.sendBytes("hi".getBytes());
			DatagramPacket packet = new DatagramPacket(new byte[9], 9);
			// Without this timeout, a datagram that never arrives would hang the test.
			peer.setSoTimeout(5000);
			peer.receive(packet);
			assertEquals("hi", new String(packet.getData(), 0, packet.getLength()));
			assertTrue(client.close());
			assertThrows(ClientException.class, () -> client.sendBytes(new byte[1]));
		}
	}
}
