/*
 * Shows home-page square banners in a RecyclerView. Rows are inflated through data binding, and
 * each row is bound to its banner model and the shared listener. The banner image is loaded with
 * Glide, with relative paths resolved against a fixed base URL.
 */
package home.banners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.home.HomeSquareBanners
import app.databinding.SquareBannerBinding
import app.home.banners.HomeSquareBannersListener

class HomeSquareBannerAdapter(
    val listeners: HomeSquareBannersListener,
    val context: Context,
) : RecyclerView.Adapter<HomeSquareBannerAdapter.BannerViewHolder>() {

    /**
     * Public and mutable, and nothing in this class calls notify methods. Callers that change it
     * must notify the adapter themselves.
     */
    val items: ArrayList<HomeSquareBanners> = arrayListOf()

    override fun getItemCount() = items.size

    inner class BannerViewHolder(val binding: SquareBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * The binding is inflated with a null parent, so the root gets no layout params from the
         * RecyclerView.
         */
        val binding: SquareBannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_home_square_banner, null, false)
        /**
         * Sets full width and wrap-content height, which would otherwise be missing.
         */
        binding.root.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val binding = holder.binding
        binding.banner = items[position]
        binding.handler = listeners

        // Absolute image URLs are used as they are, relative ones are resolved against the banners base URL
        val imageUrl = if(items[position].image?.startsWith("http://") == true){
            items[position].image
        }else if(items[position].image?.startsWith("https://") == true){
            items[position].image
        }else{
            "https://shop.example/images/homepage/banners/" + items[position].image
        }

        // Glide ties the request to the row view and shows the placeholder until the image
        // arrives.
        Glide.with(binding.root)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_image_buffer)
                .into(binding.imageView)


        // Applies the banner and handler bindings immediately, so a recycled row does not show the
        // previous item's data for a frame.
        binding.executePendingBindings()
    }
}
