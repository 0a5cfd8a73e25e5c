/*
 * Sends HTTP requests to the URL that the base class supplies, opening a fresh HttpURLConnection
 * for each request, and keeps the status code, body and error text of the latest request for later
 * lookup. open only checks that a URL can be obtained and then sets a flag, and close clears that
 * flag. doRequest refuses to run until the flag is set. Each request resets the stored results
 * first, so after a thrown failure the code reads 0 and the payload is empty.
 */
package org.bradetix.ws.client.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

import org.bradetix.ws.client.ClientException;
import org.bradetix.ws.client.WSClientImpl;

public class HTTPClientImpl extends WSClientImpl implements HTTPClient {
	private boolean mOpen;
	private int mLastResponseCode;
	private byte[] mLastResponsePayload;
	private String mLastError;

	public boolean open() throws ClientException {
		getURL();
		return mOpen = true;
	}

	public boolean close() {
		boolean wasOpen = mOpen;
		mOpen = false;
		return wasOpen;
	}

	public boolean isConnected() {
		return mOpen;
	}

	public int getLastResponseCode() {
		return mLastResponseCode;
	}

	public byte[] getLastResponsePayload() {
		return mLastResponsePayload;
	}

	public String getLastError() {
		return mLastError;
	}

	public boolean supportsMethod(METHOD theMethod) {
		return theMethod != METHOD.CONNECT;
	}

	public int doRequest(METHOD theMethod, byte[] aPayload) throws ClientException {
		return doRequest(theMethod, aPayload, Map.of());
	}

	public int doRequest(METHOD theMethod, byte[] aPayload, Map<String, String> theHeaders)
			throws ClientException {
		mLastResponseCode = 0;
		mLastResponsePayload = new byte[0];
		mLastError = null;
		if (!mOpen) {
			throw new ClientException("Not open");
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) getURL().openConnection();
			connection.setRequestMethod(theMethod.name());
			theHeaders.forEach(connection::setRequestProperty);
			if (aPayload != null) {
				connection.setDoOutput(true);
				connection.getOutputStream().write(aPayload);
			}
			int code = connection.getResponseCode();
			// Codes of 400 and above carry their body on the error stream, which can be null when
			// no body exists; the payload then stays empty.
			InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
			if (in != null) {
				mLastResponsePayload = in.readAllBytes();
			}
			if (code >= 400) {
				// This is the server's reason phrase, for example Not Found for a 404.
				mLastError = connection.getResponseMessage();
			}
			return mLastResponseCode = code;
		} catch (IOException e) {
			mLastError = e.toString();
			throw new ClientException(mLastError, e);
		}
	}
}
