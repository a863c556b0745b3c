/*
 * Builds the two Retrofit service interfaces as singletons. Both point at the base URL that
 * ApiUtils derives from AppManager's context. Api6Service gets Gson with custom deserializers for
 * five lookup types, an envelope converter ahead of Gson, and an HTTP client built from
 * AppManager. NewService gets plain Gson with snake_case field mapping and Retrofit's default
 * client.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.NewService;
import com.ixrotor.main.apicontroller.api6.Api6HttpClient;
import com.ixrotor.main.apicontroller.api6.EnvelopeConverterFactory;
import com.ixrotor.main.gson.AreaUnitsDeserializer;
import com.ixrotor.main.gson.CitiesDeserializer;
import com.ixrotor.main.gson.CurrencyDeserializer;
import com.ixrotor.main.gson.LocationDeserializer;
import com.ixrotor.main.gson.PropertyTypeInfoDeserializer;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.AreaUnitInfo;
import com.ixrotor.main.models.CitiesInfo;
import com.ixrotor.main.models.CurrencyInfo;
import com.ixrotor.main.models.LocationInfo;
import com.ixrotor.main.models.PropertyTypeInfo;
import com.ixrotor.main.utils.ApiUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module public class ApiClientModule {

	@Singleton
	@Provides public Api6Service getApi6Service(AppManager appManager) {
		// Each registered deserializer replaces Gson's reflection-based parsing for its one model
		// class; other types still use the defaults.
		Gson gson = new GsonBuilder().registerTypeAdapter(LocationInfo.class, new LocationDeserializer())
				.registerTypeAdapter(AreaUnitInfo.class, new AreaUnitsDeserializer())
				.registerTypeAdapter(CitiesInfo.class, new CitiesDeserializer())
				.registerTypeAdapter(CurrencyInfo.class, new CurrencyDeserializer())
				.registerTypeAdapter(PropertyTypeInfo.class, new PropertyTypeInfoDeserializer())
				.create();
		return new Retrofit.Builder().baseUrl(ApiUtils.getApi6BaseUrl(appManager.getContext()))
				.addConverterFactory(new EnvelopeConverterFactory())
				.addConverterFactory(GsonConverterFactory.create(gson))
				.client(new Api6HttpClient(appManager).getHTTPClient(new HashMap<>()))
				.build()
				.create(Api6Service.class);
	}

	@Singleton
	@Provides public NewService getNewService(AppManager appManager) {
		// LOWER_CASE_WITH_UNDERSCORES maps a field like propertyType to the JSON key
		// property_type, both when reading and when writing.
		Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
		return new Retrofit.Builder().baseUrl(ApiUtils.getApi6BaseUrl(appManager.getContext()))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.build()
				.create(NewService.class);
	}
}
