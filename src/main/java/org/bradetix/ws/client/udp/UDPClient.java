/*
 * Extends the WSClient resource and connection contract with sending raw byte arrays.
 */
package org.bradetix.ws.client.udp;

import org.bradetix.ws.client.ClientException;
import org.bradetix.ws.client.WSClient;

public interface UDPClient extends WSClient {

	public void sendBytes(byte[] data) throws ClientException;
}
