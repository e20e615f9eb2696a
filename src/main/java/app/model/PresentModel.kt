/*
 * Present record; every field has a default, so it builds with no arguments.
 */
package app.model

data class PresentModel(
        var id: Int = 0,
        var name: String = "",
        var price: Long = 0,
        var tags: ArrayList<String> = arrayListOf(),
        var image: String = ""
)
