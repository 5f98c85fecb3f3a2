/*
 * Schedules and cancels exact wake-up alarms for work items through Android's AlarmManager. The
 * WorkManager database keeps a stored mapping from each work spec id to an integer alarm id.
 * scheduleAlarm reads that mapping, cancels and reuses a stored id or allocates and stores a new
 * one, then hands off to setExactAlarm. cancelWorkAlarm cancels the alarm and deletes the mapping.
 * Cancel and set both build a delay-met intent with generation 0 and use the alarm id as the
 * request code, so a later cancel matches the PendingIntent that an earlier schedule created.
 */
package qualatra.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

public class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Does nothing when no id is stored for the work spec. Otherwise the alarm is cancelled before
     * the row is removed, while its system id is still available.
     */
    public static void cancelWorkAlarm(Context context, WorkManagerImpl workManager, String workSpecId) {
        SystemIdInfoDao systemIdInfoDao = workManager.getWorkDatabase().systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (systemIdInfo != null) {
            cancelExistingAlarm(context, workSpecId, systemIdInfo.systemId);
            Logger.get().debug(TAG, String.format("Removing SystemIdInfo for workSpecId (%s)", workSpecId));
            systemIdInfoDao.removeSystemIdInfo(workSpecId);
        }
    }

    public static void cancelExistingAlarm(Context context, String workSpecId, int systemId) {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE makes getService return null instead of creating an intent when no
        // matching one exists. In that case nothing is cancelled.
        PendingIntent pendingIntent = PendingIntent
                .getService(
                        context,
                        systemId,
                        androidx.work.impl.background.systemalarm.CommandHandler.createDelayMetIntent(context, new androidx.work.impl.model.WorkGenerationalId(workSpecId, 0)),
                        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format(
                    "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                    workSpecId,
                    systemId));
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void scheduleAlarm(Context context, WorkManagerImpl workManager, String workSpecId, long triggerAt) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        int alarmId;
        // A stored id is reused after its old alarm is cancelled; otherwise a new id is stored.
        if (systemIdInfo != null) {
            // Cancelling first and keeping the same id means the new alarm replaces the old one
            // instead of adding a second alarm for the same work.
            cancelExistingAlarm(context, workSpecId, systemIdInfo.systemId);
            alarmId = systemIdInfo.systemId;
        } else {
            IdGenerator idGenerator = new IdGenerator(workDatabase);
            alarmId = idGenerator.nextAlarmManagerId();
            // The id is stored before the alarm is set, so cancelWorkAlarm can find it afterwards.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
        }
        setExactAlarm(context, workSpecId, alarmId, triggerAt);
    }

    public static void setExactAlarm(Context context, String workSpecId, int alarmId, long triggerAt) {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent with this request code and updates
        // its extras rather than failing.
        PendingIntent pendingIntent = PendingIntent
                .getService(
                        context,
                        alarmId,
                        androidx.work.impl.background.systemalarm.CommandHandler.createDelayMetIntent(context, new androidx.work.impl.model.WorkGenerationalId(workSpecId, 0)),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (alarmManager != null) {
            // RTC_WAKEUP treats triggerAt as wall-clock milliseconds since the epoch and wakes the
            // device. If no AlarmManager is available, no alarm is set, but any id inserted above
            // stays stored.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

}
