package app.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Network_AA.Ardhabindudhara_ApiCall_AA;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseNetworkFragment extends Fragment {
    public ProgressDialog progressDialog;
    public Retrofit retrofit;
    public Context context;

    /**
     * To hide progress.
     */
    public void hideProgress() {
        // The isShowing check skips dismiss when no dialog is up or it was already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * To stop refreshing of the swipe refresh layout
     *
     * @param mSwipeRefreshLayout is a swipe refresh layout
     */
    public void stopRefreshing(SwipeRefreshLayout mSwipeRefreshLayout) {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is captured once here, and showProgress builds its dialog from it, so showProgress
        // must not be called before onCreate.
        context = getContext();

    }

    /**
     * To check whether the network connection is available or not.
     *
     * @return boolean
     */
    public boolean isNetworkAvailable() {

        // There is no activity when the fragment is detached; that case reports no network instead
        // of throwing.
        if (getActivity() != null) {
            ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            // This returns null when there is no default network, which counts as offline.
            NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }

        }
        return false;
    }

    /**
     * Each call builds a new client and replaces the retrofit field. Retrofit rejects a base URL
     * whose path does not end in "/".
     */
    public Ardhabindudhara_ApiCall_AA createApiService(String baseUrl) {
        /** Logging request.*/
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Reads and writes may each wait 180 s; the connect timeout stays at OkHttp's default.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(180L, TimeUnit.SECONDS)
                .writeTimeout(180L, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .retryOnConnectionFailure(true)
                .build();
        // Callbacks run on the main thread, as Retrofit's default does on a device.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit.create(Ardhabindudhara_ApiCall_AA.class);
    }

    /**
     * To show the progress dialog.
     *
     * @param message a string
     */

    public void showProgress(String message) {
        // Each call replaces the field, so hideProgress only dismisses the most recent dialog;
        // pair each show with one hide.
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        // Touches outside the dialog do not close it; the back key still can, since the dialog
        // stays cancelable.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * To start refreshing the swipe refresh layout.
     *
     * @param mSwipeRefreshLayout an instance of Swipe refresh layout
     */
    public void startRefreshing(SwipeRefreshLayout mSwipeRefreshLayout) {
        // The isRefreshing check avoids restarting the spinner when it is already running.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * To display the message using the toast.
     *
     * @param c is a context
     * @param m is a string
     */
    public void showToast(Context c, String m) {
        // The toast is skipped when the fragment is detached, even though the context comes from
        // the caller.
        if (getActivity() != null) {
            Toast.makeText(c, m, Toast.LENGTH_SHORT).show();
        }
    }

}
