package config

/**
 * Stand-in for the autostart library's configuration: the app turns its guide on.
 */
object AutoStartConfig {

    val isEnabled: Boolean = true
}
