package unnamed

import androidx.lifecycle.ViewModel

/**
 * The name the project's view models extend: androidx.lifecycle's [ViewModel] and nothing more.
 *
 * Kept under this name so the view models and factories that name it read as written; scope,
 * closeables and [onCleared] are the library's own.
 */
abstract class ViewModelBase : ViewModel()
