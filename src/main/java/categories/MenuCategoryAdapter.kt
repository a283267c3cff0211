package categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryClickListener
import app.databinding.CategoryItemBinding2
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.categories.CategoriesData

/**
 * The menu tab's category grid (row layout item_menu_category). The menu observers fill [items]
 * and notify the adapter themselves; a tap on a row's image goes to [listener].
 */
class MenuCategoryAdapter(private val listener: CategoryClickListener) :
    RecyclerView.Adapter<MenuCategoryAdapter.CategoryViewHolder>() {

    @JvmField
    val items: ArrayList<CategoriesData> = arrayListOf()

    class CategoryViewHolder(val binding: CategoryItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_menu_category, parent, false)
    )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.setCategory(items[position])
        holder.binding.setCategoryListener(listener)
        holder.binding.executePendingBindings()
    }
}
