package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.compose.ui.node.ComposeUiNode;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.overlay.OverlayDialogKt;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;

public abstract class ComposeDialogUtils {

    public static final int s_DefaultElevation = 0;
    public static final int s_DefaultPadding = 0;
    public static final int s_DefaultCount = 0;
    public static final int s_DefaultIndex = 0;
    public static final float s_DisabledAlpha = 0.38f;

    public static final void showAddComponentDialog(
        ClickAction onDismiss,
        ClickAction onSettingsClick,
        ClickAction onAboutClick,
        ClickAction onClearCacheClick,
        Composer composer,
        int $changed) {
        // Moved to ComponentManagementScreen (the script sources page's add sheet).
        ComponentManagementScreen.showAddComponentDialog(onDismiss, onSettingsClick, onAboutClick, onClearCacheClick, composer, $changed);
    }

    public static final void showSecondaryContainerSurface(
        String title,
        String subtitle,
        ClickAction onClick,
        Composer composer,
        int $changed) {
        ComposerImpl runtime = (ComposerImpl) composer;
        runtime.startRestartGroup(0x45EE888E);
        int dirty = $changed |
                (runtime.changedInstance(onClick)
                        ? 0x100 : 0x80);
        if (runtime.shouldExecute(
                dirty & 1,
                (dirty & 0x93) != 0x92)) {
            SmoothRoundedCornerShape shape = SmoothShapes.sheetShape;
            long color = MiuixTheme.INSTANCE
                    .getColorScheme(runtime, 6)
                    .getSecondaryContainer_0d7_KjU();
            Modifier modifier = InteractionHelpers
                    .applyTappableWithTag(
                            SizeModifiers
                                    .fillWidth(
                                            Modifier.Companion,
                                            1.0f),
                            false,
                            null,
                            null,
                            null,
                            onClick,
                        15);
            SurfaceKt.Surface_F_jzlyU(
                modifier,
                        shape,
                        color,
                        0L,
                        null,
                    0.0f,
                        ChangedBits.rememberComposableLambda(
                                0x1694EAD2,
                                new SurfaceContentLambda(title, subtitle),
                                runtime),
                        runtime,
                        0x180000,
                    0x38);
        } else {
            runtime.skipToGroupEnd();
        }
        RecomposeScope scope = runtime
                .endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogContentLambda(
                $changed,
                4,
                title,
                subtitle,
                onClick));
        }
    }

    public static final void provideNavigationEventDispatcher(
        ComposableLambdaImpl content,
        Composer composer,
        int $changed) {
        ComposerImpl runtime = (ComposerImpl) composer;
        runtime.startRestartGroup(0xAB77A82B);
        if (runtime
                .shouldExecute(
                        $changed & 1,
                        ($changed & 3) != 2)) {
            ParentDispatcherOwner parentOwner = LocalStyles.readCurrent(
                    runtime);
            if (parentOwner == null) {
                MultiFunctionAdapter.throwIllegalState(
                        "No NavigationEventDispatcherOwner provided in LocalNavigationEventDispatcherOwner. If you intended to create a root dispatcher, explicitly pass null as the parent.");
                return;
            }
            boolean changed = runtime.changed(parentOwner);
            Object value = runtime
                    .rememberedValue();
            Object compositionLockObject = Composer.Companion.getEmpty();
            if (changed || value == compositionLockObject) {
                value = new DispatcherWrapper(
                        parentOwner
                                .getNavigationEventDispatcher());
                runtime.updateRememberedValue(value);
            }
            DispatcherWrapper dispatcher = (DispatcherWrapper) value;
            boolean changed2 = runtime.changedInstance(
                    dispatcher);
            Boolean key1 = (Boolean) true;
            boolean value2 = changed2 | runtime
                    .changed(
                            true);
            Object value3 = runtime
                    .rememberedValue();
            if (value2 || value3 == compositionLockObject) {
                value3 = new LifecycleAction(
                        dispatcher,
                        null,
                        5);
                runtime.updateRememberedValue(value3);
            }
            CoroutineScopeUtils.runEffect(
                    runtime,
                    (Function2) value3,
                        key1);
            boolean changed3 = runtime.changedInstance(
                    dispatcher);
            Object value4 = runtime
                    .rememberedValue();
            if (changed3 || value4 == compositionLockObject) {
                value4 = new DispatcherCallback(
                        dispatcher,
                        1);
                runtime.updateRememberedValue(value4);
            }
            CoroutineScopeUtils.runDisposableEffect(
                    dispatcher,
                    (UnaryAction) value4,
                    runtime);
            boolean changed4 = runtime.changed(
                    dispatcher);
            Object value5 = runtime
                    .rememberedValue();
            if (changed4 || value5 == compositionLockObject) {
                value5 = new NavigationEventDispatcherOwner(
                        dispatcher);
                runtime.updateRememberedValue(value5);
            }
            NavigationEventDispatcherOwner provider = (NavigationEventDispatcherOwner) value5;
            ProvidedValue provider2 = LocalStyles.currentStyle
                    .provides(provider);
            HomeSupport.ProvideScopedState(
                    provider2,
                    ChangedBits.rememberComposableLambda(
                            -0xD638315,
                            new ScreenContentLambda2(
                                    content,
                                    4),
                            runtime),
                    runtime,
                48);
        } else {
            runtime.skipToGroupEnd();
        }
        RecomposeScope scope = runtime
                .endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda2(
                    content,
                    $changed,
                    5));
        }
    }

    public static final Positioned findPointerInputNode(
        ComposeLocals rootCoordinates,
        boolean isShallowInputChange) {
        NodeChainState nodeChain = rootCoordinates.nodeChain;
        ChainNode sentinel = nodeChain
                .head;
        int aggregateMask = sentinel.getAggregateChildKindSet$ui();
        ChainNode pointerInputNode = null;
        if ((aggregateMask & 8) != 0) {
            ChainNode current = sentinel;
            outer:
            while (true) {
                if (current == null) {
                    break;
                }
                if ((current.getKindSet$ui() & 8) != 0) {
                    ChainNode node = current;
                    ObjectArrayList2 stack = null;
                    while (node != null) {
                        if (node instanceof PointerInputNodeType) {
                            pointerInputNode = node;
                            break outer;
                        }
                        if ((node.getKindSet$ui() & 8) != 0 &&
                                node instanceof DelegatingNodeWrapper) {
                            ChainNode child = ((DelegatingNodeWrapper) node).getDelegate$ui();
                            int count = 0;
                            while (child != null) {
                                if ((child.getKindSet$ui() & 8) != 0) {
                                    count++;
                                    if (count == 1) {
                                        node = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new ObjectArrayList2(new ChainNode[16], 0);
                                        }
                                        if (node != null) {
                                            stack.add(node);
                                            node = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                                child = child.getChild$ui();
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = SharedHelpers.peekLastNode(stack);
                    }
                }
                if ((current.getAggregateChildKindSet$ui() & 8) == 0) {
                    break;
                }
                current = current.getChild$ui();
            }
        }
        Intrinsics.checkNotNull(pointerInputNode);
        ChainNode pointerInputModifierNode = ((PointerInputNodeType) pointerInputNode).getNode();
        PointerStateHolder pointerState = rootCoordinates.getPointerState();
        if (pointerState == null) {
            pointerState = new PointerStateHolder();
        }
        return new Positioned(
                pointerInputModifierNode,
                isShallowInputChange,
                rootCoordinates,
                pointerState);
    }

    public static final void composeNodeLayout(
        Modifier modifier,
        ComposableLambdaImpl children,
        Composer composer,
        int $changed) {
        ComposerImpl runtime = (ComposerImpl) composer;
        runtime.startRestartGroup(0x91717CFD);
        int dirty = $changed |
                (runtime
                        .changed(modifier)
                        ? 4 : 2);
        if (runtime
                .shouldExecute(
                        dirty & 1,
                        (dirty & 0x13) != 0x12)) {
            Object value = runtime
                    .rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = MeasurePolicies.DEFAULT;
                runtime.updateRememberedValue(value);
            }
            MeasurePolicy policy = (MeasurePolicy) value;
            int compositeKeyHash = Long.hashCode(
                    runtime
                            .compoundKeyHash);
            CompositionLocalValues localMap = runtime
                    .currentCompositionLocalMap();
            Modifier modifier2 = ComposeHelpers
                    .rememberModifier(
                            runtime,
                    modifier);
            ComposerApplier.Companion.getClass();
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                runtime.useNode();
            }
            StreamaUtils.setIfChanged(
                    runtime,
                    ComposeDefaults.SetMeasurePolicy,
                    policy);
            StreamaUtils.setIfChanged(
                    runtime,
                    ComposeDefaults.SetLocalMap,
                    localMap);
            StreamaUtils.setIfChanged(
                    runtime,
                    ComposeDefaults.SetCompositeKeyHash,
                    compositeKeyHash);
            StreamaUtils.provideDefaultSemantics(
                    runtime);
            StreamaUtils.setIfChanged(
                    runtime,
                    ComposeDefaults.SetModifier,
                    modifier2);
            BuilderUtils.renderContent(
                6,
                    children,
                    runtime,
                    true);
        } else {
            runtime.skipToGroupEnd();
        }
        RecomposeScope scope = runtime
                .endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda4(
                    modifier,
                    children,
                    $changed,
                    3));
        }
    }

    public static final void showAddStremioAddonDialog(
            ClickAction onDismiss,
            String initialUrl,
            boolean isLoading,
            AddonsViewModel viewModel,
            Composer composer,
            int $changed) {
        // Moved to ComponentManagementScreen (the script sources page's add-on dialog).
        ComponentManagementScreen.showAddStremioAddonDialog(onDismiss, initialUrl, isLoading, viewModel, composer, $changed);
    }

    public static int checkAppOpPermission(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            packageName = packages[0];
        }
        int mode;
        if (Process.myUid() == uid &&
                Objects.equals(context.getPackageName(), packageName)) {
            AppOpsManager appOps = null;
            if (Build.VERSION.SDK_INT >= 29) {
                appOps = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                mode = 1;
                if (appOps != null) {
                    mode = appOps.checkOpNoThrow(op, callingUid, packageName);
                }
                if (mode == 0) {
                    String resolvedName = PackageNameResolver.resolvePackageName(context);
                    mode = appOps != null ?
                            appOps.checkOpNoThrow(op, uid, resolvedName) :
                            1;
                }
            } else {
                appOps = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                mode = appOps.noteProxyOpNoThrow(op, packageName);
            }
        } else {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(AppOpsManager.class);
            mode = appOps.noteProxyOpNoThrow(op, packageName);
        }
        return mode != 0 ? -2 : 0;
    }

    public static final String ensureTrailingSlash(String url) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        return StringsKt.endsWith(url, "/", false) ? url : url + "/";
    }

    public static final ArrayList loadBlobEntries(File storeDir, List references) {
        Intrinsics.checkNotNullParameter(references, "references");
        Iterable iterable = references;
        ArrayList destination = new ArrayList();
        for (Object element : iterable) {
            Object it = (ClickEventData) element;
            File blobFile = resolveBlobFile(storeDir, (ClickEventData) it);
            FontEntry entry = null;
            if (blobFile != null) {
                byte[] bytes = null;
                try {
                    long length = blobFile.length();
                    if (1 <= length && length < 67108865) {
                        bytes = FileUtils.readAllBytes(blobFile);
                    }
                } catch (Throwable throwable) {
                    bytes = null;
                }
                if (bytes != null) {
                    entry = new FontEntry(
                            ((ClickEventData) it).fileName,
                            bytes);
                }
            }
            if (entry != null) {
                destination.add(entry);
            }
        }
        return destination;
    }

    public static final File resolveBlobFile(File root, ClickEventData reference) {
        String fileName = reference.fileName;
        Pattern hexPattern = Pattern.compile("[0-9a-f]{64}");
        Intrinsics.checkNotNullExpressionValue(hexPattern, "compile(...)");
        if (hexPattern.matcher(reference.sha256).matches() &&
                SharedHelpers.objectsEqual(
                        fileName,
                        reference.sha256 + "." + reference.kind.extension)) {
            File canonicalRoot = null;
            try {
                canonicalRoot = root.getCanonicalFile();
            } catch (Throwable throwable) {
            }
            File canonicalRootFile = canonicalRoot;
            if (canonicalRootFile != null) {
                File canonicalFile = null;
                try {
                    canonicalFile = new File(canonicalRootFile, fileName).getCanonicalFile();
                } catch (Throwable throwable) {
                }
                File canonicalFileObject = canonicalFile;
                // only accept regular files located directly inside the root
                if (canonicalFileObject != null &&
                        SharedHelpers.objectsEqual(
                                canonicalFileObject.getParentFile(),
                                canonicalRootFile) &&
                        canonicalFileObject.isFile()) {
                    return canonicalFileObject;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public static String escapeBytes(ByteSequence input) {
        StringBuilder sb = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\u0007':
                    sb.append("\\a");
                    break;
                case '\u000c':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\u000b':
                    sb.append("\\v");
                    break;
                case '\u0008':
                    sb.append("\\b");
                    break;
                default:
                    if (b < 32 || b > 126) {
                        sb.append('\\');
                        sb.append((char) (((b >>> 6) & 3) + 48));
                        sb.append((char) (((b >>> 3) & 7) + 48));
                        sb.append((char) ((b & 7) + 48));
                    } else {
                        sb.append((char) b);
                    }
                    break;
            }
        }
        return sb.toString();
    }
}
