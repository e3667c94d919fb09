package com.velderix.anydating

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.ContainerBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    lateinit var binding: ContainerBinding
    private val viewModel: MainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen picks the implementation for the running API level.
        installSplashScreen()
        // It runs before super.onCreate and before the content view is set, so the launch
        // screen is in place before any layout appears.
        super.onCreate(savedInstanceState)

        // Reading binding before this assignment throws UninitializedPropertyAccessException,
        // because it is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }
}
