/*
 * Saves the locals of the repository's matchBySearchEpisodes across suspension points. On
 * resumption, invokeSuspend stores the result, sets the sign bit of label and calls the method
 * again with this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ModelContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public Integer firstNumber;
    public Integer secondNumber;
    public String thirdText;
    public int intValue;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object result;
    public int label;
    public final DanmakuRepository repository;

    public ModelContinuation(DanmakuRepository danmakuRepository, Continuation continuation) {
        super(continuation);
        this.repository = danmakuRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets the re-entered method tell a resumption from a fresh call; the null,
        // zero and false arguments are passed along with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.matchBySearchEpisodes(null, null, null, null, null, 0, false, false, this);
    }
}
