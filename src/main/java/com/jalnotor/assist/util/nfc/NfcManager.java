/*
 * Keeps in static fields what an activity needs for NFC foreground dispatch, and turns a tag's id
 * into a card number. setup() must run before the fields are used. It fills the adapter, a pending
 * intent that reopens the same activity, filters for the tech, tag and NDEF discovered actions,
 * and the tech lists. readCardId() needs none of this state.
 */
package com.jalnotor.assist.util.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NfcA;

/**
 * NFC读卡：前台分发所需的参数，以及卡号读取
 */
public class NfcManager {

    public static NfcAdapter adapter;
    public static PendingIntent pendingIntent;
    public static IntentFilter[] intentFilters;
    public static String[][] techLists;

    /**
     * 取设备的NFC模块(没有时adapter为null)，读卡时把Intent交回该Activity
     */
    public static void setup(Activity activity) {
        adapter = NfcAdapter.getDefaultAdapter(activity);
        // SINGLE_TOP hands the tag intent to the running activity instead of creating a new one;
        // FLAG_MUTABLE lets the system add the tag extras.
        pendingIntent = PendingIntent.getActivity(activity, 0,
                new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE);
        intentFilters = new IntentFilter[]{
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)};
        // Each inner array is one alternative, so a tag matches if it supports any of NfcA,
        // MifareClassic or IsoDep.
        techLists = new String[][]{
                {NfcA.class.getName()}, {MifareClassic.class.getName()}, {IsoDep.class.getName()}};
    }

    /**
     * 卡号：卡片id的十六进制(大写)
     */
    public static String readCardId(Tag tag) {
        // A null tag gives an empty card number instead of an exception.
        if (tag == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : tag.getId()) {
            // The & 0xff keeps negative bytes in 0–255, so id bytes 0x04 and (byte) 0xA1 give
            // "04A1".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
