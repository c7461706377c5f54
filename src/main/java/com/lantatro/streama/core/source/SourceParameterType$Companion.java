package com.lantatro.streama.core.source;

import kotlinx.serialization.KSerializer;

import unnamed.SourceParameterType;

public final class SourceParameterType$Companion {
   /**
    * Every call returns the serializer held in SourceParameterType.lazyInstance.
    */
   public final KSerializer serializer() {
      return (KSerializer) SourceParameterType.lazyInstance.getValue();
   }
}
