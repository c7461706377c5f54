/*
 * Holds shared vector icons. The static block wraps each icon provider in its own
 * SynchronizedLazy, and the accessors and named fields hand out those holders or their values. A
 * token's suffix is always the number given to its provider: providerTokenN holds
 * SolarIconProvider(N), provider2TokenN holds SolarIconProvider2(N), factoryTokenN holds
 * SolarIconFactory(N) and resourceTokenN holds SourceResourceProvider(N). The named fields at the
 * end alias existing tokens rather than making new holders. headerIcon and the two Material
 * methods take Material icons instead of these providers.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Has only static members. Besides blackColor it keeps 96 holders: provider2 and factory tokens
 * numbered 0 to 29, resource tokens 0 to 11 and provider tokens 6 to 29.
 */
public abstract class ThemeTokens {
    /**
     * A solid brush made once from a fixed packed color through ColorKt.Color; it is the only
     * value here that is not an icon holder.
     */
    public static final SolidColor blackColor;
    /**
     * Backs primaryColors(). Like every token, it is assigned in the static block rather than at
     * its declaration.
     */
    public static final SynchronizedLazy providerToken20;

    /**
     * Backs secondaryColors().
     */
    public static final SynchronizedLazy provider2Token14;

    public static final SynchronizedLazy factoryToken20;
    public static final SynchronizedLazy factoryToken8;

    public static final SynchronizedLazy resourceToken10;
    public static final SynchronizedLazy resourceToken2;
    public static final SynchronizedLazy providerToken27;
    public static final SynchronizedLazy providerToken28;
    public static final SynchronizedLazy provider2Token19;
    /**
     * Backs surfaceColors().
     */
    public static final SynchronizedLazy provider2Token8;
    /**
     * The fetchRoutesIcon field at the end refers to this same holder.
     */
    public static final SynchronizedLazy provider2Token9;
    /**
     * Backs containerColors().
     */
    public static final SynchronizedLazy factoryToken0;
    public static final SynchronizedLazy factoryToken11;
    /**
     * Backs outlineColors().
     */
    public static final SynchronizedLazy factoryToken22;
    /**
     * Backs errorColors().
     */
    public static final SynchronizedLazy resourceToken11;
    public static final SynchronizedLazy providerToken6;
    public static final SynchronizedLazy providerToken7;
    public static final SynchronizedLazy providerToken9;

    /**
     * The errorIcon field at the end refers to this same holder.
     */
    public static final SynchronizedLazy providerToken10;
    public static final SynchronizedLazy providerToken11;
    public static final SynchronizedLazy providerToken12;
    /**
     * The downloadManagerIcon field at the end refers to this same holder.
     */
    public static final SynchronizedLazy providerToken13;

    public static final SynchronizedLazy providerToken14;
    public static final SynchronizedLazy providerToken15;
    public static final SynchronizedLazy providerToken17;
    public static final SynchronizedLazy providerToken18;
    public static final SynchronizedLazy providerToken19;
    public static final SynchronizedLazy providerToken21;
    public static final SynchronizedLazy providerToken22;
    /**
     * The iconPackIcon field at the end refers to this same holder.
     */
    public static final SynchronizedLazy providerToken23;
    public static final SynchronizedLazy providerToken24;
    public static final SynchronizedLazy providerToken25;
    public static final SynchronizedLazy providerToken26;
    public static final SynchronizedLazy providerToken29;
    public static final SynchronizedLazy provider2Token0;
    public static final SynchronizedLazy provider2Token11;
    public static final SynchronizedLazy provider2Token12;

