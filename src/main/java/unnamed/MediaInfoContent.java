/*
 * Composable body that renders a media stream's details in one of three forms chosen by kind: the
 * header alone, a generic section, or, for kind 1, a padded column holding the header followed by
 * label/value rows. For kind 1 the rows are gathered in a fixed order into a list builder. Each
 * optional field is added only when present and, for text, not blank. The finished list goes to
 * FlowUtils.MediaInfoRows with the same compact and sheetState, and compact also picks the column
 * padding.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// kind 0 -> header; kind 1 -> header and detail rows; other kinds -> section
public final class MediaInfoContent implements Function2 {
    public final int kind;
    public final MediaStreamInfo item;
    public final boolean compact;
    public final DetailMediaInfoPalette sheetState;

    /**
     * kind comes from the last argument; 0 and any value other than 1 take the delegating branches
     * of invoke.
     */
    public MediaInfoContent(MediaStreamInfo item, boolean compact, DetailMediaInfoPalette sheetState, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.compact = compact;
        this.sheetState = sheetState;
    }

    /**
     * Shortcut that always produces the kind 1 header-and-rows form.
     */
    public MediaInfoContent(boolean compact, MediaStreamInfo item, DetailMediaInfoPalette sheetState) {
        this.kind = 1;
        this.compact = compact;
        this.item = item;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer changedBoxed = (Integer) p2;
        // Kind 0 and any kind other than 1 delegate and return at once; only kind 1 falls out of
        // the switch into the inline layout below.
        switch (this.kind) {
            case 0:
                changedBoxed.getClass();
                // The incoming changed value is only null-checked here. The delegate receives
                // flags derived from 1 by updateChangedFlags.
                FlowUtils.MediaInfoHeader(this.item, this.compact, this.sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 1:
                break;
            default:
                changedBoxed.getClass();
                FlowUtils.MediaInfoSection(this.item, this.compact, this.sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
        // kind == 1 -> header and detail rows
        int changed = changedBoxed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the low two bits of changed equal 2, the composer may skip the column and jump to
        // the group end.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Column container
            float pad = this.compact ? 12.0F : 18.0F;
            // The compact layout pads every side by 12, the full layout by 18.
            Modifier modifier = PaddingModifiers.paddingAll(Modifier.Companion, pad);
            // Children in the column are spaced 10 apart.
            Arrangement.HorizontalOrVertical arrangement = new SpacedArrangement(10.0F, true, new AlignLambda(8));
            ComposedLambda composed = ColumnLayoutPolicy.rememberLayoutPolicy(arrangement, ComposeDefaults.DEFAULT_ARRANGEMENT, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap composition = composerImpl.currentCompositionLocalMap();
            Modifier rememberModifier = ComposeHelpers.rememberModifier(composerImpl, modifier);
            ComposerHelpers.DEFAULT.getClass();
            // Opens the column node: a new ComposeUiNode is created while inserting, otherwise the
            // existing one is reused. Then the measure policy, local map, key hash, semantics and
            // modifier are set on it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, composed);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_LOCAL_MAP, composition);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOUND_HASH, hashCode);
            StreamaUtils.provideDefaultSemantics(composerImpl);
            StreamaUtils.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, rememberModifier);

            // The header is the column's first child, above the rows.
            FlowUtils.MediaInfoHeader(this.item, this.compact, this.sheetState, composerImpl, 0);

            MediaStreamInfo s = this.item;
            s.getClass();
            String displayLanguage = s.displayLanguage; // 也用于与语言代码比较
            // Rows are appended in the order they are shown, and each row is a label and a string
            // value. The type row is always present, even when every other field is missing.
            ListBuilder listBuilder = ListFactory.newBuilder();

            BuilderUtils.putEntry(listBuilder, "类型", FlowUtils.describeType(s.type));

            Number index = s.index;
            // Numeric fields add a row only when non-null, printed as integers after narrowing
            // with intValue().
            if (index != null) {
                BuilderUtils.putEntry(listBuilder, "索引", String.valueOf(index.intValue()));
            }

            String displayTitle = s.displayTitle;
            String displayTitleFiltered = null;
            // Text fields add a row only when non-null and not blank, so a title of "  " produces
            // no row.
            if (displayTitle != null) {
                boolean blank = StringUtils.isBlank(displayTitle);
                displayTitleFiltered = blank ? null : displayTitle;
                if (displayTitleFiltered != null) {
                    BuilderUtils.putEntry(listBuilder, "显示标题", displayTitleFiltered);
                }
            }

            String title = s.title;
            String titleFiltered = null;
            if (title != null) {
                boolean blank = StringUtils.isBlank(title);
                titleFiltered = blank ? null : title;
                if (titleFiltered != null) {
                    BuilderUtils.putEntry(listBuilder, "标题", titleFiltered);
                }
            }

            if (displayLanguage != null) {
                boolean blank = StringUtils.isBlank(displayLanguage);
                String value = blank ? null : displayLanguage;
                if (value != null) {
                    BuilderUtils.putEntry(listBuilder, "语言", value);
                }
            }

            String language = s.language;
            String languageCode = null;
            if (language != null) {
                boolean blank = StringUtils.isBlank(language);
                // The language code row appears only when the code differs from displayLanguage.
                // With language "eng" and displayLanguage "English", both rows appear; when they
                // are equal, only the language row appears. A null displayLanguage never equals a
                // non-blank code, so the code is then shown.
                if (!blank && !language.equals(displayLanguage)) {
                    languageCode = language;
                }
                if (languageCode != null) {
                    BuilderUtils.putEntry(listBuilder, "语言代码", languageCode);
                }
            }

            String codec = s.codec;
            String codecFiltered = null;
            if (codec != null) {
                boolean blank = StringUtils.isBlank(codec);
                codecFiltered = blank ? null : codec;
                if (codecFiltered != null) {
                    BuilderUtils.putEntry(listBuilder, "编码器", codecFiltered);
                }
            }

            Number bitRate = s.bitRate;
            if (bitRate != null) {
                // The bit rate is narrowed to int and turned into text by
                // ChangedBits.formatBitRate.
                BuilderUtils.putEntry(listBuilder, "码率", ChangedBits.formatBitRate(bitRate.intValue()));
            }

            String videoRange = s.videoRange;
            String videoRangeFiltered = null;
            if (videoRange != null) {
                boolean blank = StringUtils.isBlank(videoRange);
                videoRangeFiltered = blank ? null : videoRange;
                if (videoRangeFiltered != null) {
                    BuilderUtils.putEntry(listBuilder, "动态范围", videoRangeFiltered);
                }
            }

            String profile = s.profile;
            String profileFiltered = null;
            if (profile != null) {
                boolean blank = StringUtils.isBlank(profile);
                profileFiltered = blank ? null : profile;
                if (profileFiltered != null) {
                    BuilderUtils.putEntry(listBuilder, "Profile", profileFiltered);
                }
            }

            Number bitDepth = s.bitDepth;
            if (bitDepth != null) {
                BuilderUtils.putEntry(listBuilder, "位深度", String.valueOf(bitDepth.intValue()));
            }

            String pixelFormat = s.pixelFormat;
            String pixelFormatFiltered = null;
            if (pixelFormat != null) {
                boolean blank = StringUtils.isBlank(pixelFormat);
                pixelFormatFiltered = blank ? null : pixelFormat;
                if (pixelFormatFiltered != null) {
                    BuilderUtils.putEntry(listBuilder, "像素格式", pixelFormatFiltered);
                }
            }

            Number width = s.width;
            if (width != null) {
                BuilderUtils.putEntry(listBuilder, "宽度", String.valueOf(width.intValue()));
            }

            Number height = s.height;
            if (height != null) {
                BuilderUtils.putEntry(listBuilder, "高度", String.valueOf(height.intValue()));
            }

            String aspectRatio = s.aspectRatio;
            String aspectFiltered = null;
            if (aspectRatio != null) {
                boolean blank = StringUtils.isBlank(aspectRatio);
                aspectFiltered = blank ? null : aspectRatio;
                if (aspectFiltered != null) {
                    BuilderUtils.putEntry(listBuilder, "长宽比", aspectFiltered);
                }
            }

            Number frameRate = s.frameRate;
            if (frameRate != null) {
                // Formats to one decimal place in the default locale, so 23.976 appears as "24.0",
                // or with a comma in locales that use one.
                BuilderUtils.putEntry(listBuilder, "帧率", String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(frameRate.floatValue())}, 1)));
            }

            Number channels = s.channels;
            if (channels != null) {
                // The channel count is turned into text by FlowUtils.formatChannels.
                BuilderUtils.putEntry(listBuilder, "声道", FlowUtils.formatChannels(channels.intValue()));
            }

            // Flag rows appear only when true, with the value 是; false adds nothing.
            boolean isDefault = s.isDefault;
            if (isDefault) {
                BuilderUtils.putEntry(listBuilder, "默认", "是");
            }

            boolean isExternal = s.isExternal;
            if (isExternal) {
                BuilderUtils.putEntry(listBuilder, "外挂", "是");
            }

            // The built list is the column's second child and uses the same compact and sheetState
            // as the header.
            FlowUtils.MediaInfoRows(ListFactory.build(listBuilder), this.compact, this.sheetState, composerImpl, 0);

            // Closes the column node opened above.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
