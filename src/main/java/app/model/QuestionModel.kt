/*
 * Question record with text and one tag; all fields have defaults.
 */
package app.model

data class QuestionModel(
        var id: Int = 0,
        var question: String = "",
        var tag: String = ""
)
