package org.bradetix.ws.client;

import java.net.URL;

/**
 * A Remote Resource identified by a URL.
 */
public class URLResource implements RemoteResource {
	private final URL mURL;

	/**
	 * The no-argument form leaves the URL null, so getURL returns null.
	 */
	public URLResource() {
		mURL = null;
	}

	public URLResource(URL aURL) {
		mURL = aURL;
	}

	public URL getURL() {
		return mURL;
	}
}
