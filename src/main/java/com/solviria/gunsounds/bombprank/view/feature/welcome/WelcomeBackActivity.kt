/*
 * A screen whose only control closes it.
 */
package com.solviria.gunsounds.bombprank.view.feature.welcome

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solviria.gunsounds.bombprank.data.utils.system.SystemUtil
import com.solviria.gunsounds.bombprank.databinding.ActivityWelcomeBackBinding
import com.solviria.gunsounds.bombprank.widget.tap

class WelcomeBackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before inflation, so whatever it changes is in place
        // when the layout is built.
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityWelcomeBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // tap debounces, so presses within 500 ms of each other call finish once.
        binding.btnComeBack.tap { finish() }
    }
}