    public static final SynchronizedLazy provider2Token13;
    public static final SynchronizedLazy provider2Token16;
    /**
     * Backs iconColors().
     */
    public static final SynchronizedLazy provider2Token18;
    public static final SynchronizedLazy provider2Token20;
    /**
     * Backs textColors().
     */
    public static final SynchronizedLazy provider2Token23;
    public static final SynchronizedLazy provider2Token24;
    public static final SynchronizedLazy provider2Token25;
    public static final SynchronizedLazy provider2Token28;
    public static final SynchronizedLazy provider2Token29;
    public static final SynchronizedLazy provider2Token3;
    /**
     * Backs tertiaryColors().
     */
    public static final SynchronizedLazy provider2Token4;
    public static final SynchronizedLazy provider2Token5;
    public static final SynchronizedLazy provider2Token6;
    public static final SynchronizedLazy provider2Token7;
    public static final SynchronizedLazy factoryToken1;
    public static final SynchronizedLazy factoryToken10;
    public static final SynchronizedLazy factoryToken12;
    public static final SynchronizedLazy factoryToken14;
    public static final SynchronizedLazy factoryToken16;
    public static final SynchronizedLazy factoryToken17;
    public static final SynchronizedLazy factoryToken18;
    public static final SynchronizedLazy factoryToken19;
    public static final SynchronizedLazy factoryToken2;
    public static final SynchronizedLazy factoryToken21;
    /**
     * Backs cardColors().
     */
    public static final SynchronizedLazy factoryToken24;
    public static final SynchronizedLazy factoryToken26;
    public static final SynchronizedLazy factoryToken27;
    /**
     * Backs dialogColors().
     */
    public static final SynchronizedLazy factoryToken29;
    /**
     * Backs dividerColors().
     */
    public static final SynchronizedLazy factoryToken3;
    public static final SynchronizedLazy factoryToken4;
    /**
     * Backs sliderColors().
     */
    public static final SynchronizedLazy factoryToken5;
    /**
     * Read by switchColors() and also through the idleIcon field, which is this same holder, so
     * both get whatever it yields.
     */
    public static final SynchronizedLazy factoryToken6;
    public static final SynchronizedLazy factoryToken7;
    /**
     * The restoreIcon field at the end refers to this same holder.
     */
    public static final SynchronizedLazy factoryToken9;
    public static final SynchronizedLazy resourceToken0;
    /**
     * Backs navColors().
     */
    public static final SynchronizedLazy resourceToken1;
    public static final SynchronizedLazy resourceToken4;
    public static final SynchronizedLazy resourceToken5;
    public static final SynchronizedLazy resourceToken6;
    public static final SynchronizedLazy resourceToken8;
    public static final SynchronizedLazy resourceToken9;
    public static final SynchronizedLazy providerToken16;
    public static final SynchronizedLazy providerToken8;
    public static final SynchronizedLazy provider2Token2;
    public static final SynchronizedLazy provider2Token26;
    public static final SynchronizedLazy resourceToken3;
    public static final SynchronizedLazy provider2Token1;
    public static final SynchronizedLazy provider2Token10;
    public static final SynchronizedLazy provider2Token15;
    public static final SynchronizedLazy provider2Token17;
    public static final SynchronizedLazy provider2Token21;
    public static final SynchronizedLazy provider2Token22;
    public static final SynchronizedLazy provider2Token27;
    public static final SynchronizedLazy factoryToken13;
    /**
     * The downloadSettingsIcon field at the end refers to this same holder.
     */
    public static final SynchronizedLazy factoryToken15;
    public static final SynchronizedLazy factoryToken23;
    public static final SynchronizedLazy factoryToken25;
    public static final SynchronizedLazy factoryToken28;
    public static final SynchronizedLazy resourceToken7;

