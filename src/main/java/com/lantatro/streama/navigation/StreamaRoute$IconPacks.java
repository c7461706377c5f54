/*
 * Defines the singleton navigation key for the icon packs screen; it carries no data. Every
 * instance of the class is equal to every other and shares one fixed hash. serializer() returns an
 * ObjectSerializer named "icon_packs", which is held in a lazy delegate built in the static
 * initializer.
 */
package com.lantatro.streama.navigation;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.ExposedMarker;
import unnamed.LazySerializer;
import unnamed.ListFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.SerializableNavKey;

@ExposedMarker
public final class StreamaRoute$IconPacks implements SerializableNavKey {
   public static final StreamaRoute$IconPacks INSTANCE = new StreamaRoute$IconPacks();
   public static final LazySerializer serializerLazy$delegate;

   public final KSerializer serializer() {
      return (KSerializer)serializerLazy$delegate.getValue();
   }

   @Override
   public final String toString() {
      return "IconPacks";
   }

   @Override
   public final int hashCode() {
      return -323348159;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof StreamaRoute$IconPacks;
      }
   }

   static {
      // The serializer is created lazily on first use.
      Function0 initializer = () -> new ObjectSerializer("icon_packs", INSTANCE, new Annotation[0]);
      // The lazy holder is created with LazyThreadSafetyMode.PUBLICATION, and serializer() reads
      // it through getValue().
      serializerLazy$delegate = ListFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }
}
