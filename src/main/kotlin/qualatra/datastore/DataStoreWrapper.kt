/*
 * Wraps another Preferences DataStore, passing reads straight through and freezing each
 * transformed result inside the delegate's update so stored preferences stay unchanged afterwards;
 * the file-level suppression lets the code call freeze, which is not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qualatra.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class DataStoreWrapper(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    override val data: Flow<Preferences>
        get() = delegate.data

    override suspend fun updateData(
        transform: suspend (t: Preferences) -> Preferences
    ): Preferences {
        return delegate.updateData { prefs ->
            transform(prefs).also {
                // the transformed preferences must not be changed once stored
                (it as MutablePreferences).freeze()
            }
        }
    }
}
