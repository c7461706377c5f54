/*
 * Creates view models by reflection, passing an Application to the constructor of classes that
 * need one and using a plain fallback for the rest. Both create overloads end in createInstance
 * whenever an Application is available. That Application is either the one held since construction
 * or one found in the extras under applicationKey. Classes assignable to ApplicationViewModel are
 * built through their one-argument Application constructor, and all other classes go to
 * ListFactory.newInstance. Each failure path reports through ErrorReporter or Assertions and then
 * yields null.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ViewModelFactory2 {
   /**
    * Key under which create(Class, ExtrasHolder) looks up the Application in extras.values when no
    * application was stored at construction.
    */
   public static final ExtrasKey applicationKey = new ExtrasKey(17);
   public static AndroidViewModelFactory instance;
   public final Application application;

   public AndroidViewModelFactory(Application application) {
      this.application = application;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // With no stored application this overload has nothing to pass to the constructor, so it
      // reports and returns null; a factory in that state has to be used through the extras
      // overload.
      Application application = this.application;
      if (application != null) {
         return this.createInstance(modelClass, application);
      } else {
         ErrorReporter.reportMessage("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
         return null;
      }
   }

   @Override
   public final ViewModel create(Class modelClass, ExtrasHolder extras) {
      // A stored application takes priority, and the extras are then ignored entirely.
      if (this.application != null) {
         return this.create(modelClass);
      } else {
         Application application = (Application)extras.values.get(applicationKey);
         if (application != null) {
            return this.createInstance(modelClass, application);
         } else if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            // A class that is not an ApplicationViewModel subclass needs no application, so it can
            // still be built when the extras lack one.
            return ListFactory.newInstance(modelClass);
         } else {
            // An ApplicationViewModel subclass cannot be built without an application, so the
            // missing key is treated as a failure and null is returned.
            Assertions.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
         }
      }
   }

   public final ViewModel createInstance(Class modelClass, Application application) {
      if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
         ViewModel viewModel;
         // All four reflection failures (no matching constructor, access denied, abstract class,
         // constructor threw) get the same report and a null result.
         try {
            viewModel = (ViewModel)modelClass.getConstructor(Application.class).newInstance(application);
         } catch (NoSuchMethodException e) {
            ErrorReporter.reportFailure("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (IllegalAccessException e) {
            ErrorReporter.reportFailure("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (InstantiationException e) {
            ErrorReporter.reportFailure("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (InvocationTargetException e) {
            ErrorReporter.reportFailure("Cannot create an instance of ", modelClass, e);
            return null;
         }

         return viewModel;
      } else {
         return ListFactory.newInstance(modelClass);
      }
   }
}
