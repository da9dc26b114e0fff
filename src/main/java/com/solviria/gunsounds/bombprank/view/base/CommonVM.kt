/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.solviria.gunsounds.bombprank.view.base

import androidx.lifecycle.ViewModel

class CommonVM : ViewModel()
