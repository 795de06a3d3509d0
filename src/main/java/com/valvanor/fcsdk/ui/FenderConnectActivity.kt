package com.valvanor.fcsdk.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.fcsdk.databinding.FenderConnectActivityBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Runs the sign-in flow on its own: the launch options come as intent extras (the fragment's
 * arguments), and it closes once a user is signed in.
 */
class FenderConnectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FenderConnectActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainerView.id, FenderConnectFragment::class.java, intent.extras)
                .commit()
        }
        lifecycleScope.launch {
            FCAccountManager.getInstance(this@FenderConnectActivity).isSignedIn().first { it }
            finish()
        }
    }

}
