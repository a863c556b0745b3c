/*
 * Creates random session ids, stores the newest one in the private prefs_name SharedPreferences
 * under SESSION_ID, and reads it back.
 */
package com.app.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Calendar;

public class SessionIdentifierGenerator {

    @SuppressLint("TrulyRandom")
    private SecureRandom random = new SecureRandom();
    public static final String SESSION_ID_TAG="SESSION_ID";
    Context context;

    /**
     * This constructor leaves context null, so nextSessionId, which stores through context, needs
     * the Context constructor.
     */
    public SessionIdentifierGenerator() {

    }

    public SessionIdentifierGenerator(Context context) {
        this.context = context;
    }

    public String nextSessionId() {
        // 130 secure random bits printed in base 32 take at most 26 characters (130 / 5 = 26),
        // fewer when leading digits are zero. The current time in milliseconds, for example 13
        // decimal digits, follows with no separator, so the two parts cannot be told apart by
        // position.
        String session = new BigInteger(130, random).toString(32)+ Calendar.getInstance().getTimeInMillis();
        updateSavedSessionId(context,session);
        return session;
    }
    private static void updateSavedSessionId(Context context,String id)
    {
        SharedPreferences prefs = context.getSharedPreferences("prefs_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(SESSION_ID_TAG,id);
        // commit writes synchronously, so a getSavedSessionId call made right afterwards sees the
        // new id.
        edit.commit();
    }
    public String getSavedSessionId(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("prefs_name", Context.MODE_PRIVATE);
        // Returns an empty string until nextSessionId has stored an id.
        return prefs.getString(SESSION_ID_TAG,"");
    }
}
