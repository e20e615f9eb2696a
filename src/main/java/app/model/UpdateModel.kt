/*
 * Holds an update time, defaulting to a Firebase Timestamp taken at construction.
 */
package app.model

import com.google.firebase.Timestamp
import java.util.Date

data class UpdateModel(
        var updated_at: Timestamp = Timestamp(Date())
)
