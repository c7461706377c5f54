/*
 * Static helpers behind an episode detail sheet and several settings screens, plus shape drawing,
 * poster color extraction, array editing and saved-state utilities. EpisodeInfo trims and picks
 * fields from a PlaylistItem into an EpisodeDetails, then shows it in a sheet. SettingsCard,
 * InfoColumn and PosterImage draw such details. extractPalette buckets a bitmap's pixels and
 * builds colors with hsvToColor and srgbToLinear. Each composable builds a dirty bit mask from its
 * arguments and passes it to W; it draws only when W returns true, and then stores a restart block
 * holding the same arguments in the RecomposeScope.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import coil.compose.SingletonAsyncImageKt;

import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElementKt;

import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.Backdrop;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Every member is static, so callers use the class only as a namespace of helpers.
 */
public abstract class SettingsUi implements SettingsRenderable {
    public static final int OFFSET_NONE = 0;
    /**
     * SPAN_A to SPAN_D get their values in the static block rather than in initializers, so Java
     * does not treat them as compile-time constants: other classes read them at run time instead
     * of copying the value in.
     */
    public static final int SPAN_A;
    public static final int SPAN_B;
    public static final int SPAN_C;
    public static final int SPAN_D;
    public static final int MAX_LENGTH = 15;

    static {
        SPAN_A = 9;
        SPAN_B = 6;
        SPAN_C = 10;
        SPAN_D = 5;
    }

