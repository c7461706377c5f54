/*
 * Function1 that builds an exception from a cause through a stored reflective Constructor, with
 * classId choosing which of four ExceptionsConstructorKt helpers does the call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.lang.reflect.Constructor;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionFactory implements Function1 {
   public final int $r8$classId;
   public final Constructor ctor;

   public ExceptionFactory(Constructor constructor, int classId) {
      this.$r8$classId = classId;
      this.ctor = constructor;
   }

   @Override
   public final Object invoke(Object cause) {
      // Ids 0, 1 and 2 pick e, d and c; any other id falls to a. The argument must be a Throwable
      // or the cast throws.
      switch (this.$r8$classId) {
         case 0:
            return ExceptionsConstructorKt.e(this.ctor, (Throwable)cause);
         case 1:
            return ExceptionsConstructorKt.d(this.ctor, (Throwable)cause);
         case 2:
            return ExceptionsConstructorKt.c(this.ctor, (Throwable)cause);
         default:
            return ExceptionsConstructorKt.a(this.ctor, (Throwable)cause);
      }
   }
}
