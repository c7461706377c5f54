/*
 * Composable content that takes an episode id, a Composer and changed flags, looks up that episode
 * and builds an optional subtitle string. It then emits a column node holding a label Text and,
 * when there is a subtitle, a second smaller Text. The episode list, season state, season key and
 * highlight flag are fixed at construction, and only the id varies per call. Both switch branches
 * run the same steps and differ only in the group keys handed to the composer. Every path returns
 * UnitValue.INSTANCE, and when the composer reports no change the body is skipped with
 * skipToGroupEnd.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.R;

import java.util.Iterator;
import java.util.List;

import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import androidx.compose.runtime.Composer;

/**
 * 详情页播放按钮内容：按钮文案，以及由季数、集数拼成的副标题。
 */
public final class EpisodeSubtitleLambda implements ThreeArgFunction {

    /**
     * Chooses the branch: 0 takes the first one and any other value takes the second, and the two
     * behave the same apart from their group keys.
     */
    public final int kind;
    /**
     * Elements are cast to DetailEpisodeItem during the id search, and the list size also serves
     * as the episode count in the season summary.
     */
    public final List episodes;
    public final DetailUiState seasonInfo;
    /**
     * Compared with each SeasonItem.key to find the season whose title heads the summary when the
     * id matches no episode.
     */
    public final String seasonKey;
    /**
     * Switches both Texts between black-based colours (true) and translucent white (false).
     */
    public final boolean highlighted;

