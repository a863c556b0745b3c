package com.ixrotor.main.utils;

/**
 * Flags kept for the life of the process. isCalled and isSmsCounted make a call or SMS click be
 * reported only once.
 */
public class UserSettings {

    private static UserSettings instance;

    public boolean isCalled;
    public boolean isSmsCounted;

    private UserSettings() {
    }

    public static synchronized UserSettings getInstance() {
        if (instance == null) {
            instance = new UserSettings();
        }
        return instance;
    }
}
