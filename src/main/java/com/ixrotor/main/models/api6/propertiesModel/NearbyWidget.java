package com.ixrotor.main.models.api6.propertiesModel;

/**
 * An entry of a listing's nearby-localities map. Nothing reads its contents yet.
 */
public class NearbyWidget {
}
