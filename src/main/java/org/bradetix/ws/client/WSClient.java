package org.bradetix.ws.client;

/**
 * setResource accepts any RemoteResource, so an implementation may be handed a resource type its
 * protocol does not support.
 */
public interface WSClient {

	/**
	 * Sets the client's Remote Resource to interact with.
	 * 
	 * @param res
	 *            the resource to interact with
	 */
	public void setResource(RemoteResource res);

	/**
	 * Opens the client connection if it is possible
	 * 
	 * @throws org.bradetix.ws.client.ClientException
	 */
	public boolean open() throws ClientException;

	/**
	 * Closes the client connection if it is possible
	 */
	public boolean close();

	/**
	 * Checks whether the client is connected or not.
	 * 
	 * @return true if connected
	 */
	public boolean isConnected();
}
