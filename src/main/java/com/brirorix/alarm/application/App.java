/*
 * Runs the app's startup sequence once per process: the context provider is set up first, then the
 * general, theme and alarm initializers run, and default alarms are seeded last.
 */
package com.brirorix.alarm.application;

import android.app.Application;

import alarm.AlarmInitializer;
import app.alarm.AppContextProvider;

import app.viewmodel.DefaultAlarmSeeder;

import startup.AppInitializer;

import theme.ThemeInitializer;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Comes first so the application context is in place before any later initializer runs.
        AppContextProvider.INSTANCE.init(this);

        AppInitializer appInitializer = AppInitializer.INSTANCE;
        appInitializer.initialize(this);

        ThemeInitializer themeInitializer = ThemeInitializer.INSTANCE;
        themeInitializer.initialize();

        AlarmInitializer alarmInitializer = AlarmInitializer.INSTANCE;
        alarmInitializer.initialize();

        DefaultAlarmSeeder defaultAlarmSeeder = DefaultAlarmSeeder.INSTANCE;
        defaultAlarmSeeder.seedDefaultAlarms();
    }
}
