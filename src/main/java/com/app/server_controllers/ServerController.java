/*
 * Routes a request to the controller that matches its hit object's type, and keeps what is needed
 * to resend it. "API" (or "API6" in any case) goes to a new ApiController, and "ALGOLIA" goes to a
 * new AlgoliaController that also gets this object so it can call back; any other type sends
 * nothing. Both initializeRequest overloads store the spinner flags, the start offset and a copy
 * of the criteria before dispatching. setAlternateRequestObjectAndSubmit swaps in a new hit object
 * and replays that stored state.
 */
package com.app.server_controllers;

import android.content.Context;

import com.app.interfaces.AlgoliaHelperInteface;
import com.app.interfaces.WebServerResponseListner;
import com.app.servermodels.AlgoliaRequestObject;
import com.app.servermodels.ApiRequestObject;
import com.app.servermodels.WebServerHitObject;

import java.util.HashMap;

public class ServerController implements CommonServerInterface {
	WebServerHitObject apiObject;
	Context context;
	WebServerResponseListner listner;
	String screenId;
	boolean isToShowSpinner; 
	boolean isToShowHeaderSpinner;
	boolean isToExecuteSpinner;
	int   startObject;
	HashMap<String, String> resultmap;
	public ServerController(Context context,String screenID,WebServerHitObject apiObject,WebServerResponseListner serverResponseListner){

		this.screenId= screenID;
		this.apiObject = apiObject;
		this.context = context;
		this.listner= serverResponseListner;
	}
	
	/**
	 * results must be non-null because it is cloned; the Algolia branch passes totalresults and
	 * the helper through for cursor-based browsing.
	 */
	public void initializeRequest(final HashMap<String, String> results,int startNumber,boolean isToShowSpinner,boolean isToShowHeaderSpinner,int totalresults,AlgoliaHelperInteface algoliaHelperInterface,boolean isToExecuteSpinner){
		this.isToShowSpinner= isToShowSpinner;
		this.isToShowHeaderSpinner=isToShowHeaderSpinner;
		this.isToExecuteSpinner=isToExecuteSpinner;
		this.startObject=startNumber;
		// resultmap is kept for replay, and resultsCopy is a separate copy handed on.
		// AlgoliaController removes "@sort" from its map, so the replay still carries the sort.
		resultmap=(HashMap<String, String>) results.clone();
		final HashMap<String, String> resultsCopy=(HashMap<String, String>) results.clone();
		if(apiObject.getRequestType().equals("API")||
				apiObject.getRequestType().equalsIgnoreCase("API6")){
					ApiRequestObject object = (ApiRequestObject)apiObject;
					ApiController controler = new ApiController(screenId,context, listner,isToShowSpinner,isToShowHeaderSpinner,isToExecuteSpinner);
					controler.initiateRequest(object, resultsCopy,startNumber);
		}
		else if(apiObject.getRequestType().equals("ALGOLIA")){
					AlgoliaRequestObject object = (AlgoliaRequestObject)apiObject;
					AlgoliaController controler = new AlgoliaController(screenId,context, listner,isToShowSpinner,isToShowHeaderSpinner);
					controler.initiateRequest(object, resultsCopy,startNumber,totalresults,algoliaHelperInterface,this);
		}
	}
	
	/**
	 * Does the same dispatch without a result count or cursor helper: Algolia receives a total of
	 * 0 and no helper.
	 */
	public void initializeRequest(final HashMap<String, String> results,int startNumber,boolean isToShowSpinner,boolean isToShowHeaderSpinner,boolean isToExecuteSpinner){
		this.isToShowSpinner= isToShowSpinner;
		this.isToShowHeaderSpinner=isToShowHeaderSpinner;
		this.isToExecuteSpinner=isToExecuteSpinner;
		this.startObject=startNumber;
		resultmap=(HashMap<String, String>) results.clone();
		final HashMap<String, String> resultsCopy=(HashMap<String, String>) results.clone();
		if(apiObject.getRequestType().equals("API")||
				apiObject.getRequestType().equalsIgnoreCase("API6")){
					ApiRequestObject object = (ApiRequestObject)apiObject;
					ApiController controler = new ApiController(screenId,context, listner,isToShowSpinner,isToShowHeaderSpinner,isToExecuteSpinner);
					controler.initiateRequest(object, resultsCopy,startNumber);
		}
		else if(apiObject.getRequestType().equals("ALGOLIA")){
					AlgoliaRequestObject object = (AlgoliaRequestObject)apiObject;
					AlgoliaController controler = new AlgoliaController(screenId,context, listner,isToShowSpinner,isToShowHeaderSpinner);
					controler.initiateRequest(object, resultsCopy,startNumber,0,null,this);
		}
	}
	@Override
	public void setAlternateRequestObjectAndSubmit(WebServerHitObject alternateRequesthit){
		// Replaces the hit object for this call and later ones, then resends with the stored
		// criteria and offset, so the replay is routed by the new object's type. The
		// spinner-execution flag becomes true, and the shorter overload is used, so no total or
		// cursor helper is carried over.
		apiObject = alternateRequesthit;
		initializeRequest(resultmap, startObject, isToShowSpinner, isToShowHeaderSpinner, true);	
	}
	
}
