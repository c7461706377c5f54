/*
 * Holds the saved locals and progress of the suspended TrackMatcher.matchTracks call so it can
 * resume where it stopped, storing each resume value in result and re-entering that method with
 * this object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
    public final class AsyncStateMachine extends ContinuationImpl {
        public float progress;
        public LongRef deferred;
        public Object result;
        public int label;
        public Object timestamp;
        public Object value;
        public Object accumulator;

        public Object collector;
        public Object pending;
        public Object buffer;
        public Object extra;
        public TrackOption channel;
        public ContentCallback flow;
        public TrackSelectionLock semaphore;
        public Object previous;
        public boolean done;

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit of label is set before re-entry. Every other argument is null, so the
            // resumed call works from the fields saved here.
            this.label |= Integer.MIN_VALUE;
            return TrackMatcher.matchTracks(null, null, null, null, null, null, null, this);
        }

        public AsyncStateMachine(Continuation continuation) {
            super(continuation);
        }
    }
