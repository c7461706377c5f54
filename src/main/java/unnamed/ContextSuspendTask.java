/*
 * A two-argument suspend lambda that runs one of three context-bound jobs, chosen by taskId.
 * create makes a fresh instance with the same context and id. invoke builds that instance and runs
 * invokeSuspend once with the unit value. Id 0 returns what ContextValueLoader.load gives, id 1
 * shows a short fixed failure toast, and any other id clears the translation cache.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.widget.Toast;

import com.lantatro.streama.R;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ContextSuspendTask extends SuspendLambda implements SuspendFunction2 {
    public final Context $appContext;
    public final int taskId;

    public ContextSuspendTask(Context context, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.$appContext = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any id other than 0 or 1 is rewritten to 2, which invokeSuspend handles in its default
        // branch.
        switch (this.taskId) {
            case 0:
                return new ContextSuspendTask(this.$appContext, completion, 0);
            case 1:
                return new ContextSuspendTask(this.$appContext, completion, 1);
            default:
                return new ContextSuspendTask(this.$appContext, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.taskId) {
            case 0:
                // Only job 0 hands back the value of invokeSuspend; jobs 1 and 2 return the unit
                // value whatever invokeSuspend produced.
                return ((ContextSuspendTask) create((CoroutineScope) scope, (Continuation) continuation))
                        .invokeSuspend(unit);
            case 1:
                ((ContextSuspendTask) create((CoroutineScope) scope, (Continuation) continuation))
                        .invokeSuspend(unit);
                return unit;
            default:
                ((ContextSuspendTask) create((CoroutineScope) scope, (Continuation) continuation))
                        .invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.taskId) {
            case 0:
                // In every branch, the resumed result is passed to ConverterUtils.rethrowIfFailed
                // before any work is done.
                ConverterUtils.rethrowIfFailed(result);
                return ContextValueLoader.load(this.$appContext);
            case 1:
                ConverterUtils.rethrowIfFailed(result);
                // The 0 passed to makeText is Toast.LENGTH_SHORT.
                Toast.makeText(this.$appContext, "演员作品加载失败", 0).show();
                return unit;
            default:
                ConverterUtils.rethrowIfFailed(result);
                // Moved to AiTranslateParts (the AI translate page's clear-cache row).
                AiTranslatePartsKt.clearTranslationCache(this.$appContext);
                return unit;
        }
    }
}
