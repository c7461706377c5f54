/*
 * Emits the body of a server settings screen as a Compose content lambda that takes padding, a
 * composer and change flags. It opens a box holding a column, then fills the column in a fixed
 * order: a bot-info section, a server card with an address preview, a summary card, and a second
 * titled section with more-settings, line, keep-alive and proxy cards. Every input is a captured
 * field. Each callback object is built from a subset of those fields and kept across calls unless
 * a check on one of its inputs returns true. The address preview is derived from the host,
 * protocol, port, path and reverse-proxy states and becomes null on a blank host or any thrown
 * error.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.ScrollBehavior;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.blur.LayerBackdropModifierKt;
import kotlin.text.StringsKt;

/**
 * Every field is set once by the constructor and only read inside invoke; the MutableState fields
 * are read through getValue each time the body runs, so the screen shows their values as of that
 * call.
 */
public final class ServerSettingsLambda implements Function3 {
    public final LayerBackdrop backdrop;
    public final ScrollBehavior scrollBehavior;
    public final MutableState hostState;
    public final MutableState portState;
    public final MutableState reverseProxyState;
    public final CallbackHolder callbackHolder;
    public final MutableState username;
    public final MutableState password;
    public final MutableState lineName;
    public final MutableState host;
    public final MutableState protocol;
    public final MutableState port;
    public final MutableState path;
    public final MutableState enabled;
    public final MutableState reverseProxy;
    public final MutableState displayName;
    public final CoroutineScope scope;
    public final MutableState showSummary;
    public final HandlerRegistry type;
    public final MutableState useHttps;
    public final ServerType serverType;
    public final HandlerRegistry loadUi;
    public final MutableState validated;
    public final MutableState profileName;
    public final MutableState profileUrl;
    public final HandlerRegistry homeWrapper;
    public final BackStackEntry entries;
    public final MutableState collapsed;
    public final MutableState keepAliveEnabled;
    public final MutableState keepAliveEntry;
    public final MutableState proxyEnabled;
    public final MutableState configMap;
    public final SnackbarHostState snackbarHostState;
    public final MutableState tokenState;
    public final MutableState userState;
    public final MutableState passwordState;
    public final MutableState summary;

