/*
 * Holds the last known connection type as three flags in a lazily created singleton. The
 * constructor sets them once from the active network, and NetworkChangeReceiver overwrites them on
 * each broadcast.
 */
package com.jalnotor.assist.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalnotor.assist.ASApplication;

public class NetworkState {

    /**
     * 各类网络是否已连接
     */
    private boolean wifi = false;
    private boolean mobile = false;
    private boolean ethernet = false;

    public static NetworkState getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private NetworkState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ASApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager all flags keep their false defaults, so the app starts out
        // as offline.
        if (connectivityManager == null) return;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()){
            wifi = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            mobile = networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            ethernet = networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET;
        }else{
            wifi = false;
            mobile = false;
            ethernet = false;
        }
    }

    public boolean isEthernet() {return ethernet;}
    public boolean isMobile() {return mobile;}
    public boolean isWifi() {return wifi;}
    public void setEthernet(boolean ethernet) {this.ethernet = ethernet;}
    public void setMobile(boolean mobile) {this.mobile = mobile;}
    public void setWifi(boolean wifi) {this.wifi = wifi;}
    /**
     * Offline means none of the three flags is set, so a connection of any other type also counts
     * as offline.
     */
    public boolean isOffline(){return !wifi && !mobile && !ethernet;}

    /**
     * The JVM initialises the holder class on the first getInstance call, so the constructor runs
     * once and only then.
     */
    private static class InstanceHolder {
        private static final NetworkState INSTANCE = new NetworkState();
    }
}
