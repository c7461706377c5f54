package unnamed;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The search page's bound references to its view model's actions, built as the page builds them
 * (arity, receiver, owner, name, signature, flags, kind). The reference's name picks the action;
 * kind keeps the number the page passes and is not read.
 */
public final class SearchActionReference extends FunctionReferenceImpl implements ClickAction, Function1, Function2 {
    public final int kind;

    public SearchActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    private ViewModelState viewModel() {
        return (ViewModelState) getBoundReceiver();
    }

    /** clearHistory() and refreshSearchResources(). */
    @Override
    public Object invoke() {
        String name = getName();
        if (name.equals("clearHistory")) {
            viewModel().clearHistory();
        } else if (name.equals("refreshSearchResources")) {
            viewModel().refreshSearchResources();
        } else {
            throw new IllegalStateException("No zero-argument search action " + name);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * updateQuery(text): the field's text changed; submitQuery(text): the keyboard's search key;
     * applyHistoryQuery(term): a history entry tapped; removeHistoryItem(term); retrySection(row).
     */
    @Override
    public Object invoke(Object argument) {
        ViewModelState viewModel = viewModel();
        switch (getName()) {
            case "updateQuery":
                viewModel.onQueryChanged((String) argument);
                break;
            case "submitQuery":
                viewModel.submitFromField((String) argument, false);
                break;
            case "applyHistoryQuery":
                viewModel.submitFromField((String) argument, true);
                break;
            case "removeHistoryItem":
                viewModel.removeHistoryItem((String) argument);
                break;
            case "retrySection":
                viewModel.retrySection(argument);
                break;
            default:
                throw new IllegalStateException("No one-argument search action " + getName());
        }
        return kotlin.Unit.INSTANCE;
    }

    /** applyDisabledResourceKeys(keys), a suspend call: the continuation is the second argument. */
    @Override
    public Object invoke(Object keys, Object continuation) {
        if (!getName().equals("applyDisabledResourceKeys")) {
            throw new IllegalStateException("No two-argument search action " + getName());
        }
        return viewModel().applyDisabledResourceKeys((Set<String>) keys, (Continuation) continuation);
    }
}
