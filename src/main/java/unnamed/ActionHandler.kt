/*
 * Packs many small one-argument callbacks into one Function1. The kind field picks the behavior,
 * and payload is the value that behavior captured when the handler was built. invoke casts p1 and
 * payload to the types its branch expects, then does one job: compare, place, convert, draw,
 * update state, format or forward. Both fields are fixed at construction, so one instance always
 * runs the same branch.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda
import java.io.IOException
import java.util.ArrayList

class ActionHandler(
    val payload: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes kind at 5, the array-lookup branch. A payload that is not an array fails with
     * ClassCastException here, not later at invoke.
     */
    constructor(payload: Any?) : this(payload as Array<*>, 5)

    /**
     * If p1 or payload has the wrong type for the branch, the call throws ClassCastException. Any
     * kind outside 0 to 14 falls to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> SharedHelpers.objectsEqual(p1, payload)

            1 -> {
                val itemInfo = p1 as ListItemInfo
                val children = payload as ArrayList<LayoutNode>
                for (i in children.indices) {
                    ListItemInfo.place(itemInfo, children[i], 0, 0)
                }
                Unit
            }

            2 -> {
                val red = p1 as LabColor
                val ac = payload as ColorSpace2
                // Clamp each component into its valid range before converting
                val clampedR = when {
                    red.lightness < 0.0f -> 0.0f
                    red.lightness > 1.0f -> 1.0f
                    else -> red.lightness
                }
                val clampedG = when {
                    red.aComponent < -0.5f -> -0.5f
                    red.aComponent > 0.5f -> 0.5f
                    else -> red.aComponent
                }
                val clampedB = when {
                    red.bComponent < -0.5f -> -0.5f
                    red.bComponent > 0.5f -> 0.5f
                    else -> red.bComponent
                }
                val clampedA = when {
                    red.alpha < 0.0f -> 0.0f
                    red.alpha > 1.0f -> 1.0f
                    else -> red.alpha
                }
                // For example, lightness 1.3 and a -0.8 become 1.0 and -0.5. The color is built in
                // Lab and then converted into the payload's color space.
                val setResult = Color2.convertTo(
                    ColorMath.colorOf(clampedR, clampedG, clampedB, clampedA, ColorSpaces.lab),
                    ac
                )
                Color2(setResult)
            }

            // Gives true when p1 differs from the holder's state value as it reads at this call,
            // not as it read when the handler was built.
            3 -> !SharedHelpers.objectsEqual(p1, (payload as StateHolder).state.value)
            4 -> {
                val layoutModifier = p1 as MeasureScope
                val stateValue = payload as State<Float>
                // The state is read on each invoke, so later changes to it reach the next call.
                layoutModifier.setAlpha((stateValue.value as Number).toFloat())
                Unit
            }

            5 -> {
                val num = (p1 as Number).toInt()
                val strings = payload as Array<*>
                // An index outside the array throws, and an element that is not a String throws
                // ClassCastException.
                strings[num] as String
            }

            6 -> {
                p1 as IOException
                val cacheIndex = payload as CacheIndex
                cacheIndex.hasErrors = true
                Unit
            }

            7 -> {
                val path = p1 as FilePath
                val listener = payload as PathResultListener
                listener.onPathResult(path, "listRecursively")
            }

            8 -> {
                val dispatchQueue = p1 as DrawContext
                val graphicsLayerModifierNodeElement = payload as PaintProperties
                val renderEffect = graphicsLayerModifierNodeElement.clipShape
                // Draws without clipping when clipping is off, the element is detached, or there
                // is no clip shape.
                if (!graphicsLayerModifierNodeElement.clipEnabled || !graphicsLayerModifierNodeElement.isAttached || renderEffect == null) {
                    graphicsLayerModifierNodeElement.drawContent(dispatchQueue)
                } else {
                    val persistentList = dispatchQueue.drawState()
                    val k = persistentList.saveState()
                    persistentList.canvas().save()
                    // k from saveState goes to CommonUtils.restore in finally, which runs even if
                    // clipping or drawing throws.
                    try {
                        val audioVolumeController =
                            (persistentList.parent as AudioVolumeController).delegate as LocationSources
                        audioVolumeController.canvas().clip(renderEffect)
                        graphicsLayerModifierNodeElement.drawContent(dispatchQueue)
                    } finally {
                        CommonUtils.restore(persistentList, k)
                    }
                }
                Unit
            }

            9 -> {
                val throwable = p1 as Throwable
                val task = payload as CancellableTask
                task.cancel(false)
                Unit
            }

            10 -> {
                // Prints a marker instead of calling toString on the payload itself, so a
                // container that holds itself does not recurse. Kind 11 and the last branch do the
                // same.
                if (p1 !== (payload as ResultHolder)) p1.toString() else "(this)"
            }

            11 -> {
                if (p1 !== (payload as ChunkIndex)) p1.toString() else "(this)"
            }

            12 -> {
                val dispatchQueue = p1 as DrawContext
                val resourceStability = payload as ResourceStability
                resourceStability.onDraw(dispatchQueue)
                Unit
            }

            13 -> {
                val layout = p1 as LayoutCoordinates
                val positionState = payload as MutableState<PackedOffset>
                // The position 0L goes through toRoot, and the packed result is wrapped and
                // stored, replacing the state's previous value.
                val imageWidth = PackedCoordinates.toRoot(layout, 0L)
                val imageHeight = PackedOffset(imageWidth)
                positionState.value = imageHeight
                Unit
            }

            14 -> {
                val imageSize = p1 as IndexedItem
                // Gives true when the indices differ; two different objects with equal indices
                // count as the same.
                imageSize.index != (payload as IndexedItem).index
            }

            else -> {
                if (p1 !== (payload as HashMapSlots)) p1.toString() else "(this)"
            }
        }
    }
}
