package com.ixrotor.main.base;

import android.accounts.NetworkErrorException;

import com.ixrotor.main.R;
import com.ixrotor.main.enums.ViewModelEventsEnum;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * BaseNetworkCallBack to make observed network object
 * @param <T> takes the Value of Generic class T that is network response
 *           Holds the reference of BaseViewModel instance and observe the network request by
 *           communication to BaseViewModel
 */

public class BaseNetworkCallBack<T> implements Callback<T> {

    /**
     * BaseViewModel Instance reference
     */
    private final BaseViewModel viewModel;

    /**
     * Constructor with setting reference of current BaseViewModel
     * @param viewModel sets instance of base viewModel
     */
    @Inject
    public BaseNetworkCallBack(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        // Building the callback is what fires ON_API_CALL_START, so make one per request just
        // before enqueueing it; the start event is sent even if the call is never run.
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
    }

    /**
     * @on onResponse perform the API response operation
     * @param call takes the reference of Retrofit
     * @param response takes the response of Retrofit
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A non-2xx HTTP response still arrives here. Its failure event carries the HTTP status
        // message, and ON_API_CALL_STOP follows in every case.
        if (!response.isSuccessful()) {
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, response.message());
        }
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
    }

    /**
     * @on onFailure if response got failed perform the operation here
     * @param call takes the Reference of Retrofit
     * @param t takes the Error of Throwable
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A throwable with no message is reported by its description, followed by ON_API_CALL_STOP.
        if (t.getMessage() == null) {
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.toString());
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
            return;
        }
        // The auth check is matched on message text before any type check, and STOP is sent before
        // the auth event.
        if (t.getMessage().contains("Invalid Auth Token")) {
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
            viewModel.notifyObserver(ViewModelEventsEnum.ON_INVALID_AUTH_KEY, t.getMessage());
        } else {
            // Every branch sends the failure event, and ON_API_CALL_STOP follows in every case.
            if (t instanceof SocketException) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.getMessage());
            } else if (t instanceof SocketTimeoutException) {
                // Resource strings come through the app manager's context, so getAppManager() must
                // be non-null here.
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, viewModel.getAppManager().getContext().getString(R.string.STR_SERVER_TIME_OUT_ERROR));
            } else if (t instanceof ConnectTimeoutException) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, viewModel.getAppManager().getContext().getString(R.string.STR_SERVER_TIME_OUT_ERROR));
            } else if (t instanceof UnknownHostException) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, viewModel.getAppManager().getContext().getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR));
            } else if (t instanceof NetworkErrorException) {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, viewModel.getAppManager().getContext().getString(R.string.STR_SERVER_TIME_OUT_ERROR));
            } else {
                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, t.getMessage());
            }
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, null);
        }
    }
}
