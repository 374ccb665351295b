package com.brirorix.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.alarm.AlarmPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The default alarms are seeded on first start in debug builds only. AppUtils.isDebug()
 * is false in this build and nothing else reaches the seeder's body, so the start App.onCreate
 * has just run must leave the alarm list and the seeded flag untouched.
 */
@RunWith(RobolectricTestRunner.class)
public class SeederTest {

    @Test
    public void aReleaseStartSeedsNoDefaultAlarms() {
        assertEquals(0, AlarmPrefs.INSTANCE.getAlarms().size());
        assertFalse(AlarmPrefs.INSTANCE.isDefaultAlarmSet());
    }
}
