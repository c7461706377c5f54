package unnamed

/**
 * [PreferenceValues.copy] in the lowered form the mpv settings' setters call (copy$default, which
 * Java can't reach): each field whose bit is set in [mask] keeps the receiver's value, the others
 * take the argument. Bit 0 is hwdec, bit 14 tlsVerify, in declaration order.
 */
fun copyMasked(
    values: PreferenceValues,
    hwdec: String?,
    gpuNext: Boolean,
    dolbyVisionColorCorrection: Boolean,
    forceStereoOutput: Boolean,
    cacheMb: Int,
    cacheSecs: Int,
    volumeBoost: Boolean,
    aspectRatio: String?,
    audioDelay: Double,
    subDelay: Double,
    subPos: Int,
    secondarySubDelay: Double,
    secondarySubPos: Int,
    doubleTapSeek: Boolean,
    tlsVerify: Boolean,
    mask: Int,
): PreferenceValues {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return values.copy(
        hwdec = if (keep(0)) values.hwdec else hwdec!!,
        gpuNext = if (keep(1)) values.gpuNext else gpuNext,
        dolbyVisionColorCorrection = if (keep(2)) values.dolbyVisionColorCorrection else dolbyVisionColorCorrection,
        forceStereoOutput = if (keep(3)) values.forceStereoOutput else forceStereoOutput,
        cacheMb = if (keep(4)) values.cacheMb else cacheMb,
        cacheSecs = if (keep(5)) values.cacheSecs else cacheSecs,
        volumeBoost = if (keep(6)) values.volumeBoost else volumeBoost,
        aspectRatio = if (keep(7)) values.aspectRatio else aspectRatio!!,
        audioDelay = if (keep(8)) values.audioDelay else audioDelay,
        subDelay = if (keep(9)) values.subDelay else subDelay,
        subPos = if (keep(10)) values.subPos else subPos,
        secondarySubDelay = if (keep(11)) values.secondarySubDelay else secondarySubDelay,
        secondarySubPos = if (keep(12)) values.secondarySubPos else secondarySubPos,
        doubleTapSeek = if (keep(13)) values.doubleTapSeek else doubleTapSeek,
        tlsVerify = if (keep(14)) values.tlsVerify else tlsVerify,
    )
}

/**
 * A pick in one of the mpv card's dropdowns (ActionHolder kinds 1/2, named nowhere): kind 1 saves
 * the picked decoder mode's hwdec key, kind 2 the picked aspect ratio value, each into the current
 * mpv options.
 */
class MpvOptionPick(
    val viewModel: BackupViewModel,
    val options: PreferenceValues,
    val values: List<*>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val picked = values[p1 as Int]
        viewModel.startPruning(
            if (kind == 1) options.copy(hwdec = (picked as AppearanceMode).key) else options.copy(aspectRatio = picked as String),
        )
    }
}

/**
 * The custom config row's click (ClickCallback kind 10, named nowhere): opens the mpv custom config
 * editor's settings page.
 */
class MpvConfigOpen(val onNavigate: (Any?) -> Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        onNavigate(SettingsCategory.MPV_CONFIG.key)
    }
}
