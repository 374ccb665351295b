package startup

import android.content.Context
import lib.common.AppContextHolder

/**
 * Start-up of the library side: lib.common (PersistentStorage, AppUtils) reads its context from
 * AppContextHolder.
 */
object AppInitializer {

    fun initialize(context: Context) {
        AppContextHolder.setAppContext(context.applicationContext)
    }
}
