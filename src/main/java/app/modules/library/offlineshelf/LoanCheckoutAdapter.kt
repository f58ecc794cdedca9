package app.modules.library.offlineshelf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.offlineBookShelf.LoanCheckoutHolder

/** The offline shelf's loans as covers; a click hands on the loan shown. */
class LoanCheckoutAdapter(
    private val loanCheckouts: List<LoanCheckout>,
    private val clickHandler: (LoanCheckout) -> Unit
) : RecyclerView.Adapter<LoanCheckoutHolder>() {
    override fun getItemCount(): Int = loanCheckouts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanCheckoutHolder =
        LoanCheckoutHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loan_checkout, parent, false))

    override fun onBindViewHolder(holder: LoanCheckoutHolder, position: Int) =
        holder.bindLoanCheckout(loanCheckouts[position], clickHandler)
}
