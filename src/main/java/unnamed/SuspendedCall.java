/*
 * Continuation object for MediaRepository.loadJson, keeping its result, state label and working
 * text and JSON objects between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;

public final class SuspendedCall extends ContinuationImpl {

   public Object result;
   public int label;
   public final MediaRepository repository;
   public String text;
   public JSONObject json;
   public JSONObject innerJson;

   public SuspendedCall(MediaRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) throws JSONException {
      this.result = result;
      // Sets the top bit of label before re-entering loadJson with this same object, leaving the
      // rest of label untouched.
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadJson(this);
   }
}
