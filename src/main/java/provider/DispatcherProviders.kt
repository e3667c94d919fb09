/*
 * Provides one provider per standard dispatcher: IO for blocking disk or database work, Main for
 * the UI thread, and Default for CPU-bound work.
 */
package provider

import dispatcher.DispatcherProvider
import kotlinx.coroutines.Dispatchers

class IoDispatcherProvider : DispatcherProvider {
    override fun dispatcher() = Dispatchers.IO
}

class MainDispatcherProvider : DispatcherProvider {
    override fun dispatcher() = Dispatchers.Main
}

class DefaultDispatcherProvider : DispatcherProvider {
    override fun dispatcher() = Dispatchers.Default
}
