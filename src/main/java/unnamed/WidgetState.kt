package unnamed

/**
 * The result of one widget module test (WidgetTestTracer.runModuleTest, WidgetResultMapper): which
 * module ran, whether it returned data and the rows shown for it, the raw reply, the run's log
 * and the error message (null when there is none). Named nowhere; written from its makers and
 * readers (WidgetResultMapper, WidgetTestRunner.kt, DtoMapper.WidgetTestResult).
 */
data class WidgetState(
    @JvmField val title: String,
    @JvmField val module: String,
    @JvmField val moduleType: ModuleType,
    @JvmField val hasData: Boolean,
    @JvmField val itemCount: Int,
    @JvmField val items: List<*>,
    @JvmField val raw: String,
    @JvmField val log: String,
    @JvmField val error: String?,
) {
    companion object {
        /**
         * WidgetResultMapper's copy: a clear bit 0x8 takes [hasData] (null counts as false), a
         * clear bit 0x100 takes [error]; every other field is kept.
         */
        @JvmStatic
        fun `copy$default`(origin: WidgetState, hasData: Boolean?, error: String?, mask: Int): WidgetState =
            origin.copy(
                hasData = if (mask and 0x8 != 0) origin.hasData else hasData == true,
                error = if (mask and 0x100 != 0) origin.error else error,
            )
    }
}
