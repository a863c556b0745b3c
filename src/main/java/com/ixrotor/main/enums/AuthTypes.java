/*
 * Maps each of five authentication flow kinds to a fixed lowercase string, which getValue returns
 * unchanged wherever that flow must be named as text.
 */
package com.ixrotor.main.enums;

public enum AuthTypes {

    CELL_VERFICATION("cell_verification"),
    CELL_LOGIN("cell_login"),
    EMAIL_VERIFICATION("email_verification"),
    FORGOT_PASSWORD_EMAIL("forgot_password_email"),
    FORGOT_PASSWORD_CELL("forgot_password_cell");

    String value;

    AuthTypes(String val) {
        this.value = val;
    }

    public String getValue() {
        return value;
    }
}
