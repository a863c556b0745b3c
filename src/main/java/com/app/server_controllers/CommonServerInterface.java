/*
 * Lets a controller hand back an alternate request object for resubmission.
 */
package com.app.server_controllers;

import com.app.servermodels.WebServerHitObject;

public interface CommonServerInterface {
	public void setAlternateRequestObjectAndSubmit(WebServerHitObject alternateRequesthit);
}
