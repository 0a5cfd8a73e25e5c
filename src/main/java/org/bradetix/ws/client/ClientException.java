/*
 * Checked exception the clients throw when they are not open or an open, send or request fails.
 */
package org.bradetix.ws.client;

public class ClientException extends Exception {

	public ClientException(String aMessage) {
		super(aMessage);
	}

	public ClientException(String aMessage, Throwable aCause) {
		super(aMessage, aCause);
	}
}
