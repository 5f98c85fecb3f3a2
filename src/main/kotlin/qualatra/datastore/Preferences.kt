/*
 * Lets callers edit preferences in place: updateData hands over a mutable copy, the transform
 * changes it, and that copy becomes the new stored value.
 */
package qualatra.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences {
    return this.updateData { prefs ->
        val mutablePrefs = prefs.toMutablePreferences()
        transform(mutablePrefs)
        mutablePrefs
    }
}
