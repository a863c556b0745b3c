/*
 * Runs one Algolia search for a screen and turns the reply into listener callbacks.
 * initiateRequest builds the index name and Query from an AlgoliaRequestObject and a criteria map,
 * shows the loading spinner, and starts an async search or browse with this object as the
 * completion handler. requestCompleted either hands certain error codes back to the
 * ServerController for an alternate request, or parses the hits on a new thread into PropertyInfo
 * objects. Listener and spinner calls made from that thread are posted through a main-looper
 * Handler.
 */
package com.app.server_controllers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.app.database.ApplicationDataSource;
import com.app.interfaces.AlgoliaHelperInteface;
import com.app.interfaces.WebServerResponseListner;
import com.app.managers.DataManager;
import com.app.models.WebServerSettingsObject;
import com.app.models.data.PropertyInfo;
import com.app.servermodels.AlgoliaRequestObject;
import com.app.utils.AreaUtils;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class AlgoliaController implements CompletionHandler{
	Context context;
	WebServerResponseListner listner;
	String screenId;
	boolean isShowSpinner;
	boolean isShowHeaderSpinner;
	AlgoliaRequestObject requestObject;
	HashMap<String, String> criteriaMap;
	ServerController serverController;
	HashMap<String, String> searchCriteria;
	AlgoliaHelperInteface 	algoliaHelperInteface;
	Handler handler = new Handler(Looper.getMainLooper()); 
	/**
	 * Holds the result count passed in by the caller; it is replaced by nbHits from the reply when
	 * that value is present.
	 */
	int TotalResults=0;
	
	 int startObject;
	 
	 private final static int INVALID_APPLICATION_ID = 0;
	 private final static int INVALID_APPLICATION_KEY = 403;
	 private final static int ALGOLIA_SERVER_ERROR_CODE = 5;
	 private final static int ALGOLIA_SERVER_ERROR_CODE_ALT = 500;
	 private final static int INVALID_QUERRY_PARAMS = 400;
	 private final static int EmptyResult = 0;
 
	 /**
	  * Start offsets at or beyond this value switch from paged search to browsing, and it is also
	  * the page size when none is given.
	  */
	 private final static int SEARCHSYNCRECORDLIMIT = 1000;
	public AlgoliaController(String screenId,Context context,WebServerResponseListner listner,boolean isShowSpinner,boolean isShowHeaderSpinner)
	{
		this.context = context;
		this.listner = listner;
		this.screenId = screenId;
		this.isShowSpinner = isShowSpinner;
		this.isShowHeaderSpinner= isShowHeaderSpinner;
	}
	
	public void initiateRequest(AlgoliaRequestObject requestObject,HashMap<String, String> results,int startObject,int totalResults,AlgoliaHelperInteface algoliaHelperInterface,ServerController serverController) {
		this.serverController=serverController;
		if(Utils.isNetworkAvailable(context)){
			
			this.requestObject = requestObject;
			
			TotalResults = totalResults;
			
			this.startObject=startObject;
			if(results!=null)
			{
				criteriaMap=results;
				// searchCriteria is a copy taken before "@sort" is removed below, and currency and
				// area keys are read from it after the reply; criteriaMap is the same map as
				// results, so it loses the key.
				searchCriteria = (HashMap<String, String>) results.clone();
			}
			algoliaHelperInteface = algoliaHelperInterface;
			
			
			WebServerSettingsObject serverSettingsObject = DataManager.getInstance(context).getAppConfigurations().getAppSettings().getWebServerSettings("ALGOLIA");
			
			
				Client client = new Client(serverSettingsObject.getAppId(),serverSettingsObject.getKey());
				
				String sourceName=requestObject.getSourceName();
				// A sort value selects an index named base_sort; for example, source "listings"
				// with sort "price_asc" gives "listings_price_asc", while "popularity" keeps the
				// base index. The key is removed so it does not reach the filter string.
				if(results.get("@sort")!=null&&results.get("@sort").length()>0)
				{
					sourceName = sourceName+"_"+results.get("@sort");
					if(results.get("@sort").equalsIgnoreCase("popularity"))
						sourceName=requestObject.getSourceName();	
					results.remove("@sort");
						
				}
				
				Logger.e("Algolia sourceName", sourceName);
				Index index = client.initIndex(sourceName);
				if(DataManager.getInstance(context).getFragmentControllerListner() !=null)
					DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(isShowSpinner, isShowHeaderSpinner);
					
					// Derives the page index from the offset: startObject 40 with 20 hits per page
					// gives page 2. Page 0 is left as the query default.
					int pageNumber = startObject/requestObject.getHitsPerPage();
					
					Query query = new Query("");
					query = requestObject.specifyFacets(context, query);
					if(requestObject.getColumnNamesToFetch()!=null && requestObject.getColumnNamesToFetch().length >0)
						query.setAttributesToRetrieve(requestObject.getColumnNamesToFetch());
					
					// Numeric typo tolerance is turned off only when the request asks for it;
					// otherwise the Query keeps its default.
					if(requestObject.isDisableTypoTolerance()){
						query.setAllowTyposOnNumericTokens(!requestObject.isDisableTypoTolerance());
					}
					
					String queryFilter=requestObject.newSearchQueryParameters(context, results);	
					if(queryFilter.length()>0)	query.setFilters(queryFilter);

					
					if(requestObject.getHitsPerPage()!=-1)
						query.setHitsPerPage(requestObject.getHitsPerPage());
					else
					{
						/*No page size given: fetch up to the record limit*/
						query.setHitsPerPage(SEARCHSYNCRECORDLIMIT);
					}
					
				
					
					
					// Offsets under 1000 use paged search. At 1000 or more, browsing continues
					// from the helper's saved cursor if there is one, or else starts a paged
					// browse; the helper must be non-null on this branch.
					if(startObject<SEARCHSYNCRECORDLIMIT)
					{
							 if(pageNumber!=0)query.setPage(pageNumber);
							 index.searchAsync(query, this);
					}
					else
					{
						if(algoliaHelperInterface.getAlgoliaCurentPageCursor()!=null)
						{
							 
							index.browseFromAsync(algoliaHelperInterface.getAlgoliaCurentPageCursor(), this);
						}
						else
						{
							if(pageNumber!=0)query.setPage(pageNumber);
									index.browseAsync(query, this);
						}
					}
				
				
		
		}
		else
		{
			// Without a network no query is sent, and the listener is told on the main thread.
			if(listner!=null)
				handler.post(new Runnable() {
					@Override
					public void run() {
						listner.onNoInternetConnection(screenId);
						
					}
				});
		}
	}

	
	/** Hides the spinner and reports an empty result with the given message, on the main thread. */
	private void postNoListFound(final String messageTag) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if(DataManager.getInstance(context).getFragmentControllerListner() !=null)
					DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false,false);
				if(listner!=null)
					listner.onNoListFound(screenId,messageTag);
			}
		});
	}

	@Override
	public void requestCompleted(final JSONObject jsonObject,AlgoliaException me) {
		if(me!=null)
		{
			// Status codes 5, 500, 400, 0 and 403 retry through the ServerController with the
			// web-server request of the same name, called on the callback's thread rather than
			// posted. Any other error hides the spinner and reports an empty list.
			if(me.getStatusCode()==ALGOLIA_SERVER_ERROR_CODE ||me.getStatusCode()==ALGOLIA_SERVER_ERROR_CODE_ALT ||me.getStatusCode()==INVALID_QUERRY_PARAMS||me.getStatusCode()==EmptyResult
					||me.getStatusCode()==INVALID_APPLICATION_KEY)
			{
				serverController.setAlternateRequestObjectAndSubmit(DataManager.getInstance(context).getWebServerHit(requestObject.getRequestName(),false));
				Logger.e("Algolia Exception", me.getMessage());
			}
			else
			{
				postNoListFound("");
			}
			
		}
		else
		{
		
	    //query execution
		new Thread(new Runnable() {   
            public void run() {
                
                String response=jsonObject.toString();
                Logger.e("Received Json", "" + response);
                
        
        if(jsonObject!=null){
        	try{
        	
        	String list=jsonObject.getJSONArray("hits").toString();
        	
        	try{
        		if(!jsonObject.isNull("nbHits"))
        		{
        			// nbHits is the total match count across all pages, not the size of this page.
        			TotalResults=jsonObject.getInt("nbHits");
        		}
			}
			catch (Exception e) {
			}
	        finally{
	        	/*Hits reported but none returned: fall back to the alternate request*/
	        	if(list.equals("[]")&&TotalResults!=0)
	        	{
	        		// Returning from run() here also skips the final spinner-hiding post. Example:
	        		// nbHits 25 with hits [] retries, while nbHits 0 with hits [] goes on to the
	        		// no-data report.
	        		handler.post(new Runnable() {
						
	        			@Override
	        			public void run() {
	        				serverController.setAlternateRequestObjectAndSubmit(DataManager.getInstance(context).getWebServerHit(requestObject.getRequestName(),false));
	        			
	                	}
	        		});
	        		return;
	        	}
	        }
			
        	try{
        		// A cursor in the reply is stored in slot 0, so a later request at offset 1000 or
        		// more can continue with browseFromAsync.
        		if(jsonObject.has("cursor"))
        		{
        			
        			if(algoliaHelperInteface!=null)
        			{
        				algoliaHelperInteface.setAlgoliaCursor(0,jsonObject.getString("cursor"));
        			}
        		}
        	}catch (Exception e) {
        	}
	 		// getInt throws if processingTimeMS is absent, which jumps to the outer catch: no
	 		// results are delivered, but the spinner is still hidden.
	 		jsonObject.getInt("processingTimeMS");
	 		
	        if(TotalResults>0){
	        		new Gson();
	        
	        		// Only NewSearch replies are parsed; for any other request name with hits, the
	        		// listener gets no callback and only the spinner is hidden.
	        		if (requestObject.getRequestName().equals("NewSearch"))
					{	long startparse = System.currentTimeMillis();
						boolean isToCheckInLocalDatabase=false;
						int currencyCount=0;
						String currency  =null;
						String areUnit   =null;
						float currencyconversionRate = -1;
						float areconversionRate  = -1;
						
						// With these initial values both branches run, so the currency and
						// area-unit conversion rates are always looked up from searchCriteria and
						// passed to each PropertyInfo.
						if(!isToCheckInLocalDatabase)
						{
							currency = searchCriteria.get("@currency_id");
							currencyconversionRate = Utils.getConversionRateOfCurrencyUnit(context, currency);
						}
						
						if(currencyCount==0)
						{
							areUnit = searchCriteria.get("@area_unit");
							areconversionRate = AreaUtils.getConversionRateOfAreaUnit(context,areUnit);
						}
						
						
						int totalNumberOfHits=jsonObject.getJSONArray("hits").length();
						
						final ArrayList<PropertyInfo> propertyList = new ArrayList<PropertyInfo>();
						HashMap<String, String> favoriteResults;
						
						// Signed-out users get an empty map, so no property is marked as a
						// favourite.
						if (ApplicationDataSource.getInstance(context).isUserLoggegIn())
							favoriteResults = ApplicationDataSource.getInstance(
									context).getFavoritePropertyController()
									.retrieveHashMapAllFavoriteFromController();
						else
							favoriteResults = new HashMap<String, String>();
			
					
						// Each hit becomes a PropertyInfo and is flagged as a favourite when its
						// id is a key of the favourites map; hits with a null id are kept but
						// never flagged.
						for (int x = 0; x < totalNumberOfHits; x++) {
							PropertyInfo property;

							property = new PropertyInfo().instializeFromAlgolia(
									jsonObject.getJSONArray("hits").getJSONObject(x),
									context, currencyconversionRate,areconversionRate,currency,areUnit);
							
							if (property.getProperty_id() != null)
								if (favoriteResults.containsKey(property.getProperty_id()))
									property.setFavourite(true);
				
							propertyList.add(property);
						}
						
						Logger.e("complete list taken to parse", "" + (System.currentTimeMillis() - startparse));
						
						if (listner != null) 
							{
								if (propertyList.size() > 0)
								{
									/*Post This Data onto the main thread*/
									final int  dataCount = TotalResults; 
									
									// dataCount fixes TotalResults for the posted runnable, so the
									// listener receives the full nbHits total along with this
									// page's list.
									handler.post(new Runnable() {
										
										@Override
										public void run() {
											listner.onSearchResults(screenId,propertyList, dataCount,null,false);										
										}
									});
									
								}
								else
									postNoListFound("");
							}
						}
					
					
				}
			
	        else
	        {
	        	// A total of zero or less reports an empty list with the no-data message tag.
	        	postNoListFound("@message_no_data_found");
	        	
	        }
	
        }
        catch (Exception e) {
        	e.printStackTrace();
		}
		

        }
		        // Runs after every path through the thread except the early return above,
		        // including a caught exception, so the spinner is hidden once parsing ends.
		        handler.post(new Runnable() {
				
				@Override
				public void run() {
					if(DataManager.getInstance(context).getFragmentControllerListner() !=null)
					
						DataManager.getInstance(context).getFragmentControllerListner().showHideLoadingSpinner(false,false);
				}
			});
			
            }
        }).start();
		
	}
	}
	
	
	
}
