package org.bradetix.ws.client.http;

import java.util.Map;

import org.bradetix.ws.client.ClientException;
import org.bradetix.ws.client.WSClient;

public interface HTTPClient extends WSClient {

	/**
	 * Methods a caller may name. Call supportsMethod before doRequest, since an implementation
	 * need not accept all of them.
	 */
	public static enum METHOD {
		GET, POST, PUT, DELETE, HEAD, TRACE, CONNECT;
	}

	/**
	 * These getters report on the most recent doRequest call, so read them after that call
	 * returns.
	 */
	public int getLastResponseCode();

	public byte[] getLastResponsePayload();

	public String getLastError();

	/**
	 * Checks whether the given HTTP method is supported by
	 * {@link #doRequest(METHOD, byte[])} or not.
	 * 
	 * @param theMethod
	 *            the HTTPClient method
	 * 
	 * @return true if it is supported
	 */
	public boolean supportsMethod(METHOD theMethod);

	/**
	 * Sends a request using the given HTTP method.
	 * 
	 * @param theMethod
	 *            the HTTP method
	 * 
	 * @param aPayload
	 *            the payload to send
	 * 
	 * @return the HTTP response code
	 * @throws ClientException
	 */
	public int doRequest(METHOD theMethod, byte[] aPayload)
			throws ClientException;

	/**
	 * Sends a request using the given HTTP method.
	 * 
	 * @param theMethod
	 *            the HTTP method
	 * 
	 * @param aPayload
	 *            the payload to send
	 * 
	 * @param theHeaders
	 *            additional headers
	 * 
	 * @return the HTTP response code
	 * @throws ClientException
	 */
	public int doRequest(METHOD theMethod, byte[] aPayload,
			Map<String, String> theHeaders) throws ClientException;
}
