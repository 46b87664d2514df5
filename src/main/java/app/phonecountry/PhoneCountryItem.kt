package app.phonecountry

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.Country
import ru.pelralin.troika.databinding.RecyclerItemCountryOperatorBinding

/**
 * The phone-country list: flag, name and dialling code, the chosen country toggled on; a tap hands
 * the country to [onClick].
 */
class PhoneCountryItem(
    val countries: List<Country>,
    val selected: Country?,
    private val onClick: (Country) -> Unit,
) : RecyclerView.Adapter<PhoneCountryItem.Holder>() {

    class Holder(val binding: RecyclerItemCountryOperatorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RecyclerItemCountryOperatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = countries[position]
        // The tree's binding keeps only the row; its children are looked up by id.
        val root = holder.binding.root
        root.findViewById<TextView>(R.id.tvCountryName).text = country.title
        root.findViewById<TextView>(R.id.tvCode).text = country.phoneCode
        val flag = root.findViewById<ImageView>(R.id.ivCountryFlag)
        if (country.drawableRes != 0) flag.setImageResource(country.drawableRes) else flag.setImageDrawable(null)
        root.findViewById<ToggleButton>(R.id.toggleButton).isChecked = country.iso2 == selected?.iso2
        root.setOnClickListener { onClick(country) }
    }
}
