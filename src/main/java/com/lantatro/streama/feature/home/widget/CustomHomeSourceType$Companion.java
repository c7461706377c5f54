/*
 * Returns CustomHomeSourceType's serializer by reading the holder lazyDescriptor through
 * getValue() and casting the result to KSerializer.
 */
package com.lantatro.streama.feature.home.widget;

import kotlinx.serialization.KSerializer;

import unnamed.CustomHomeSourceType;

public final class CustomHomeSourceType$Companion {
   public final KSerializer serializer() {
      return (KSerializer)CustomHomeSourceType.lazyDescriptor.getValue();
   }
}
