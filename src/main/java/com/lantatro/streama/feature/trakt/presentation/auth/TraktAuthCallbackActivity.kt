package com.lantatro.streama.feature.trakt.presentation.auth

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.lantatro.streama.StreamaApplication
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.TraktAuthManager
import unnamed.TraktSyncRepository

/**
 * Takes the Trakt sign-in's redirect, streama://trakt-auth?code=... (the redirect TraktAuthLauncher
 * names): the code is exchanged for a token, then the main screen is opened again.
 */
class TraktAuthCallbackActivity : ComponentActivity() {
    lateinit var authManager: TraktAuthManager
    lateinit var repository: TraktSyncRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields come from the application graph, as MainActivity's are filled.
        val graph = (application as StreamaApplication).get() as AppComponent
        authManager = graph.traktAuthManagerProvider.get() as TraktAuthManager
        repository = graph.apiClientHolderProvider.get() as TraktSyncRepository
        super.onCreate(savedInstanceState)
        // A redirect without a code (sign-in refused) has nothing to exchange.
        val code = intent.data?.getQueryParameter("code") ?: return finish()
        lifecycleScope.launch { authCallbackTask(code, this@TraktAuthCallbackActivity) }
    }
}

private suspend fun authCallbackTask(code: String, activity: TraktAuthCallbackActivity) {
    val exchanged = runCatching { activity.authManager.exchangeCode(code) }
    if (exchanged.isSuccess) {
        // A failed profile refresh is ignored and still reports login success.
        runCatching { activity.repository.refreshProfile() }
        Toast.makeText(activity, "Trakt 已登录", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(activity, "Trakt token 获取失败", Toast.LENGTH_SHORT).show()
    }
    // Main is always reopened, whatever the outcome, reusing an existing instance.
    activity.startActivity(
        Intent().setComponent(ComponentName(activity.packageName, "com.lantatro.streama.MainActivity"))
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
    )
    activity.finish()
}
