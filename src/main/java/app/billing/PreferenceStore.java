/*
 * Static instance slot and a SharedPreferences field, with no behavior.
 */
package app.billing;

import android.content.SharedPreferences;

public class PreferenceStore {
    public static PreferenceStore instance;
    public SharedPreferences preferences;

}
