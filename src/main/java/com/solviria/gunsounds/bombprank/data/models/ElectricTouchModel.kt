/*
 * Pairs a thumbnail string with an optional color Int; both default to null.
 */
package com.solviria.gunsounds.bombprank.data.models

import java.io.Serializable

data class ElectricTouchModel(
    var thumbnail: String? = null,
    var colorElectric: Int? = null,
) : Serializable
