/*
 * On any emission, writes the slider values into the fragment's history scaled by 10,000 (3
 * becomes 30,000), builds a gender tag and a tag from the birthday argument, and navigates to the
 * question screen with the tags and the history.
 */
package app.price.nav

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.ralvovex.yetda.android.ui.price.PriceFragment

class PriceNextObserver(private val fragment: PriceFragment) : Observer<Any> {

    override fun onChanged(o: Any?) {
        fragment.history.run {
            startPrice = fragment.startValue * 10_000
            endPrice = fragment.endValue * 10_000
        }

        // 반대 성별, 반대 계절 태그 추가
        val args = fragment.args
        val tags = ArrayList<String>()
        // Any gender other than "F" yields "여성".
        val gender2tag:String =  if (args.gender == "F") "남성" else "여성"
        // These leading two characters must parse as an integer, or toInt below throws.
        val selectedYear = args.birthday.substring(0, 2)

        val notSpaceYears = arrayOf(6,7,8,9)
        val summerYears = arrayOf(1,2,11,12)

        // For example "07" parses to 7 and gives "겨울", "12" gives "여름", and "03" matches neither
        // list and is kept as "03".
        val selectedTag = when {
            notSpaceYears.contains(selectedYear.toInt()) -> "겨울"
            summerYears.contains(selectedYear.toInt()) -> "여름"
             else -> selectedYear
        }

        tags.run {
            add(gender2tag)
            add(selectedTag)
        }

        NavHostFragment.findNavController(fragment)
            .navigate(
                PriceToQuestionAction(tags.toTypedArray(), fragment.history)
            )
    }
}
