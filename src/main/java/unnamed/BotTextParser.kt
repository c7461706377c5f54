/*
 * Turns pasted bot text into login fields and proxy lines, then writes them into the Compose
 * states it was built with. invoke scans each trimmed line once. It keeps the first username,
 * password and expiry it finds, a port hint, whitelist mode, and a name that carries over to the
 * links that follow. After the scan it picks a main line, writes the states, replaces the backup
 * list, and shows a snackbar without waiting for it. It then clears the busy flags and calls
 * owner.close().
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.SnackbarHostState

public class BotTextParser(
  public val owner: CallbackHolder,
  public val inputText: MutableState<String>,
  public val statusText: MutableState<String?>,
  public val lineItems: dy6<BackupLineItem>,
  public val scope: CoroutineScope,
  public val usernameState: MutableState<String?>,
  public val passwordState: MutableState<String?>,
  public val lineNameState: MutableState<String?>,
  public val hostState: MutableState<String>,
  public val lineTypeState: MutableState<ExtraOptions>,
  public val portState: MutableState<String>,
  public val remarkState: MutableState<String>,
  public val flagState: MutableState<Boolean?>,
  public val extraState: MutableState<String?>,
  public val urlState: MutableState<String?>,
  public val stateFlag: MutableState<ImportState?>,
  public val snackbarHostState: SnackbarHostState,
  public val loadingState: MutableState<Boolean>,
  public val busyState: MutableState<Boolean?>,
) : Function0<Unit> {
  public override fun invoke() {
    val bot = inputText.value
    val normalized = bot.replace("\r\n", "\n")
    val lines = normalized.split('\n')
    var mainLine: ParsedLine? = null
    val backupLines: MutableList<ParsedLine> = mutableListOf<ParsedLine>()
    var username: String? = null
    var password: String? = null
    var expireAt: String? = null
    var portHint: Int? = null
    var whiteListMode = false
    // Stays in force for every later link until a new name or the whitelist marker replaces or
    // clears it.
    var pendingName: String? = null
    // Name found on a line of its own, used only for the next parsed link
    var fallbackName: String? = null
    var lineIndex = 0
    for (rawLine in lines) {
      val line = rawLine.trim()
      if (line.isEmpty()) {
        continue
      }
      val flat = ItemList.normalize(line)
      // From this marker to the end of the text, every new name gets the whitelist prefix, and
      // numbering restarts.
      if (flat.contains("以下为白名单线路")) {
        whiteListMode = true
        lineIndex = 0
        pendingName = null
        continue
      }
      // The first match wins, and later lines never overwrite these three fields.
      if (username == null) {
        username = ItemList.extractValue(line, listOf("用户名称", "用户名"))
      }
      if (password == null) {
        password = ItemList.extractValue(line, listOf("用户密码", "密码", "目前线路 & 用户密码"))
      }
      if (expireAt == null) {
        expireAt = ItemList.extractValue(line, listOf("到期时间"))
      }
      // A hint is kept only if every 2–5 digit number on the line is the same. "端口 8443" gives
      // 8443, while "端口 80/443" gives 80 and 443 and so no hint.
      if (portHint == null && flat.contains("端口")) {
        val ports = Regex("(\\d{2,5})").findAll(flat).mapNotNull { it.value.toIntOrNull() }.toList()
        if (ports.isNotEmpty() && ports.distinct().size <= 1) {
          portHint = ports.first()
        }
      }
      val colonIndex = flat.indexOf(':')
      val fullColonIndex = flat.indexOf('：')
      val splitIndex =
        when {
          colonIndex == -1 && fullColonIndex == -1 -> -1
          colonIndex == -1 -> fullColonIndex
          fullColonIndex == -1 -> colonIndex
          else -> min(colonIndex, fullColonIndex)
        }
      // A colon at index 0 counts as no colon, so the whole line is tested as the key.
      val keyCandidate = if (splitIndex > 0) flat.substring(startIndex = 0, endIndex = splitIndex).trim() else flat.trim()
      val inlineName =
        keyCandidate.takeIf {
          it.isNotEmpty() && !ItemList.isExcludedLabel(it) && !ItemList.isIgnoredName(it) &&
            (ItemList.isKnownLineName(it) ||
              Regex("^(联通|电信|移动|广电|教育网|海外|境外|备用|主线|直连|公网|内网|高速|普通|线路A|线路B|线路C|A线|B线|C线|入口\\d*|节点\\d*|官网\\d*|CF\\d*|VIP\\d*)[\\dA-Za-z-]*$").containsMatchIn(it))
        }
          ?: if (!flat.contains("http://") && !flat.contains("https://")) {
            flat.replace(Regex("[：:]+$"), "").trim().takeIf {
              it.isNotEmpty() && it.length <= 20 && !ItemList.isExcludedLabel(it) && !ItemList.isIgnoredName(it) &&
                (ItemList.isKnownLineName(it) ||
                  Regex("^(联通|电信|移动|广电|教育网|海外|境外|备用|主线|直连|公网|内网|高速|普通|线路A|线路B|线路C|A线|B线|C线|入口\\d*|节点\\d*|官网\\d*|CF\\d*|VIP\\d*)[\\dA-Za-z-]*$").containsMatchIn(it))
            }
          } else {
            null
          }
      if (inlineName != null) {
        pendingName = if (whiteListMode) "白名单$inlineName" else inlineName
        fallbackName = pendingName
        lineIndex = 0
      }
      val parsed = ItemList.extractUrl(line)
      if (parsed != null) {
        // The name comes from the pending name, else the text before the link with trailing
        // colons, dashes and spaces removed (at most 40 chars), else fallbackName.
        val explicitName =
          pendingName ?: Regex("^(.*?)https?://").find(flat)?.groupValues?.getOrNull(1)
            ?.replace(Regex("[：:\\-\\s]+$"), "")?.trim()
            ?.takeIf { it.isNotEmpty() && !ItemList.isExcludedLabel(it) && !ItemList.isIgnoredName(it) && it.length <= 40 }
            ?: fallbackName
        if (explicitName != null && !ItemList.isIgnoredName(explicitName)) {
          val draft = ItemList.parseEndpoint(parsed)
          // An endpoint that can't be parsed is skipped and doesn't advance the numbering.
          if (draft != null) {
            lineIndex += 1
            // Repeated links under one name are numbered. Three links under "联通" become "联通", "联通
            // 2" and "联通 3".
            val duplicateSuffix = if (lineIndex <= 1) explicitName else "$explicitName $lineIndex"
            val rawLineNameSource = duplicateSuffix.replace(Regex("[\\s&＆]+"), "")
            // Spaces and ampersands are removed before this test, so labels like "目前线路 & 用户密码" map
            // to the main-line name.
            val resolvedLineName =
              if ((rawLineNameSource.contains("目前线路") || rawLineNameSource.contains("当前线路")) &&
                rawLineNameSource.contains("密码")) {
                "主线路"
              } else {
                // Otherwise any embedded links, bare http/https words and trailing separators are
                // stripped, and an empty result falls back to "主线路".
                duplicateSuffix
                  .replace(Regex("https?://\\S+", RegexOption.IGNORE_CASE), "")
                  .replace(Regex("(?i)\\bhttps?/https?\\b"), "")
                  .replace(Regex("(?i)\\bhttps?\\b"), "")
                  .replace(Regex("[：:：\\-]+$"), "")
                  .replace(Regex("\\s+"), " ")
                  .trim()
                  .trim('·', '•', '▎', '↓', '-', ':', '：', '/', ' ')
                  .ifBlank { "主线路" }
              }
            // A port from the link always wins. A link without one takes the hint when there is
            // one, so a bare host with hint 8443 gets port 8443.
            val line2 = ParsedLine(resolvedLineName, draft.address, draft.type, if (draft.hasPort || portHint == null) draft.port else portHint, draft.remark)
            // Only the first link with a main-line name becomes the main line, and later ones go
            // to the backups.
            if (ItemList.isMainLineName(explicitName) && mainLine == null) {
              mainLine = line2
              fallbackName = null
            } else {
              backupLines.add(line2)
              fallbackName = null
            }
          }
        }
      }
    }
    // With no main-line name anywhere, the first backup is promoted, so a non-empty backup list
    // always means a main line exists.
    if (mainLine == null && backupLines.isNotEmpty()) {
      mainLine = backupLines.removeAt(0)
    }
    // As a last resort, the raw lines are scanned again for links. A main line is made only if the
    // text holds exactly one link, so two unnamed links give nothing.
    if (mainLine == null && backupLines.isEmpty()) {
      val fallbackUrls = ArrayList<String>()
      for (line in lines) {
        val parsedLine = ItemList.extractUrl(line)
        if (parsedLine != null) {
          fallbackUrls.add(parsedLine)
        }
      }
      if (fallbackUrls.size == 1) {
        mainLine = ItemList.parseEndpoint(fallbackUrls.last())?.let { parsedHost -> ParsedLine("主线路", parsedHost.address, parsedHost.type, parsedHost.port, parsedHost.remark) }
      }
    }
    if (
      mainLine != null &&
      backupLines.isEmpty() &&
      mainLine.name.contains("当前线路")
    ) {
      mainLine = ParsedLine("主线路", mainLine.address, mainLine.type, mainLine.port, mainLine.remark)
    }
    val resolvedMainLine = mainLine
    // The blank check runs after parsing. Blank text would yield nothing anyway, so it only
    // chooses which message is shown.
    if (bot.isBlank()) {
      statusText.value = "先贴一段 BOT 文本。"
      return
    }
    // When nothing was recognised, only the status text changes and every other state is left as
    // it was.
    if (
      username.isNullOrBlank() && password.isNullOrBlank() && expireAt.isNullOrBlank() &&
      resolvedMainLine == null && backupLines.isEmpty()
    ) {
      statusText.value = "这段内容里还没识别到可用的账号或线路。"
      return
    }
    // Blank or missing values leave what the user already typed.
    username?.takeIf { it.isNotBlank() }?.let { usernameState.value = it }
    password?.takeIf { it.isNotBlank() }?.let { passwordState.value = it }
    if (resolvedMainLine != null) {
      lineNameState.value = resolvedMainLine.name
      hostState.value = resolvedMainLine.address
      lineTypeState.value = resolvedMainLine.type
      portState.value = resolvedMainLine.port.toString()
      remarkState.value = UiHelpers.formatRemark(resolvedMainLine.remark)
      flagState.value = false
      extraState.value = ""
      // Built from the states just written, so the link matches the shown fields, and a trailing
      // slash is removed.
      urlState.value = UiHelpers.buildLink(lineTypeState.value, hostState.value, portState.value, remarkState.value).toUrl().removeSuffix("/")
    }
    // The backup list is replaced only when some line was found, so text with only account data
    // keeps the existing list. The main line itself is never added to it.
    if (resolvedMainLine != null || backupLines.isNotEmpty()) {
      lineItems.clear()
      for (line in backupLines) {
        lineItems.add(BackupLineItem(line.name, line.address, line.type, line.port.toString(), UiHelpers.formatRemark(line.remark)))
      }
    }
    stateFlag.value = ImportState.EMPTY
    val status =
      buildString {
        append("BOT 识别完成")
        if (resolvedMainLine != null) {
          append("，已填入主线路")
        }
        if (backupLines.isNotEmpty()) {
          append("和 ${backupLines.size} 条备用线路")
        }
        if (!expireAt.isNullOrBlank()) {
          append("，到期时间：$expireAt")
        }
      }
    // Launched rather than awaited, so the flags below are reset and owner.close() runs before the
    // snackbar finishes.
    scope.launch { snackbarHostState.showSnackbar(status) }
    UiHelpers.setFlag(loadingState, false)
    busyState.value = false
    statusText.value = null
    owner.close()
  }
}
