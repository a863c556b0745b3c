/*
 * Gson-mapped record of one refresh credit entry: product id, owner type and id, quantity, next
 * expiry date and expiry flag, each filled from its snake_case JSON key. Every field has a getter
 * and setter, so instances can also be built or edited in code, and Serializable allows Java
 * serialization.
 */
package com.ixrotor.main.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefreshCredit implements Serializable {
    @SerializedName("pcs_id")
    String pcsId;
    @SerializedName("product_id")
    int productId;
    @SerializedName("owner_type")
    String ownerType;
    @SerializedName("owner_id")
    String ownerId;
    /**
     * quantity is a plain int, so a missing quantity key reads as 0, not as absent.
     */
    @SerializedName("quantity")
    int quantity;

    public String getPcsId() {
        return pcsId;
    }

    public void setPcsId(String pcsId) {
        this.pcsId = pcsId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getNextExpireDate() {
        return nextExpireDate;
    }

    public void setNextExpireDate(String nextExpireDate) {
        this.nextExpireDate = nextExpireDate;
    }

    /**
     * next_expire_date is kept as raw text; nothing here parses it into a date, so callers get
     * exactly the server's string, or null when the key is absent.
     */
    @SerializedName("next_expire_date")
    String nextExpireDate;

    public String getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    /**
     * is_expired is also held as a String rather than a boolean, so checks on it must compare its
     * text.
     */
    @SerializedName("is_expired")
    String isExpired;

}
