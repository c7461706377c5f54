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
     * Takes the same arguments in a different order and delegates to the primary constructor, so
     * behaviour is identical.
     */
    constructor(
        holder: DanmakuSettings,
        scope: CoroutineScope,
        controller: PlayerSettingsStore,
        type: Int
    ) : this(scope, controller, holder, type)

    /**
     * Each branch only starts the write, so invoke returns before the setting is stored. The cast
     * of p1 must match the branch; as does no numeric conversion, so an Int passed to a Float
     * branch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                // This value is treated as a percentage: 75f is stored as 0.75. The other Float
                // branches store their value unchanged.
                val value = p1 as Float
                scope.launch {
                    controller.updateFloat(
                        holder.preferences,
                        holder.isLegacy,
                        NumericSettings.danmakuAlpha,
                        value / 100f
                    )
                }
            }

            1 -> {
                // Stored as given, with no range check here.
                val value = p1 as Int
                scope.launch {
                    controller.updateInt(
                        holder.preferences,
                        holder.isLegacy,
                        NumericSettings.danmakuLines,
                        value
                    )
                }
            }

            2 -> {
                val value = p1 as Int
                scope.launch {
                    controller.updateInt(
                        holder.preferences,
                        holder.isLegacy,
                        NumericSettings.danmakuIncrement,
                        value
                    )
                }
            }

            3 -> {
                val value = p1 as Float
                scope.launch {
                    controller.updateFloat(
                        holder.preferences,
                        holder.isLegacy,
                        NumericSettings.danmakuSpeed,
                        value
                    )
                }
            }

            4 -> {
                val value = p1 as Float
                scope.launch {
                    controller.updateFloat(
                        holder.preferences,
                        holder.isLegacy,
                        NumericSettings.danmakuFontScale,
                        value
                    )
                }
            }

            5 -> {
                val value = p1 as Float
                scope.launch {
                    controller.updateFloat(
                        holder.preferences,
                        holder.isLegacy,
                        NumericSettings.danmakuBorder,
                        value
                    )
                }
            }

            6 -> {
                val value = p1 as Float
                scope.launch {
                    controller.updateFloat(
                        holder.preferences,
                        holder.isLegacy,
                        NumericSettings.danmakuScaleY,
                        value
                    )
                }
            }

            7 -> {
                val value = p1 as Float
                scope.launch {
                    controller.updateFloat(
                        holder.preferences,
                        holder.isLegacy,
                        NumericSettings.danmakuTopMargin,
                        value
                    )
                }
            }

            8 -> {
                val value = p1 as Float
                scope.launch {
                    controller.updateFloat(
                        holder.preferences,
                        holder.isLegacy,
                        NumericSettings.danmakuBottomMargin,
                        value
                    )
                }
            }

            9 -> {
                val value = p1 as Float
                scope.launch {
                    controller.updateFloat(
                        holder.preferences,
                        holder.isLegacy,
                        NumericSettings.danmakuDelay,
                        value
                    )
                }
            }

            // Rule toggles do not launch here; applyRuleChange is handed the scope instead.
            10 -> {
                val value = p1 as Boolean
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
                // Covers type 13 and any other unlisted value, all of which map to the COLORFUL
                // rule.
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
        // Always Unit, whichever branch ran.
        return Unit
    }
}
