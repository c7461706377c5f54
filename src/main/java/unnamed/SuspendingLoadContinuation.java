/*
 * Continuation object for SettingsRepository.loadSettings: its fields hold settings, repository,
 * cache, key and index values for that method, and invokeSuspend re-enters loadSettings with a
 * null argument and this object.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLoadContinuation extends ContinuationImpl {
    public AppSettings settings;
    public SettingsRepository repository;
    public LinkedHashMap cache;
    public String key;
    public int index;
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public SuspendingLoadContinuation(SettingsRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // The top bit of label marks this call as a resumption, with result holding the resume
        // value.
        this.label |= 0x80000000;
        return SettingsRepository.loadSettings(this.owner, null, this);
    }
}
