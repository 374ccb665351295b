/*
 * Holds two LiveData lists of ringtones, system ones under type 0 and device ones under type 1.
 * loadRingtones fills them and getRingtonesData hands them out. The model also keeps the ringtone
 * the user picked, asks PermissionChecker whether READ_EXTERNAL_STORAGE is granted, and finds a
 * ringtone's position in a list by id.
 */
package app.viewmodel;

import android.Manifest;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.alarm.PermissionChecker;
import app.alarm.RingtoneRepository;
import app.alarm.uimodel.Ringtone;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class RingtoneViewModel extends BaseViewModel {
    private MutableLiveData<List<Ringtone>> systemRingtonesData = new MutableLiveData<>();
    private MutableLiveData<List<Ringtone>> deviceRingtonesData = new MutableLiveData<>();
    /**
     * Null until setSelectedRingtone runs; getSelectedRingtone throws while it is unset.
     */
    public Ringtone selectedRingtone;

    // 0 loads the system ringtones, 1 the ringtones stored on the device
    public final void loadRingtones(Context context, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Any type other than 0 or 1 returns without setting either list.
        if (type != 0) {
            if (type == 1) {
                MutableLiveData<List<Ringtone>> liveData = this.deviceRingtonesData;
                List<Ringtone> list = RingtoneRepository.INSTANCE.getDeviceRingtones();
                // checkNotNull throws if the repository returns null, so the device list is never
                // set to null here.
                Intrinsics.checkNotNull(list);
                liveData.setValue(list);
                return;
            }
            return;
        }
        this.systemRingtonesData.setValue(RingtoneRepository.INSTANCE.getSystemRingtones(context));
    }

    public final MutableLiveData<List<Ringtone>> getRingtonesData(int type) {
        // Any type other than 0 falls to the device list, unlike loadRingtones, which ignores
        // types other than 0 and 1.
        return type == 0 ? this.systemRingtonesData : this.deviceRingtonesData;
    }

    public final int indexOfRingtone(List listOfRingtone, Ringtone ringtone) {
        Intrinsics.checkNotNullParameter(listOfRingtone, "listOfRingtone");
        Intrinsics.checkNotNullParameter(ringtone, "ringtone");
        Iterator iterator = listOfRingtone.iterator();
        int index = 0;
        int matchIndex = -1;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            if (((Ringtone) iterator.next()).getId() == ringtone.getId()) {
                // There is no early return, so with duplicate ids the last match wins: ids [3, 7,
                // 3] with target 3 give 2, and no match gives -1.
                matchIndex = index;
            }
            index = nextIndex;
        }
        return matchIndex;
    }

    public final boolean hasStoragePermission() {
        return PermissionChecker.INSTANCE.isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public final void setSelectedRingtone(Ringtone ringtone) {
        // The setter rejects null, so only a direct write to the public field can make it null
        // again.
        Intrinsics.checkNotNullParameter(ringtone, "<set-?>");
        this.selectedRingtone = ringtone;
    }

    public final Ringtone getSelectedRingtone() {
        Ringtone ringtone = this.selectedRingtone;
        if (ringtone != null) {
            return ringtone;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedRingtone");
        return null;
    }
}
