package theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * The app has one light theme, so night mode stays off.
 */
object ThemeInitializer {

    fun initialize() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
