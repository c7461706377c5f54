/*
 * Saves one of three kinds of state into a Bundle, chosen by kind, with source cast to the
 * matching type. Kind 0 writes an activity result registry: request codes and keys as parallel
 * lists, the launched keys and a copy of the pending results. Kind 1 writes each named list as a
 * parcelable ArrayList. Any other kind first pushes a catalog's state flows and nested savers into
 * its values map, then turns that map into a bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateBundleProvider implements StateSaver {
   public final int kind;
   public final Object source;

   /**
    * source must be the type that kind expects; a mismatch surfaces as a ClassCastException in
    * saveToBundle, not here.
    */
   public StateBundleProvider(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Bundle saveToBundle() {
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0: {
            ActivityHost host = (ActivityHost) source;
            Bundle bundle = new Bundle();
            ResultLauncherRegistry registry = host.resultRegistry;
            LinkedHashMap keyToRequestCode;
            // Values and keys come from the same LinkedHashMap, so position i in the request-code
            // list pairs with position i in the key list.
            bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                  new ArrayList<>((keyToRequestCode = registry.keyToRequestCode).values()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                  new ArrayList<>((Collection) keyToRequestCode.keySet()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
            // The copy keeps later changes to the registry's pending results out of the saved
            // bundle.
            bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
            return bundle;
         }
         case 1: {
            Map lists = ((SavedListsHolder) source).getLists();
            Bundle bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) lists.entrySet()) {
               String key = (String) entry.getKey();
               List value = (List) entry.getValue();
               // An ArrayList is stored as it is; any other list is copied into one, because the
               // bundle call takes only an ArrayList.
               bundle.putParcelableArrayList(key,
                     value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
            }
            return bundle;
         }
         default: {
            ResourceCatalog catalog = (ResourceCatalog) source;
            // Each flow's current value is put under its key before values is read, so the bundle
            // holds the latest state; the nested savers run after the flows.
            for (Map.Entry entry : (Set<Map.Entry>) ImageUrlBuilder.toMapOrEmpty((LinkedHashMap) catalog.flows).entrySet()) {
               String key = (String) entry.getKey();
               catalog.putEntry(((MutableStateFlow) entry.getValue()).getValue(), key);
            }
            for (Map.Entry entry : (Set<Map.Entry>) ImageUrlBuilder.toMapOrEmpty((LinkedHashMap) catalog.providers).entrySet()) {
               String key = (String) entry.getKey();
               catalog.putEntry(((StateSaver) entry.getValue()).saveToBundle(), key);
            }
            LinkedHashMap values = (LinkedHashMap) catalog.values;
            Pair3[] pairs;
            // An empty map gives an empty pair array; otherwise each entry becomes a key-value
            // pair in map order.
            if (values.isEmpty()) {
               pairs = new Pair3[0];
            } else {
               ArrayList list = new ArrayList<>(values.size());
               for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                  String key = (String) entry.getKey();
                  Object value = entry.getValue();
                  list.add(new Pair3(key, value));
               }
               pairs = (Pair3[]) list.toArray(new Pair3[0]);
            }
            return StringUtils2.toBundle(Arrays.copyOf(pairs, pairs.length));
         }
      }
   }
}
