/*
 * Image and title Ints plus a changeable IntroType; equality is by identity.
 */
package com.solviria.gunsounds.bombprank.data.models

import com.solviria.gunsounds.bombprank.data.utils.value.IntroType

class IntroModel(val image: Int, val title: Int, var type: IntroType)
