/*
 * Lists three deposit-or-rent choices: a default, full deposit and full rent.
 */
package com.ixrotor.main.enums;

public enum AllDepositOrRentEnum {
    DEFAULT(0),
    FULL_DEPOSIT(1),
    FULL_RENT(2);

    AllDepositOrRentEnum(int i) {
    }
}
