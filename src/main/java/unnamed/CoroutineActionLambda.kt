/*
 * Routes a settings-control callback by its type. Each branch casts the incoming value to the type
 * its control emits. Most branches then launch a coroutine on the given scope that writes the
 * value for the holder through the settings store. The last four branches pass a checkbox state to
 * the blacklist section with a rule scope. invoke returns Unit at once and does not wait for, or
 * order, the launched writes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Groups several settings-change callbacks; [type] selects which setting is updated.
class CoroutineActionLambda(
    private val scope: CoroutineScope,
    private val controller: PlayerSettingsStore,
    private val holder: DanmakuSettings,
    val type: Int
) : (Any?) -> Any? {
    /**
     * Takes the same arguments with the holder first and builds an identical instance.
     */
    constructor(
        holder: DanmakuSettings,
        scope: CoroutineScope,
        controller: PlayerSettingsStore,
        type: Int
    ) : this(scope, controller, holder, type)

    /**
     * A value of the wrong type throws ClassCastException before anything is launched or written.
     */
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                // The font scale slider's value is stored as it is (0.5 to 2.0).
                val value = p1 as Float
                // Type 0 passes selector 6 to ValueUpdateCoroutine, which decides which setting
                // that selector updates.
                scope.launch {
                    ValueUpdateCoroutine(controller, holder, value, 6).run()
                }
            }

            1 -> {
                val value = p1 as Int
                scope.launch {
                    controller.writeDanmakuStyle(holder, value)
                }
            }

            2 -> {
                val value = p1 as Int
                scope.launch {
                    controller.writeChineseConversion(holder, value)
                }
            }

            // Types 3 to 8 pass selectors 0 to 5, which is the type minus 3. Type 9 breaks the
            // pattern and passes 7.
            3 -> {
                val value = p1 as Float
                scope.launch {
                    ValueUpdateCoroutine(controller, holder, value, 0).run()
                }
            }

            4 -> {
                val value = p1 as Float
                scope.launch {
                    ValueUpdateCoroutine(controller, holder, value, 1).run()
                }
            }

            5 -> {
                val value = p1 as Float
                scope.launch {
                    ValueUpdateCoroutine(controller, holder, value, 2).run()
                }
            }

            6 -> {
                val value = p1 as Float
                scope.launch {
                    ValueUpdateCoroutine(controller, holder, value, 3).run()
                }
            }

            7 -> {
                val value = p1 as Float
                scope.launch {
                    ValueUpdateCoroutine(controller, holder, value, 4).run()
                }
            }

            8 -> {
                val value = p1 as Float
                scope.launch {
                    ValueUpdateCoroutine(controller, holder, value, 5).run()
                }
            }

            9 -> {
                val value = p1 as Float
                scope.launch {
                    ValueUpdateCoroutine(controller, holder, value, 7).run()
                }
            }

            10 -> {
                val value = p1 as Boolean
                // The scope and store are handed over as they are, and applyRuleChange decides how
                // the update runs. No coroutine is launched here.
                DanmakuBlacklistSection.applyRuleChange(
                    holder = holder,
                    scope = scope,
                    controller = controller,
                    ruleScope = RuleScope.SCROLL,
                    isChecked = value
                )
            }

            11 -> {
                val value = p1 as Boolean
                DanmakuBlacklistSection.applyRuleChange(
                    holder = holder,
                    scope = scope,
                    controller = controller,
                    ruleScope = RuleScope.TOP,
                    isChecked = value
                )
            }

            12 -> {
                val value = p1 as Boolean
                DanmakuBlacklistSection.applyRuleChange(
                    holder = holder,
                    scope = scope,
                    controller = controller,
                    ruleScope = RuleScope.BOTTOM,
                    isChecked = value
                )
            }

            else -> {
                // The else branch catches type 13 and every other unlisted type. Any unexpected
                // type therefore toggles the COLORFUL rule.
                val value = p1 as Boolean
                DanmakuBlacklistSection.applyRuleChange(
                    holder = holder,
                    scope = scope,
                    controller = controller,
                    ruleScope = RuleScope.COLORFUL,
                    isChecked = value
                )
            }
        }
        // Every branch falls through to this point, so the callback's result is always Unit.
        return Unit
    }
}
