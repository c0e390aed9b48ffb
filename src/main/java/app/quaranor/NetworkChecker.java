/*
 * Reports whether the device currently has a connected network, using a static context that
 * callers must set first.
 */
package app.quaranor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChecker {
    public static Context context;
    public static NetworkChecker instance = new NetworkChecker();
    /**
     * Keeps the last result; after an exception the earlier value, initially false, is returned
     * unchanged.
     */
    public boolean connected = false;

    public boolean isOnline()
    {
        try
        {
            final ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo active = conMgr.getActiveNetworkInfo();

            // Online only if a default network exists and is both available and connected; a null
            // network means offline.
            if (active != null && active.isAvailable() && active.isConnected())
                connected = true;
            else
                connected = false;
        }
        catch (Exception e)
        {
            // Failures here, such as a null context, are logged and swallowed.
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return connected;
    }
}
