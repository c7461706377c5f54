/*
 * Makes sure a device id exists while stored preferences are being edited. The stored id is read,
 * and a short random id is generated and saved when the stored one is missing or blank. The
 * resulting id is then published to the shared holder. invoke receives the MutablePreferences
 * being edited and runs the block at once.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

public final class DeviceIdInitializer extends SuspendLambda implements SuspendFunction2 {
    public Object preferences;
    public final ErrorHolder state;

    public DeviceIdInitializer(ErrorHolder errorHolder, Continuation continuation) {
        super(2, continuation);
        this.state = errorHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceIdInitializer deviceIdInitializer = new DeviceIdInitializer(this.state, continuation);
        // The preferences object is kept so invokeSuspend can read and write it.
        deviceIdInitializer.preferences = obj;
        return deviceIdInitializer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceIdInitializer deviceIdInitializer = (DeviceIdInitializer) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns unit.
        deviceIdInitializer.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        ConverterUtils.rethrowIfFailed(obj);
        Preferences.Key key = PreferenceKeys.DEVICE_ID_KEY;
        String deviceId = (String) mutablePreferences.get(key);
        if (deviceId == null) {
            deviceId = "";
        }
        // a blank id is replaced by the first 8 hex digits of a random UUID
        if (StringUtils.isBlank(deviceId)) {
            String uuid = UUID.randomUUID().toString();
            uuid.getClass();
            String replace = StringsKt.replace(uuid, "-", "", false);
            // For example, the UUID "123e4567-e89b-12d3-a456-426614174000" loses its dashes and
            // keeps "123e4567".
            deviceId = StringUtils.takeFirst(8, replace);
            mutablePreferences.set(key, deviceId);
        }
        // The holder gets the id whether it was loaded or just created; a non-blank stored id is
        // kept as it is.
        this.state.value = deviceId;
        return UnitValue.INSTANCE;
    }
}
