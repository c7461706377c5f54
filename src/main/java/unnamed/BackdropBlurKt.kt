/*
 * Draws a blurred backdrop behind composable content: when blur is enabled and an outer backdrop
 * is given, the container records its own layer backdrop and places a blur box under the content.
 * The blur is progressive from the top when the style asks for it and runtime shaders exist, and
 * uses applyBlur otherwise. Content then gets a backdrop that combines the outer and local layers,
 * or null when blur is off.
 */
@file:JvmName("BackdropBlurKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.blur.BlendColorEntry
import top.yukonga.miuix.kmp.blur.Backdrop
import top.yukonga.miuix.kmp.blur.BlurDefaults
import top.yukonga.miuix.kmp.blur.LayerBackdrop
import top.yukonga.miuix.kmp.blur.ProgressiveBlur
import top.yukonga.miuix.kmp.blur.isRuntimeShaderSupported
import top.yukonga.miuix.kmp.blur.layerBackdrop
import top.yukonga.miuix.kmp.blur.progressiveTextureBlur
import top.yukonga.miuix.kmp.blur.rememberCombinedBackdrop
import top.yukonga.miuix.kmp.blur.rememberLayerBackdrop
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The progressive blur covers the whole top area, so it is clipped to a plain rectangle. */
private val progressiveBlurShape: Shape = RectangleShape

@Composable
fun renderBlurredContainer(
  backdrop: LayerBackdrop?,
  state: GlassState,
  enabled: Boolean,
  scrollBehavior: ScrollBehavior? = null,
  content: @Composable (Backdrop?) -> Unit,
) {
  // 检查当前材质样式应用的渐变模糊效果是否被支持
  val progressiveBlurSupported = state.style == BlurStyle.Progressive && isRuntimeShaderSupported()

  // localBackdrop is null when blur is disabled or no outer backdrop is passed, and that null
  // skips both the blur box and the combined backdrop below.
  val localBackdrop = if (enabled && backdrop != null) rememberLayerBackdrop { drawContent() } else null

  Box(modifier = Modifier) {
    // Checking backdrop here as well lets it be passed on as non-null.
    if (localBackdrop != null && backdrop != null) {
      val blurModifier =
        if (progressiveBlurSupported) {
          applyProgressiveBlur(
            modifier = Modifier.matchParentSize().layerBackdrop(localBackdrop),
            backdrop = backdrop,
            state = state,
          )
        } else {
          Modifier.matchParentSize().layerBackdrop(localBackdrop).applyBlur(
            backdrop = backdrop,
            state = state,
          )
        }
      // Box stacks children in declaration order, so this blur layer is drawn beneath whatever
      // content draws next.
      Box(modifier = blurModifier)
    }
    // The content lambda gets null whenever no blur layer was built.
    val contentBackdrop =
      if (localBackdrop != null && backdrop != null) rememberCombinedBackdrop(backdrop, localBackdrop) else null
    content(contentBackdrop)
  }
}

/**
 * Returns the modifier unchanged unless the state is enabled and runtime shaders are supported.
 */
@Composable
fun applyProgressiveBlur(
  modifier: Modifier,
  backdrop: LayerBackdrop,
  state: GlassState,
): Modifier {
  val runtimeShaderSupported = isRuntimeShaderSupported()
  // 应用渐进式运行时着色器模糊效果
  if (state.enabled && runtimeShaderSupported) {
    // The blend colour is the theme surface with its alpha scaled to 30%, so an opaque surface
    // (alpha 1.0) tints at 0.3.
    val surfaceColor = MiuixTheme.colorScheme.surface

    return modifier.progressiveTextureBlur(
      backdrop,
      progressiveBlurShape,
      20f,
      ProgressiveBlur.top.copy(bottom = 2.2f),
      colors =
        BlurDefaults.blurColors(
          listOf(
            BlendColorEntry(surfaceColor.copy(alpha = surfaceColor.alpha * 0.3f)),
          ),
        ),
    )
  }

  return modifier
}
