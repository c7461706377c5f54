/*
 * A one-argument callback whose classId picks one of three jobs. 0 forwards the argument to
 * QuickConnectDialog.Authenticated built from the stored states. 1 passes the stored states, a
 * CheckboxConfig and the incoming Constraints to CheckboxKt.g. 2, set by the second constructor,
 * switches the selected media version by id. Fields are untyped and cast inside each branch, so
 * each constructor call must supply the types its branch expects.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import top.yukonga.miuix.kmp.basic.CheckboxKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class QuickConnectFunction implements Function1 {
   public final int classId;
   public final Object payload;
   public final Object target;
   public final Object extra;
   public final State out1;
   public final State out2;
   public final State out3;
   public final State out4;

   /**
    * Parameter order differs from field order: target comes after the four states and extra after
    * target, and the caller supplies classId 0 or 1.
    */
   public QuickConnectFunction(Object payload, State out1, State out2, State out3, State out4, State target, Object extra, int classId) {
      this.classId = classId;
      this.payload = payload;
      this.out1 = out1;
      this.out2 = out2;
      this.out3 = out3;
      this.out4 = out4;
      this.target = target;
      this.extra = extra;
   }

   /**
    * Sets classId 2; the default branch reads out1 as the audio index, out2 as the subtitle value,
    * out3 as the subtitle index and out4 as the selected version id.
    */
   public QuickConnectFunction(EmptyMarker payload, DetailVersionOption target, List extra, MutableState out1, MutableState out2, MutableState out3, MutableState out4) {
      this.classId = 2;
      this.payload = payload;
      this.target = target;
      this.extra = extra;
      this.out1 = out1;
      this.out2 = out2;
      this.out3 = out3;
      this.out4 = out4;
   }

   @Override
   public final Object invoke(Object arg) {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.classId) {
         case 0: {
            // Moved to QuickConnectDialog.Authenticated (the server form's Quick Connect callback).
            return new QuickConnectDialog.Authenticated((String)this.payload, (MutableState)this.out1, (MutableState)this.out2, (MutableState)this.out3, (MutableState)this.out4, (MutableState)this.target, (MutableState)this.extra).invoke(arg);
         }
         case 1: {
            State firstState = (State)this.payload;
            State lastState = (State)this.target;
            CheckboxConfig config = (CheckboxConfig)this.extra;
            Constraints constraints = (Constraints)arg;
            return CheckboxKt.g(firstState, this.out1, this.out2, this.out3, this.out4, lastState, config, constraints);
         }
         default: {
            EmptyMarker versionSource = (EmptyMarker)this.payload;
            DetailVersionOption currentOption = (DetailVersionOption)this.target;
            List streams = (List)this.extra;
            MutableState audioIndexState = (MutableState)this.out1;
            MutableState subtitleState = (MutableState)this.out2;
            MutableState subtitleIndexState = (MutableState)this.out3;
            MutableState selectedIdState = (MutableState)this.out4;
            String selectedId = (String)arg;
            // Throws NullPointerException for a null id before any state changes.
            selectedId.getClass();
            // Without a version source nothing is updated, not even the selected id, and Unit is
            // returned.
            if (versionSource != null) {
               ArrayList audioTracks = LanguageTrackKt.audioTracks(currentOption, streams);
               int currentAudioIndex = ((Number)audioIndexState.getValue()).intValue();
               int lastIndex = audioTracks.size() - 1;
               // Clamps the stored audio index to the current option's track range, so a stale
               // index still picks a track; e.g. index 5 with 3 tracks selects index 2, and an
               // empty list uses bound 0 instead of -1.
               MediaStreamInfo currentAudio = (MediaStreamInfo)ListUtils.getOrNull(MathUtils.coerceInInt(currentAudioIndex, 0, lastIndex < 0 ? 0 : lastIndex), audioTracks);
               List candidates = null;
               TrackKey audioKey;
               if (currentAudio != null) {
                  audioKey = LanguageTrackKt.toTrackSpec(currentAudio);
               } else {
                  audioKey = null;
               }

               // Resolved from the current option and the subtitle states before any of those
               // states are overwritten below.
               TrackChoice subtitleChoice = LanguageTrackKt.resolveTrackSelection(currentOption, streams, (String)subtitleState.getValue(), ((Number)subtitleIndexState.getValue()).intValue());
               selectedIdState.setValue(selectedId);
               Iterator iterator = ((Iterable)versionSource.versions).iterator();
               Object found;

               // Linear search for the first version whose id equals selectedId; found stays null
               // when none matches.
               while (true) {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  if (((DetailVersionOption)found).id.equals(selectedId)) {
                     break;
                  }
               }

               DetailVersionOption newOption = (DetailVersionOption)found;
               // Picks the track in the new version that best matches the remembered audio key,
               // which is null when the old option had no audio track.
               audioIndexState.setValue(LanguageTrackKt.findBestTrackIndex(LanguageTrackKt.audioTracks(newOption, streams), audioKey));
               // An explicit no-subtitle choice carries over as the value "none".
               if (subtitleChoice.equals(NoTrackChoice.INSTANCE)) {
                  subtitleState.setValue("none");
                  return unit;
               }

               if (subtitleChoice instanceof SingleTrackChoice) {
                  ArrayList subtitleTracks = LanguageTrackKt.subtitleTracks(newOption, streams);
                  if (newOption != null) {
                     candidates = newOption.subtitleCandidates;
                  }

                  // A missing candidate list, including the case where no version matched, is
                  // treated as empty.
                  if (candidates == null) {
                     candidates = EmptyList.INSTANCE;
                  }

                  // With candidates present, the subtitle value is a language picked against the
                  // old selection, falling back to the first candidate's name.
                  if (!((Collection)candidates).isEmpty()) {
                     String language = LanguageTrackKt.pickTrackLanguage(candidates, subtitleTracks, ((SingleTrackChoice)subtitleChoice).selection);
                     subtitleState.setValue(language == null ? ((FontCandidate)CollectionsKt.first(candidates)).name : language);
                     return unit;
                  }

                  // Otherwise the matching track's position is stored, and the subtitle value is
                  // that track's stream index as text, or the position when the track or its index
                  // is missing; e.g. position 1 with stream index 7 stores "7", without an index
                  // "1".
                  int trackIndex = LanguageTrackKt.findTrackIndex(subtitleTracks, ((SingleTrackChoice)subtitleChoice).selection);
                  subtitleIndexState.setValue(trackIndex);
                  MediaStreamInfo subtitleTrack = (MediaStreamInfo)ListUtils.getOrNull(trackIndex, subtitleTracks);
                  Integer streamIndex;
                  String indexText;
                  if (subtitleTrack == null || (streamIndex = subtitleTrack.index) == null || (indexText = String.valueOf(streamIndex.intValue())) == null) {
                     indexText = String.valueOf(trackIndex);
                  }

                  subtitleState.setValue(indexText);
                  return unit;
               }

               MultiFunctionAdapter.throwAbort();
               return null;
            }

            return unit;
         }
      }
   }
}
