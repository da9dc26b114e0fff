/*
 * Two intro kinds, DEFAULT and ADS, compared as enum values.
 */
package com.solviria.gunsounds.bombprank.data.utils.value

enum class IntroType { DEFAULT, ADS }