    static {
        // Creation order here differs from declaration order. Each assignment only constructs a
        // provider and wraps it, so what matters is only that all of them finish before the named
        // fields further down are initialized.
        SolidColor solidColorBrush = SolidColorBrush.of(androidx.compose.ui.graphics.ColorKt.Color(4278190080L));
        blackColor = solidColorBrush;
        // The first dozen assignments mix the four provider kinds; after them each kind is listed
        // in number order.
        providerToken16 = new SynchronizedLazy(new SolarIconProvider(16));
        providerToken8 = new SynchronizedLazy(new SolarIconProvider(8));
        providerToken20 = new SynchronizedLazy(new SolarIconProvider(20));
        provider2Token2 = new SynchronizedLazy(new SolarIconProvider2(2));
        provider2Token14 = new SynchronizedLazy(new SolarIconProvider2(14));
        provider2Token26 = new SynchronizedLazy(new SolarIconProvider2(26));
        factoryToken8 = new SynchronizedLazy(new SolarIconFactory(8));
        factoryToken20 = new SynchronizedLazy(new SolarIconFactory(20));
        resourceToken2 = new SynchronizedLazy(new SourceResourceProvider(2));
        resourceToken10 = new SynchronizedLazy(new SourceResourceProvider(10));
        providerToken27 = new SynchronizedLazy(new SolarIconProvider(27));
        provider2Token8 = new SynchronizedLazy(new SolarIconProvider2(8));
        provider2Token19 = new SynchronizedLazy(new SolarIconProvider2(19));
        factoryToken0 = new SynchronizedLazy(new SolarIconFactory(0));
        factoryToken11 = new SynchronizedLazy(new SolarIconFactory(11));
        factoryToken22 = new SynchronizedLazy(new SolarIconFactory(22));
        resourceToken3 = new SynchronizedLazy(new SourceResourceProvider(3));
        resourceToken11 = new SynchronizedLazy(new SourceResourceProvider(11));
        providerToken6 = new SynchronizedLazy(new SolarIconProvider(6));
        providerToken7 = new SynchronizedLazy(new SolarIconProvider(7));
        providerToken9 = new SynchronizedLazy(new SolarIconProvider(9));
        providerToken10 = new SynchronizedLazy(new SolarIconProvider(10));
        providerToken11 = new SynchronizedLazy(new SolarIconProvider(11));
        providerToken12 = new SynchronizedLazy(new SolarIconProvider(12));
        providerToken13 = new SynchronizedLazy(new SolarIconProvider(13));
        providerToken14 = new SynchronizedLazy(new SolarIconProvider(14));
        providerToken15 = new SynchronizedLazy(new SolarIconProvider(15));
        providerToken17 = new SynchronizedLazy(new SolarIconProvider(17));
        providerToken18 = new SynchronizedLazy(new SolarIconProvider(18));
        providerToken19 = new SynchronizedLazy(new SolarIconProvider(19));
        providerToken21 = new SynchronizedLazy(new SolarIconProvider(21));
        providerToken22 = new SynchronizedLazy(new SolarIconProvider(22));
        providerToken23 = new SynchronizedLazy(new SolarIconProvider(23));
        providerToken24 = new SynchronizedLazy(new SolarIconProvider(24));
        providerToken25 = new SynchronizedLazy(new SolarIconProvider(25));
        providerToken26 = new SynchronizedLazy(new SolarIconProvider(26));
        providerToken28 = new SynchronizedLazy(new SolarIconProvider(28));
        providerToken29 = new SynchronizedLazy(new SolarIconProvider(29));
        provider2Token0 = new SynchronizedLazy(new SolarIconProvider2(0));
        provider2Token1 = new SynchronizedLazy(new SolarIconProvider2(1));
        provider2Token3 = new SynchronizedLazy(new SolarIconProvider2(3));
        provider2Token4 = new SynchronizedLazy(new SolarIconProvider2(4));
        provider2Token5 = new SynchronizedLazy(new SolarIconProvider2(5));
        provider2Token6 = new SynchronizedLazy(new SolarIconProvider2(6));
        provider2Token7 = new SynchronizedLazy(new SolarIconProvider2(7));
        provider2Token9 = new SynchronizedLazy(new SolarIconProvider2(9));
        provider2Token10 = new SynchronizedLazy(new SolarIconProvider2(10));
        provider2Token11 = new SynchronizedLazy(new SolarIconProvider2(11));
        provider2Token12 = new SynchronizedLazy(new SolarIconProvider2(12));
        provider2Token13 = new SynchronizedLazy(new SolarIconProvider2(13));
        provider2Token15 = new SynchronizedLazy(new SolarIconProvider2(15));
        provider2Token16 = new SynchronizedLazy(new SolarIconProvider2(16));
        provider2Token17 = new SynchronizedLazy(new SolarIconProvider2(17));
        provider2Token18 = new SynchronizedLazy(new SolarIconProvider2(18));
        provider2Token20 = new SynchronizedLazy(new SolarIconProvider2(20));
        provider2Token21 = new SynchronizedLazy(new SolarIconProvider2(21));
        provider2Token22 = new SynchronizedLazy(new SolarIconProvider2(22));
        provider2Token23 = new SynchronizedLazy(new SolarIconProvider2(23));
        provider2Token24 = new SynchronizedLazy(new SolarIconProvider2(24));
        provider2Token25 = new SynchronizedLazy(new SolarIconProvider2(25));
        provider2Token27 = new SynchronizedLazy(new SolarIconProvider2(27));
        provider2Token28 = new SynchronizedLazy(new SolarIconProvider2(28));
        provider2Token29 = new SynchronizedLazy(new SolarIconProvider2(29));
        factoryToken1 = new SynchronizedLazy(new SolarIconFactory(1));
        factoryToken2 = new SynchronizedLazy(new SolarIconFactory(2));
        factoryToken3 = new SynchronizedLazy(new SolarIconFactory(3));
        factoryToken4 = new SynchronizedLazy(new SolarIconFactory(4));
        factoryToken5 = new SynchronizedLazy(new SolarIconFactory(5));
        factoryToken6 = new SynchronizedLazy(new SolarIconFactory(6));
        factoryToken7 = new SynchronizedLazy(new SolarIconFactory(7));
        factoryToken9 = new SynchronizedLazy(new SolarIconFactory(9));
        factoryToken10 = new SynchronizedLazy(new SolarIconFactory(10));
        factoryToken12 = new SynchronizedLazy(new SolarIconFactory(12));
        factoryToken13 = new SynchronizedLazy(new SolarIconFactory(13));
        factoryToken14 = new SynchronizedLazy(new SolarIconFactory(14));
        factoryToken15 = new SynchronizedLazy(new SolarIconFactory(15));
        factoryToken16 = new SynchronizedLazy(new SolarIconFactory(16));
        factoryToken17 = new SynchronizedLazy(new SolarIconFactory(17));
        factoryToken18 = new SynchronizedLazy(new SolarIconFactory(18));
        factoryToken19 = new SynchronizedLazy(new SolarIconFactory(19));
        factoryToken21 = new SynchronizedLazy(new SolarIconFactory(21));
        factoryToken23 = new SynchronizedLazy(new SolarIconFactory(23));
        factoryToken24 = new SynchronizedLazy(new SolarIconFactory(24));
        factoryToken25 = new SynchronizedLazy(new SolarIconFactory(25));
        factoryToken26 = new SynchronizedLazy(new SolarIconFactory(26));
        factoryToken27 = new SynchronizedLazy(new SolarIconFactory(27));
        factoryToken28 = new SynchronizedLazy(new SolarIconFactory(28));
        factoryToken29 = new SynchronizedLazy(new SolarIconFactory(29));
        resourceToken0 = new SynchronizedLazy(new SourceResourceProvider(0));
        resourceToken1 = new SynchronizedLazy(new SourceResourceProvider(1));
        resourceToken4 = new SynchronizedLazy(new SourceResourceProvider(4));
        resourceToken5 = new SynchronizedLazy(new SourceResourceProvider(5));
        resourceToken6 = new SynchronizedLazy(new SourceResourceProvider(6));
        resourceToken7 = new SynchronizedLazy(new SourceResourceProvider(7));
        resourceToken8 = new SynchronizedLazy(new SourceResourceProvider(8));
        // The named icon fields further down read these tokens in their initializers. Java runs
        // static initializers in text order, and a blank final field cannot be read by its simple
        // name before it is assigned, so those fields must stay below this block.
        resourceToken9 = new SynchronizedLazy(new SourceResourceProvider(9));
    }

