/*
 * Lists the help questions as cards (item_help_question); a tap on a card hands its position to
 * onItemClick. QuestionsObserver replaces the questions and redraws the list.
 */
package app.help.questions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding
import com.jalrolix.VTHome.R

/**
 * Each row reports its click position to onItemClick; the rows shown are whatever the questions
 * list holds.
 */
class HelpQuestionAdapter(
    context: Context,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<HelpQuestionAdapter.QuestionHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    val questions = ArrayList<String>()

    class QuestionHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Clears and refills questions, then redraws every row with notifyDataSetChanged, as no
     * per-row changes are worked out.
     */
    fun setItems(items: List<String>) {
        questions.clear()
        questions.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder =
        QuestionHolder(
            DataBindingUtil.inflate(layoutInflater, R.layout.item_help_question, parent, false)
        )

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        holder.binding.titleText.text = questions[position]
        // The position is read when the click happens, not captured at bind time, so a row that
        // has moved reports its current index; a detached holder gives RecyclerView.NO_POSITION
        // (-1).
        holder.binding.containerLayout.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = questions.size
}
