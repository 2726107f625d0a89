/*
 * Shows the mods list as a RecyclerView of cells, each with a title, a description, an image read
 * from app assets and a toggle button. Each bind reads one ModMods20aso by position, fills the
 * cell's views and attaches two click listeners. The row listener navigates to the detail screen,
 * passing the position. The button listener adds the mod to SelectedDBMods20aso or removes it, and
 * swaps the icon to match.
 */
package raf.tmo.ddmnc222.package3Mods20aso

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.io.InputStream
import raf.tmo.ddmnc222.R
import raf.tmo.ddmnc222.package4Mods20aso.ModMods20aso
import raf.tmo.ddmnc222.package5Mods20aso.SelectedDBMods20aso

/**
 * The context inflates cells and opens assets; the NavController handles row taps.
 */
class HomeAdapterMods20aso(
    var contextMods20aso: Context,
    var modsListMods20aso: List<ModMods20aso>,
    val navControllerMods20aso: NavController
) : RecyclerView.Adapter<HomeAdapterMods20aso.HomeViewHolderMods20aso>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeViewHolderMods20aso {
        val view =
            LayoutInflater.from(contextMods20aso)
                .inflate(
                    R.layout.mod_cell_mods20aso,
                    parent,
                    false
                )
        return HomeViewHolderMods20aso(view)
    }

    override fun onBindViewHolder(
        holderMods20aso: HomeViewHolderMods20aso,
        position: Int
    ) {
        // Binding sets the selected icon only for selected mods and otherwise relies on the
        // layout's default icon, so holders are kept out of recycling for that default to hold.
        holderMods20aso.setIsRecyclable(false)

        // Captured by both click listeners, so each listener acts on the mod bound here.
        var currentMod = modsListMods20aso[position]


        holderMods20aso.txtTitleMods20aso.setText(modsListMods20aso[position].title_defMods20aso)
        holderMods20aso.txtDescMods20aso.setText(modsListMods20aso[position].desc_defMods20aso)

        // Sets the initial icon from the stored selection.
        if (SelectedDBMods20aso.checkModMods20aso(currentMod)) {
            holderMods20aso.btnAddMods20aso.setImageResource(R.drawable.ic_add_selected_mods20aso)

        }

        try {
            // Images sit under the assets folder werewolf, so an image name of a.png opens
            // werewolf/a.png.
            val ims: InputStream =
                contextMods20aso.assets.open("werewolf/" + modsListMods20aso[position].imagesMods20aso)
            // The use block closes the stream once the drawable is decoded, even if decoding
            // throws.
            val d = ims.use { Drawable.createFromStream(it, null) }
            holderMods20aso.imgModMods20aso.setImageDrawable(d)
        } catch (ex: IOException) {


        }

        holderMods20aso.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The position indexes modsListMods20aso, so the destination can read the same mod
                // back from the key position.
                val bundle = bundleOf("position" to position)
                try {
                   navControllerMods20aso.navigate(
                        R.id.action_firstFragment_to_detailFragment,
                        bundle
                    )
                } catch (ex: java.lang.Exception) {

                }
            }

        })


        // Each tap checks the stored selection again, so the button state follows
        // SelectedDBMods20aso rather than a local flag.
        holderMods20aso.btnAddMods20aso.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(SelectedDBMods20aso.checkModMods20aso(currentMod)){
                    SelectedDBMods20aso.removeItemMods20aso(currentMod)
                    holderMods20aso.btnAddMods20aso.setImageResource(R.drawable.ic_add_mods20aso)
                } else{
                    SelectedDBMods20aso.addItemMods20aso(currentMod)
                    holderMods20aso.btnAddMods20aso.setImageResource(R.drawable.ic_add_selected_mods20aso)
                }
            }

        })
    }

    override fun getItemCount(): Int {
        return modsListMods20aso.size
    }

    /**
     * Looks up the four child views once per holder, so binding reuses them.
     */
    class HomeViewHolderMods20aso(itemViewMods20aso: View) :
        RecyclerView.ViewHolder(itemViewMods20aso) {
        var imgModMods20aso: ImageView = itemViewMods20aso.findViewById(R.id.img_mods20aso)
        var txtTitleMods20aso: TextView = itemViewMods20aso.findViewById(R.id.txtTitle_mods20aso)
        var txtDescMods20aso: TextView = itemViewMods20aso.findViewById(R.id.txtDesc_mods20aso)
        var btnAddMods20aso : ImageView = itemViewMods20aso.findViewById(R.id.imgAdd_mods20aso)
    }
}
