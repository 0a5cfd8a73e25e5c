package org.bradetix.ws.client;

/**
 * Thrown when a client can not do what it was asked.
 */
public class ClientException extends Exception {

	public ClientException(String aMessage) {
		super(aMessage);
	}

	public ClientException(String aMessage, Throwable aCause) {
		super(aMessage, aCause);
	}
}
