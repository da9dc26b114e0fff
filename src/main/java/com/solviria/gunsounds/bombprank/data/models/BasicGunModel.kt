/*
 * Nullable thumbnail, image and type strings, Serializable so instances can be put in Bundles.
 */
package com.solviria.gunsounds.bombprank.data.models

import java.io.Serializable

data class BasicGunModel(
    var thumbnailBasicGun: String? = null,
    var imageBasicGun: String? = null,
    var type: String? = null,
) : Serializable
