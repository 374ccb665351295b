/*
 * Turns accelerometer readings into shake events. startListening registers at game rate and
 * stopListening unregisters. onSensorChanged samples at most once per 100 ms, compares the sum of
 * the three axes with the previous sample, and calls the listener each time the scaled change
 * exceeds the threshold. The default accelerometer may be null, so callers should check
 * isAccelerometerAvailable first.
 */
package app.alarm

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import logger.AppLogger
import lib.common.AppUtils

class MotionDetector(context: Context, private val motionDetectorListener: MotionDetector.MotionListener, private val threshold: Int) : SensorEventListener
{
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f
    private var lastTimestamp : Long = 0
    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    // Null on a device without an accelerometer; isAccelerometerAvailable tells.
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    fun isAccelerometerAvailable() : Boolean
    {
        var deviceSensorList = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER)
        return AppUtils.hasItems(deviceSensorList)
    }

    fun stopListening()
    {
        try
        {
            sensorManager.unregisterListener(this)
        }
        catch (e: Exception)
        {
            AppLogger.log("Exception..." + e)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int)
    {
        AppLogger.log("Robin")
    }

    override fun onSensorChanged(event: SensorEvent)
    {
        val curTime = System.currentTimeMillis()
        // lastTimestamp starts at 0, so the first event only seeds the last values: its elapsed
        // time is huge and its speed near zero.
        if (curTime - lastTimestamp > 100)
        {
            val diffTime = curTime - lastTimestamp
            lastTimestamp = curTime
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            // Takes the change in the axis sum per ms and multiplies it by 10000. With 101 ms
            // elapsed, a threshold of 1200 needs a change above about 12.1, and opposite changes
            // on two axes cancel out.
            val speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000
            if (speed > threshold)
            {
                motionDetectorListener.onMotionDetected()
            }
            lastX = x
            lastY = y
            lastZ = z
        }
    }

    fun startListening()
    {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
    }


    // interface that user classes implement to listen for motion callbacks
    interface MotionListener
    {
         fun onMotionDetected()
    }
}