    /** Packs (width, height) floats into a single Long bit-pattern (w high, h low). */
    public static final long packSize(BoundsF rect) {
        // Width goes in the high 32 bits and height in the low 32. Example: left 10 and right 110
        // give width 100.0f, whose bits are 0x42C80000; a height of 50.0f gives 0x42480000; the
        // result is 0x42C8000042480000.
        float w = rect.right - rect.left;
        float h = rect.bottom - rect.top;
        return ((long) Float.floatToRawIntBits(w) << 32)
                | ((long) Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /** Reads a string value from the object, or null when it is missing or not readable. */
    public static final String readJsonString(kotlinx.serialization.json.JsonObject obj, String key) {
        Object result;
        // Anything thrown while reading, for example when the element is not a JSON primitive, is
        // caught, so the caller gets null instead of an exception.
        try {
            kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) obj.get(key);
            if (element != null) {
                result = JsonElementKt.getJsonPrimitive(element).getContent();
            } else {
                result = null;
            }
        } catch (Throwable th) {
            // The failure is wrapped rather than returned, so the final instanceof test can map it
            // to null.
            result = new ResultFailure(th);
        }
        return (String) (!(result instanceof ResultFailure) ? result : null);
    }

    public static final void appendSeparated(StringBuilder sb, String str) {
        // A '+' goes before each string except the first. Example: appending "a" and then "b" to
        // an empty builder gives "a+b".
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    /** Coughs if the index would land outside the permitted range. **/
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // Reached only when the index is out of range. A negative index takes the "must not be
        // negative" message; otherwise a negative size goes to failWithValue, and any other case
        // takes the "must be less than size" message.
        if (index >= 0) {
            if (size < 0) {
                // The first argument is the length of the 15-character prefix "negative size: "
                // plus the number of characters in the size.
                MessageBuilder.failWithValue(String.valueOf(size).length() + 15, size, "negative size: ");
                return;
            }
            message = Checks.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Checks.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /** Coughs if the index range would land outside the permitted range. **/
    public static void checkFromToIndex(int startIndex, int endIndex, int size) {
        // The range is valid when 0 <= startIndex <= endIndex <= size; an empty range (start
        // equals end) passes.
        if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
            // The checks run in a fixed order: the start index is checked against [0, size] first,
            // then the end index, and only then the ordering of the two. Example: start 2, end 1,
            // size 5 passes both bound checks and gets the "end index (1) must not be less than
            // start index (2)" message.
            throw new IndexOutOfBoundsException(
                    startIndex < 0 || startIndex > size
                            ? outOfBoundsMessage(startIndex, size, "start index") :
                            endIndex < 0 || endIndex > size
                                    ? outOfBoundsMessage(endIndex, size, "end index") :
                                    Checks.format(
                                            "end index (%s) must not be less than start index (%s)",
                                            endIndex,
                                            startIndex)
            );
        }
    }

    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return Checks.format("%s (%s) must not be negative", desc, index);
        }
        // The message depends on the index being at least 0; callers pass an index that is out of
        // range.
        if (size >= 0) {
            return Checks.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        MessageBuilder.failWithValue(String.valueOf(size).length() + 15, size, "negative size: ");
        return null;
    }

    public static final void EpisodeInfo(boolean isVisible, PlaylistItem episode, ClickAction onDismiss, vn0 composer, int changed) {
        yk2 composerImpl = (yk2) composer;
        composerImpl.h0(-557008762);
        // Each argument takes its own bit pair: isVisible adds 4 or 2, episode adds 32 or 16,
        // onDismiss adds 256 or 128, depending on what the composer call on it returns. These bits
        // are ORed with the caller's changed.
        int dirty = changed | (composerImpl.h(isVisible) ? 4 : 2) | (composerImpl.i(episode) ? 32 : 16) | (composerImpl.i(onDismiss) ? 256 : 128);
        boolean defaultFlag = false;
        RecomposeScope restartScope;
        EpisodeInfoRestart restart;
        // Mask 0x93 picks bit 0 and the low bit of each argument's pair. The value equals 146
        // (2|16|128) only when all three calls returned false and bit 0 is clear; in that case W
        // gets false and the else branch calls Z instead of drawing.
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            // When the sheet is hidden nothing is drawn. A restart block with flag 0 is stored so
            // the function can run again with the same arguments, and the function returns early.
            if (!isVisible) {
                restartScope = composerImpl.v();
                if (restartScope != null) {
                    restart = new EpisodeInfoRestart(isVisible, episode, onDismiss, changed, 0);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // Prefer the series name, then fall back to the item name.
            String title;
            // The title is the trimmed seriesName if it is not blank. Otherwise it is the trimmed
            // name, if that is not blank. Otherwise it is null. Example: seriesName "   " and name
            // " Pilot " give "Pilot".
            titleBlock:
            {
                if (episode != null) {
                    String seriesName = episode.seriesName;
                    if (seriesName != null) {
                        title = StringsKt.trim((CharSequence) seriesName).toString();
                        if (title != null) {
                            if (StringsKt.isBlank(title)) {
                                title = null;
                            }
                            if (title != null) {
                                break titleBlock;
                            }
                        }
                    }
                }
                String name;
                if (episode == null || (name = episode.name) == null || (title = StringsKt.trim((CharSequence) name).toString()) == null || StringsKt.isBlank(title)) {
                    title = null;
                }
            }
            // Prefer the episode name, then fall back to the item title.
            String subtitle;
            // The same fallback as the title, using episodeName first and then the item's title.
            subtitleBlock:
            {
                if (episode != null) {
                    String episodeName = episode.episodeName;
                    if (episodeName != null) {
                        subtitle = StringsKt.trim((CharSequence) episodeName).toString();
                        if (subtitle != null) {
                            if (StringsKt.isBlank(subtitle)) {
                                subtitle = null;
                            }
                            if (subtitle != null) {
                                break subtitleBlock;
                            }
                        }
                    }
                }
                String itemTitle;
                if (episode == null || (itemTitle = episode.title) == null || (subtitle = StringsKt.trim((CharSequence) itemTitle).toString()) == null || StringsKt.isBlank(subtitle)) {
                    subtitle = null;
                }
            }
            String imageUrl;
            // A blank image URL counts as absent, so PosterImage later draws nothing for it.
            if (episode == null || (imageUrl = episode.imageUrl) == null || StringsKt.isBlank(imageUrl)) {
                imageUrl = null;
            }
            Integer season;
            if (episode != null) {
                season = episode.seasonNumber;
            } else {
                season = null;
            }
            Integer episodeNumber;
            if (episode != null) {
                episodeNumber = episode.episodeNumber;
            } else {
                episodeNumber = null;
            }
            String label;
            if (subtitle != null) {
                label = StringsKt.trim((CharSequence) subtitle).toString();
            } else {
                label = null;
            }
            String airDateText = "";
            if (label == null) {
                label = "";
            }
            // A null or blank subtitle leaves no label at all, even when season and episode
            // numbers exist.
            if (StringsKt.isBlank(label)) {
                label = null;
            } else if (season != null && episodeNumber != null) {
                // The numbers are prefixed without padding. Example: season 2, episode 5 and
                // subtitle "Pilot" give "S2E5 - Pilot".
                label = "S" + season + "E" + episodeNumber + " - " + label;
            }
            String rawAirDate;
            if (episode != null) {
                rawAirDate = episode.airDate;
            } else {
                rawAirDate = null;
            }
            String trimmedAirDate;
            if (rawAirDate != null) {
                trimmedAirDate = StringsKt.trim((CharSequence) rawAirDate).toString();
            } else {
                trimmedAirDate = null;
            }
            if (trimmedAirDate != null) {
                airDateText = trimmedAirDate;
            }
            // Keep only the date part.
            String airDate = StringsKt.isBlank(airDateText) ? null : StringsKt.take(airDateText, 10);
            String rawOverview;
            String overview;
            if (episode == null || (rawOverview = episode.overview) == null || (overview = StringsKt.trim((CharSequence) rawOverview).toString()) == null || StringsKt.isBlank(overview)) {
                overview = null;
            }
            List tags;
            if (episode != null) {
                tags = episode.tags;
            } else {
                tags = null;
            }
            // A null tag list counts as empty. Each tag is trimmed, and tags that end up blank are
            // dropped, so the details list can hold only non-blank strings.
            Iterable iterable = (Iterable) (tags == null ? CollectionsKt.emptyList() : tags);
            ArrayList cleanedTags = new ArrayList<>();
            for (String tag : (Iterable<String>) iterable) {
                String trimmedTag = StringsKt.trim((CharSequence) tag).toString();
                if (StringsKt.isBlank(trimmedTag)) {
                    trimmedTag = null;
                }
                if (trimmedTag != null) {
                    cleanedTags.add(trimmedTag);
                }
            }
            EpisodeDetails details = new EpisodeDetails(imageUrl, title, label, airDate, overview, cleanedTags);
            // (4 & 3) is 0, so the third display flag is always defaultFlag, which is false. The
            // last argument shifts onDismiss's bits (7–8) down by 6 into the first parameter's
            // slot (bits 1–3) and ORs in the constant 0x1b0.
            AppUtils.sheet(onDismiss, new DisplayOptions(224, true, (4 & 3) != 0 ? true : defaultFlag, true), ChangedBits.composableLambda(413277519, new EpisodeSheetContent(details, onDismiss, 18), composerImpl), composerImpl,
                    dirty >> 6 & 0xe | 0x1b0);
        } else {
            composerImpl.Z();
        }
        // A restart block with flag 1 is stored on this path, whether or not the sheet was drawn.
        restartScope = composerImpl.v();
        if (restartScope == null) {
            return;
        }
        restart = new EpisodeInfoRestart(isVisible, episode, onDismiss, changed, 1);
        restartScope.block = restart;
    }

    public static final void SettingsCard(EpisodeDetails details, vn0 composer, int changed) {
        yk2 composerImpl = (yk2) composer;
        composerImpl.h0(213371990);
        // Only details contributes a bit pair here (4 or 2); everything else in the mask comes
        // from the caller's changed.
        int dirty = (composerImpl.g(details) ? 4 : 2) | changed;
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            // The card fills the full width, and its content lambda holds details.
            FavoriteKeys.card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, false, ChangedBits.composableLambda(-321641428, new ScreenContentLambda6(details, 15), composerImpl), composerImpl, 3078, 6);
        } else {
            composerImpl.Z();
        }
        RecomposeScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.block = new LambdaDispatcher2(details, changed, 13);
        }
    }

    public static final void PosterImage(String url, Modifier modifier, vn0 composer, int changed) {
        yk2 composerImpl = (yk2) composer;
        composerImpl.h0(-1187902251);
        // The modifier has no bits of its own here, so its slot (bit 4) comes only from the
        // caller's changed in the 0x13 check.
        int dirty = (composerImpl.g(url) ? 4 : 2) | changed;
        if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            // With no URL, nothing is drawn. The restart block still gets the same arguments, so
            // the function can run again later with a URL.
            if (url == null) {
                RecomposeScope restartScope = composerImpl.v();
                if (restartScope != null) {
                    restartScope.block = new SwitchingFunction2(url, modifier, changed, 2);
                    return;
                }
                return;
            }
            // The order of modifiers matters: the aspect ratio 1.7777778 (16/9) sets the box
            // first, then the clip to tinyShape, then the placeholder background is drawn inside
            // the clipped box behind the image. dirty & 0xe passes url's bits on as the first
            // parameter's.
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(url, null, BackgroundModifiers.background(AppUtilsKt.clip(UiHelpers2.aspectRatio(modifier, 1.7777778F), SmoothShapes.tinyShape), ColorDefaults.placeholderBackground, RectangleShapeKt.getRectangleShape()),
                    null, null, null, ImageDefaults.imageScale, 0.0F, null, 0, false, null, composerImpl, dirty & 0xe | 0x180030, 0, 4024);
        } else {
            composerImpl.Z();
        }
        RecomposeScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.block = new SwitchingFunction2(url, modifier, changed, 3);
        }
    }

    public static final void InfoColumn(EpisodeDetails details, Modifier modifier, vn0 composer, int changed, int defaults) {
        yk2 composerImpl = (yk2) composer;
        composerImpl.h0(573177208);
        // defaults bit 2 marks modifier as omitted. Its slot is then filled with 0x30, and
        // Modifier.Companion is used once drawing starts.
        int dirty = changed | (composerImpl.g(details) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int flags;
        Modifier modifier2;
        if (modifierDefault != 0) {
            flags = dirty | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            flags = dirty | (composerImpl.g(modifier) ? 32 : 16);
        }
        if (composerImpl.W(flags & 1, (flags & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The column's vertical arrangement comes from StrokeStyle with 6.0F and START
            // alignment; the policy is set on the node below through setIfChanged.
            mj0 measurePolicy = ColumnLayoutPolicy.columnPolicy(new StrokeStyle(6.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            ab5 localMap = composerImpl.m();
            Modifier materializedModifier = ComposeHelpers.rememberModifier(composerImpl, modifier2);
            composerImpl.j0();
            // S selects between calling ComposeUiNode's constructor and s0. In both cases the
            // node's measure policy, locals, key hash and modifier are then set through
            // setIfChanged.
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_LOCALS, localMap);
            Integer keyHash = hashCode;
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_KEY_HASH, keyHash);
            StreamaUtils.provideDefaultSemantics(composerImpl);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, materializedModifier);
            // The title, label and air date each appear only when not null, with title3, body1 and
            // body2 styles and foreground alpha 1.0, 0.84 and 0.62. This is how the text lines get
            // weaker from top to bottom.
            String title = details.title;
            if (title == null) {
                composerImpl.f0(-1923493194);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1923493193);
                qo7 title3 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getTitle3();
                TextKt.Text_Nvy7gAk(title, null, Color2.FOREGROUND, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, title3, composerImpl, 384, 0, 131066);
                composerImpl.r(false);
            }
            String episodeLabel = details.episodeLabel;
            if (episodeLabel == null) {
                composerImpl.f0(-1923270397);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1923270396);
                qo7 body1 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody1();
                TextKt.Text_Nvy7gAk(episodeLabel, null, Color2.copyWithAlpha(Color2.FOREGROUND, 0.84F), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, body1, composerImpl, 384, 0, 131066);
                composerImpl.r(false);
            }
            String airDate = details.airDate;
            if (airDate == null) {
                composerImpl.f0(-1923028287);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1923028286);
                qo7 body2 = MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2();
                TextKt.Text_Nvy7gAk(airDate, null, Color2.copyWithAlpha(Color2.FOREGROUND, 0.62F), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, body2, composerImpl, 384, 0, 131066);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        RecomposeScope restartScope = composerImpl.v();
        if (restartScope != null) {
            // modifier2 is stored, not modifier, so a restart passes on the value that was
            // actually used.
            restartScope.block = new LambdaDispatcher5(details, modifier2, changed, defaults);
        }
    }

    public static final void SettingsItem(boolean z, ComposableSlot composableSlot, vn0 composer, int changed) {
        // SettingsItem, SettingsRouter, SystemBlurSettings and UnavailableSettings only cast the
        // composer to yk2 and pass every argument on to their page classes.
        SettingsMainPage.SettingsItem(z, composableSlot, (yk2) composer, changed);
    }

    public static final void SettingsRouter(String route, ClickAction onBack, ComposableSlot onNavigate, ComposableSlot onSelectPrimary, ComposableSlot onSelectSecondary, ClickAction onCalendarAction, ClickAction onTraktAuth, Function3 calendarContent, vn0 composer, int changed) {
        // Moved to SettingsRouterPage (the SettingsSection route's page).
        SettingsRouterPage.SettingsRouter(route, onBack, onNavigate, onSelectPrimary, onSelectSecondary, onCalendarAction, onTraktAuth, calendarContent, (yk2) composer, changed);
    }

    public static final void BlurIconButton(ClickAction onClick, Backdrop backdrop, Modifier modifier, boolean enabled, boolean holdDown, long color, Function2 content, vn0 composer, int changed,
            int defaults) {
        yk2 composerImpl = (yk2) composer;
        composerImpl.h0(-395275690);
        int dirty;
        // A caller slot that is already non-zero is kept as it is. Only empty slots get computed
        // here: onClick 4/2, backdrop 32/16, modifier 256/128, enabled 2048/1024, holdDown
        // 16384/8192, color 131072/65536, content 1048576/524288.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses whether backdrop goes through g or through i.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.g(backdrop) : composerImpl.i(backdrop)) ? 32 : 16;
        }
        // defaults bits 4, 8, 0x10 and 0x20 mark modifier, enabled, holdDown and color as omitted.
        // Omitted ones fill their whole slot (0x180, 0xc00, 0x6000) so that they are never
        // checked.
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        int holdDownDefault = defaults & 0x10;
        if (holdDownDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(holdDown) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int colorBits;
            // A defaulted color always takes 65536, because the theme color it gets later is not
            // known yet at this point.
            if ((defaults & 0x20) == 0 && composerImpl.f(color)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirty |= colorBits;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.i(content) ? 1048576 : 524288;
        }
        // 0x92493 picks bit 0 and the low bit of each of the seven slots. It equals 599186 only
        // when each slot holds its low value and bit 0 is clear.
        if (composerImpl.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.b0();
            // When bit 0 of changed is set and C() returns false, the defaults are not applied.
            // Only the color slot is cleared, and only when color was defaulted.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (holdDownDefault != 0) {
                    holdDown = false;
                }
                if ((defaults & 0x20) != 0) {
                    // The default color is the theme's surfaceContainerHigh. Its slot (0x70000) is
                    // cleared because the value came from the theme and not from the caller.
                    color = MiuixTheme.INSTANCE.getColorScheme(composerImpl, 6).getSurfaceContainerHigh_0d7_KjU();
                    dirty &= ~0x70000;
                }
            }
            composerImpl.s();
            CornerShape shape = EmptyState.INSTANCE;
            int shiftedBy6 = dirty >> 6;
            // shiftedBy6 & 0xe moves the modifier slot (bits 7–9) to the first parameter's slot.
            // dirty & 0x70 keeps backdrop in the second slot. shiftedBy6 & 0x1c00 moves color
            // (bits 16–18) to bits 10–12, the slot of the fourth parameter.
            Modifier glassModifier = GlassEffects.glass(modifier2, backdrop, shape, color, composerImpl, shiftedBy6 & 0x1c00 | (shiftedBy6 & 0xe | dirty & 0x70));
            int shiftedBy3 = dirty >> 3;
            // dirty >> 3 moves enabled (bits 10–12) to 7–9 and holdDown (13–15) to 10–12. dirty <<
            // 6 moves content (19–21) to 25–27, the ninth parameter's slot. The glass modifier
            // replaces the caller's modifier.
            IconButtonKt.IconButton_0xlP5wg(onClick, glassModifier, enabled, holdDown, 0L, 0.0F, 0.0F, 0.0F, content, composerImpl,
                    dirty & 0xe | shiftedBy3 & 0x380 | shiftedBy3 & 0x1c00 | 0xe000000 & dirty << 6, 240);
        } else {
            composerImpl.Z();
        }
        RecomposeScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.block = new BlurIconButtonRestart(onClick, backdrop, modifier2, enabled, holdDown, color, content, changed, defaults);
        }
    }

    public static final void SystemBlurSettings(ClickAction onBack, vn0 composer, int changed) {
        SettingsSubPages.SystemBlurSettings(onBack, (yk2) composer, changed);
    }

    public static final void TraktAuthCallbackEffect(vn0 composer, int changed) {
        yk2 composerImpl = (yk2) composer;
        composerImpl.h0(-1915687886);
        // Bit 0 and whether changed is non-zero decide whether W allows the placeholder to be
        // drawn.
        if (composerImpl.W(changed & 1, changed != 0)) {
            BackupDebug.placeholderScreen("TraktAuthCallback", "Handle deep link callback and return to Settings", null, null, composerImpl, 54);
        } else {
            composerImpl.Z();
        }
        RecomposeScope restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.block = new LoadingPlaceholder(changed, 6);
        }
    }

    public static final void UnavailableSettings(ClickAction onBack, vn0 composer, int changed) {
        SettingsSubPages.UnavailableSettings(onBack, (yk2) composer, changed);
    }

    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        // The array grows by two and the pair goes in at index, so index must be between 0 and
        // array.length. Example: [a, b, c] with index 1 and (x, y) gives [a, x, y, b, c].
        Object[] result = new Object[array.length + 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    public static final Object[] removePair(Object[] array, int index) {
        // This is the reverse of insertPair: it drops the elements at index and index + 1.
        // Example: [a, x, y, b, c] with index 1 gives [a, b, c]. The array needs at least two
        // elements after index.
        Object[] result = new Object[array.length - 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    public static final Object[] removeAt(Object[] array, int index) {
        // Drops one element and shifts the tail left by one. Example: [a, b, c] with index 0 gives
        // [b, c].
        Object[] result = new Object[array.length - 1];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    public static final void appendPlaceholders(int count, StringBuilder sb) {
        // A comma goes between marks, none after the last. Example: a count of 3 gives "?,?,?". A
        // count of 0 or less adds nothing.
        for (int index = 0; index < count; index++) {
            sb.append("?");
            if (index < count - 1) {
                sb.append(",");
            }
        }
    }

    public static final void drawShape(z80 canvas, ValueSupplier valueSupplier, l75 paint) {
        // The outline comes in three kinds: a plain rectangle, a rounded rectangle or a path. Any
        // other kind throws NoWhenBranchMatchedException.
        if (valueSupplier instanceof ValueSupplierRect) {
            BoundsF bounds = ((ValueSupplierRect) valueSupplier).bounds;
            canvas.s(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
            return;
        }
        if (valueSupplier instanceof ValueSupplierRounded) {
            ValueSupplierRounded rounded = (ValueSupplierRounded) valueSupplier;
            RoundedBounds roundRect = rounded.roundRect;
            long radius = roundRect.topLeftRadius;
            OutlinePath path = rounded.path;
            // A rounded outline that already has a path is drawn as that path; only when there is
            // no path does it fall back to the rounded-rectangle call.
            if (path != null) {
                canvas.c(path, paint);
                return;
            }
            // Only the top-left radius is used. Its x half (high 32 bits) and y half (low 32 bits)
            // are unpacked as floats and used for every corner.
            canvas.b(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom, Float.intBitsToFloat((int) (radius >> 32)),
                    Float.intBitsToFloat((int) (0xffffffffL & radius)), paint);
            return;
        }
        if (valueSupplier instanceof ValueSupplierPath) {
            canvas.c(((ValueSupplierPath) valueSupplier).path, paint);
            return;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Bit 4 of the mask selects the default alpha of 1. */
    public static void drawShapeStyled(mr3 drawScope, ValueSupplier valueSupplier, j40 brush, float alpha, int mask) {
        // Mask value 4 makes the alpha passed in ignored, and 1.0 is used instead.
        if ((mask & 4) != 0) {
            alpha = 1.0F;
        }
        boolean isRect = valueSupplier instanceof ValueSupplierRect;
        FillStyle fill = FillStyle.INSTANCE;
        if (isRect) {
            BoundsF bounds = ((ValueSupplierRect) valueSupplier).bounds;
            float left = bounds.left;
            float top = bounds.top;
            long leftBits = Float.floatToRawIntBits(left);
            // The top-left is packed with left in the high 32 bits and top in the low 32, the same
            // layout packSize uses for width and height.
            drawScope.f0(brush, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, packSize(bounds), alpha, fill, null, 3);
            return;
        }
        if (valueSupplier instanceof ValueSupplierRounded) {
            ValueSupplierRounded rounded = (ValueSupplierRounded) valueSupplier;
            OutlinePath path = rounded.path;
            if (path != null) {
                drawScope.T(path, brush, alpha, fill, null, 3);
                return;
            }
            RoundedBounds roundRect = rounded.roundRect;
            // Only the x half of the top-left radius is read. It is packed into both halves, so
            // the corners are drawn circular even when the y half differs.
            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            float left = roundRect.left;
            float top = roundRect.top;
            long leftBits = Float.floatToRawIntBits(left);
            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
            float width = roundRect.width();
            float height = roundRect.height();
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            long radiusBits = Float.floatToRawIntBits(radius);
            drawScope.Y(brush, topLeft, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, alpha, fill, null, 3);
            return;
        }
        if (valueSupplier instanceof ValueSupplierPath) {
            drawScope.T(((ValueSupplierPath) valueSupplier).path, brush, alpha, fill, null, 3);
            return;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void drawShapeFilled(mr3 drawScope, ValueSupplier valueSupplier, long color) {
        boolean isRect = valueSupplier instanceof ValueSupplierRect;
        FillStyle fill = FillStyle.INSTANCE;
        if (isRect) {
            BoundsF bounds = ((ValueSupplierRect) valueSupplier).bounds;
            float left = bounds.left;
            float top = bounds.top;
            long leftBits = Float.floatToRawIntBits(left);
            // Same dispatch as drawShapeStyled, but with a solid color and a fixed alpha of 1.0.
            drawScope.m(color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, packSize(bounds), 1.0F, fill, 3);
            return;
        }
        if (valueSupplier instanceof ValueSupplierRounded) {
            ValueSupplierRounded rounded = (ValueSupplierRounded) valueSupplier;
            OutlinePath path = rounded.path;
            if (path != null) {
                drawScope.f(path, color, 1.0F, fill);
                return;
            }
            RoundedBounds roundRect = rounded.roundRect;
            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            float left = roundRect.left;
            float top = roundRect.top;
            // Here the top-left and size are packed inline, with x or width in the high 32 bits,
            // matching packSize.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.width();
            float height = roundRect.height();
            drawScope.L(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32
                    | Float.floatToRawIntBits(radius) & 0xffffffffL, fill);
            return;
        }
        if (valueSupplier instanceof ValueSupplierPath) {
            drawScope.f(((ValueSupplierPath) valueSupplier).path, color, 1.0F, fill);
            return;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Buckets the bitmap's pixels by hue (36), saturation (6) and value (6) and derives
     * the palette from the heaviest bucket; falls back to fixed dark colors when none qualifies.
     */
    public static final PosterPalette extractPalette(Bitmap bitmap) {
        // 1296 = 36 hue × 6 saturation × 6 value buckets. Each pixel is converted to HSV by hand
        // from its 8-bit RGB channels.
        float[] buckets = new float[1296];
        int width = bitmap.getWidth();
        for (int x = 0; x < width; x++) {
            int height = bitmap.getHeight();
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(x, y);
                float red = (pixel >> 16 & 0xff) / 255.0F;
                float green = (pixel >> 8 & 0xff) / 255.0F;
                float blue = (pixel & 0xff) / 255.0F;
                float max = Math.max(red, Math.max(green, blue));
                float delta = max - Math.min(red, Math.min(green, blue));
                float saturation;
                if (max <= 0.0F) {
                    saturation = 0.0F;
                } else {
                    saturation = delta / max;
                }
                float hue;
                if (delta == 0.0F) {
                    hue = 0.0F;
                } else if (max == red) {
                    // This branch covers red as the largest channel. Example: RGB (0.8, 0.4, 0.2)
                    // gives delta 0.6, (0.4 − 0.2) / 0.6 = 0.333, so the hue is 20°. When green −
                    // blue is negative the result is negative, and it gets wrapped to 360° just
                    // below.
                    hue = (green - blue) / delta % 6.0F * 60.0F;
                } else if (max == green) {
                    hue = ((blue - red) / delta + 2.0F) * 60.0F;
                } else {
                    hue = ((red - green) / delta + 4.0F) * 60.0F;
                }
                if (hue < 0.0F) {
                    hue += 360.0F;
                }
                // Skip near-black, near-white and grey pixels.
                if (!(max < 0.1F) && !(max > 0.92F) && !(saturation < 0.06F)) {
                    int hueBucket = RangesKt.coerceIn((int) (hue / 360.0F * 36.0F), 0, 35);
                    // The index is hue × 36 + saturation × 6 + value. Example: 20°, saturation
                    // 0.75 and value 0.8 give 2 × 36 + 4 × 6 + 4 = 100. A pixel adds 1 + 2.5 ×
                    // saturation (2.875 here), so saturated pixels weigh more.
                    int bucket = RangesKt.coerceIn((int) (saturation * 6.0F), 0, 5) * 6 + hueBucket * 36 + RangesKt.coerceIn((int) (max * 6.0F), 0, 5);
                    buckets[bucket] = saturation * 2.5F + 1.0F + buckets[bucket];
                }
            }
        }
        int best = -1;
        float bestWeight = 0.0F;
        for (int bucket = 0; bucket < 1296; bucket++) {
            float weight = buckets[bucket];
            // The strict > keeps the lowest-indexed bucket when two have the same weight.
            if (!(weight <= 0.0F) && weight > bestWeight) {
                best = bucket;
                bestWeight = weight;
            }
        }
        // When no pixel qualified, for example a fully grey or empty bitmap, the fallback accent
        // and four fixed colors are returned.
        if (best < 0) {
            long accent = ColorDefaults.fallbackAccent;
            Object[] colors = new Object[4];
            long first = ColorMath.color(4280163888L);
            colors[0] = ColorValue.box(first);
            long second = ColorMath.color(4279637540L);
            colors[1] = ColorValue.box(second);
            long third = ColorMath.color(4279176988L);
            colors[2] = ColorValue.box(third);
            long fourth = ColorMath.color(4278716432L);
            colors[3] = ColorValue.box(fourth);
            List list = ArraysKt.asList(colors);
            return new PosterPalette(accent, list);
        }
        // Each bucket is turned back into the middle of its range. Bucket 100 gives hue (2 + 0.5)
        // / 36 × 360 = 25°, saturation (4 + 0.5) / 6 = 0.75 and value (4 + 0.5) / 6 = 0.75.
        float[] hsv = {(best / 36 + 0.5F) / 36.0F * 360.0F, (best / 6 % 6 + 0.5F) / 6.0F, (best % 6 + 0.5F) / 6.0F};
        float hue = hsv[0];
        float saturation = hsv[1];
        float value = hsv[2];
        // The background keeps three quarters of the saturation, clamped to [0.15, 1], and starts
        // at value 0.52.
        float backgroundSaturation = RangesKt.coerceIn(0.75F * saturation, 0.15F, 1.0F);
        float backgroundValue = 0.52F;
        long background = hsvToColor(hue, backgroundSaturation, 0.52F);
        // Darken the background until its relative luminance is at most 0.18.
        while (backgroundValue > 0.0F) {
            float redPart = srgbToLinear(Color2.red(background)) * 0.2126F;
            float redGreenPart = srgbToLinear(Color2.green(background)) * 0.7152F + redPart;
            if (!(srgbToLinear(Color2.blue(background)) * 0.0722F + redGreenPart > 0.18F)) {
                break;
            }
            backgroundValue -= 0.02F;
            background = hsvToColor(hue, backgroundSaturation, backgroundValue < 0.0F ? 0.0F : backgroundValue);
        }
        // The accent is 5% more saturated, capped at 1, with its value clamped to [0.35, 0.72], so
        // very dark or very bright buckets still give a usable accent.
        long accent = hsvToColor(hue, RangesKt.coerceIn(saturation * 1.05F, 0.0F, 1.0F), RangesKt.coerceIn(value, 0.35F, 0.72F));
        Object[] colors = new Object[4];
        colors[0] = ColorValue.box(background);
        long blended = ColorMath.lerpColor(0.5F, background, background);
        colors[1] = ColorValue.box(blended);
        colors[2] = ColorValue.box(background);
        colors[3] = ColorValue.box(background);
        List list = ArraysKt.asList(colors);
        return new PosterPalette(accent, list);
    }

    public static final String buildUnsaveableMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /** Converts hue (degrees), saturation and value to a packed color. */
    public static final long hsvToColor(float f, float f2, float f3) {
        Float zero = 0.0F;
        float f5 = f2 * f3;
        // The hue is wrapped into [0, 360) and then divided into 60° sectors. Example: −30 gives
        // 330, which is 5.5, so sector 5. The chroma is saturation × value.
        float f7 = (f % 360.0F + 360.0F) % 360.0F / 60.0F;
        float f8 = (1.0F - Math.abs(f7 % 2.0F - 1.0F)) * f5;
        int i = (int) f7;
        // The sector picks which channel gets the chroma, which one gets the intermediate x, and
        // which gets 0. Example: hue 25°, saturation 0.75, value 0.75 give chroma 0.5625, sector 0
        // and x ≈ 0.234.
        RgbTriple rgbTripleTo = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? new RgbTriple(f5, zero, f8) : new RgbTriple(f8, zero, f5) : new RgbTriple(zero, f8, f5) : new RgbTriple(zero, f5, f8) : new RgbTriple(f8, f5, zero) : new RgbTriple(f5, f8, zero);
        float fFloatValue = ((Number) rgbTripleTo.first).floatValue();
        float fFloatValue2 = ((Number) rgbTripleTo.second).floatValue();
        float fFloatValue3 = ((Number) rgbTripleTo.third).floatValue();
        float f9 = f3 - f5;
        // value − chroma is added to every channel. In the example that is 0.1875, giving about
        // (0.75, 0.42, 0.19).
        return ColorMath.colorOfDefaultAlpha(fFloatValue + f9, fFloatValue2 + f9, fFloatValue3 + f9, 0.0F, 24);
    }

    /** Extracts the 5-bit chunk starting at the given shift. */
    public static final int shiftAndMask(int i, int i2) {
        // The result is always between 0 and 31. Example: 864 shifted by 5 gives 27.
        return (i >> i2) & 31;
    }

    public static void updateSelection(EditValue value, BlurBackdrop textDelegate, Axis layoutResult, LayoutCoordinates transform, GuardedEmitter emitter, boolean hasFocus, IndexMapper offsetMapping) {
        // Without focus nothing is computed and cursorBounds is not updated.
        if (hasFocus) {
            int offset = offsetMapping.mapBackward(TextSelectionRange.endOf(value.selection));
            String defaultText = TextMeasureDefaults.DEFAULT_TEXT;
            BoundsF cursor;
            // The selection end is mapped back through offsetMapping before any layout lookup.
            if (offset < layoutResult.layoutInput.text.value.length()) {
                cursor = layoutResult.boundsAt(offset);
            } else if (offset != 0) {
                offset--;
                cursor = layoutResult.boundsAt(offset);
            } else {
                // Empty text: use a one pixel wide box as tall as a default line.
                long measured = TextMeasureDefaults.measureDefaultSize((qo7) textDelegate.style, (u81) textDelegate.density, (ie2) textDelegate.fontResolver);
                PackedSize size = new PackedSize(measured);
                cursor = new BoundsF(0.0F, 0.0F, 1.0F, (int) (size.packed & 0xffffffffL));
            }
            float top = cursor.top;
            float left = cursor.left;
            // Only the top-left corner is mapped into root coordinates; the width and height are
            // kept as they were, so any rotation or scale in the transform is ignored for the
            // size.
            long mapped = transform.mapToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float mappedX = Float.intBitsToFloat((int) (mapped >> 32));
            float mappedY = Float.intBitsToFloat((int) (mapped & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(mappedX);
            long origin = Float.floatToRawIntBits(mappedY) & 0xffffffffL | xBits << 32;
            float width = cursor.right - left;
            float height = cursor.bottom - top;
            BoundsF rootBounds = ComposeUtils.rectOf(origin, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // The bounds are updated only when this emitter is the registry's current one.
            if (SharedHelpers.areEqual((GuardedEmitter) emitter.registry.current.get(), emitter)) {
                emitter.cursorBounds.update(rootBounds);
            }
        }
    }

    /** sRGB channel to linear light. */
    public static final float srgbToLinear(float f) {
        // Inputs at or below 0.03928 are scaled linearly; above that, a 2.4 power curve is used.
        // Example: 0.5 gives (0.555 / 1.055)^2.4 ≈ 0.214.
        if (f <= 0.03928f) {
            return f / 12.92f;
        }
        return (float) Math.pow((0.055f + f) / 1.055f, 2.4000000953674316d);
    }

    public static final Object rememberSavedValueArray(Object[] inputs, ClickAction init, vn0 composer, int changed) {
        // The caller's bits are shifted up by 6 into the init slot (mask 0x1c00), and AUTO_SAVER
        // is used as the saver.
        return rememberSavedValueWithSaver(Arrays.copyOf(inputs, inputs.length), AppHelpers.AUTO_SAVER, init, composer, changed << 6 & 0x1c00 | 0x180);
    }

    /** Remembers a value that survives state saving, keyed by the composition position. */
    public static final Object rememberSavedValueWithSaver(Object[] inputs, ValueSaver valueSaver, ClickAction init, vn0 composer, int changed) {
        yk2 composerImpl = (yk2) composer;
        // The key is the composer's T written in base 36. Example: 1295 becomes "zz".
        long keyHash = composerImpl.T;
        FavoriteKeys.checkRadix(36);
        String key = Long.toString(keyHash, 36);
        ObjectRegistry objectRegistry = (ObjectRegistry) composerImpl.k(ObjectRegistryLocal.LOCAL);
        Object remembered = composerImpl.R();
        Object current = null;
        Object empty = Composer.Companion.getEmpty();
        // The value is created only on the first pass: it is restored from the registry under the
        // key through the saver, and init runs only when nothing was restored.
        if (remembered == empty) {
            Object restoredRaw;
            Object restored;
            if (objectRegistry != null && (restoredRaw = objectRegistry.get(key)) != null) {
                restored = valueSaver.restore(restoredRaw);
            } else {
                restored = null;
            }
            Object initial = restored == null ? init.invoke() : restored;
            LazyValue created = new LazyValue(valueSaver, objectRegistry, key, initial, inputs);
            composerImpl.p0(created);
            remembered = created;
        }
        LazyValue lazyValue = (LazyValue) remembered;
        // The stored value is reused only while the inputs are equal element by element. When they
        // differ, or the value is null, init runs again on every pass.
        if (Arrays.equals(inputs, lazyValue.inputs)) {
            current = lazyValue.value;
        }
        if (current == null) {
            current = init.invoke();
        }
        // Every check runs on every pass because | does not short-circuit. valueSaver counts as
        // changed either through i(valueSaver) or through bits 4–5 of changed alone.
        boolean changedAny = composerImpl.i(lazyValue) | ((changed & 0x70 ^ 0x30) > 32 && composerImpl.i(valueSaver) || (changed & 0x30) == 32) | composerImpl.i(objectRegistry) | composerImpl.g(key) | composerImpl.i(current)
                | composerImpl.i(inputs);
        Object rememberedEffect = composerImpl.R();
        Object result;
        if (!changedAny && rememberedEffect != empty) {
            result = current;
        } else {
            result = current;
            RememberEffect effect = new RememberEffect(lazyValue, valueSaver, objectRegistry, key, result, inputs, 1);
            composerImpl.p0(effect);
            rememberedEffect = effect;
        }
        // The effect object holding the current value, key and inputs is passed to sideEffect on
        // every pass, whether or not it was just rebuilt.
        CoroutineScopeUtils.sideEffect((ClickAction) rememberedEffect, composerImpl);
        return result;
    }

    public static final Object rememberSavedValueInline(Object[] inputs, ValueSaver valueSaver, ClickAction init, vn0 composer, int changed) {
        // This is the same as rememberSavedValueArray with a caller-chosen saver, but changed is
        // shifted only by 3 before the 0x1c00 mask.
        return rememberSavedValueWithSaver(Arrays.copyOf(inputs, inputs.length), valueSaver, init, composer, changed << 3 & 0x1c00 | 0x180);
    }
}
