/*
 * Draws a circular, clickable surface and a floating navigation bar over a blurred and refracted
 * backdrop, with a highlight that turns with device tilt. BackdropSurface and the bar each pick
 * between the backdrop effects and a plain fill, depending on whether blur is on and a backdrop is
 * given. FloatingNavigationBar keeps its own copy of the selected index and shares float states
 * for tilt and press progress with the drag and press callbacks it builds. It then hands all of
 * the sizes, colours and states to FloatingNavigationBarContent to draw.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

import kotlinx.coroutines.launch

import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.blur.blur
import top.yukonga.miuix.kmp.blur.lens
import top.yukonga.miuix.kmp.blur.rememberCombinedBackdrop
import top.yukonga.miuix.kmp.blur.vibrancy
import top.yukonga.miuix.kmp.blur.drawBackdrop
import top.yukonga.miuix.kmp.blur.rememberLayerBackdrop
import top.yukonga.miuix.kmp.blur.highlight.BloomStroke
import top.yukonga.miuix.kmp.blur.highlight.Highlight
import top.yukonga.miuix.kmp.blur.highlight.LightPosition
import top.yukonga.miuix.kmp.blur.highlight.LightSource
import top.yukonga.miuix.kmp.blur.sensor.rememberDeviceTilt
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.utils.Platform
import top.yukonga.miuix.kmp.utils.platform

@Composable
fun BackdropSurface(
	modifier: Modifier,
	backdrop: LayerBackdrop?,
	blurEnabled: Boolean,
	strongShadow: Boolean,
	onClick: () -> Unit,
	content: @Composable BoxScope.() -> Unit,
) {
	val shape = CircleShape
	val deviceTilt = rememberDerivedDeviceTilt()
	val surfaceColor = MiuixTheme.colorScheme.surfaceContainer
	// The fill drops to 40% alpha when blur is on so the backdrop can show through. With blur on
	// but no backdrop, the translucent fill is drawn without any blur.
	val containerColor = if (blurEnabled) surfaceColor.copy(alpha = 0.4f) else surfaceColor
	// The shadow goes on the caller's modifier before the clip, so it stays outside the circle.
	// Its alpha is 0.2 for a strong shadow and 0.1 otherwise.
	val shadowModifier = modifier.dropShadow(
		shape,
		Shadow(radius = 10.dp, color = Color.Black, alpha = if (strongShadow) 0.2f else 0.1f)
	)
	// Backdrop effects apply only when blur is enabled and a backdrop exists. In every other case
	// a plain shaped background is used.
	val backgroundModifier = if (blurEnabled && backdrop != null) {
		Modifier.drawBackdrop(
			backdrop = backdrop,
			shape = { shape },
			effects = {
				vibrancy()
				blur(8f.dp)
				lens(
					refractionHeight = 32f.dp,
					refractionAmount = 32f.dp,
					depthEffect = false
				)
			},
			highlight = { defaultHighlight.rotated(deviceTilt.tiltValue(), 0f) },
			onDrawSurface = {
				drawRect(
					color = containerColor
				)
			}
		)
	} else {
		Modifier.background(containerColor, shape)
	}
	// The order matters: the shadow comes first, then the background, then the clip, which keeps
	// the click ripple inside the circle, and the border last.
	Box(
		modifier = shadowModifier
			.then(backgroundModifier)
			.clip(shape)
			.clickable(onClick = onClick)
			.surfaceBorder(shape = shape),
		contentAlignment = Alignment.Center,
		content = content
	)
}

@Composable
fun rememberDerivedDeviceTilt(): State<Float> {
	val rawState = rememberDeviceTilt()
	// Keyed on the raw sensor state, so a new state object rebuilds the derived one.
	return remember(rawState) { derivedStateOf { rawState.value } }
}

fun State<Float>.tiltValue() = value

// Moves the primary light of the bloom stroke along a circle given by the angle.
fun Highlight.rotated(animRad: Float, intensityScale: Float): Highlight {
	val bloom = style as BloomStroke
	// The degree offset is turned into radians and added to the angle. With a tilt of 0 and an
	// offset of 0, the light lands at (1.5, 0.7), keeping its original depth.
	val angle = animRad + (intensityScale * PI / 180.0).toFloat()
	val posX = 0.5f + cos(angle)
	val posY = 0.7f + sin(angle)
	return copy(
		style = bloom.copy(
			primaryLight = bloom.primaryLight.copy(
				position = LightPosition(posX, posY, bloom.primaryLight.position.z)
			)
		)
	)
}

@Composable
fun <T> FloatingNavigationBar(
	items: ArrayList<T>,
	selectedIndex: Int,
	onSelectedIndexChange: (Int) -> Unit,
	backdrop: LayerBackdrop?,
	blurEnabled: Boolean,
	strongShadow: Boolean,
	tallLayout: Boolean,
	tabHeight: Dp?,
	bottomPadding: Dp?,
	barHeight: Dp?,
	displaySeconds: Float,
	modifier: Modifier,
	onItemClick: (Int) -> Unit,
) {
	val shape = remember { CircleShape }
	val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr

	val elementColor = MiuixTheme.colorScheme.surfaceContainer
	val accentColor = MiuixTheme.colorScheme.primary
	val backgroundColor = MiuixTheme.colorScheme.onSurface
	val containerColor = if (blurEnabled) elementColor.copy(alpha = 0.4f) else elementColor

	val effectBackdrop = rememberLayerBackdrop()
	val density = LocalDensity.current

	val coroutineScope = rememberCoroutineScope()
	val itemCount = items.size
	// The clamped fraction scales every size below. At 0.5 the inset is 2dp, a short bar is 28dp
	// high with a 24dp inner height, and each item is 30dp wide.
	val tabFraction = displaySeconds.coerceIn(0f, 1f)
	val indicatorInset = 4.dp * tabFraction
	val indicatorInsetPx = with(density) { indicatorInset.toPx() }
	val tiltX = remember { mutableFloatStateOf(0f) }
	val tiltY = remember { mutableFloatStateOf(0f) }
	// The press progress runs from 0 to 1 with a visibility threshold of 0.01.
	val pressAnimation = remember { Animatable(0f, 0.01f) }
	// At full press, an 8px inset and tiltY of 8, the offset is 16px. The state is rebuilt when
	// the inset changes.
	val indicatorOffset = remember(indicatorInsetPx) {
		derivedStateOf { pressAnimation.value * indicatorInsetPx + tiltY.floatValue }
	}
	val selectedIndexState = remember { mutableIntStateOf(selectedIndex) }
	// Lets the drag callbacks reach the state object they are passed to.
	val dragStateHolder = remember { TabDragStateHolder() }
	// Wrapped so the remembered drag callbacks read the latest inset without making dragState
	// rebuild.
	val currentIndicatorInsetPx = rememberUpdatedState(indicatorInsetPx)
	// Rebuilt only when the scope, item count, density or direction changes. Offsets are mirrored
	// for right-to-left layouts.
	val dragState = remember(coroutineScope, itemCount, density, isLtr) {
		TabDragState(
			coroutineScope,
			selectedIndex,
			0f..(itemCount - 1).toFloat(),
			{ offset ->
				if (dragStateHolder.state != null) {
					tiltX.floatValue = if (isLtr) offset else -offset
					tiltY.floatValue = currentIndicatorInsetPx.value
				}
			},
			{ it },
			{ value ->
				selectedIndexState.intValue = value.roundToInt().coerceIn(0, itemCount - 1)
				coroutineScope.launch { pressAnimation.animateTo(0f) }
			},
			{ value ->
				tiltX.floatValue = (if (isLtr) value else -value) / itemCount
				coroutineScope.launch { pressAnimation.animateTo(1f) }
			}
		).also { dragStateHolder.state = it }
	}
	LaunchedEffect(selectedIndex) {
		selectedIndexState.intValue = selectedIndex
	}
	val currentOnSelectedIndexChange = rememberUpdatedState(onSelectedIndexChange)
	// snapshotFlow emits the current index as soon as collection starts, so the callback also
	// fires once at that point, then on every later change. rememberUpdatedState lets the
	// collector call the newest callback without restarting.
	LaunchedEffect(dragState) {
		snapshotFlow { selectedIndexState.intValue }.collect { index ->
			currentOnSelectedIndexChange.value(index)
		}
	}
	val currentIndicatorOffset = rememberUpdatedState(indicatorOffset)
	val pressGesture = remember(coroutineScope, isLtr, dragState) {
		// The press offset is mirrored for right-to-left layouts and the current indicator offset
		// is added to it.
		TabPressGesture(coroutineScope) { offset ->
			tiltX.floatValue = (if (isLtr) offset else -offset) + currentIndicatorOffset.value.value
		}
	}
	val deviceTilt = rememberDerivedDeviceTilt()
	// The bar's own effect layer is combined with the outer backdrop only when one is given.
	val combinedBackdrop = if (backdrop != null) rememberCombinedBackdrop(backdrop, effectBackdrop) else null

	val navigationBarsBottom = WindowInsets.navigationBars
		.only(WindowInsetsSides.Bottom)
		.asPaddingValues()
		.calculateBottomPadding()
	// An explicit padding wins over everything else. Otherwise iOS uses 20dp, and other platforms
	// use the bottom navigation-bar inset plus 8dp, or 36dp when that inset is 0. For example, a
	// 24dp inset gives 32dp.
	val barBottomPadding = bottomPadding ?: when (platform()) {
		Platform.IOS -> 20.dp
		else -> if (navigationBarsBottom != 0.dp) navigationBarsBottom + 8.dp else 36.dp
	}
	// Without an explicit height, the bar is 62dp tall in the tall layout and 56dp otherwise,
	// scaled by the fraction.
	val scaledBarHeight = (barHeight ?: if (tallLayout) 62.dp else 56.dp) * tabFraction
	val innerHeight = scaledBarHeight - 8.dp * tabFraction
	val itemWidth = (if (tallLayout) 44.dp else 60.dp) * tabFraction

	val tabs: @Composable () -> Unit = {
		FloatingNavigationBarTabs(items, tabFraction, selectedIndexState, tallLayout, onItemClick)
	}

	Column(modifier = modifier.fillMaxWidth()) {
		Box(modifier = Modifier.padding(bottom = barBottomPadding).fillMaxWidth()) {
			FloatingNavigationBarContent(
				tabHeight,
				itemWidth,
				tabFraction,
				itemCount,
				indicatorInset,
				backgroundColor,
				blurEnabled,
				backdrop,
				dragState,
				accentColor,
				density,
				combinedBackdrop,
				isLtr,
				indicatorOffset,
				pressGesture,
				deviceTilt,
				strongShadow,
				shape,
				innerHeight,
				indicatorInsetPx,
				containerColor,
				scaledBarHeight,
				tabs,
				tiltY,
				tiltX,
				effectBackdrop
			)
		}
	}
}

val LocalFloatingNavigationBar = staticCompositionLocalOf<Any?> { null }

/**
 * Three degrees expressed in radians.
 */
val maxTiltRadians = 3f * (PI.toFloat() / 180f)

/**
 * The primary light starts above the top edge at (0.5, -0.3), and rotated() moves it around this
 * starting point.
 */
val defaultHighlight = Highlight(
	1f.dp,
	1f.dp,
	style = BloomStroke(
		color = Color.White.copy(alpha = 0.12f),
		blurRadius = 2f.dp,
		primaryLight = LightSource(LightPosition(0.5f, -0.3f, -0.05f), Color.White, 1f),
		reflectionRatio = LightSource(LightPosition(0.5f, 0.8f, -0.5f), Color.White, 0.4f),
		isDarkMode = true
	)
)