    /**
     * Each accessor calls getValue() on one token and casts the result to ImageVector; the cast
     * throws ClassCastException if the provider yields anything else. This one reads
     * SolarIconProvider(20).
     */
    public static final ImageVector primaryColors() {
        return (ImageVector) providerToken20.getValue();
    }

    /**
     * Reads SolarIconProvider2(14) through its token.
     */
    public static final ImageVector secondaryColors() {
        return (ImageVector) provider2Token14.getValue();
    }

    /**
     * Reads SolarIconProvider2(8) through its token.
     */
    public static final ImageVector surfaceColors() {
        return (ImageVector) provider2Token8.getValue();
    }

    /**
     * Reads SolarIconFactory(0) through its token.
     */
    public static final ImageVector containerColors() {
        return (ImageVector) factoryToken0.getValue();
    }

    /**
     * Reads SolarIconFactory(22) through its token.
     */
    public static final ImageVector outlineColors() {
        return (ImageVector) factoryToken22.getValue();
    }

    /**
     * Reads SourceResourceProvider(11) through its token.
     */
    public static final ImageVector errorColors() {
        return (ImageVector) resourceToken11.getValue();
    }

    /**
     * Reads SolarIconProvider2(4) through its token.
     */
    public static final ImageVector tertiaryColors() {
        return (ImageVector) provider2Token4.getValue();
    }

