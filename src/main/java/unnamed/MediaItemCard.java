/*
 * Composable content that draws one media card as a row: a clipped 86 by 128 poster box, then a
 * weighted column of height 128. That column holds a title column, with the title and a relative
 * last-played time joined with the footer, and a details column, with an optional season and
 * episode line and an optional progress bar. Each layout node is opened with startReusableNode,
 * created while inserting and reused otherwise, and given its measure policy, locals, key hash and
 * modifier before its children. Nodes are closed with end(true) in the reverse order of opening.
 * Optional parts sit in replace groups whose keys differ by branch, so the composer can tell the
 * branches apart.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import coil.compose.SingletonAsyncImageKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.text.StringsKt;

import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.regex.Pattern;

import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class MediaItemCard implements Function3 {
	public final String coverUrl;
	public final int imageSize;
	public final HomeMediaItem item;
	public final String footer;
	
	public MediaItemCard(String str, int i, HomeMediaItem homeMediaItem, String str2) {
		this.coverUrl = str;
		this.imageSize = i;
		this.item = homeMediaItem;
		this.footer = str2;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Function2 setModifier = AppUtils.setModifier;
		Function2 setCompositeKeyHash = AppUtils.setCompositeKeyHash;
		Function2 setCompositionLocalMap = AppUtils.setCompositionLocalMap;
		Function2 setMeasurePolicy = AppUtils.setMeasurePolicy;
		androidx.compose.foundation.layout.ColumnScope contentScope = (androidx.compose.foundation.layout.ColumnScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = (Integer) obj3;
		Alignment.Horizontal start = AppUtils.alignStart;
		contentScope.getClass();
		ComposerImpl composerImpl = (ComposerImpl) composer;
		// Either the card is composed or the whole group is skipped, as decided by shouldExecute
		// from bit 0 of the flags and from whether bits 0 and 4 differ from the pattern 16.
		if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier rowModifier = PaddingHelper.paddingAll(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 12.0f);
			RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new hq(12.0f, true, new Logger2(8)), AppUtils.alignCenterVertically, composerImpl, 48);
			int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
			ComposeUiNode.Companion.getClass();
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.inserting;
			// The same node constructor is reused for all five nodes opened below.
			Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composerImpl.createNode(nodeConstructor);
			} else {
				composerImpl.useNode();
			}
			StreamaUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
			StreamaUtils.set(composerImpl, setCompositionLocalMap, compositionLocalMap);
			ComposeLocals.setKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
			StreamaUtils.set(composerImpl, setModifier, rowMaterialized);
			Modifier posterModifier = ClipKt.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 86.0f), 128.0f), SmoothShapes.tinyShape);
			MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
			Modifier posterBackground = BackgroundModifiers.background(posterModifier, miuixTheme.getColorScheme(composerImpl, 6).getSurfaceContainerHigh_0d7_KjU(), RectangleShapeKt.getRectangleShape());
			BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(AppUtils.topStart, false);
			int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap compositionLocalMap2 = composerImpl.currentCompositionLocalMap();
			Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, posterBackground);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeConstructor);
			} else {
				composerImpl.useNode();
			}
			StreamaUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
			StreamaUtils.set(composerImpl, setCompositionLocalMap, compositionLocalMap2);
			ComposeLocals.setKeyHash(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
			StreamaUtils.set(composerImpl, setModifier, boxMaterialized);
			String coverUrl = this.coverUrl;
			// With no cover URL, only the empty group is emitted, so the box shows just its
			// background color.
			if (coverUrl != null) {
				composerImpl.startReplaceGroup(430147574);
				int imageSize = this.imageSize;
				// Poster request is sized at a 2:3 aspect ratio
				CoilImages.AsyncImage_gl8XCv8(coverUrl, null, SizeModifiers.fillMaxSize, null, null, null, ContentScale.Companion.getCrop(), 0.0F, null, 0, false, null, composerImpl, 1573296, 0, 4024);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(430593199);
				composerImpl.end(false);
			}
			// Closes the poster box; the weighted column below is its sibling in the row.
			composerImpl.end(true);
			// Height is fixed at 128 to match the poster, while the weight makes the column take
			// the row's remaining width.
			Modifier weightedColumn = SizeModifiers.height(new WeightSpec(1.0f, true), 128.0f);
			ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 6);
			int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap compositionLocalMap3 = composerImpl.currentCompositionLocalMap();
			Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weightedColumn);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeConstructor);
			} else {
				composerImpl.useNode();
			}
			StreamaUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
			StreamaUtils.set(composerImpl, setCompositionLocalMap, compositionLocalMap3);
			ComposeLocals.setKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
			StreamaUtils.set(composerImpl, setModifier, columnMaterialized);
			ColumnPolicy titlePolicy = ColumnLayouts.columnMeasurePolicy(new hq(6.0f, true, new Logger2(8)), start, composerImpl, 0);
			int titleKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap compositionLocalMap4 = composerImpl.currentCompositionLocalMap();
			Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeConstructor);
			} else {
				composerImpl.useNode();
			}
			StreamaUtils.set(composerImpl, setMeasurePolicy, titlePolicy);
			StreamaUtils.set(composerImpl, setCompositionLocalMap, compositionLocalMap4);
			ComposeLocals.setKeyHash(titleKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
			StreamaUtils.set(composerImpl, setModifier, titleMaterialized);
			HomeMediaItem item = this.item;
			String str5 = item.title;
			long onSurface_0d7_KjU = miuixTheme.getColorScheme(composerImpl, 6).getOnSurface_0d7_KjU();
			TextStyle headline1 = miuixTheme.getTextStyles(composerImpl, 6).getHeadline1();
			// The title wraps to at most 2 lines.
			TextKt.Text_Nvy7gAk(str5, null, onSurface_0d7_KjU, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2, false, 2, 0, null, headline1, composerImpl, 1572864, 24960, 110522);
			String str6 = item.lastPlayedDate;
			Instant instant;
			// A null, blank or unparseable lastPlayedDate leaves instant null, which selects the
			// fixed fallback label below.
			if (str6 != null) {
				if (StringUtils.isBlank(str6)) {
					str6 = null;
				}
				if (str6 != null) {
					String str = StringUtils.trim(str6).toString();
					if (str != null) {
						// A space between date and time is turned into T so ISO parsers accept it.
						String normalized = StringsKt.replace(str, " ", "T", false);
						// Timestamps without a zone are read as UTC
						if (!StringsKt.endsWith(normalized, "Z", false)) {
							// Values that already end in Z or in an offset such as +08:00 or +0800
							// are kept; other values get Z, and a date with no time first gets
							// T00:00:00.
							Pattern pattern = Pattern.compile("[+-]\\d{2}:?\\d{2}$");
							if (!pattern.matcher(normalized).find()) {
								if (!StringsKt.contains(normalized, "T", false)) {
									normalized = normalized + "T00:00:00";
								}
								normalized = normalized + "Z";
							}
						}
						Object parsed;
						try {
							parsed = Instant.parse(normalized);
						} catch (Throwable e) {
							parsed = new ResultFailure(e);
						}
						// Falls back to ISO_DATE_TIME read as UTC only when Instant.parse failed;
						// if both fail, instant becomes null.
						if (parsed instanceof ResultFailure) {
							try {
								parsed = LocalDateTime.parse(normalized, DateTimeFormatter.ISO_DATE_TIME).toInstant(ZoneOffset.UTC);
							} catch (Throwable e) {
								parsed = new ResultFailure(e);
							}
						}
						instant = (Instant) (parsed instanceof ResultFailure ? null : parsed);
					} else {
						instant = null;
					}
				} else {
					instant = null;
				}
			} else {
				instant = null;
			}
			String str2;
			if (instant == null) {
				str2 = "最近观看";
			} else {
				// A future time gives a negative duration, so it also lands in the first branch.
				// For example, 90 minutes ago gives toMinutes 90 and toHours 1 but toDays 0, so
				// the hours label reads 1.
				Duration between = Duration.between(instant, Instant.now());
				if (between.toMinutes() < 1L) {
					str2 = "刚刚";
				} else if (between.toHours() < 1L) {
					long minutes = between.toMinutes();
					str2 = (int) (minutes < 1L ? 1L : minutes) + " 分钟前";
				} else if (between.toDays() < 1L) {
					str2 = (int) between.toHours() + " 小时前";
				} else if (between.toDays() >= 7L) {
					str2 = HomeUiComponents.dateFormatter.format(instant.atZone(ZoneId.systemDefault()));
				} else {
					str2 = (int) between.toDays() + " 天前";
				}
			}
			// The time label is never blank, so the footer is appended after " · " only when it
			// has text.
			String joinNonBlank = joinNonBlank(str2, this.footer);
			MiuixTheme miuixTheme2 = MiuixTheme.INSTANCE;
			TextKt.Text_Nvy7gAk(joinNonBlank, null, miuixTheme2.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, miuixTheme2.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 0, 24960, 110586);
			// Closes the title column; the details column opens next inside the weighted column.
			composerImpl.end(true);
			ColumnPolicy detailsPolicy = ColumnLayouts.columnMeasurePolicy(new hq(8.0f, true, new Logger2(8)), start, composerImpl, 0);
			int detailsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap compositionLocalMap5 = composerImpl.currentCompositionLocalMap();
			Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
			ComposeUiNode.Companion.getClass();
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeConstructor);
			} else {
				composerImpl.useNode();
			}
			StreamaUtils.set(composerImpl, setMeasurePolicy, detailsPolicy);
			StreamaUtils.set(composerImpl, setCompositionLocalMap, compositionLocalMap5);
			ComposeLocals.setKeyHash(detailsKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
			StreamaUtils.set(composerImpl, setModifier, detailsMaterialized);
			String str4;
			Number number = item.seasonNumber;
			if (number == null) {
				str4 = null;
			} else {
				int intValue2 = number.intValue();
				List list = HomeUiComponents.placeholderLabels;
				// Season number written in Chinese numerals up to 99
				String valueOf2 = intValue2 <= 0 ? String.valueOf(intValue2) : intValue2 <= 10 ? (String) list.get(intValue2) : intValue2 < 20 ? "十" + list.get(intValue2 - 10) : intValue2 % 10 == 0 && intValue2 < 100 ? list.get(intValue2 / 10) + "十" : intValue2 < 100 ? list.get(intValue2 / 10) + "十" + list.get(intValue2 % 10) : String.valueOf(intValue2);
				str4 = "第" + valueOf2 + "季";
			}
			String valueOf;
			Number number2 = item.episodeNumber;
			if (number2 == null) {
				valueOf = null;
			} else {
				int intValue3 = number2.intValue();
				Number number3 = item.seasonEpisodeCount;
				// A missing or non-positive episode total is dropped, so episode 5 of 12 shows as
				// 5/12 and episode 5 with no total shows as 5.
				if (number3 == null || number3.intValue() <= 0) {
					number3 = null;
				}
				valueOf = number3 != null ? intValue3 + "/" + number3 : String.valueOf(intValue3);
			}
			String joinNonBlank2 = joinNonBlank(str4, valueOf);
			// With neither season nor episode, joinNonBlank returns an empty string, so no details
			// text is emitted.
			if (StringUtils.isBlank(joinNonBlank2)) {
				joinNonBlank2 = null;
			}
			if (joinNonBlank2 == null) {
				composerImpl.startReplaceGroup(1462202790);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(1462202791);
				long onSurfaceContainerVariant_0d7_KjU = miuixTheme2.getColorScheme(composerImpl, 6).getOnSurfaceContainerVariant_0d7_KjU();
				TextStyle body1 = miuixTheme2.getTextStyles(composerImpl, 6).getBody1();
				TextKt.Text_Nvy7gAk(joinNonBlank2, null, onSurfaceContainerVariant_0d7_KjU, null, 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 2, false, 1, 0, null, body1, composerImpl, 1572864, 24960, 110522);
				composerImpl.end(false);
			}
			Number number4 = item.progress;
			// Only a positive progress draws the bar; zero, negative values and NaN all fail the
			// check.
			if (number4 == null || !(number4.floatValue() > 0.0f)) {
				number4 = null;
			}
			if (number4 == null) {
				composerImpl.startReplaceGroup(1462732208);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(1462732209);
				HomeUiComponents.WatchProgressBar(number4.floatValue(), composerImpl, 0);
				composerImpl.end(false);
			}
			// Closes, in order, the details column, the weighted column and the row.
			composerImpl.end(true); composerImpl.end(true); composerImpl.end(true);
		} else {
			composerImpl.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/** The non-blank parts joined by " · "; empty when none is left. */
	private static String joinNonBlank(String first, String second) {
		boolean hasFirst = first != null && !StringUtils.isBlank(first);
		boolean hasSecond = second != null && !StringUtils.isBlank(second);
		// For example, ("A", null) gives "A" and ("A", "B") gives "A · B".
		return hasFirst && hasSecond ? first + " · " + second : hasFirst ? first : hasSecond ? second : "";
	}
}
