package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.lantatro.streama.core.database.entity.EmbyLineEntity;
import com.lantatro.streama.core.database.entity.EmbyServerEntity;
import dagger.hilt.EntryPoints;
import java.util.Locale;

/**
 * Static members the server screens and a few library pieces call under one name: Hilt's view
 * model factory for a ViewModelStoreOwner, Compose's key event reading, the form states' getters
 * and setters, and the server form's own small rules (path and scheme forms, display name,
 * keep-alive range, the message shown for a failed call).
 */
public final class ServerUiHelpers {
    /** Material's button content padding at the start and end, in dp (ButtonHorizontalPadding). */
    public static final float iconSize = 24.0f;
    /** The end padding of a button with an icon, in dp: the same ButtonHorizontalPadding. */
    public static final float iconSizeLarge = 24.0f;
    /** The output prefix of a RAW key: no prefix bytes. */
    public static final byte[] emptyBytes = new byte[0];

    private ServerUiHelpers() {
    }

    /**
     * Hilt's view model factory for the activity the composition runs in (HiltViewModelFactories:
     * the first commit's generated factory over the activity's retained component).
     */
    public static ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner owner,
            androidx.compose.runtime.Composer composer) {
        return HiltViewModelFactories.create(owner, composer);
    }

    public static ViewModelProvider.Factory createFactory(ViewModelStoreOwner owner,
            androidx.compose.runtime.Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner,
            androidx.compose.runtime.Composer composer) {
        return HiltViewModelFactories.create(owner, composer);
    }

    /** The entry point entryPoint of a Hilt component. */
    public static <T> T getComponent(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** Compose's KeyEventType code of a key event: 2 key down, 1 key up, 0 anything else. */
    public static int keyActionType(KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int keyEventType(KeyEvent keyEvent) {
        return keyActionType(keyEvent);
    }

    /** Compose's Key of a key event (its key code in the high 32 bits). */
    public static long getKey(KeyEvent keyEvent) {
        return Key_androidKt.Key(keyEvent.getKeyCode());
    }

    public static long keyEventToKey(KeyEvent keyEvent) {
        return getKey(keyEvent);
    }

    public static void setEnabled(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static boolean getEnabled(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean isHostEnabled(State state) {
        return getEnabled(state);
    }

    public static boolean isPortEnabled(State state) {
        return getEnabled(state);
    }

    public static boolean isUseAutoLogin(State state) {
        return getEnabled(state);
    }

    public static boolean isOptionChecked(State state) {
        return getEnabled(state);
    }

    public static String getPassword(State state) {
        return (String) state.getValue();
    }

    public static String getCustomText(State state) {
        return (String) state.getValue();
    }

    public static String getSavedHost(State state) {
        return (String) state.getValue();
    }

    public static String getSavedPort(State state) {
        return (String) state.getValue();
    }

    public static String getSavedPath(State state) {
        return (String) state.getValue();
    }

    public static String getSavedAddress(State state) {
        return (String) state.getValue();
    }

    public static String getSavedUsername(State state) {
        return (String) state.getValue();
    }

    public static String getSavedPassword(State state) {
        return (String) state.getValue();
    }

    public static void setSavedPassword(MutableState state, String password) {
        state.setValue(password);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSavedScheme(State state) {
        return (T) state.getValue();
    }

    public static EmbyServerEntity getCurrentServer(State state) {
        return (EmbyServerEntity) state.getValue();
    }

    /**
     * The session kept in sessionState, when it was made for baseUrl (the URL keyState holds);
     * null otherwise, so the caller logs in again.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getCachedSession(State keyState, State sessionState, String baseUrl) {
        if (baseUrl != null && baseUrl.equals(keyState.getValue())) {
            return (T) sessionState.getValue();
        }
        return null;
    }

    public static <T> T findMatchingPair(State keyState, State sessionState, String baseUrl) {
        return getCachedSession(keyState, sessionState, baseUrl);
    }

    /**
     * A base path in the form a line's base URL uses: trimmed, no leading or trailing '/', then one
     * leading '/'; "/" when nothing is left. " /emby/ " and "emby" both give "/emby".
     */
    public static String normalizePath(String path) {
        if (path == null) {
            return "/";
        }
        String trimmed = path.trim();
        int start = 0;
        int end = trimmed.length();
        while (start < end && trimmed.charAt(start) == '/') {
            start++;
        }
        while (end > start && trimmed.charAt(end - 1) == '/') {
            end--;
        }
        return start == end ? "/" : "/" + trimmed.substring(start, end);
    }

    /** The form's address, ready to build the endpoint of a server type. */
    public static ServerUrlBuilder buildHttpUrl(ExtraOptions scheme, String host, String port, String path) {
        return new ServerUrlBuilder(scheme, host, port, path);
    }

    /** The scheme as a server row stores it: "HTTP" or "HTTPS". */
    public static String schemeName(Enum<?> scheme) {
        return scheme.name().toUpperCase(Locale.ROOT);
    }

    /** The first candidate that is not blank, trimmed; "" when all are blank or null. */
    public static String firstNonBlank(String... candidates) {
        for (String candidate : candidates) {
            if (candidate != null && !candidate.trim().isEmpty()) {
                return candidate.trim();
            }
        }
        return "";
    }

    /**
     * A server's name: the name entered, else the saved name, the name the server reports, the
     * login's user name, then the user name typed.
     */
    public static String buildDisplayName(String entered, String savedName, String serverName, String userName,
            String username) {
        return firstNonBlank(entered, savedName, serverName, userName, username);
    }

    /** Keep-alive days must be a whole number from 1 to 60 while keep-alive is on. */
    public static boolean isKeepAliveDaysValid(String days, boolean enabled) {
        if (!enabled) {
            return true;
        }
        int value;
        try {
            value = Integer.parseInt(days.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        return value >= 1 && value <= 60;
    }

    /**
     * The message a failed server call shows in the form, in the wording of the home refresh
     * messages; a failure of no known kind shows its own message, else its class name.
     */
    public static String toUserMessage(Throwable error) {
        if (error instanceof InvalidCredentialsException) {
            return "用户名或密码错误。";
        }
        if (error instanceof HttpStatusException) {
            return "服务器返回错误（HTTP " + ((HttpStatusException) error).getStatusCode() + "）";
        }
        if (error instanceof RequestTimeoutException) {
            return "连接超时，请检查服务器地址和端口。";
        }
        if (error instanceof NetworkException) {
            return "无法连接服务器，请检查网络或线路。";
        }
        String message = error.getMessage();
        if (message != null && !message.trim().isEmpty()) {
            return message;
        }
        return error.getClass().getSimpleName();
    }

    /** The form's address as a line row stores it: 80 or 443 for a blank port, the path normalised. */
    public static LineAddress buildEndpoint(ExtraOptions scheme, String host, String port, String path) {
        String portText = port == null ? "" : port.trim();
        int portNumber = portText.isEmpty() ? (scheme == ExtraOptions.Http ? 80 : 443) : Integer.parseInt(portText);
        return new LineAddress(scheme, host == null ? "" : host.trim(), portNumber, normalizePath(path));
    }

    /** A port field is valid when blank (the scheme's default) or a number from 1 to 65535. */
    private static boolean isPortValid(String port) {
        String text = port == null ? "" : port.trim();
        if (text.isEmpty()) {
            return true;
        }
        try {
            int value = Integer.parseInt(text);
            return value >= 1 && value <= 65535;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The server form's errors by field key (the keys the form scrolls to: primaryLineName, host,
     * backup.N.*): the primary line needs a name, the user a name, the port must be valid, a custom
     * address switched on must be given, and each backup line needs a name, a host and a valid port.
     */
    public static java.util.Map<String, String> validateForm(String displayName, String username,
            String primaryLineName, String password, String port, String path,
            java.util.List<LineInput> lines, boolean useCustomAddress, String customAddress,
            ServerType serverType, ExtraOptions scheme) {
        java.util.Map<String, String> errors = new java.util.LinkedHashMap<>();
        if (primaryLineName == null || primaryLineName.trim().isEmpty()) {
            errors.put("primaryLineName", "请输入主线路名称");
        }
        if (!isPortValid(port)) {
            errors.put("host", "端口无效");
        } else if (useCustomAddress && (customAddress == null || customAddress.trim().isEmpty())) {
            errors.put("host", "请输入自定义地址");
        } else if (username == null || username.trim().isEmpty()) {
            errors.put("host", "请输入用户名");
        }
        for (int i = 0; i < lines.size(); i++) {
            LineInput line = lines.get(i);
            if (((String) line.getNameState().getValue()).trim().isEmpty()) {
                errors.put("backup." + i + ".name", "请输入线路名称");
            }
            if (line.getHost().trim().isEmpty()) {
                errors.put("backup." + i + ".host", "请输入服务器地址");
            }
            if (!isPortValid((String) line.getPortState().getValue())) {
                errors.put("backup." + i + ".port", "端口无效");
            }
        }
        return errors;
    }

    /** Hands each card its error: server name, primary line name, host card, keep-alive days. */
    public static void showFieldErrors(MutableState nameError, MutableState lineNameError, MutableState hostError,
            MutableState keepAliveError, java.util.Map<String, String> errors) {
        nameError.setValue(errors.get("serverName"));
        lineNameError.setValue(errors.get("primaryLineName"));
        hostError.setValue(errors.get("host"));
        keepAliveError.setValue(errors.get("keepAliveDays"));
    }

    /** The server's selected line after a save: kept while that line is still saved, else none (primary). */
    public static String buildLineConfig(String selectedLineId, java.util.List<EmbyLineEntity> lines) {
        for (EmbyLineEntity line : lines) {
            if (line.id.equals(selectedLineId)) {
                return selectedLineId;
            }
        }
        return null;
    }

    /** The add-server route's form (RouteContent case 4); see ServerForms.ServerForm. */
    public static void ServerForm(String editServerId, ServerType serverType,
            kotlin.jvm.functions.Function0<kotlin.Unit> onBack, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ServerForms.ServerForm(editServerId, serverType, onBack, composer, changed, defaults);
    }

    /** The edit routes' form (RouteContent cases 5 and 6): the saved server's form. */
    public static void ErrorBanner(String serverId, kotlin.jvm.functions.Function0<kotlin.Unit> onBack,
            androidx.compose.runtime.Composer composer, int changed) {
        ServerForms.EditServerForm(serverId, onBack, composer, changed);
    }
}
