/*
 * Writes single values into the private "NORMAL_PREFERENCES" store, opening a new editor for each
 * call. putString, putBooleanObject and putInt save with apply, which returns at once and writes
 * in the background. putBooleanCommit uses commit, which writes synchronously and blocks the
 * caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceWriter {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PreferenceWriter(Context context){
        preferences = context.getSharedPreferences("NORMAL_PREFERENCES",Context.MODE_PRIVATE);
    }

    public void putString(String key,String value){
        editor = preferences.edit();
        editor.putString(key,value);
        editor.apply();
    }

    public void putBooleanObject(String key,Boolean value){
        editor = preferences.edit();
        // putBoolean takes a primitive, so a null Boolean throws NullPointerException while
        // unboxing.
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putInt(String key,int value){
        editor = preferences.edit();
        editor.putInt(key,value);
        editor.apply();
    }

    public void putBooleanCommit(String key,boolean value){
        editor = preferences.edit();
        editor.putBoolean(key,value);
        // Unlike the other setters, this one waits for the write to finish before returning.
        editor.commit();
    }
}
