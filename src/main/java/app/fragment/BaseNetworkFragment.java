package app.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrovel.fastcrickguruline.Ardhabindudhara_Network_AA.Ardhabindudhara_ApiCall_AA;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class BaseNetworkFragment extends Fragment {
    public ProgressDialog progressDialog;
    public i.p apiService;
    public Context context;

    /**
     * To hide progress.
     */
    public void hideProgress() {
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
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.c) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();

    }

    /**
     * To check whether the network connection is available or not.
     *
     * @return boolean
     */
    public boolean isNetworkAvailable() {

        if (getActivity() != null) {
            ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo iNetworkInfo = conMgr.getActiveNetworkInfo();
            if (iNetworkInfo != null && iNetworkInfo.isConnected()) {
                return true;
            }

        }
        return false;
    }

    public Ardhabindudhara_ApiCall_AA createApiService(String baseUrl) {
        /** Logging request.*/
        g.n0.a logging = new g.n0.a();
        g.n0.a.a_2 level = g.n0.a.a_2.BODY;
        f.l.c.g_2.e(level, "level");
        logging.b_3 = level;
        i.l platform = i.l.a;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        f.l.c.g_2.e(baseUrl, "$this$toHttpUrlOrNull");
        g.w httpUrl = null;
        try {
            f.l.c.g_2.e(baseUrl, "$this$toHttpUrl");
            g.w.a urlBuilder = new g.w.a();
            urlBuilder.d(null, baseUrl);
            httpUrl = urlBuilder.a();
        } catch (IllegalArgumentException ignored) {
        }
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
        List<String> list = httpUrl.g_4;
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        e.f.d.i_2 ob = new e.f.d.i_2();

        arrayList.add(new i.s.a.a(ob));
        g.a0.a clientBuilder = new g.a0.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        f.l.c.g_2.e(timeUnit, "unit");
        clientBuilder.r_2 = g.m0.c_2.b("timeout", 180L, timeUnit);
        f.l.c.g_2.e(timeUnit, "unit");
        clientBuilder.s_2 = g.m0.c_2.b("timeout", 180L, timeUnit);
        f.l.c.g_2.e(logging, "interceptor");
        clientBuilder.c.add(logging);
        clientBuilder.f_4 = true;
        g.a0 okhttp_client = new g.a0(clientBuilder);
        Executor executor = platform.b();
        ArrayList callAdapterFactories = new ArrayList(arrayList2);
        callAdapterFactories.add(platform.a(executor));

        /* Add converter factories. */
        ArrayList converterFactories = new ArrayList(arrayList.size() + 1);
        converterFactories.add(new i.a());
        converterFactories.addAll(arrayList);
        apiService = new i.p(okhttp_client, httpUrl, Collections.unmodifiableList(converterFactories), Collections.unmodifiableList(callAdapterFactories), executor, false);
        if (!Ardhabindudhara_ApiCall_AA.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (Ardhabindudhara_ApiCall_AA.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // Load every non-default service method up front when eager validation is on.
        if (apiService.g) {
            i.l methodPlatform = i.l.a;
            for (Method method : Ardhabindudhara_ApiCall_AA.class.getDeclaredMethods()) {
                if (!methodPlatform.d(method)) {
                    apiService.b(method);
                }
            }
        }
        return (Ardhabindudhara_ApiCall_AA) Proxy.newProxyInstance(Ardhabindudhara_ApiCall_AA.class.getClassLoader(),
                new Class[]{Ardhabindudhara_ApiCall_AA.class}, new i.o(apiService, Ardhabindudhara_ApiCall_AA.class));
    }

    /**
     * To show the progress dialog.
     *
     * @param message a string
     */

    public void showProgress(String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * To start refreshing the swipe refresh layout.
     *
     * @param mSwipeRefreshLayout an instance of Swipe refresh layout
     */
    public void startRefreshing(SwipeRefreshLayout mSwipeRefreshLayout) {
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.c) {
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
        if (getActivity() != null) {
            Toast.makeText(c, m, Toast.LENGTH_SHORT).show();
        }
    }

}
