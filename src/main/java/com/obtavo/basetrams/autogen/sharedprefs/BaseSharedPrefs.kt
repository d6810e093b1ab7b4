/*
 * Wraps a SharedPreferences instance with typed single-key writers, readers and a removal, so
 * subclasses can define named settings on top of them. Each writer opens its own editor, changes
 * one key and saves it at once, so no edits are batched across calls.
 */
package com.obtavo.basetrams.autogen.sharedprefs

import android.content.SharedPreferences

open class BaseSharedPrefs(private val prefs: SharedPreferences) {

    fun putString(key: String, value: String, commit: Boolean = false) {
        val editor = prefs.edit()
        editor.putString(key, value)
        // commit writes to disk before returning, while apply (the default) updates memory at once
        // and writes in the background.
        if (commit) { editor.commit() } else { editor.apply() }
    }

    fun putBoolean(key: String, value: Boolean, commit: Boolean = false) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        if (commit) { editor.commit() } else { editor.apply() }
    }

    fun putInt(key: String, value: Int, commit: Boolean = false) {
        val editor = prefs.edit()
        editor.putInt(key, value)
        if (commit) { editor.commit() } else { editor.apply() }
    }

    fun remove(key: String, commit: Boolean = false) {
        val editor = prefs.edit()
        editor.remove(key)
        if (commit) { editor.commit() } else { editor.apply() }
    }

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int) = prefs.getInt(key, defValue)

    fun containsKey(key: String) = prefs.contains(key)

}
