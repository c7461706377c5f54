/*
 * Turns connectivity callbacks into ConstraintsState values sent to a producer scope. Each
 * callback first cancels the given job, then logs and sends.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/** 生产者类，用于处理网络回调 */
class NetworkCallbackProducer(
  val job: Job,
  val scope: ProducerScope<ConstraintsState>,
) : ConnectivityManager.NetworkCallback() {

  // 当网络能力发生变化时调用
  override fun onCapabilitiesChanged(
    network: Network,
    networkCapabilities: NetworkCapabilities,
  ) {
    // Any capability change is reported as met, and the capabilities themselves are not inspected.
    job.cancel()  // 取消任务
    Logger.get().b(
      TAG,
      "NetworkRequestConstraintController onCapabilitiesChanged callback",
    )
    // 发送约束已满足事件
    scope.trySend(ConstraintsMet)
  }

  // 当网络丢失时调用
  override fun onLost(network: Network) {
    // trySend never suspends, and a value the channel cannot accept is dropped.
    job.cancel()  // 取消任务
    Logger.get().b(
      TAG,
      "NetworkRequestConstraintController onLost callback",
    )
    // 发送约束未满足事件
    scope.trySend(ConstraintsNotMet(7))
  }
}
