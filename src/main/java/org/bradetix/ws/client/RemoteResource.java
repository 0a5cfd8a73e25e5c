package org.bradetix.ws.client;

/**
 * The Remote Resource the client will interact with. It depends on the protocol
 * supported by the client.
 * 
 * @see org.bradetix.ws.client.URLResource
 */
public interface RemoteResource {

}
