/*
 * Pairs a language's display name and code with a mutable active flag, which starts false.
 */
package com.solviria.gunsounds.bombprank.data.models

data class LanguageModel(
    val name: String,
    val code: String,
    var active: Boolean = false,
)
