package com.app.uimodels;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.akexorcist.googledirection.DirectionCallback;
import com.akexorcist.googledirection.GoogleDirection;
import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.util.DirectionConverter;
import com.app.interfaces.Events;
import com.app.models.UIElementObject;
import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ihome.ihomeapp.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The map element of a screen (tag = element id, "@maps"). It shows one pin (draggable when the
 * user picks a position), a route between two points, or a property with its nearby places.
 * Calls made before the map is ready are kept and run once it is.
 */
public class Maps extends LinearLayout implements OnMapReadyCallback {

	private static final float PIN_ZOOM = 15f;

	private Context context;
	private Events listener;
	private UIElementObject uiElementObject;
	private MapView mapView;
	private GoogleMap googleMap;
	private final ArrayList<Runnable> pendingActions = new ArrayList<Runnable>();

	/**
	 * The pin position, moved by the user's drag or tap when the pin is draggable.
	 */
	private double userSelectedLatitude;
	private double userSelectedLongitude;

	/**
	 * Set by CancelRotaTask: a route that answers later is then not drawn.
	 */
	private boolean isRotaTaskCancelled;

	public Maps(Context context, Events listener, UIElementObject uiElementObject) {
		super(context);
		this.context = context;
		this.listener = listener;
		this.uiElementObject = uiElementObject;
		init();
	}

	private void init() {
		setTag(uiElementObject.getID());
		// A height of 0 in the element lets the map fill the screen.
		int height = uiElementObject.getHeight() > 0 ? Utils.getPercentageHeight(context, uiElementObject.getHeight()) : LayoutParams.MATCH_PARENT;
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
		mapView = new MapView(context);
		mapView.onCreate(null);
		addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mapView.getMapAsync(this);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mapView.onResume();
	}

	@Override
	protected void onDetachedFromWindow() {
		mapView.onPause();
		mapView.onDestroy();
		super.onDetachedFromWindow();
	}

	@Override
	public void onMapReady(GoogleMap map) {
		googleMap = map;
		for (Runnable action : pendingActions) {
			action.run();
		}
		pendingActions.clear();
	}

	private void whenMapReady(Runnable action) {
		if (googleMap != null) {
			action.run();
		} else {
			pendingActions.add(action);
		}
	}

	/**
	 * Shows the zoom controls and the my-location button.
	 */
	public void setMapSettings() {
		whenMapReady(new Runnable() {

			@Override
			public void run() {
				googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				googleMap.getUiSettings().setZoomControlsEnabled(true);
				googleMap.getUiSettings().setMyLocationButtonEnabled(true);
			}
		});
	}

	/**
	 * Shows one pin at the position. A draggable pin follows the user's drag or tap, and
	 * getUserSelectedLatitude/Longitude give where it was left.
	 */
	public void setMapsLatLon(final double latitude, final double longitude, final boolean isDraggable, final boolean isShowTitle) {
		userSelectedLatitude = latitude;
		userSelectedLongitude = longitude;
		whenMapReady(new Runnable() {

			@Override
			public void run() {
				LatLng position = new LatLng(latitude, longitude);
				googleMap.clear();
				MarkerOptions pin = new MarkerOptions().position(position).draggable(isDraggable)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon));
				if (isShowTitle) {
					pin.title(Utils.convertToLanguage("@txt_Property_Location", context));
				}
				final Marker marker = googleMap.addMarker(pin);
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, PIN_ZOOM));
				if (isDraggable) {
					googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {

						@Override
						public void onMarkerDragStart(Marker draggedMarker) {
						}

						@Override
						public void onMarkerDrag(Marker draggedMarker) {
						}

						@Override
						public void onMarkerDragEnd(Marker draggedMarker) {
							userSelectedLatitude = draggedMarker.getPosition().latitude;
							userSelectedLongitude = draggedMarker.getPosition().longitude;
						}
					});
					googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

						@Override
						public void onMapClick(LatLng latLng) {
							marker.setPosition(latLng);
							userSelectedLatitude = latLng.latitude;
							userSelectedLongitude = latLng.longitude;
						}
					});
				}
			}
		});
	}

	/**
	 * Draws the route from origin to destination, both "latitude,longitude", with a pin at each end.
	 */
	public void setMapsDirections(String origin, String destination) {
		final LatLng from = toLatLng(origin);
		final LatLng to = toLatLng(destination);
		isRotaTaskCancelled = false;
		whenMapReady(new Runnable() {

			@Override
			public void run() {
				googleMap.clear();
				googleMap.addMarker(new MarkerOptions().position(from));
				googleMap.addMarker(new MarkerOptions().position(to).title(Utils.convertToLanguage("@txt_Property_Location", context))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon)));
				moveCameraToBounds(LatLngBounds.builder().include(from).include(to).build());
				startRotaTask(from, to);
			}
		});
	}

	private void startRotaTask(LatLng from, LatLng to) {
		GoogleDirection.withServerKey(context.getString(R.string.DIRECTION_KEY)).from(from).to(to).execute(new DirectionCallback() {

			@Override
			public void onDirectionSuccess(Direction direction, String rawBody) {
				if (isRotaTaskCancelled || !direction.isOK()) {
					return;
				}
				ArrayList<LatLng> points = direction.getRouteList().get(0).getLegList().get(0).getDirectionPoint();
				googleMap.addPolyline(DirectionConverter.createPolyline(context, points, 5, Color.BLUE));
			}

			@Override
			public void onDirectionFailure(Throwable t) {
				Logger.e("Maps", "route failed: " + t.getMessage());
			}
		});
	}

	/**
	 * Stops a route still being fetched from being drawn.
	 */
	public void CancelRotaTask() {
		isRotaTaskCancelled = true;
	}

	/**
	 * Shows the property and its nearby places (markerOptions, also grouped by category in
	 * markersKeyMap) and zooms out to fit all of places.
	 */
	public void showNearbyLocalitiesOnMap(HashMap<String, ArrayList<MarkerOptions>> markersKeyMap, final ArrayList<LatLng> places, final ArrayList<MarkerOptions> markerOptions) {
		whenMapReady(new Runnable() {

			@Override
			public void run() {
				googleMap.clear();
				for (MarkerOptions options : markerOptions) {
					googleMap.addMarker(options);
				}
				if (places.size() == 1) {
					googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(places.get(0), PIN_ZOOM));
				} else if (places.size() > 1) {
					LatLngBounds.Builder bounds = LatLngBounds.builder();
					for (LatLng place : places) {
						bounds.include(place);
					}
					moveCameraToBounds(bounds.build());
				}
			}
		});
	}

	public double getUserSelectedLatitude() {
		return userSelectedLatitude;
	}

	public double getUserSelectedLongitude() {
		return userSelectedLongitude;
	}

	private void moveCameraToBounds(final LatLngBounds bounds) {
		if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
			googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, Utils.convertDpToPixel(40, context)));
		} else {
			googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {

				@Override
				public void onMapLoaded() {
					googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, Utils.convertDpToPixel(40, context)));
				}
			});
		}
	}

	private LatLng toLatLng(String latitudeLongitude) {
		String[] parts = latitudeLongitude.split(",");
		return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
	}
}
