package org.bradetix.ws.client;

import java.net.URL;

/**
 * Holds the resource of a WSClient.
 */
public abstract class WSClientImpl implements WSClient {
	private RemoteResource mResource;

	public void setResource(RemoteResource res) {
		mResource = res;
	}

	/**
	 * @throws ClientException unless the resource is a URLResource with a URL
	 */
	protected URL getURL() throws ClientException {
		if (mResource instanceof URLResource && ((URLResource) mResource).getURL() != null) {
			return ((URLResource) mResource).getURL();
		}
		throw new ClientException("No URL in " + mResource);
	}
}
