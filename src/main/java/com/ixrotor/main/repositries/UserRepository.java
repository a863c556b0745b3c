/*
 * Keeps the logged-in user in step across a local store (UserDataInfoDao), the shared AppManager
 * holder and remote calls made through Api6Service. The constructor seeds AppManager from the
 * stored logged-in row. Every request method except userLogout first checks connectivity. It then
 * cancels the previous call, tells the view model a call started, enqueues a Retrofit call and
 * returns the caller's MutableLiveData at once; the result arrives later through postValue. Email
 * login, profile update, phone-code confirmation and registration replace the AppManager user and
 * persist it through saveOrEditUserData. The SMS, forgot-password and logout calls only forward
 * the response body.
 */
package com.ixrotor.main.repositries;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.ixrotor.main.apicontroller.Api6Service;
import com.ixrotor.main.apicontroller.LiveDataApiHandleEvent;
import com.ixrotor.main.base.BaseNetworkCallBack;
import com.ixrotor.main.base.BaseViewModel;
import com.ixrotor.main.db.dao.UserDataInfoDao;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.models.UserDataInfo;
import com.ixrotor.main.models.UserDataLoginPhone;
import com.ixrotor.main.models.response.GeneralResponse;
import com.ixrotor.main.utils.Logger;
import com.ixrotor.main.utils.NetworkUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class UserRepository {

    /**
     * Field-injected after the constructor has run (see UserRepository_Factory.provideInstance),
     * so it is still null inside the constructor.
     */
    @Inject
    Api6Service api6Service;

    @Inject
    NetworkUtils networkUtils;

    @Inject
    SearchQueryRepository searchQueryRepository;

    /**
     * Persistent source for the logged-in user; the constructor, reset, getLoginUserDataSimple and
     * the LiveData getters all read or write through it.
     */
    private final UserDataInfoDao userDataInfoDao;
    /**
     * Shared in-memory holder of the current user. It is package-private and not final, and every
     * successful login, update, confirm or register response is written here before it is
     * persisted.
     */
    AppManager appManager;

    /**
     * Clears logged-in data only in the store; AppManager keeps its held user until the next
     * setLoginUser call.
     */
    public void reset() {
        userDataInfoDao.logoutUserData();
    }

    /**
     * Reads the in-memory holder, not the database. It reflects the last setLoginUser from the
     * constructor, getLoginUserDataSimple or a successful request.
     */
    public UserDataInfo getLoginUser() {
        return appManager.getLoginUser();
    }

    @Inject
    public UserRepository(UserDataInfoDao userDataInfoDao, AppManager appManager) {
        this.userDataInfoDao = userDataInfoDao;
        this.appManager = appManager;
        // Only the two constructor arguments are usable here, because the @Inject fields are
        // assigned after construction.
        this.appManager.setLoginUser(userDataInfoDao.getLoggedInUser());
    }

    public LiveData<UserDataInfo> getUserDataById(String userId) {
        return userDataInfoDao.getUserDataById(userId);
    }

    /**
     * Reloads the holder from the store synchronously and returns nothing. Callers read
     * getLoginUser afterwards, for example after reset or after the table was written elsewhere.
     */
    public void getLoginUserDataSimple() {
        appManager.setLoginUser(userDataInfoDao.getLoggedInUser());
    }

    /**
     * Backed by the DAO, so observers see later saveOrEditUserData writes, which getLoginUser does
     * not.
     */
    public LiveData<UserDataInfo> getLoginUserLiveData() {
        return userDataInfoDao.getLoginUserLiveData();
    }

    public void saveOrEditUserData(UserDataInfo userData) {
        userDataInfoDao.saveOrEditUserData(userData);
    }

    /**
     * Last email-login call made by this repository, so a new login cancels it even when the
     * caller passes null or a different call object.
     */
    private Call<List<UserDataInfo>> loginViaEmailApiCall;

    /**
     * Reassigning the call parameter below does not change the caller's reference, so cancelling a
     * call that is still pending on the next attempt relies on loginViaEmailApiCall.
     */
    public MutableLiveData<UserDataInfo> loginViaEmailRequest(BaseViewModel baseViewModel, Call<List<UserDataInfo>> call,
                                                              MutableLiveData<UserDataInfo> userDataLive, String userEmail, String userPassword, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        // When offline, nothing is sent: the view model gets NO_INTERNET_CONNECTION and
        // userDataLive is returned unchanged.
        if (networkUtils.isConnectedToInternet()) {
            if (call != null) {
                call.cancel();
            }
            if (loginViaEmailApiCall != null) {
                loginViaEmailApiCall.cancel();
            }
            // The start event is sent before enqueue, so it always comes before any callback from
            // this call.
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            call = api6Service.loginViaEmail("ur_login_user", "user", userEmail, userPassword, "1", false);
            loginViaEmailApiCall = call;
            // The view model is handed to BaseNetworkCallBack so its super.onResponse and
            // super.onFailure can report to it; both overrides call super first.
            call.enqueue(new BaseNetworkCallBack<List<UserDataInfo>>(baseViewModel) {
                @Override
                public void onResponse(Call<List<UserDataInfo>> call, Response<List<UserDataInfo>> response) {
                    super.onResponse(call, response);
                    // A cancelled call is ignored here, so a login superseded by a newer one
                    // cannot overwrite the newer result.
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            Logger.e("userDataLive", response.body().toString());
                            liveDataApiHandleEvent.setHasBeenHandled(true);
                            // Only the first element of the list is used. The same object is
                            // flagged as logged in, given the entered password and filled with
                            // setting defaults, then shared with AppManager, stored and posted, so
                            // all three hold one instance.
                            response.body().get(0).setIsLogin(true);
                            response.body().get(0).setPassword(userPassword);
                            // Runs before setLoginUser so the held and stored user already has
                            // currency and area-unit values.
                            populateUserSettings(response.body().get(0));
                            appManager.setLoginUser(response.body().get(0));
                            saveOrEditUserData(response.body().get(0));
                            // postValue may be called from the callback thread; observers receive
                            // the value on the main thread.
                            userDataLive.postValue(response.body().get(0));
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<UserDataInfo>> call, Throwable t) {
                    // Unlike the other request methods, failures of cancelled calls skip the base
                    // handler, so a cancel caused by a newer login is not reported as an error.
                    // The stack trace is still printed.
                    if (!call.isCanceled())
                        super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        return userDataLive;
    }

    /**
     * The response is stamped locally with the login flag, authToken, password and language taken
     * from the arguments before it replaces the held user and is stored.
     */
    public MutableLiveData<UserDataInfo> updateUserProfileRequest(BaseViewModel baseViewModel, Call<UserDataInfo> call,
                                                                  MutableLiveData<UserDataInfo> userDataLive,
                                                                  String language,
                                                                  String userName,
                                                                  String userEmail,
                                                                  String userPassword,
                                                                  String userPhone,
                                                                  String currencyId,
                                                                  String areaUnit,
                                                                  String authToken,
                                                                  LiveDataApiHandleEvent liveDataApiHandleEvent
    ) {
        if (networkUtils.isConnectedToInternet()) {
            // Only the caller-supplied call is cancelled; this method has no repository field like
            // loginViaEmailApiCall.
            if (call != null) {
                call.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
            call = api6Service.updateUserProfile("ur_update_profile", "user", language, userName, userEmail, userPassword, userPhone, currencyId, areaUnit, authToken, "1");
            call.enqueue(new BaseNetworkCallBack<UserDataInfo>(baseViewModel) {
                @Override
                public void onResponse(Call<UserDataInfo> call, Response<UserDataInfo> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            liveDataApiHandleEvent.setHasBeenHandled(true);
                            Logger.e("userDataLive", response.body().toString());
                            // These setters run on the response body before setLoginUser, so
                            // AppManager and the store receive the stamped object.
                            response.body().setIsLogin(true);
                            response.body().setAuth_key(authToken);
                            response.body().setPassword(userPassword);
                            response.body().setCurrentlangaue(language);
                            appManager.setLoginUser(response.body());
                            saveOrEditUserData(response.body());
                            userDataLive.postValue(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserDataInfo> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        return userDataLive;
    }

    /**
     * Requests an SMS code for cell and forwards the GeneralResponse unchanged. It sets the
     * handled flag but changes no user state.
     */
    public MutableLiveData<GeneralResponse> loginViaPhoneSendSMSCodeRequest(BaseViewModel baseViewModel, Call<GeneralResponse> call,
                                                                            MutableLiveData<GeneralResponse> sendCodeDataLive, String cell, String authType, String requestIp, LiveDataApiHandleEvent liveDataApiHandleEvent
    ) {
        if (networkUtils.isConnectedToInternet()) {
            if (call != null) {
                call.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            call = api6Service.loginViaPhoneSendSMSCode("send_code", "verification", cell, authType, requestIp, false);
            call.enqueue(new BaseNetworkCallBack<GeneralResponse>(baseViewModel) {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            liveDataApiHandleEvent.setHasBeenHandled(true);
                            Logger.e("userDataLive", response.body().toString());
                            sendCodeDataLive.postValue(response.body());
                        }
                    }

                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        return sendCodeDataLive;
    }

    /**
     * Takes no LiveDataApiHandleEvent. On success the first user in getUserDataInfos becomes the
     * held and stored user, flagged as logged in.
     */
    public MutableLiveData<UserDataLoginPhone> loginConfirmCodeRequest(BaseViewModel baseViewModel, Call<UserDataLoginPhone> call,
                                                                       MutableLiveData<UserDataLoginPhone> userDataLive,
                                                                       String cell,
                                                                       String code,
                                                                       String authType,
                                                                       String requestIp
    ) {
        if (networkUtils.isConnectedToInternet()) {
            if (call != null) {
                call.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            call = api6Service.loginConfirmCode("verify_code", "verification", cell, code, authType, requestIp, "1", false);
            call.enqueue(new BaseNetworkCallBack<UserDataLoginPhone>(baseViewModel) {
                @Override
                public void onResponse(Call<UserDataLoginPhone> call, Response<UserDataLoginPhone> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            Logger.e("userDataLive", response.body().toString());
                            userDataLive.postValue(response.body());
                            // The flag is set before setLoginUser and saveOrEditUserData, so both
                            // receive a user marked as logged in.
                            response.body().getUserDataInfos().get(0).setIsLogin(true);
                            appManager.setLoginUser(response.body().getUserDataInfos().get(0));
                            saveOrEditUserData(response.body().getUserDataInfos().get(0));
                            userDataLive.postValue(response.body());
                        }
                    }

                }

                @Override
                public void onFailure(Call<UserDataLoginPhone> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        return userDataLive;
    }

    /**
     * Same flow as loginViaPhoneSendSMSCodeRequest, but it also sends authKey and calls
     * verifyPhoneSendSMSCode; the response is only forwarded.
     */
    public MutableLiveData<GeneralResponse> verifyPhoneSendSMSCode(BaseViewModel baseViewModel, Call<GeneralResponse> call,
                                                                   MutableLiveData<GeneralResponse> sendCodeDataLive, String cell, String authKey, String authType, String requestIp, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        if (networkUtils.isConnectedToInternet()) {
            if (call != null) {
                call.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            call = api6Service.verifyPhoneSendSMSCode("send_code", "verification", cell, authKey, authType, requestIp, false);
            call.enqueue(new BaseNetworkCallBack<GeneralResponse>(baseViewModel) {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            liveDataApiHandleEvent.setHasBeenHandled(true);
                            Logger.e("userDataLive", response.body().toString());
                            sendCodeDataLive.postValue(response.body());
                        }
                    }

                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        return sendCodeDataLive;
    }

    /**
     * Confirms a code for cell with authKey. It sets no handled flag and changes no user state;
     * the body is only posted.
     */
    public MutableLiveData<GeneralResponse> verifyPhoneConfirmSMSCode(BaseViewModel baseViewModel, Call<GeneralResponse> call,
                                                                      MutableLiveData<GeneralResponse> sendCodeDataLive, String cell, String code, String authKey, String authType, String requestIp) {
        if (networkUtils.isConnectedToInternet()) {
            if (call != null) {
                call.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            call = api6Service.verifyPhoneConfirmSMSCode("verify_code", "verification", cell, code, authKey, authType, requestIp, false);
            call.enqueue(new BaseNetworkCallBack<GeneralResponse>(baseViewModel) {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            Logger.e("userDataLive", response.body().toString());
                            sendCodeDataLive.postValue(response.body());
                        }
                    }

                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        return sendCodeDataLive;
    }

    /**
     * The first returned user becomes the held user and is stored. Unlike email login, the login
     * flag, password and setting defaults are not applied here.
     */
    public MutableLiveData<UserDataInfo> userRegisterRequest(BaseViewModel baseViewModel, Call<List<UserDataInfo>> call, MutableLiveData<UserDataInfo> userDataLive, String name, String email, String password, String cell, LiveDataApiHandleEvent liveDataApiHandleEvent) {
        if (networkUtils.isConnectedToInternet()) {
            if (call != null) {
                call.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            call = api6Service.userRegister("ur_register_user", "user", name, email, password, cell, "1");
            call.enqueue(new BaseNetworkCallBack<List<UserDataInfo>>(baseViewModel) {
                @Override
                public void onResponse(Call<List<UserDataInfo>> call, Response<List<UserDataInfo>> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            liveDataApiHandleEvent.setHasBeenHandled(true);
                            Logger.e("userDataLive", response.body().toString());
                            appManager.setLoginUser(response.body().get(0));
                            saveOrEditUserData(response.body().get(0));
                            userDataLive.postValue(response.body().get(0));

                        }
                    }

                }

                @Override
                public void onFailure(Call<List<UserDataInfo>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        return userDataLive;
    }


    /**
     * The body type is Object, so subscribers receive whatever Retrofit's converter produced and
     * must inspect it themselves.
     */
    public MutableLiveData<Object> forgotPasswordRequest(BaseViewModel baseViewModel,
                                                         Call<Object> call,
                                                         MutableLiveData<Object> sendCodeDataLive,
                                                         String userEmail,
                                                         LiveDataApiHandleEvent liveDataApiHandleEvent
    ) {
        if (networkUtils.isConnectedToInternet()) {
            if (call != null) {
                call.cancel();
            }
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);

            call = api6Service.forgotPassword("ur_forgot_password", "user", userEmail, false);
            call.enqueue(new BaseNetworkCallBack<Object>(baseViewModel) {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            Logger.e("userDataLive", response.body().toString());
                            liveDataApiHandleEvent.setHasBeenHandled(true);
                            sendCodeDataLive.postValue(response.body());
                        }
                    }

                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }
            });
        } else
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        return sendCodeDataLive;
    }

    /**
     * Mutates the given object in place and returns it. getUserSettings() must not be null; only
     * the two settings objects are null-checked. Example: a currency value of null with default
     * "A" becomes "A", while an area-unit value of "B" stays "B".
     */
    public UserDataInfo populateUserSettings(UserDataInfo userDataInfo) {
        if (userDataInfo.getUserSettings().getCurrencySetting() != null) {
            String currentValue = userDataInfo.getUserSettings().getCurrencySetting().getValue();
            // An empty string counts as unset, the same as null.
            if (currentValue == null || currentValue.isEmpty()) {
                String val = userDataInfo.getUserSettings().getCurrencySetting().getDefaultValue();
                userDataInfo.getUserSettings().getCurrencySetting().setValue(val);
            }
        }
        if (userDataInfo.getUserSettings().getAreaUnitSetting() != null) {
            String currentValue = userDataInfo.getUserSettings().getAreaUnitSetting().getValue();
            if (currentValue == null || currentValue.isEmpty()) {
                String val = userDataInfo.getUserSettings().getAreaUnitSetting().getDefaultValue();
                userDataInfo.getUserSettings().getAreaUnitSetting().setValue(val);
            }
        }
        return userDataInfo;
    }

    /**
     * Last logout call, so calling userLogout again cancels the one still pending.
     */
    private Call<Object> fetchLogoutApiApiCall;

    /**
     * Has no connectivity check, unlike the other requests. It needs AppManager to hold a user,
     * because the auth key is read from it. It only posts the response and does not clear the
     * store or the holder; reset is separate.
     */
    public LiveData<Object> userLogout(
            BaseViewModel baseViewModel,
            MutableLiveData<Object> sendCodeDataLive
    ) {

        if (fetchLogoutApiApiCall != null) {
            fetchLogoutApiApiCall.cancel();
        }
        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        // The auth key is read at send time, so it is the key of the user held at that moment.
        fetchLogoutApiApiCall = api6Service.userLogout("ur_logout_user", "user", appManager.getLoginUser().getAuth_key(), false);
        fetchLogoutApiApiCall.enqueue(new BaseNetworkCallBack<Object>(baseViewModel) {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                super.onResponse(call, response);
                // Results of a logout cancelled by a newer one are dropped.
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {
                        Logger.e("userDataLive", response.body().toString());
                        sendCodeDataLive.postValue(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                super.onFailure(call, t);
                t.printStackTrace();
            }
        });

        return sendCodeDataLive;
    }


}
