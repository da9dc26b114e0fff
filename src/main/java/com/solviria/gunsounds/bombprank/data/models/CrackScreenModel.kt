/*
 * Mutable thumbnail and image string pair; Serializable, and equality compares both fields.
 */
package com.solviria.gunsounds.bombprank.data.models

import java.io.Serializable

data class CrackScreenModel(
    var thumbnail: String? = null,
    var image: String? = null,
) : Serializable
