package com.ixrotor.main.models;

/**
 * One choice of a spinner or selection list: a position id, the key sent to the server and the
 * text shown.
 */
public class KeyValueModel {

    int id;

    String key;

    String value;

    public KeyValueModel(int id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