    /**
     * Stores each argument in its same-named field without checks; backdrop may be null, which
     * invoke handles by leaving layerBackdrop out.
     */
    public ServerSettingsLambda(LayerBackdrop backdrop, ScrollBehavior scrollBehavior, MutableState hostState, MutableState portState,
            MutableState reverseProxyState, CallbackHolder callbackHolder, MutableState username, MutableState password, MutableState lineName, MutableState host,
            MutableState protocol, MutableState port, MutableState path, MutableState enabled, MutableState reverseProxy, MutableState displayName, CoroutineScope scope,
            MutableState showSummary, HandlerRegistry type, MutableState useHttps, ServerType serverType, HandlerRegistry loadUi,
            MutableState validated, MutableState profileName, MutableState profileUrl, HandlerRegistry homeWrapper, BackStackEntry entries,
            MutableState collapsed, MutableState keepAliveEnabled, MutableState keepAliveEntry, MutableState proxyEnabled, MutableState configMap,
            SnackbarHostState snackbarHostState, MutableState tokenState, MutableState userState, MutableState passwordState, MutableState summary) {
        this.backdrop = backdrop;
        this.scrollBehavior = scrollBehavior;
        this.hostState = hostState;
        this.portState = portState;
        this.reverseProxyState = reverseProxyState;
        this.callbackHolder = callbackHolder;
        this.username = username;
        this.password = password;
        this.lineName = lineName;
        this.host = host;
        this.protocol = protocol;
        this.port = port;
        this.path = path;
        this.enabled = enabled;
        this.reverseProxy = reverseProxy;
        this.displayName = displayName;
        this.scope = scope;
        this.showSummary = showSummary;
        this.type = type;
        this.useHttps = useHttps;
        this.serverType = serverType;
        this.loadUi = loadUi;
        this.validated = validated;
        this.profileName = profileName;
        this.profileUrl = profileUrl;
        this.homeWrapper = homeWrapper;
        this.entries = entries;
        this.collapsed = collapsed;
        this.keepAliveEnabled = keepAliveEnabled;
        this.keepAliveEntry = keepAliveEntry;
        this.proxyEnabled = proxyEnabled;
        this.configMap = configMap;
        this.snackbarHostState = snackbarHostState;
        this.tokenState = tokenState;
        this.userState = userState;
        this.passwordState = passwordState;
        this.summary = summary;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        f65 contentPadding = (f65) o;
        vn0 composerParam = (vn0) o1;
        int changed = (Integer) o2;
        // When bits 1 and 2 of changed are both clear, the padding's bit is filled in here: 4 when
        // g(contentPadding) returns true, else 2. Example: changed 0 with g false becomes 2.
        if ((changed & 6) == 0) {
            changed |= ((yk2) composerParam).g(contentPadding) ? 4 : 2;
        }
        // shouldRun is false only when changed masked by 0x13 equals 18, that is bits 1 and 4 set
        // and bit 0 clear. Example: 16 plus the padding bit 2 gives 18, so shouldRun is false; 19
        // or 4 give true.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        yk2 composer = (yk2) composerParam;
        // Layout is emitted only when W returns true; otherwise the else branch calls Z and
        // nothing else.
        if (composer.W(forceBit, shouldRun)) {
            Modifier fillModifier = gv6.c;
            Modifier.Companion emptyModifier = Modifier.Companion;
            LayerBackdrop backdrop = this.backdrop;
            // A null backdrop chains the empty Modifier instead of layerBackdrop, so fillModifier
            // still applies either way.
            Modifier rootModifier = fillModifier.then(
                    backdrop != null ? LayerBackdropModifierKt.layerBackdrop(emptyModifier, backdrop) : emptyModifier);

            // Outer box node
            bc4 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash is read from composer.T here and read again later for the column, each
            // time before j0 runs.
            int boxKeyHash = Long.hashCode(composer.T);
            ab5 boxLocals = composer.m();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            nn0.c.getClass();
            composer.j0();
            boolean inserting = composer.S;
            a93 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // S is captured once into inserting for the box; the column reads composer.S afresh.
            // With S true the ComposeUiNode constructor goes to l, otherwise s0 is called.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            // The four ComposeUiNode setters are applied in the order measure policy, resolved
            // composition locals, composite key hash, then modifier after ma5.m; the same setter
            // objects are reused for the column.
            sm0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ma5.o(composer, setMeasurePolicy, boxPolicy);
            sm0 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ma5.o(composer, setLocals, boxLocals);
            Integer boxKey = boxKeyHash;
            sm0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ma5.o(composer, setKeyHash, boxKey);
            ma5.m(composer);
            sm0 setModifier = ComposeUiNode.Companion.getSetModifier();
            ma5.o(composer, setModifier, boxModifier);

            // Scrollable column, limited to 640 wide
            Modifier widthLimited = gv6.q(fillModifier, 0.0F, 640.0F, 1);
            y00 alignment = dn2.h_2;
            // Wrapping order: the column is aligned in the box with dn2.h_2, then z15.a0 gets the
            // scroll behavior's nested scroll connection, then ox5.C with ox5.z(composer) and
            // true, then contentPadding, and finally 16, 8, 16, 20; reordering changes which layer
            // sits inside which.
            Modifier columnModifier = s98.t0(s98.p0(ox5.C(z15.a0(BoxScopeInstance.INSTANCE.align(widthLimited, alignment),
                    this.scrollBehavior.getNestedScrollConnection(), null), ox5.z(composer), true), contentPadding),
                    16.0F, 8.0F, 16.0F, 20.0F);
            mj0 columnPolicy = ColumnKt.columnMeasurePolicy(new hq(18.0F, true, new h(8)), dn2.s, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            ab5 columnLocals = composer.m();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            ma5.o(composer, setMeasurePolicy, columnPolicy);
            ma5.o(composer, setLocals, columnLocals);
            // ln0.s takes the column key hash together with the key-hash setter and composer,
            // whereas the box boxed its hash and passed it to ma5.o.
            ln0.s(columnKeyHash, composer, setKeyHash, composer);
            ma5.o(composer, setModifier, materializedColumn);

            // First section: a title, then botInfoSection driven by hostState, portState and
            // reverseProxyState plus two actions.
            SettingsLayout.sectionTitle("BOT 信息识别", composer, 6);

            MutableState hostState = this.hostState;
            String hostText = (String) hostState.getValue();
            boolean hostChanged = composer.g(hostState);
            MutableState portState = this.portState;
            boolean hostOrPortChanged = hostChanged | composer.g(portState);
            Object hostUpdater = composer.R();
            f29 empty = tn0.a;
            // Cache pattern used for every callback below: the object R returns is kept unless one
            // of the g or i checks on its captured values returned true or it is the tn0.a marker,
            // in which case a new object is built and handed to p0. Checks are joined with a plain
            // |, so every check runs even after one returns true.
            if (hostOrPortChanged || hostUpdater == empty) {
                // Mode 0 of SettingsStateUpdater captures hostState then portState; modes 1 and 2
                // appear later for the reverse-proxy and keep-alive pairs.
                hostUpdater = new SettingsStateUpdater(hostState, portState, 0);
                composer.p0(hostUpdater);
            }
            Function1 onHostChange = (Function1) hostUpdater;

            String portText = (String) portState.getValue();
            MutableState reverseProxyState = this.reverseProxyState;
            boolean reverseProxyOn = (Boolean) reverseProxyState.getValue();
            boolean reverseProxyChanged = composer.g(reverseProxyState);
            Object reverseProxyToggle = composer.R();
            if (reverseProxyChanged || reverseProxyToggle == empty) {
                // LambdaDispatcher7 is reused throughout with a different mode number per state it
                // captures, 6 here.
                reverseProxyToggle = new LambdaDispatcher7(reverseProxyState, 6);
                composer.p0(reverseProxyToggle);
            }
            Function1 onReverseProxyChange = (Function1) reverseProxyToggle;

            // The action depends on reverseProxyState, portState and callbackHolder; the holder is
            // checked with i while MutableStates use g, the same split used later for scope.
            boolean actionInputsChanged = composer.g(reverseProxyState) | composer.g(portState);
            CallbackHolder callbackHolder = this.callbackHolder;
            boolean actionChanged = actionInputsChanged | composer.i(callbackHolder);
            Object action = composer.R();
            if (actionChanged || action == empty) {
                action = new StatefulAction((Object) callbackHolder, (Object) reverseProxyState, (Object) portState, 0);
                composer.p0(action);
            }
            Function0 onAction = (Function0) action;

            MutableState username = this.username;
            MutableState password = this.password;
            MutableState lineName = this.lineName;
            MutableState host = this.host;
            MutableState protocol = this.protocol;
            MutableState port = this.port;
            MutableState path = this.path;
            MutableState enabled = this.enabled;
            MutableState reverseProxy = this.reverseProxy;
            MutableState displayName = this.displayName;
            CoroutineScope scope = this.scope;
            MutableState showSummary = this.showSummary;
            // Sixteen inputs decide whether the parser is rebuilt; entries, configMap and
            // snackbarHostState are passed to BotTextParser but are not among them, so a change to
            // only those keeps the cached parser.
            boolean parserInputsChanged = composer.g(hostState) | composer.g(portState) | composer.g(username)
                    | composer.g(password) | composer.g(lineName) | composer.g(host) | composer.g(protocol)
                    | composer.g(port) | composer.g(path) | composer.g(enabled) | composer.g(reverseProxy)
                    | composer.g(displayName) | composer.i(scope) | composer.g(showSummary)
                    | composer.g(reverseProxyState) | composer.i(callbackHolder);
            Object parser = composer.R();
            BackStackEntry entries = this.entries;
            MutableState configMap = this.configMap;
            if (parserInputsChanged || parser == empty) {
                parser = new BotTextParser(callbackHolder, hostState, portState, entries, scope, username, password,
                        lineName, host, protocol, port, path, enabled, reverseProxy, displayName, configMap,
                        this.snackbarHostState, showSummary, reverseProxyState);
                composer.p0(parser);
            }
            // The parser is handed over as a Function0, so botInfoSection receives it as a second
            // no-argument action next to onAction.
            SettingsLayout.botInfoSection(hostText, onHostChange, portText, reverseProxyOn, onReverseProxyChange,
                    onAction, (Function0) parser, composer, 0);

            // Preview of the resulting server address; null when it can't be built
            boolean hostBlank = StringsKt.isBlank((String) host.getValue());
            ServerType serverType = this.serverType;
            MediaServerEndpoint endpoint;
            // A blank host, empty or whitespace only, skips the builder entirely; endpoint is then
            // null and so is the preview URL.
            if (hostBlank) {
                endpoint = null;
            } else {
                Object result;
                try {
                    // Both buildHttpUrl and build run inside the try, so any Throwable from
                    // either, not only exceptions, becomes an e76 result.
                    ServerUrlBuilder builder = ServerUiHelpers.buildHttpUrl((ExtraOptions) protocol.getValue(),
                            (String) host.getValue(), (String) port.getValue(), (String) path.getValue());
                    String reverseProxyUrl = (String) reverseProxy.getValue();
                    // The reverse-proxy text is passed only while getEnabled(enabled) is true;
                    // with it false, build gets null even if reverseProxy holds a URL.
                    result = builder.build(serverType, !ServerUiHelpers.getEnabled(enabled) ? null : reverseProxyUrl);
                } catch (Throwable error) {
                    result = new e76(error);
                }
                // Any e76 result maps to null, so a failed build looks the same here as a blank
                // host.
                endpoint = (MediaServerEndpoint) (result instanceof e76 ? null : result);
            }
            String displayBaseUrl;
            if (endpoint != null) {
                // Only displayBaseUrl reaches serverCard; the whole endpoint, possibly null, goes
                // to the Jellyfin content below.
                displayBaseUrl = endpoint.displayBaseUrl;
            } else {
                displayBaseUrl = null;
            }

            // Each card's modifier is built from the empty Modifier and one HandlerRegistry: type
            // here, loadUi and homeWrapper for the later cards.
            Modifier serverModifier = ImageUrlBuilder.modifierWithWrapper(emptyModifier, this.type);
            String displayNameValue = (String) displayName.getValue();
            ExtraOptions protocolValue = (ExtraOptions) protocol.getValue();
            String portValue = (String) port.getValue();
            String pathValue = (String) path.getValue();
            boolean reverseProxyEnabled = ServerUiHelpers.getEnabled(enabled);
            String reverseProxyValue = (String) reverseProxy.getValue();
            String usernameValue = (String) username.getValue();
            String passwordValue = (String) password.getValue();
            // Five config entries are looked up by key for serverCard; a missing key yields null,
            // and configMap's value is re-read for each lookup.
            String configHost = (String) ((Map) configMap.getValue()).get("host");
            String configPort = (String) ((Map) configMap.getValue()).get("port");
            String configPath = (String) ((Map) configMap.getValue()).get("path");
            String configReverseProxyUrl = (String) ((Map) configMap.getValue()).get("reverseProxyUrl");
            String configUsername = (String) ((Map) configMap.getValue()).get("username");
            MutableState useHttps = this.useHttps;
            boolean useHttpsValue = (Boolean) useHttps.getValue();
            boolean useHttpsChanged = composer.g(useHttps);
            Object useHttpsToggle = composer.R();
            if (useHttpsChanged || useHttpsToggle == empty) {
                // Unlike the text callbacks, this toggle is a Function0 that captures only
                // useHttps and takes no argument.
                useHttpsToggle = new LambdaDispatcher10(useHttps, 1);
                composer.p0(useHttpsToggle);
            }
            Function0 onUseHttpsToggle = (Function0) useHttpsToggle;

            // The display name, protocol, port and path callbacks each check the same five states
            // and build a LambdaDispatcher9 over them; the first argument is the state the
            // callback is named for, the other four follow in differing orders, and the last
            // number selects the mode (1, 2, 3, 0).
            boolean displayNameInputsChanged = composer.g(displayName) | composer.g(host) | composer.g(protocol)
                    | composer.g(port) | composer.g(path);
            Object displayNameUpdater = composer.R();
            if (displayNameInputsChanged || displayNameUpdater == empty) {
                displayNameUpdater = new LambdaDispatcher9(displayName, host, protocol, port, path, 1);
                composer.p0(displayNameUpdater);
            }
            Function1 onDisplayNameChange = (Function1) displayNameUpdater;

            boolean usernameChanged = composer.g(username);
            Object usernameUpdater = composer.R();
            if (usernameChanged || usernameUpdater == empty) {
                usernameUpdater = new LambdaDispatcher7(username, 10);
                composer.p0(usernameUpdater);
            }
            Function1 onUsernameChange = (Function1) usernameUpdater;

            boolean passwordChanged = composer.g(password);
            Object passwordUpdater = composer.R();
            if (passwordChanged || passwordUpdater == empty) {
                passwordUpdater = new LambdaDispatcher7(password, 11);
                composer.p0(passwordUpdater);
            }
            Function1 onPasswordChange = (Function1) passwordUpdater;

            boolean protocolInputsChanged = composer.g(protocol) | composer.g(port) | composer.g(host)
                    | composer.g(displayName) | composer.g(path);
            Object protocolUpdater = composer.R();
            if (protocolInputsChanged || protocolUpdater == empty) {
                protocolUpdater = new LambdaDispatcher9(protocol, port, host, path, displayName, 2);
                composer.p0(protocolUpdater);
            }
            Function1 onProtocolChange = (Function1) protocolUpdater;

            boolean portInputsChanged = composer.g(port) | composer.g(host) | composer.g(displayName)
                    | composer.g(protocol) | composer.g(path);
            Object portUpdater = composer.R();
            if (portInputsChanged || portUpdater == empty) {
                portUpdater = new LambdaDispatcher9(port, host, protocol, path, displayName, 3);
                composer.p0(portUpdater);
            }
            Function1 onPortChange = (Function1) portUpdater;

            boolean pathInputsChanged = composer.g(path) | composer.g(host) | composer.g(displayName)
                    | composer.g(protocol) | composer.g(port);
            Object pathUpdater = composer.R();
            if (pathInputsChanged || pathUpdater == empty) {
                pathUpdater = new LambdaDispatcher9(path, host, protocol, port, displayName, 0);
                composer.p0(pathUpdater);
            }
            Function1 onPathChange = (Function1) pathUpdater;

            // Mode 1 captures reverseProxy then enabled, so this callback is rebuilt when the
            // check on either returns true.
            boolean reverseProxyInputsChanged = composer.g(reverseProxy) | composer.g(enabled);
            Object reverseProxyEnabledUpdater = composer.R();
            if (reverseProxyInputsChanged || reverseProxyEnabledUpdater == empty) {
                reverseProxyEnabledUpdater = new SettingsStateUpdater(reverseProxy, enabled, 1);
                composer.p0(reverseProxyEnabledUpdater);
            }
            Function1 onReverseProxyEnabledChange = (Function1) reverseProxyEnabledUpdater;

            boolean reverseProxyUrlChanged = composer.g(reverseProxy);
            Object reverseProxyUrlUpdater = composer.R();
            if (reverseProxyUrlChanged || reverseProxyUrlUpdater == empty) {
                reverseProxyUrlUpdater = new LambdaDispatcher7(reverseProxy, 0);
                composer.p0(reverseProxyUrlUpdater);
            }
            Function1 onReverseProxyUrlChange = (Function1) reverseProxyUrlUpdater;

            im0 jellyfinContent;
            // Only ServerType.JELLYFIN gets login content, built through ae1.R with the constant
            // 1343267534 from the possibly null endpoint and the token, user and password states.
            // Each branch calls f0 with its own constant and then r(false); other types pass null
            // to serverCard.
            if (serverType == ServerType.JELLYFIN) {
                composer.f0(-321444255);
                jellyfinContent = ae1.R(1343267534, new JellyfinLoginContent((Object) endpoint, this.tokenState,
                        (Object) this.userState, (Object) this.passwordState, 1), composer);
                composer.r(false);
            } else {
                composer.f0(-320983347);
                composer.r(false);
                jellyfinContent = null;
            }
            // serverCard receives the current field values, five values from configMap, the
            // preview URL, nine callbacks and the optional Jellyfin content.
            WidgetUiComponents.serverCard(serverModifier, displayNameValue, protocolValue, portValue, pathValue,
                    reverseProxyEnabled, reverseProxyValue, usernameValue, passwordValue, displayBaseUrl, configHost,
                    configPort, configPath, configReverseProxyUrl, configUsername, useHttpsValue, onUseHttpsToggle,
                    onDisplayNameChange, onUsernameChange, onPasswordChange, onProtocolChange, onPortChange,
                    onPathChange, onReverseProxyEnabledChange, onReverseProxyUrlChange, jellyfinContent, composer, 0);
            // The summary card reads summary and showSummary and gets no callback from here;
            // showSummary is also captured by BotTextParser.
            SettingsLayout.summaryCard(0, composer, (String) this.summary.getValue(), (Boolean) showSummary.getValue());

            // Second section: a title followed by the more-settings, line, keep-alive and proxy
            // cards, in that order.
            SettingsLayout.sectionTitle("更多设置", composer, 6);
            Modifier moreModifier = ImageUrlBuilder.modifierWithWrapper(emptyModifier, this.loadUi);
            MutableState profileName = this.profileName;
            String profileNameValue = (String) profileName.getValue();
            MutableState profileUrl = this.profileUrl;
            String profileUrlValue = (String) profileUrl.getValue();
            MutableState validated = this.validated;
            boolean validatedValue = (Boolean) validated.getValue();
            // serverName from configMap goes to moreSettingsCard alongside the profile values; it
            // is null when the key is absent.
            String configServerName = (String) ((Map) configMap.getValue()).get("serverName");
            boolean validatedChanged = composer.g(validated);
            Object validatedUpdater = composer.R();
            if (validatedChanged || validatedUpdater == empty) {
                validatedUpdater = new LambdaDispatcher7(validated, 1);
                composer.p0(validatedUpdater);
            }
            Function1 onValidatedChange = (Function1) validatedUpdater;
            boolean profileNameChanged = composer.g(profileName);
            Object profileNameUpdater = composer.R();
            if (profileNameChanged || profileNameUpdater == empty) {
                profileNameUpdater = new LambdaDispatcher7(profileName, 2);
                composer.p0(profileNameUpdater);
            }
            Function1 onProfileNameChange = (Function1) profileNameUpdater;
            boolean profileUrlChanged = composer.g(profileUrl);
            Object profileUrlUpdater = composer.R();
            if (profileUrlChanged || profileUrlUpdater == empty) {
                profileUrlUpdater = new LambdaDispatcher7(profileUrl, 3);
                composer.p0(profileUrlUpdater);
            }
            WidgetUiComponents.moreSettingsCard(moreModifier, profileNameValue, profileUrlValue, validatedValue,
                    configServerName, onValidatedChange, onProfileNameChange, (Function1) profileUrlUpdater, composer, 0);

            Modifier lineModifier = ImageUrlBuilder.modifierWithWrapper(emptyModifier, this.homeWrapper);
            String lineNameValue = (String) lineName.getValue();
            Map configValue = (Map) configMap.getValue();
            MutableState collapsed = this.collapsed;
            boolean collapsedValue = (Boolean) collapsed.getValue();
            boolean collapsedChanged = composer.g(collapsed);
            Object collapsedUpdater = composer.R();
            if (collapsedChanged || collapsedUpdater == empty) {
                collapsedUpdater = new LambdaDispatcher7(collapsed, 4);
                composer.p0(collapsedUpdater);
            }
            Function1 onCollapsedChange = (Function1) collapsedUpdater;
            boolean lineNameChanged = composer.g(lineName);
            Object lineNameUpdater = composer.R();
            if (lineNameChanged || lineNameUpdater == empty) {
                lineNameUpdater = new LambdaDispatcher7(lineName, 5);
                composer.p0(lineNameUpdater);
            }
            Function1 onLineNameChange = (Function1) lineNameUpdater;
            // Only protocol is checked for this action; entries, also captured, is a final field
            // of this object and does not change between calls.
            boolean protocolChanged = composer.g(protocol);
            Object entryProtocolAction = composer.R();
            if (protocolChanged || entryProtocolAction == empty) {
                entryProtocolAction = new EntryProtocolAction(entries, protocol, 1);
                composer.p0(entryProtocolAction);
            }
            Function0 onEntryProtocol = (Function0) entryProtocolAction;
            // No input check precedes this one, so EntryAction is built only when R returns the
            // tn0.a marker and is kept after that.
            Object entryAction = composer.R();
            if (entryAction == empty) {
                entryAction = new EntryAction(entries, 3);
                composer.p0(entryAction);
            }
            WidgetUiComponents.lineCard(lineModifier, serverType, lineNameValue, entries, configValue, collapsedValue,
                    onCollapsedChange, onLineNameChange, onEntryProtocol, (Function1) entryAction, composer, 805309440);

            MutableState keepAliveEntry = this.keepAliveEntry;
            boolean keepAliveActive = !kj3.n(((StyledText) keepAliveEntry.getValue()).text.raw, "0");
            StyledText keepAliveValue = (StyledText) keepAliveEntry.getValue();
            MutableState keepAliveEnabled = this.keepAliveEnabled;
            boolean keepAliveEnabledValue = (Boolean) keepAliveEnabled.getValue();
            // keepAliveDays from the config map is passed as a string, null when missing.
            String configKeepAliveDays = (String) ((Map) configMap.getValue()).get("keepAliveDays");
            boolean keepAliveEnabledChanged = composer.g(keepAliveEnabled);
            Object keepAliveEnabledUpdater = composer.R();
            if (keepAliveEnabledChanged || keepAliveEnabledUpdater == empty) {
                keepAliveEnabledUpdater = new LambdaDispatcher7(keepAliveEnabled, 7);
                composer.p0(keepAliveEnabledUpdater);
            }
            Function1 onKeepAliveEnabledChange = (Function1) keepAliveEnabledUpdater;
            boolean keepAliveInputsChanged = composer.g(keepAliveEntry) | composer.g(keepAliveEnabled);
            Object keepAliveUpdater = composer.R();
            if (keepAliveInputsChanged || keepAliveUpdater == empty) {
                // Mode 2 pairs keepAliveEntry with keepAliveEnabled, so a true check on either
                // rebuilds it; mode 8 below captures the entry alone.
                keepAliveUpdater = new SettingsStateUpdater(keepAliveEntry, keepAliveEnabled, 2);
                composer.p0(keepAliveUpdater);
            }
            Function1 onKeepAliveChange = (Function1) keepAliveUpdater;
            boolean keepAliveEntryChanged = composer.g(keepAliveEntry);
            Object keepAliveEntryUpdater = composer.R();
            if (keepAliveEntryChanged || keepAliveEntryUpdater == empty) {
                keepAliveEntryUpdater = new LambdaDispatcher7(keepAliveEntry, 8);
                composer.p0(keepAliveEntryUpdater);
            }
            // keepAliveCard receives null as its first argument, where the other cards get a
            // wrapper-built modifier.
            WidgetUiComponents.keepAliveCard(null, keepAliveActive, keepAliveValue, keepAliveEnabledValue,
                    configKeepAliveDays, onKeepAliveEnabledChange, onKeepAliveChange, (Function1) keepAliveEntryUpdater,
                    composer, 0);

            MutableState proxyEnabled = this.proxyEnabled;
            boolean proxyEnabledValue = (Boolean) proxyEnabled.getValue();
            boolean proxyEnabledChanged = composer.g(proxyEnabled);
            Object proxyEnabledUpdater = composer.R();
            if (proxyEnabledChanged || proxyEnabledUpdater == empty) {
                proxyEnabledUpdater = new LambdaDispatcher7(proxyEnabled, 9);
                composer.p0(proxyEnabledUpdater);
            }
            // The proxy card takes only the flag and its updater, with no config value.
            WidgetUiComponents.proxyCard(proxyEnabledValue, (Function1) proxyEnabledUpdater, composer, 0);

            // Two r(true) calls, matching the two j0 calls made for the box and the column, column
            // first.
            composer.r(true);
            composer.r(true);
        } else {
            // When W returns false nothing is laid out and no callback is built; Z is the only
            // call.
            composer.Z();
        }

        // tb8.a is returned from both branches, so the result does not show which one ran.
        return tb8.a;
    }
}
