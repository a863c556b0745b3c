/*
 * Lists three property listing kinds, each declared with an integer.
 */
package com.app.database;

public enum PropertyListingTypeENUM {

    FAV(1), DRAFT(2), USER(3);

    private PropertyListingTypeENUM(int value) {
    }

}
