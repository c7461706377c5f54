/*
 * Runs one filename-based episode match for a source and turns a hit into a scored result.
 * matchEpisodes gets a task built from the title, year, episode, hash and tags, plus a loader
 * capped by maxCount. The outcome is logged, and a miss yields null. On a hit, each item takes the
 * source's id before the candidate is scored against fileName.
 */
package unnamed

import android.util.Log

class DanmakuMatchContinuation(
  val repository: DanmakuRepository,
  val source: EpisodeKey,
  val label: String,
  val fileHash: String?,
  val fileName: String,
  val title: String,
  val year: Int?,
  val episode: Int?,
  val tags: List<String>,
  val type: String,
  val maxCount: Int,
) : suspend () -> Any? {

  override suspend fun invoke(): Any? {
    val such = source
    val result = repository.matchEpisodes(
      DanmakuMatchTask(
        repository, title, year, episode, such, fileName, fileHash, tags, type, label, null,
      ),
      DanmakuMatchLoader(repository, such, maxCount, null),
    ) as HitContract
    Log.d(
      "DanmakuRepository",
      "step=filename_match source=${such.name} mode=$label hash=${fileHash != null} result=${if (result is Hit) "hit" else "miss"}",
    )
    return if (result is Hit) {
      val hit = result as Hit
      Scored(
        such,
        hit.candidate,
        (hit.items as Iterable<*>).map { element ->
          DanmakuItem.copyWithSource(element as DanmakuItem, such.id)
        },
        UiUtils.matchScore(fileName, hit.candidate.match, hit.candidate.matchCount, false),
      )
    } else null
  }
}
