/*
 * Keeps named Boolean, Long and String values in one private SharedPreferences file: the setConfig
 * overloads write them and the getters read them back from any Context. A name must be read with
 * the type it was stored as, or SharedPreferences throws ClassCastException.
 */
package com.solviria.gunsounds.bombprank.data.firebase.remote

import android.content.Context
import android.content.SharedPreferences

object DataRemote {
    private const val NAME_DATABASE_REMOTE_CONFIG: String = "database_remote_config"
    fun getBooleanDefaultFalse(context: Context, name: String) = getShare(context)
        .getBoolean(name, false)

    /**
     * A missing key reads as true here, unlike getBooleanDefaultFalse.
     */
    fun getBoolean(context: Context, name: String) = getShare(context).getBoolean(name, true)

    fun getLong(context: Context, name: String) = getShare(context).getLong(name, 0)

    /**
     * The string template turns the nullable platform result into a non-null String.
     */
    fun getString(context: Context, name: String) = "${getShare(context).getString(name, "")}"

    /**
     * commit writes synchronously on the calling thread, and its success result is ignored.
     */
    fun setConfig(context: Context, name: String, value: Boolean) {
        getShare(context)
            .edit()
            .putBoolean(name, value)
            .commit()
    }

    fun setConfig(context: Context, name: String, value: Long) {
        getShare(context)
            .edit()
            .putLong(name, value)
            .commit()
    }

    fun setConfig(context: Context, name: String, value: String) {
        getShare(context)
            .edit()
            .putString(name, value)
            .commit()
    }

    private fun getShare(context: Context): SharedPreferences =
        context.getSharedPreferences(NAME_DATABASE_REMOTE_CONFIG, Context.MODE_PRIVATE)
}
