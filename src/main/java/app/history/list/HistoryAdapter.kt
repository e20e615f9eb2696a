/*
 * Binds a list of History records into RecyclerView rows inflated from item_present_list.
 * onCreateViewHolder looks up the row's child views and wraps them in an ItemPresentBinding kept
 * by the view holder. onBindViewHolder fills the name, a month-day birthday label, a Korean-won
 * price range and up to two present tags, then attaches a click listener and stores the record as
 * the row's tag.
 */
package app.history.list

import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPresentBinding
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.domain.database.model.History
import java.text.NumberFormat
import java.time.MonthDay
import java.time.format.DateTimeFormatter
import java.util.Locale

class HistoryAdapter(private val histories: ArrayList<History>) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    override fun getItemCount(): Int = histories.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val history: History = histories[position]
        holder.binding.tvItemName.text = history.name

        try {
            // MonthDay and DateTimeFormatter need API 26 (Android O); older devices build the
            // label by slicing the string instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The unpadded M and d drop leading zeros, so "0305" becomes "3월 5일", while the
                // slicing branches keep them as "03월 05일".
                val dateTimeFormatter = DateTimeFormatter.ofPattern("M월 d일", Locale.ENGLISH)
                // A four-character birthday is read as MMDD; any other length is shown exactly as
                // stored.
                if (history.birthday.length == 4) {
                    // MonthDay.of throws for an out-of-range month or day, and toInt throws on
                    // non-digits; both land in the catch below.
                    val md = MonthDay.of(history.birthday.substring(0,2).toInt(), history.birthday.substring(2,4).toInt())
                    holder.binding.tvItemBirthday.text = md.format(dateTimeFormatter)
                } else {
                    holder.binding.tvItemBirthday.text = history.birthday
                }
            } else {
                holder.binding.tvItemBirthday.text =  if (history.birthday.length == 4) {
                    "${history.birthday.substring(0,2)}월 ${history.birthday.substring(2,4)}일"
                } else {
                    history.birthday
                }
            }
        } catch (e: Exception) {
            // Logged under the view holder's simple class name; the row still gets a label from
            // the sliced fallback.
            Log.e(holder.tag, "* * * e ::: ${e.message}")

            // For a bad four-character value such as "1340" this shows "13월 40일" unchanged, since
            // no parsing happens here.
            holder.binding.tvItemBirthday.text =  if (history.birthday.length == 4) {
                "${history.birthday.substring(0,2)}월 ${history.birthday.substring(2,4)}일"
            } else {
                history.birthday
            }
        }

        // Both bounds use the Korean-locale currency format, which groups digits and shows no
        // decimal places.
        holder.binding.tvItemPrice.text = "${NumberFormat.getCurrencyInstance(Locale.KOREA).format(history.startPrice)} ~ ${NumberFormat.getCurrencyInstance(Locale.KOREA).format(history.endPrice)}"
        // At most two present names are shown; unused tag slots are hidden, used ones shown again
        // on a recycled row.
        if (history.presents.size > 0) {
            holder.binding.tvItemTag1.text = history.presents[0]!!.name
            holder.binding.tvItemTag1.visibility = View.VISIBLE
            if (history.presents.size > 1) {
                holder.binding.tvItemTag2.text = history.presents[1]!!.name
                holder.binding.tvItemTag2.visibility = View.VISIBLE
            } else {
                holder.binding.tvItemTag2.visibility = View.GONE
            }
        } else {
            holder.binding.tvItemTag1.visibility = View.GONE
            holder.binding.tvItemTag2.visibility = View.GONE
        }

        holder.itemView.run {
            // A new listener is set on every bind, so a recycled row reports the record now bound
            // to it rather than an earlier one.
            setOnClickListener(HistoryItemClickListener(holder, history))
            tag = history
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_present_list, parent, false)

        // Look up every child view; the id of the first missing one is reported
        var missingId = R.id.iv_list_birthday
        val ivListBirthday = view.findViewById<ImageView>(R.id.iv_list_birthday)
        if (ivListBirthday != null) {
            missingId = R.id.tv_item_birthday
            val tvItemBirthday = view.findViewById<TextView>(R.id.tv_item_birthday)
            if (tvItemBirthday != null) {
                missingId = R.id.tv_item_name
                val tvItemName = view.findViewById<TextView>(R.id.tv_item_name)
                if (tvItemName != null) {
                    missingId = R.id.tv_item_price
                    val tvItemPrice = view.findViewById<TextView>(R.id.tv_item_price)
                    if (tvItemPrice != null) {
                        missingId = R.id.tv_item_tag1
                        val tvItemTag1 = view.findViewById<TextView>(R.id.tv_item_tag1)
                        if (tvItemTag1 != null) {
                            missingId = R.id.tv_item_tag2
                            val tvItemTag2 = view.findViewById<TextView>(R.id.tv_item_tag2)
                            if (tvItemTag2 != null) {
                                // The inflated root is cast to LinearLayout; any other root type
                                // throws ClassCastException here.
                                val itemBinding = ItemPresentBinding(
                                    view as LinearLayout,
                                    ivListBirthday,
                                    tvItemBirthday,
                                    tvItemName,
                                    tvItemPrice,
                                    tvItemTag1,
                                    tvItemTag2
                                )

                                return HistoryViewHolder(itemBinding)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:type/name" form, so the exception message names the
        // exact missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Exposes the looked-up views through binding; the binding root becomes the holder's itemView.
     */
    class HistoryViewHolder (val binding: ItemPresentBinding) : RecyclerView.ViewHolder(binding.root) {
        val tag: String = HistoryViewHolder::class.java.simpleName
    }
}
