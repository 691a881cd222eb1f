// Stand-in for the Play services billing internals, written for this app: it answers unpaid.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** Log helpers and readers of a service answer bundle. */
public final class zza {
    private zza() {
    }

    /** Logs a message. */
    public static void a(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** Logs a warning. */
    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** The bundle's RESPONSE_CODE: OK (0) when absent, ERROR (6) when there is no bundle or it is no int. */
    public static int d(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            a(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        b(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The bundle's DEBUG_MESSAGE, "" when there is none. */
    public static String e(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            a(tag, "getDebugMessageFromBundle() got no debug message");
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        b(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }
}
