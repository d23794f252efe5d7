/*
 * Wraps one private SharedPreferences file with typed getters and setters and stores objects as
 * Gson JSON strings. Every call opens the file by name again. Each save uses commit, which writes
 * synchronously on the calling thread. A missing key reads back as "" for strings, -1 for numbers
 * and false for booleans, so a stored -1 cannot be told apart from an absent key.
 */
package de.welvotra.newversion.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class PreferencesResources(private val context: Context) {

    private val PREFERENCES_NAME: String = "ABIHOME_PREFERENCES"

    fun getString(name: String): String {
        return getPreferences().getString(name, "") ?: ""
    }

    fun getInt(name: String): Int {
        return getPreferences().getInt(name, -1)
    }

    fun getFloat(name: String): Float {
        return getPreferences().getFloat(name, -1f)
    }

    fun getBoolean(name: String): Boolean {
        return getPreferences().getBoolean(name, false)
    }

    fun getLong(name: String): Long {
        return getPreferences().getLong(name, -1L)
    }

    /**
     * T is the type of objClass. A missing key gives an empty string, which Gson turns into null.
     */
    fun <T> getObj(name: String, objClass: Class<T>): T {
        val value = getString(name)

        return Gson().fromJson(value, objClass)
    }

    fun saveString(name: String, value: String?) {
        val editor = getPreferences().edit()
        editor.putString(name, value)
        editor.commit()
    }

    fun saveInt(name: String, value: Int) {
        val editor = getPreferences().edit()
        editor.putInt(name, value)
        editor.commit()
    }

    fun saveFloat(name: String, value: Float) {
        val editor = getPreferences().edit()
        editor.putFloat(name, value)
        editor.commit()
    }

    fun saveBoolean(name: String, value: Boolean) {
        val editor = getPreferences().edit()
        editor.putBoolean(name, value)
        editor.commit()
    }

    fun saveLong(name: String, value: Long) {
        val editor = getPreferences().edit()
        editor.putLong(name, value)
        editor.commit()
    }

    fun saveObject(name: String, value: Any) {
        // getObj reads this back later, so the class passed there must match the JSON written
        // here.
        val objString = Gson().toJson(value)

        saveString(name, objString)
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun clear(name: String) {
        // Putting a null string removes the key, so later reads return the defaults again.
        saveString(name, null)
    }
}
