/*
 * Routes the user between screens around login. openLoginScreen records the screen to return to
 * and a land-on-base flag in the bundle, then shows the login fragment.
 * openScreenFromBundleHistory later reads that flag and the login state to choose the destination.
 * Both methods hand the fragment to DataManager's fragment-change listener for the content frame.
 */
package com.app.utils;

import android.content.Context;
import android.os.Bundle;

import com.app.fragments.LoginViaNumberFragment;
import com.app.managers.DataManager;
import com.app.uimodels.AppFragment;
import com.ihome.ihomeapp.R;

/**
 * Class that will open the specific Screen
 */
public class UtilsUserRegistration {

    /**
     * These are bundle keys written by openLoginScreen; within this class only the landing flag is
     * read back.
     */
    public static final String REG_UTILS_BASE_SCREEN = "base_screen";
    public static final String REG_UTILS_LAST_VIEWED_SCREEN = "last_viewed_screen";
    public static final String REG_UTILS_IS_TO_LAND_ON_BASE_SCREEN_IF_NOT_LOGGED_IN = "isToLandOnBaseScreenIfNotLoggedIn";

    /**
     * Method that will open screen from Bundle History
     * @param context       -> Context
     * @param bundle        -> Bundle
     */
    public static void openScreenFromBundleHistory(String screenTag, Context context, Bundle bundle, AppFragment defaultScreen) {
        Logger.e("openScreenFromBundleHistory",screenTag);

        // The extra flag is set only for the result screen tag, matched ignoring case, and only
        // when a bundle exists.
        if(screenTag != null && screenTag.equalsIgnoreCase("@scrResultScreen") && bundle != null)
        {
            bundle.putBoolean("toShowLastLoadedAdapter",true);
        }

        boolean isToLandOnBaseScreenIfNotLoggedIn = false;
        if(bundle != null)
        {
            isToLandOnBaseScreenIfNotLoggedIn = bundle.getBoolean(REG_UTILS_IS_TO_LAND_ON_BASE_SCREEN_IF_NOT_LOGGED_IN);
        }


        // When logged out and the flag is false or there is no bundle, defaultScreen opens with no
        // null checks on context or listener. Otherwise the screen comes from
        // Utils.getScreenObject(screenTag), or defaultScreen when the tag is null, and nothing
        // opens if context or listener is null.
        if(!CacheHandler.isUserLoggedIn(context) && !isToLandOnBaseScreenIfNotLoggedIn)
        {
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, defaultScreen, bundle, AnimationConstants.EXIT_FROM_DOWN);
        }
        else {

            if(context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
                if (screenTag != null) {
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, Utils.getScreenObject(screenTag), bundle, AnimationConstants.EXIT_FROM_DOWN);
                } else {
                    DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, defaultScreen, bundle, AnimationConstants.EXIT_FROM_DOWN);
                }
            }
        }
    }

    /**
     * Method that will take user to Login Screen
     * @param screenTag                         -> screenTag
     * @param context                           -> Context
     * @param bundle                            -> Bundle
     * @param isToLandOnBaseScreenIfNotLoggedIn -> To Keep on Base Screen (Do Not Open Previous Screen)
     */
    public static void openLoginScreen(String screenTag ,Context context, Bundle bundle,boolean isToLandOnBaseScreenIfNotLoggedIn)
    {

        // bundle must be non-null, because it is changed in place and then passed on with the
        // login fragment.
        bundle.putString(REG_UTILS_BASE_SCREEN,screenTag);
        bundle.putBoolean(REG_UTILS_IS_TO_LAND_ON_BASE_SCREEN_IF_NOT_LOGGED_IN, isToLandOnBaseScreenIfNotLoggedIn);

        if(context != null && DataManager.getInstance(context).getFragmentControllerListner() != null) {
            DataManager.getInstance(context).getFragmentControllerListner().onFragmentChange(R.id.content_frame, new LoginViaNumberFragment(), bundle, AnimationConstants.ENTER_FROM_DOWN);
        }
    }
}
