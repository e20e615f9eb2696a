/*
 * Hides the question card and resets its horizontal offset, adds the current question's trimmed
 * tag to the fragment's tag list, then calls the fragment's loadPresents.
 */
package app.question.handlers

import android.view.View
import app.binding.QuestionBaseBinding
import com.ralvovex.yetda.android.ui.question.QuestionFragment

class QuestionTagRunnable(private val fragment: QuestionFragment) : Runnable {

    override fun run() {

        val binding: QuestionBaseBinding = fragment.binding
        binding.questionCard.run {
            visibility = View.GONE
            translationX = 0f
        }

        // 응답한 태그 추가
        fragment.tags.add(fragment.question.tag.trim())

        fragment.loadPresents()
    }
}
