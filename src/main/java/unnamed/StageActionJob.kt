package unnamed

/**
 * 执行阶段通用 Job。
 *
 * 职责：
 * - 运行异步 lambda
 * - 处理阶段变化的副作用
 */

/**
 * 运行异步操作。
 */
suspend fun runStageAction(action: suspend () -> Any?): Any? = action()

/**
 * 运行异步操作（无返回值）。
 */
suspend fun runStageActionUnit(action: suspend () -> Unit) {
    action()
}

/**
 * 当阶段值大于 0 时执行副作用。
 *
 * @param stage 当前阶段值
 * @param sideEffect 副作用函数
 */
fun runStageChange(stage: Int, sideEffect: (Boolean) -> Any?) {
    // Zero or negative stages do nothing. The side effect always receives true.
    if (stage > 0) {
        sideEffect(true)
    }
}