    public EpisodeSubtitleLambda(List episodes, DetailUiState seasonInfo, String seasonKey, boolean highlighted, int kind) {
        this.kind = kind;
        this.episodes = episodes;
        this.seasonInfo = seasonInfo;
        this.seasonKey = seasonKey;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        int kind = this.kind;
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion companion = Modifier.Companion;
        // Stays empty unless a season matching seasonKey has a non-null title; it is read only in
        // the no-episode summary.
        String seasonTitle = "";
        boolean highlighted = this.highlighted;
        String seasonKey = this.seasonKey;
        DetailUiState seasonInfo = this.seasonInfo;
        List episodes = this.episodes;
        switch (kind) {
            case 0: {
                String episodeId = (String) var1;
                Composer composer = (Composer) var2;
                int changedBits = (Integer) var3;
                // If neither bit 2 nor bit 4 is set, the caller has not recorded whether the id
                // changed, so the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
                if ((changedBits & 6) == 0) {
                    changedBits |= ((ComposerImpl) composer).changed(episodeId) ? 4 : 2;
                }
                // Under mask 0x13 the value equals 18 only when the unchanged bit 2 and bit 16 are
                // set and bit 1 is clear; only then may shouldExecute let the body be skipped.
                boolean changed = (changedBits & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedBits & 1, changed)) {
                    // Linear search for the first episode whose episodeId equals the given id;
                    // found is left null when the loop runs out, including on an empty list.
                    Iterator iterator = ((Iterable) episodes).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!SharedHelpers.objectsEqual(((DetailEpisodeItem) found).episodeId, episodeId));
                    DetailEpisodeItem episode = (DetailEpisodeItem) found;
                    String subtitle;
                    // There are three subtitle cases. With season support and no matching episode,
                    // a season summary is built. With season support and a match, the season and
                    // episode numbers are used. Without season support, the total-episodes text
                    // gets a suffix.
                    if (seasonInfo.supportsSeasons) {
                        if (episode == null) {
                            Iterator seasonIterator = ((Iterable) seasonInfo.seasons).iterator();
                            Object foundSeason;
                            do {
                                if (!seasonIterator.hasNext()) {
                                    foundSeason = null;
                                    break;
                                }
                                foundSeason = seasonIterator.next();
                            } while (!SharedHelpers.objectsEqual(((SeasonItem) foundSeason).key, seasonKey));
                            SeasonItem season = (SeasonItem) foundSeason;
                            if (season != null) {
                                String title = season.title;
                                if (title != null) {
                                    seasonTitle = title;
                                }
                            }
                            // This counts the whole episodes list, not only the chosen season.
                            // Example: title "S1" with 12 episodes gives "S1", the separator, then
                            // 12 and the suffix. A blank title with 12 episodes gives just the
                            // count part. A blank title with no episodes leaves the builder empty,
                            // so the subtitle becomes null.
                            int size = episodes.size();
                            StringBuilder sb = new StringBuilder();
                            if (!StringUtils.isBlank(seasonTitle)) {
                                sb.append(seasonTitle);
                            }
                            if (size > 0) {
                                if (sb.length() > 0) {
                                    sb.append(" \u00b7 ");
                                }
                                sb.append(size + "\u96c6");
                            }
                            subtitle = sb.toString();
                            if (StringUtils.isBlank(subtitle)) {
                                subtitle = null;
                            }
                        } else {
                            // Each known number is wrapped in fixed prefix and suffix literals,
                            // and the two parts are joined by one space. Season 2 and episode 5
                            // give both parts with a space between. A null season number leaves
                            // only the episode part with no leading space. Both null give an empty
                            // string and so a null subtitle.
                            StringBuilder sb2 = new StringBuilder();
                            Integer seasonNumber = episode.seasonNumber;
                            Integer episodeNumber = episode.episodeNumber;
                            if (seasonNumber != null) {
                                sb2.append("\u7b2c" + seasonNumber + "\u5b63");
                            }
                            if (episodeNumber != null) {
                                if (sb2.length() > 0) {
                                    sb2.append(" ");
                                }
                                sb2.append("\u7b2c" + episodeNumber + "\u96c6");
                            }
                            subtitle = sb2.toString();
                            if (StringUtils.isBlank(subtitle)) {
                                subtitle = null;
                            }
                        }
                    } else {
                        // A blank total becomes null, which drops the subtitle line; otherwise the
                        // suffix literal is appended, so "24" becomes 24 followed by the suffix.
                        String totalEpisodes = seasonInfo.totalEpisodes;
                        if (StringUtils.isBlank(totalEpisodes)) {
                            totalEpisodes = null;
                        }
                        if (totalEpisodes != null) {
                            subtitle = totalEpisodes.concat("\u96c6");
                        } else {
                            subtitle = null;
                        }
                    }
                    // Node setup follows a fixed order. First the column measure policy is built,
                    // then the compound key hash, local map and materialized modifier are read.
                    // The node is then started, created on first insertion or reused, and each
                    // property is set only if it changed. The Texts below become children of this
                    // node until end(true) closes it.
                    LayoutMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(1.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.START_ALIGNMENT, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposeHelpers.rememberModifier(composerImpl, companion);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    // inserting is true on the first composition of this slot, so a new node is
                    // built from the constructor; on recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_LOCAL_MAP, localMap);
                    Integer keyHash = hashCode;
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_KEY_HASH, keyHash);
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, materialize);
                    // 支持分季且未选中分集时提示选集，否则显示播放
                    int groupKey;
                    int labelRes;
                    // This checks the raw id, not the search result. With season support, an id
                    // that matches no episode still gets the play label, while the subtitle shows
                    // the season summary.
                    if (seasonInfo.supportsSeasons && episodeId == null) {
                        groupKey = -796974270;
                        labelRes = R.string.detail_select_episode;
                    } else {
                        groupKey = -796972616;
                        labelRes = R.string.detail_play;
                    }
                    String label = BuilderUtils.groupedStringResource(composerImpl, groupKey, labelRes, composerImpl, false);
                    MiuixTheme instance = MiuixTheme.INSTANCE;
                    TypeStyle subtitleStyle = instance.getTextStyles(composerImpl, 6).getSubtitle();
                    // Label colour is black when highlighted and otherwise white at 0.4 alpha, in
                    // the subtitle text style with FontWeights.strong.
                    TextKt.Text_Nvy7gAk(label, null, highlighted ? Color2.Black : Color2.copyWithAlpha(Color2.White, 0.4F), null, 0L, null, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 1572864, 0, 131002);
                    // Both outcomes open and close a replace group, each with its own key. This
                    // keeps the start and end calls balanced and lets the composer tell the
                    // with-subtitle and without-subtitle layouts apart.
                    if (subtitle != null) {
                        composerImpl.startReplaceGroup(1064129772);
                        TypeStyle footnote2 = instance.getTextStyles(composerImpl, 6).getFootnote2();
                        long color;
                        float alpha;
                        // Subtitle colour is black at 0.65 alpha when highlighted and white at 0.3
                        // otherwise, in the footnote2 style.
                        if (highlighted) {
                            color = Color2.Black;
                            alpha = 0.65F;
                        } else {
                            color = Color2.White;
                            alpha = 0.3F;
                        }
                        TextKt.Text_Nvy7gAk(subtitle, null, Color2.copyWithAlpha(color, alpha), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote2, composerImpl, 0, 0, 131066);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1064511630);
                        composerImpl.end(false);
                    }
                    // Closes the node started by startReusableNode; it must come after both Texts
                    // so that they are emitted as its children.
                    composerImpl.end(true);
                } else {
                    // Nothing changed, so the previously emitted content is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Same lookup, subtitle rules, node setup and colours as case 0, with only the group
            // keys differing, so a change to either branch needs the same change in the other to
            // keep them alike.
            default: {
                final String s = (String) var1;
                final Composer composer = (Composer) var2;
                int n = (Integer) var3;
                if ((n & 6) == 0) {
                    n |= ((ComposerImpl) composer).changed(s) ? 4 : 2;
                }
                final boolean changed = (n & 0x13) != 18;
                final int skipBit = n & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    Iterator iterator = ((Iterable) episodes).iterator();
                    Object o5;
                    do {
                        if (!iterator.hasNext()) {
                            o5 = null;
                            break;
                        }
                        o5 = iterator.next();
                    } while (!SharedHelpers.objectsEqual(((DetailEpisodeItem) o5).episodeId, s));
                    final DetailEpisodeItem next = (DetailEpisodeItem) o5;
                    String s2;
                    if (seasonInfo.supportsSeasons) {
                        if (next == null) {
                            final Iterator iterator2 = ((Iterable) seasonInfo.seasons).iterator();
                            Object o6;
                            do {
                                if (!iterator2.hasNext()) {
                                    o6 = null;
                                    break;
                                }
                                o6 = iterator2.next();
                            } while (!SharedHelpers.objectsEqual(((SeasonItem) o6).key, seasonKey));
                            final SeasonItem season = (SeasonItem) o6;
                            if (season != null) {
                                final String title = season.title;
                                if (title != null) {
                                    seasonTitle = title;
                                }
                            }
                            final int size = episodes.size();
                            final StringBuilder sb = new StringBuilder();
                            if (!StringUtils.isBlank(seasonTitle)) {
                                sb.append(seasonTitle);
                            }
                            if (size > 0) {
                                if (sb.length() > 0) {
                                    sb.append(" \u00b7 ");
                                }
                                sb.append(size + "\u96c6");
                            }
                            s2 = sb.toString();
                            if (StringUtils.isBlank(s2)) {
                                s2 = null;
                            }
                        } else {
                            final StringBuilder sb2 = new StringBuilder();
                            final Integer seasonNumber = next.seasonNumber;
                            final Integer episodeNumber = next.episodeNumber;
                            if (seasonNumber != null) {
                                sb2.append("\u7b2c" + seasonNumber + "\u5b63");
                            }
                            if (episodeNumber != null) {
                                if (sb2.length() > 0) {
                                    sb2.append(" ");
                                }
                                sb2.append("\u7b2c" + episodeNumber + "\u96c6");
                            }
                            s2 = sb2.toString();
                            if (StringUtils.isBlank(s2)) {
                                s2 = null;
                            }
                        }
                    } else {
                        String totalEpisodes = seasonInfo.totalEpisodes;
                        if (StringUtils.isBlank(totalEpisodes)) {
                            totalEpisodes = null;
                        }
                        if (totalEpisodes != null) {
                            s2 = totalEpisodes.concat("\u96c6");
                        } else {
                            s2 = null;
                        }
                    }
                    final LayoutMeasurePolicy a = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(1.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.START_ALIGNMENT, composerImpl, 6);
                    final int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    final CompositionLocalMap m = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier materialize = ComposeHelpers.rememberModifier(composerImpl, companion);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, a);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_LOCAL_MAP, m);
                    final Integer keyHash = hashCode;
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_KEY_HASH, keyHash);
                    StreamaUtils.provideDefaultSemantics(composerImpl);
                    StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, materialize);
                    int groupKey;
                    int labelRes;
                    // As in case 0, a null id with season support selects the select-episode label
                    // regardless of the search result.
                    if (seasonInfo.supportsSeasons && s == null) {
                        groupKey = -161037386;
                        labelRes = R.string.detail_select_episode;
                    } else {
                        groupKey = -161035732;
                        labelRes = R.string.detail_play;
                    }
                    final String s3 = BuilderUtils.groupedStringResource(composerImpl, groupKey, labelRes, composerImpl, false);
                    final MiuixTheme instance = MiuixTheme.INSTANCE;
                    final TypeStyle subtitleStyle = instance.getTextStyles(composerImpl, 6).getSubtitle();
                    TextKt.Text_Nvy7gAk(s3, null, highlighted ? Color2.Black : Color2.copyWithAlpha(Color2.White, 0.4f), null, 0L, null, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 1572864, 0, 131002);
                    if (s2 != null) {
                        composerImpl.startReplaceGroup(-696687608);
                        final TypeStyle footnote2 = instance.getTextStyles(composerImpl, 6).getFootnote2();
                        long n3;
                        float n4;
                        if (highlighted) {
                            n3 = Color2.Black;
                            n4 = 0.65f;
                        } else {
                            n3 = Color2.White;
                            n4 = 0.3f;
                        }
                        TextKt.Text_Nvy7gAk(s2, null, Color2.copyWithAlpha(n3, n4), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote2, composerImpl, 0, 0, 131066);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-696325094);
                        composerImpl.end(false);
                    }
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
