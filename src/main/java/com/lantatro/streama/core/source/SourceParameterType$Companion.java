package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import com.lantatro.streama.core.source.SourceParameterType;

public final class SourceParameterType$Companion {
   /**
    * Every call returns the serializer held in SourceParameterType.cachedSerializer.
    */
   public final KSerializer serializer() {
      return (KSerializer) SourceParameterType.cachedSerializer.getValue();
   }
}
