package org.bradetix.ws.client;

/**
 * Declares no members, so subclasses must implement every WSClient method themselves.
 */
public abstract class WSClientImpl implements WSClient {

}
