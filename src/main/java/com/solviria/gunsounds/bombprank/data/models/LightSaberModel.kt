/*
 * Serializable data class with three nullable strings: thumbnail, holder and light.
 */
package com.solviria.gunsounds.bombprank.data.models

import java.io.Serializable

data class LightSaberModel(
    var thumbnailLightSaber: String? = null,
    var holder: String? = null,
    var light: String? = null,
) : Serializable