    /**
     * Reads SolarIconProvider2(18) through its token.
     */
    public static final ImageVector iconColors() {
        return (ImageVector) provider2Token18.getValue();
    }

    /**
     * Reads SolarIconProvider2(23) through its token.
     */
    public static final ImageVector textColors() {
        return (ImageVector) provider2Token23.getValue();
    }

    /**
     * Reads SolarIconFactory(3) through its token.
     */
    public static final ImageVector dividerColors() {
        return (ImageVector) factoryToken3.getValue();
    }

    /**
     * Reads SolarIconFactory(5) through its token.
     */
    public static final ImageVector sliderColors() {
        return (ImageVector) factoryToken5.getValue();
    }

    /**
     * Reads SolarIconFactory(6), the same holder idleIcon exposes, so a change to that token
     * affects both.
     */
    public static final ImageVector switchColors() {
        return (ImageVector) factoryToken6.getValue();
    }

    /**
     * Reads SolarIconFactory(24) through its token.
     */
    public static final ImageVector cardColors() {
        return (ImageVector) factoryToken24.getValue();
    }

    /**
     * Reads SolarIconFactory(29) through its token.
     */
    public static final ImageVector dialogColors() {
        return (ImageVector) factoryToken29.getValue();
    }

    /**
     * Reads SourceResourceProvider(1) through its token.
     */
    public static final ImageVector navColors() {
        return (ImageVector) resourceToken1.getValue();
    }
    /** The search result card's placeholder, drawn when an item has no poster. */
    public static final ImageVector placeholderIcon() {
        // Fetched from Material's outlined icon set on each call, not held in any token here.
        return androidx.compose.material.icons.outlined.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** The arrow after a search section's "view server results" action. */
    public static final ImageVector viewResultsIcon() {
        // The AutoMirrored set is used, so the arrow flips in right-to-left layouts.
        return androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRightKt.getKeyboardArrowRight(
                androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
    }

    /** A search section's title icon when the section has no icon of its own. */
    public static final kotlin.Lazy headerIcon = kotlin.LazyKt.lazy(
            () -> androidx.compose.material.icons.outlined.SearchKt.getSearch(androidx.compose.material.icons.Icons.Outlined.INSTANCE));

    // The icons ThemedIconContent names, read after the static block has built the tokens
    // (declared below it). INFERRED which Solar icon each name meant, by the icon's name.
    /** The library top bar's 下载管理 button (SolarDownloadLinear). */
    public static final SynchronizedLazy downloadManagerIcon = providerToken13;
    /** The download screen's 下载设置 button (SolarSettingsLinear). */
    public static final SynchronizedLazy downloadSettingsIcon = factoryToken15;
    /** The server icon page's 图标包 menu button (SolarGalleryLinear). */
    public static final SynchronizedLazy iconPackIcon = providerToken23;
    /** 恢复默认 / 删除备用线路 (SolarRestartLinear). */
    public static final SynchronizedLazy restoreIcon = factoryToken9;
    /** The error badge on an error container (SolarDangerCircleLinear). */
    public static final SynchronizedLazy errorIcon = providerToken10;
    /** SettingsComposables.LoadingIcon's idle icon (SolarRefreshLinear). */
    public static final SynchronizedLazy idleIcon = factoryToken6;
    /** The server sheet's 获取线路 button (SolarLinkLinear). */
    public static final SynchronizedLazy fetchRoutesIcon = provider2Token9;
}
