/*
 * Dispatches subtitle actions by kind. Kind 0 adds an online subtitle, and kind 2 prepares a
 * SubRip subtitle URI marked GENERATED. Kinds 3 and 4 launch a SubtitleScan in the presenter's
 * viewModelScope tagged "intro" or "credits", and kind 1 composes a two-button row. The two invoke
 * arguments change type with kind. Every kind except 1 dereferences presenter with !!, and kind 1
 * does so too once the row is built.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

import androidx.lifecycle.viewModelScope

import kotlin.reflect.KFunction

import kotlinx.coroutines.launch

import unnamed.MiuixLoweredCalls as ButtonKt
import androidx.compose.runtime.Composer

class SubtitleActions(
    @JvmField val presenter: MediaViewModel?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Despite their names, the arguments have different types per kind. They are a Uri and a
     * String for kinds 0 and 2, a Composer and an Int for kind 1, and two Longs for kinds 3 and
     * above. A mismatch fails the cast.
     */
    override operator fun invoke(playerManager: Any?, playerState: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 passes no MIME type and marks the source ONLINE. Kind 2 declares SubRip
                // content and marks it GENERATED.
                // Moved to PlayerSubtitleActions.addOnlineSubtitle (the online search's pick).
                PlayerSubtitleActions.addOnlineSubtitle(presenter!!, playerManager as Uri, playerState as String)
            }
            1 -> {
                SubtitleActionButtons(playerManager as Composer?, playerState as Int)
            }
            2 -> {
                prepareUri(
                    presenter!!,
                    playerManager as Uri,
                    playerState as String,
                    "application/x-subrip",
                    StreamSource.GENERATED
                )
            }
            3 -> {
                // Both Longs go unchanged to SubtitleScan. Kind 3 tags the scan "intro", and every
                // kind past 3 tags it "credits".
                val num = playerManager as Long
                val num2 = playerState as Long
                presenter!!.viewModelScope.launch(
                    block = SubtitleScan(presenter, "intro", num, num2, null)
                )
            }
            else -> {
                val num3 = playerManager as Long
                val num4 = playerState as Long
                presenter!!.viewModelScope.launch(
                    block = SubtitleScan(presenter, "credits", num3, num4, null)
                )
            }
        }
        return Unit
    }

    // Row filling the width with two equally weighted buttons; the first dismisses the software decoder fallback
    fun SubtitleActionButtons(composer: Composer?, i: Int) {
        // Checks the low two bits of i. active is false only when they equal 2 (for example i = 2
        // or 6) and true when they are 0, 1 or 3. It goes to yk.W along with bit 0. The row is
        // built only when that call returns true; otherwise yk.Z is called.
        val active = (i and 3) != 2
        val yk = composer as ComposerImpl
        if (yk.W(i and 1, active)) {
            val weight = 1.0f
            val rowModifier = Modifier.fillMaxWidth(1.0f)
            val measurePolicy = ta6.a(Arrangement.Start, Alignment.Top, yk, 0)
            val keyHash = yk.T.hashCode()
            val localMap = yk.m()
            val materialized = yk.materializeModifier(rowModifier)
            yk.j0()
            if (yk.S) {
                yk.l(ComposeUiNode.Constructor)
            } else {
                yk.s0()
            }
            ma5.o(yk, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            ma5.o(yk, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            ma5.o(yk, ComposeUiNode.SetCompositeKeyHash, keyHash)
            ma5.m(yk)
            ma5.o(yk, ComposeUiNode.SetModifier, materialized)
            val appState = presenter!!.appState
            val appStateChanged = yk.i(appState)
            var dismissAction = yk.R()
            val empty = tn0.a
            // A new bound reference to appState.dismissSoftwareDecoderFallback is built only when
            // yk.i reports appState as changed or yk.R returned tn0.a. In every other case the
            // value from yk.R is reused as the click handler.
            if (appStateChanged || dismissAction === empty) {
                val reference = BoundFunctionReference(
                    0, appState, AppState::class.java, "dismissSoftwareDecoderFallback",
                    "dismissSoftwareDecoderFallback()V", 0, 20
                )
                yk.p0(reference)
                dismissAction = reference
            }
            val onDismiss = (dismissAction as KFunction<*>) as Function0<Unit>
            // With the constant weight 1.0f this check never fails, so gf3.a is not reached.
            if (!(1.0f > 0.0)) {
                gf3.a("invalid weight; must be greater than zero")
            }
            ButtonKt.Button_eZJyerg(
                onDismiss,
                s98.u0(as3(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0.0f, 0.0f, 6.0f, 0.0f, 11),
                false, 0.0f, 0.0f, 0.0f, ie8.j(0L, 0L, yk, 15), null, null, null,
                FallbackButtonContent.dismissLabel, yk, 0, 6, 956
            )
            val presenterChanged = yk.i(presenter)
            var acceptAction = yk.R()
            // Uses the same caching rule as the dismiss action, but keyed on presenter.
            // PlayerAction(presenter, 10) is built only on a change or when yk.R gives tn0.a.
            if (presenterChanged || acceptAction === empty) {
                acceptAction = PlayerAction(presenter, 10)
                yk.p0(acceptAction)
            }
            val onAccept = acceptAction as Function0<Unit>
            if (!(1.0f > 0.0)) {
                gf3.a("invalid weight; must be greater than zero")
            }
            ButtonKt.Button_eZJyerg(
                onAccept,
                s98.u0(as3(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 6.0f, 0.0f, 0.0f, 0.0f, 14),
                false, 0.0f, 0.0f, 0.0f, ie8.v(yk), null, null, null,
                FallbackButtonContent.acceptLabel, yk, 0, 6, 956
            )
            yk.r(true)
        } else {
            yk.Z()
        }
    }
}
