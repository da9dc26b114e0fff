/*
 * Bundles three nullable strings, all null by default, in a Serializable data class.
 */
package com.solviria.gunsounds.bombprank.data.models

import java.io.Serializable

data class TaserGunModel(
    var imageTaserGun: String? = null,
    var imageElectricRays: String? = null,
    var type: String? = null,
) : Serializable
