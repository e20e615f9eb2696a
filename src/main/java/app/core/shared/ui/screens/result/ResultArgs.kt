package app.core.shared.ui.screens.result

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the result screen: the id of the saved history, stored under "historyId" by
 * ActionQuestionToResult.
 */
class ResultArgs(val resultId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ResultArgs(bundle.getInt("historyId"))
    }
}
