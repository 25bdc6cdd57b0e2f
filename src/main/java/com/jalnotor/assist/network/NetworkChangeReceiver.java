/*
 * Listens for a broadcast, reads the active network from ConnectivityManager and stores whether it
 * is Wi-Fi, mobile or Ethernet in the shared NetworkState singleton, which the rest of the app
 * reads instead of querying the system.
 */
package com.jalnotor.assist.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import core.util.log.DebugLogger;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isMobile = false;
        boolean isWifi = false;
        boolean isEthernet = false;
        // With no active network, or one that is not both connected and available, all three flags
        // stay false, so NetworkState.isOffline then returns true.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()){
            isWifi = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            isMobile = networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            isEthernet = networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET;
        }
        DebugLogger.logJson("NetworkChangeReceiver "+isWifi+","+isMobile+","+isEthernet);
        NetworkState.getInstance().setMobile(isMobile);
        NetworkState.getInstance().setWifi(isWifi);
        NetworkState.getInstance().setEthernet(isEthernet);
    }
}
