package unnamed

/**
 * 服务器登录 Job。
 *
 * 职责：
 * - 调用 fetchResource 并通过回调更新状态
 */

/**
 * 使用给定参数调用 fetchResource 并返回其结果。
 * @param onSuccess 第一个回调写入的状态
 * @param onError 第二个回调写入的状态
 * @param setLoginInProgress 第二个回调写入的状态
 */
suspend fun serverLoginJob(
    profile: StremioProtocolClient,
    url: String,
    auth: NormalizedStremioUrl,
    timeoutMs: Int,
    client: RequestType,
    json: SessionStoreHolder,
    onSuccess: ErrorHolder,
    onError: ErrorHolder,
    setLoginInProgress: ErrorHolder,
): Any? {
    // The result of fetchResource is returned unchanged. The callbacks only write the supplied
    // state holders.
    return profile.fetchResource(
        url,
        auth,
        timeoutMs,
        client,
        json,
        { sessionJson -> onSuccess(sessionJson) },
        { error, inProgress ->
            onError(error)
            // Runs after onError, so the error is set before the in-progress flag changes.
            setLoginInProgress(inProgress)
        }
    )
}
