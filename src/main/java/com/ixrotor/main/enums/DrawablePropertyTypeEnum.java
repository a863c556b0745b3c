/*
 * Links numeric property type ids to drawable icon resources. Each constant wraps a
 * PropertyTypeEnumModel holding an id and a resource, and the static getDrawableResource scans all
 * constants for a matching id. setValue can replace a constant's model, and because each constant
 * is one shared instance, that changes what every later lookup returns.
 */
package com.ixrotor.main.enums;

import com.ixrotor.main.R;

public enum DrawablePropertyTypeEnum {

    /**
     * Ids run from 3 to 25 with no gaps and no repeats, so any id in that range matches exactly
     * one constant.
     */
    VILLAS(new PropertyTypeEnumModel(3, R.drawable.ic_villa_24)),
    APARTMENTS(new PropertyTypeEnumModel(4, R.drawable.ic_apartments_24)),
    OFFICES(new PropertyTypeEnumModel(5, R.drawable.ic_office_24)),
    SHOPS(new PropertyTypeEnumModel(6, R.drawable.ic_shop_24)),
    WAREHOUSES(new PropertyTypeEnumModel(7, R.drawable.ic_warehosue_24)),
    FACTORY(new PropertyTypeEnumModel(8, R.drawable.ic_factory_24)),
    LABOUR_CAMPS(new PropertyTypeEnumModel(9, R.drawable.ic_labour_camp_24)),
    COMMERCIAL_BUILDING(new PropertyTypeEnumModel(10, R.drawable.ic_commercial_building_24)),
    OTHER_COMMERCIAL(new PropertyTypeEnumModel(11, R.drawable.ic_other_commercial_24)),
    RESIDENTIAL_FLOOR(new PropertyTypeEnumModel(12, R.drawable.ic_residential_floor_24)),
    /**
     * Some constants reuse another constant's icon: this one shares the residential floor
     * drawable, and the commercial plot below shares the residential plots drawable.
     */
    COMMERCIAL_FLOOER(new PropertyTypeEnumModel(13, R.drawable.ic_residential_floor_24)),
    RESIDENTAIL_PLOT(new PropertyTypeEnumModel(14, R.drawable.ic_residential_plots_24)),
    COMMERCIAL_PLOT(new PropertyTypeEnumModel(15, R.drawable.ic_residential_plots_24)),
    TOWNHOUSE(new PropertyTypeEnumModel(16, R.drawable.ic_townhouse_24)),
    RESIDENTIAL_BUILDING(new PropertyTypeEnumModel(17, R.drawable.ic_residential_building_24)),
    PENTHOUSE(new PropertyTypeEnumModel(18, R.drawable.ic_penthous_24)),
    VILLA_COMPOUND(new PropertyTypeEnumModel(19, R.drawable.ic_villa_compound_24)),
    BULK_UNITS(new PropertyTypeEnumModel(20, R.drawable.ic_bulk_units_24)),
    HOTEL_APARTMENT(new PropertyTypeEnumModel(21, R.drawable.ic_hotel_24)),
    INDUSTRIAL_LAND(new PropertyTypeEnumModel(22, R.drawable.ic_industrial_land_24)),
    MIXED_USED_LAND(new PropertyTypeEnumModel(23, R.drawable.ic_mixed_used_land_24)),
    SHOWROOM(new PropertyTypeEnumModel(24, R.drawable.ic_showroom_24)),
    COMMERCIAL_VILLA(new PropertyTypeEnumModel(25, R.drawable.ic_commercial_villa_24));

    PropertyTypeEnumModel value;

    public void setValue(PropertyTypeEnumModel value) {
        this.value = value;
    }

    DrawablePropertyTypeEnum(PropertyTypeEnumModel val){
        this.value = val;
    }

    /**
     * Searches in declaration order and returns the first match. For example, 5 gives
     * R.drawable.ic_office_24, while 1, 2 or any id outside 3 to 25 gives -1, which callers must
     * check before using the result as a resource.
     */
    public static int getDrawableResource(int propertyTypeId){
        for (DrawablePropertyTypeEnum drawablePropertyTypeEnum : DrawablePropertyTypeEnum.values()){
            if(drawablePropertyTypeEnum.getValue().getId() == propertyTypeId){
                return drawablePropertyTypeEnum.getValue().getResourceId();
            }
        }

        return -1;
    }

    public PropertyTypeEnumModel getValue() {
        return value;
    }

    static class PropertyTypeEnumModel{
        int id;
        int resourceId;

        public PropertyTypeEnumModel(int id, int resourceId){
            this.id = id;
            this.resourceId = resourceId;
        }

        public int getId() {
            return id;
        }

        public int getResourceId() {
            return resourceId;
        }
    }
}
