/*
 * Many unrelated two-argument callbacks share one class, and kind picks which branch runs on each
 * invoke. The branches include composable bodies that show a fixed message, a loading view, widget
 * previews, placeholders, skeletons or empty content. Others snapshot pager, list or grid scroll
 * state as lists, turn an (index, item) pair into a key, or log a failed permission load. The rest
 * hand off to coroutine-context and HTTP retry helpers. Each branch casts its arguments to the
 * types its kind expects, so a call with other types throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import android.util.Log;

import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineContextKt;

import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.DrawBackdropModifierKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class HomeScreenLambda implements SuspendFunction2 {
	public final int kind;
	
	/**
	 * The first argument is ignored; only the second sets kind.
	 */
	public HomeScreenLambda(int i, int i2) {
		this.kind = i2;
	}
	
	public HomeScreenLambda(int i) {
		this.kind = i;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.kind;
		Object obj4 = Unit.INSTANCE;
		switch (i) {
			case 0:
				return CoroutineContextKt.c((Boolean) obj, (CoroutineContextElement) obj2);
			case 1:
				return CoroutineContextKt.b((CoroutineContext) obj, (CoroutineContextElement) obj2);
			case 2:
				Composer composer = (Composer) obj;
				int intValue3 = (Integer) obj2;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// Either the body runs or the group is skipped, as decided by shouldExecute from
				// bit 0 of the flags and from whether the low two bits differ from 2.
				if (composerImpl.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
					Modifier.Companion modifierCompanion = Modifier.Companion;
					Modifier paddingAll = PaddingHelper.paddingAll(modifierCompanion, 10.0f);
					Logger2 logger2 = new Logger2(8);
					ColumnPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new HorizontalBiasHolder(6.0f, true, logger2), AppUtils.alignStart, composerImpl, 0);
					int hashOfObject = Long.hashCode(composerImpl.compoundKeyHash);
					CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddingAll);
					Dispatchers2.Companion.getClass();
					// A column node is created while the composer is inserting and reused
					// otherwise; its policy, locals, key hash and modifier are then set before the
					// text child is emitted.
					composerImpl.startReusableNode();
					if (composerImpl.inserting) {
						composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
					} else {
						composerImpl.useNode();
					}
					StringUtil.set(composerImpl, AppUtils.setMeasurePolicy, measurePolicy);
					StringUtil.set(composerImpl, AppUtils.setCompositionLocalMap, compositionLocalMap);
					Integer keyHash = hashOfObject;
					StringUtil.set(composerImpl, AppUtils.setCompositeKeyHash, keyHash);
					StringUtil.update(composerImpl);
					StringUtil.set(composerImpl, AppUtils.setModifier, materialized);
					MiuixTheme theme = MiuixTheme.INSTANCE;
					TextKt.Text_Nvy7gAk("\u6682\u65e0\u53ef\u7528\u6570\u636e\u6e90", null, theme.getColorScheme(composerImpl, 6).getOnBackground_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 6, 0, 131066);
					// An empty replace group is opened and closed, then end(true) closes the
					// column node opened above.
					composerImpl.startReplaceGroup(1519214353);
					composerImpl.end(false);
					composerImpl.end(true);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return obj4;
			case 3:
				ComposeScope composeScope = (ComposeScope) obj;
				Object[] values = new Object[3];
				PagerStateHolder pagerState = (PagerStateHolder) obj2;
				// Snapshot list is [current page, offset fraction, page count], with the fraction
				// clamped to -0.5..0.5, so an offset of 0.7 is stored as 0.5.
				values[0] = ((MutableIntState) pagerState.scrollPosition.currentPage).getIntValue();
				values[1] = IndexUtils.coerceInFloat(((MutableFloatState) pagerState.scrollPosition.currentPageOffsetFraction).getFloatValue(), -0.5f, 0.5f);
				values[2] = pagerState.pageCount();
				return CollectionUtils2.asList(values);
			case 4:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).intValue();
				// Passes flags with bit 0 set, the same bit that case 2 hands to shouldExecute as
				// its first argument; the incoming flags are read but not used.
				UrlUtils.LoadingContent(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
				return obj4;
			case 5:
				String str = (String) obj;
				Throwable th = (Throwable) obj2;
				// Both getClass calls act as null checks, so a null server or error throws
				// NullPointerException before anything is logged.
				str.getClass();
				th.getClass();
				Log.w("DetailDownloadPermission", "Failed to load account permission for server=" + str, th);
				return obj4;
			case 6:
				return DrawBackdropModifierKt.a((DrawScopeUtils) obj, (ComposableSlot) obj2);
			case 7:
				((Integer) obj).intValue();
				ItemHolder itemHolder = (ItemHolder) obj2;
				// Key branch: the index is unboxed but unused, and the item's value is the key.
				itemHolder.getClass();
				return itemHolder.value;
			case 8:
				((Integer) obj).intValue();
				FavoriteItem favoriteItem = (FavoriteItem) obj2;
				favoriteItem.getClass();
				// Key is built from serverId, ":" and itemId, so two items with the same id on
				// different servers still get different keys.
				return Strings.concat(favoriteItem.serverId, ":", favoriteItem.itemId);
			case 9:
				((Integer) obj).intValue();
				FavoriteItem favoriteItem2 = (FavoriteItem) obj2;
				favoriteItem2.getClass();
				return Strings.concat(favoriteItem2.serverId, ":", favoriteItem2.itemId);
			case 10:
				String str2 = (String) obj;
				String str3 = (String) obj2;
				// Only null-checks both strings and returns Unit.
				str2.getClass();
				str3.getClass();
				return obj4;
			case 11:
				Composer composer3 = (Composer) obj;
				((Integer) obj2).intValue();
				WidgetUiComponents.WidgetRowContent(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
				return obj4;
			case 12:
				Composer composer4 = (Composer) obj;
				((Integer) obj2).intValue();
				WidgetUiComponents.WidgetGridContent(composer4, RecomposeScopeImplKt.updateChangedFlags(1));
				return obj4;
			case 13:
				Composer composer5 = (Composer) obj;
				((Integer) obj2).intValue();
				WidgetUiComponents.WidgetListContent(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
				return obj4;
			case 14:
				Composer composer6 = (Composer) obj;
				((Integer) obj2).intValue();
				WidgetUiComponents.WidgetHeaderContent(composer6, RecomposeScopeImplKt.updateChangedFlags(1));
				return obj4;
			case 15:
				((Integer) obj).intValue();
				HomeMediaSection homeMediaSection = (HomeMediaSection) obj2;
				homeMediaSection.getClass();
				return homeMediaSection.id;
			case 16:
				Composer composer7 = (Composer) obj;
				((Integer) obj2).intValue();
				ListSections.placeholder(composer7, RecomposeScopeImplKt.updateChangedFlags(1));
				return obj4;
			case 17:
				Composer composer8 = (Composer) obj;
				((Integer) obj2).intValue();
				Objects2.SkeletonLoader(composer8, RecomposeScopeImplKt.updateChangedFlags(1));
				return obj4;
			case 18:
				((Integer) obj).intValue();
				WidgetPageRowConfig widgetPageRowConfig = (WidgetPageRowConfig) obj2;
				widgetPageRowConfig.getClass();
				return widgetPageRowConfig.id;
			case 19:
				HomeCacheState previousState = (HomeCacheState) obj;
				HomeCacheState nextState = (HomeCacheState) obj2;
				// States are compared by their keys; a null state equals only another null
				// state.
				return Intrinsics.areEqual(previousState != null ? previousState.key : null, nextState != null ? nextState.key : null);
			case 20:
				((Integer) obj).intValue();
				HomeMediaItem homeMediaItem = (HomeMediaItem) obj2;
				homeMediaItem.getClass();
				// Items of the same series get the same key, because seriesId is used whenever it
				// is set and id only when it is null.
				String str4 = homeMediaItem.seriesId;
				if (str4 == null) {
					str4 = homeMediaItem.id;
				}
				return Interpolation.join("ranked_", str4);
			case 21:
				Composer composer9 = (Composer) obj;
				((Integer) obj2).intValue();
				UiComponents.EmptyContent(composer9, RecomposeScopeImplKt.updateChangedFlags(1));
				return obj4;
			case 22:
				return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) obj, (HttpRequestBuilder) obj2);
			case 23:
				ItemCountsRequest itemCountsRequest = (ItemCountsRequest) obj;
				((Integer) obj2).intValue();
				// Both the request and the number are ignored; each call returns a new
				// FavoriteItemCounts built from spanOf(1).
				return new FavoriteItemCounts(StringUtils2.spanOf(1));
			case 24:
				ComposeScope composeScope2 = (ComposeScope) obj;
				Integer[] listPositions = new Integer[2];
				Player2 player2 = (Player2) obj2;
				// Snapshot list is [first visible index, scroll offset]; case 25 does the same for
				// its paging host.
				listPositions[0] = player2.scrollPosition.index.getIntValue();
				listPositions[1] = player2.scrollPosition.scrollOffset.getIntValue();
				return CollectionUtils2.asList(listPositions);
			case 25:
				ComposeScope composeScope3 = (ComposeScope) obj;
				Integer[] gridPositions = new Integer[2];
				PagingHost pagingHost = (PagingHost) obj2;
				gridPositions[0] = pagingHost.scrollPosition.index.getIntValue();
				gridPositions[1] = pagingHost.scrollPosition.scrollOffset.getIntValue();
				return CollectionUtils2.asList(gridPositions);
			case 26:
				ComposeScope composeScope4 = (ComposeScope) obj;
				Map map = ((RegistryHolder) obj2).asMap();
				// An empty registry yields null rather than an empty map.
				return !map.isEmpty() ? map : null;
			case 27:
				// The library feed item's key, moved to LibraryFeedItemId.
				return new LibraryFeedItemId().invoke(obj, obj2);
			case 28:
				((Integer) obj).intValue();
				BaseSearchSource baseSearchSource = (BaseSearchSource) obj2;
				baseSearchSource.getClass();
				return baseSearchSource.id;
			// Kind 29 and any kind not listed above fall here, keyed by the source id as in case
			// 28.
			default:
				((Integer) obj).intValue();
				BaseSearchSource baseSearchSource2 = (BaseSearchSource) obj2;
				baseSearchSource2.getClass();
				return baseSearchSource2.id;
		}
	}
}
