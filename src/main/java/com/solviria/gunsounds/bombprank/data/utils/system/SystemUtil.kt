/*
 * Saves a chosen language code in the shared "app_prefs" preferences and applies it to a context's
 * resources. It also supplies the fixed list of languages on offer. saveLocale must run before
 * setLocale for a choice to take effect; until then, setLocale leaves the configuration untouched.
 */
package com.solviria.gunsounds.bombprank.data.utils.system

import android.content.Context
import android.content.res.Configuration
import com.solviria.gunsounds.bombprank.data.models.LanguageModel
import java.util.Locale

object SystemUtil {
    private fun prefs(context: Context) =
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun setLocale(context: Context) {
        val code = getPreLanguage(context)
        // No code has been saved, so the current configuration stays as it is.
        if (code.isEmpty()) return
        val locale = Locale(code)
        Locale.setDefault(locale)
        // Copies the current configuration so only the locale changes. For example, "fr" replaces
        // the locale while every other setting is kept, and both the JVM default and this
        // context's resources switch.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun saveLocale(context: Context, code: String) =
        prefs(context).edit().putString("language", code).apply()

    /**
     * Falls back to "" when the key is unset or holds null.
     */
    fun getPreLanguage(context: Context): String = prefs(context).getString("language", "") ?: ""

    /**
     * Builds a new list on every call with all entries inactive, so a caller can flip active
     * without changing what later calls return.
     */
    fun listLanguage() = arrayListOf(
        LanguageModel("English", "en"),
        LanguageModel("Français", "fr"),
        LanguageModel("Español", "es"),
        LanguageModel("中文", "zh"),
        LanguageModel("Deutsch", "de"),
        LanguageModel("हिन्दी", "hi"),
        LanguageModel("Português", "pt"),
        LanguageModel("Indonesia", "in"),
    )

    /**
     * Returns the same entries as listLanguage, in a fresh list.
     */
    fun listLanguageAbTest() = listLanguage()
}
