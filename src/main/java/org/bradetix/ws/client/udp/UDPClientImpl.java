/*
 * Sends datagrams over one connected DatagramSocket to the host and port of the base class's URL,
 * whatever the URL's scheme. The socket exists only between open and close, and its presence alone
 * counts as connected. A failed open closes any socket it made and rethrows as ClientException.
 */
package org.bradetix.ws.client.udp;

import java.io.IOException;
import java.net.*;

import org.bradetix.ws.client.ClientException;
import org.bradetix.ws.client.WSClientImpl;

/**
 * A UDPClient sending to its URL's host and port, whatever the scheme.
 */
public class UDPClientImpl extends WSClientImpl implements UDPClient {
	private DatagramSocket mSocket;

	public boolean open() throws ClientException {
		URL url = getURL();
		try {
			mSocket = new DatagramSocket();
			mSocket.connect(new InetSocketAddress(url.getHost(), url.getPort()));
			return true;
		} catch (IOException | IllegalArgumentException e) {
			close();
			throw new ClientException("Can not open " + url, e);
		}
	}

	public boolean close() {
		if (mSocket == null) {
			return false;
		}
		mSocket.close();
		mSocket = null;
		return true;
	}

	public boolean isConnected() {
		return mSocket != null;
	}

	public void sendBytes(byte[] data) throws ClientException {
		if (mSocket == null) {
			throw new ClientException("Not open");
		}
		try {
			// The packet carries no address because the socket is connected and sends only to its
			// peer.
			mSocket.send(new DatagramPacket(data, data.length));
		} catch (IOException e) {
			throw new ClientException("Send failed", e);
		}
	}
}
