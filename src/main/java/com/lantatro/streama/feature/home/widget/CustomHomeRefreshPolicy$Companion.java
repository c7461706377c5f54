/*
 * Returns CustomHomeRefreshPolicy's serializer by reading the holder cachedSerializer$delegate
 * through getValue() and casting the result to KSerializer.
 */
package com.lantatro.streama.feature.home.widget;

import kotlinx.serialization.KSerializer;

import unnamed.CustomHomeRefreshPolicy;

public final class CustomHomeRefreshPolicy$Companion {
   public final KSerializer serializer() {
      return (KSerializer)CustomHomeRefreshPolicy.cachedSerializer$delegate.getValue();
   }
}
