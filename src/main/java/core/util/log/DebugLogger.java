/*
 * Writes debug messages to logcat under one tag: any object at debug level, JSON text
 * pretty-printed with a four-space indent, and events at info level.
 */
package core.util.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调试日志：普通信息、JSON 和事件，写到 logcat
 */
public class DebugLogger {
    private static final String TAG = "DebugLogger";

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    // JSON 缩进后输出，不是 JSON 时原样输出
    public static void logJson(String json) {
        String text = json;
        try {
            // Null becomes "" so it matches neither branch, and String.valueOf then logs it as
            // "null".
            String trimmed = json == null ? "" : json.trim();
            if (trimmed.startsWith("{")) {
                text = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(4);
            }
        } catch (JSONException e) {
            // Text that starts like JSON but does not parse is logged unchanged.
            text = json;
        }
        Log.d(TAG, String.valueOf(text));
    }

    public static void logEvent(String event) {
        Log.i(TAG, "event: " + event);
    }
}
