/*
 * Shows a list of mods as cells with a title, a description, an image loaded from the app assets
 * and an add toggle. Tapping a cell maps its title to a position through GetPositionMods20aso and
 * navigates to the detail screen with that value under "position". The toggle adds the mod to
 * SelectedDBMods20aso or removes it from there. Removing a mod also deletes it from this adapter's
 * list, which is the caller's own MutableList and is changed in place.
 */
package raf.tmo.ddmnc222.package1Mods20aso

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
import raf.tmo.ddmnc222.R
import raf.tmo.ddmnc222.package2Mods20aso.GetPositionMods20aso
import raf.tmo.ddmnc222.package4Mods20aso.ModMods20aso
import raf.tmo.ddmnc222.package5Mods20aso.SelectedDBMods20aso

class FavoritesAdapterMods20aso (var contextMods20aso: Context,
                            var modsListMods20aso : MutableList<ModMods20aso>,
                            val navControllerMods20aso : NavController):RecyclerView.Adapter<FavoritesAdapterMods20aso.FavoritesViewHolderMods20aso>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesViewHolderMods20aso {
        val view = LayoutInflater.from(contextMods20aso)
            .inflate(R.layout.mod_cell_mods20aso, parent, false)
        return FavoritesViewHolderMods20aso(view)
    }

    override fun onBindViewHolder(
        holderMods20aso: FavoritesViewHolderMods20aso,
        position: Int
    ) {
        // The add icon is only ever switched to the selected image during binding, never back, so
        // holders are kept out of reuse to stop a recycled cell showing another mod's icon.
        holderMods20aso.setIsRecyclable(false)
        val currentMod = modsListMods20aso.get(position)

        holderMods20aso.txtTitleMods20aso.text = modsListMods20aso.get(position).title_defMods20aso
        holderMods20aso.txtDescMods20aso.text = modsListMods20aso.get(position).desc_defMods20aso

        //add and set status to ADD or already ADDED

        if (SelectedDBMods20aso.checkModMods20aso(currentMod)) {
            holderMods20aso.btnAddMods20aso.setImageResource(R.drawable.ic_add_selected_mods20aso)
        }

        try {
            // The image is read from the "werewolf/" assets folder using the mod's image name. If
            // it cannot be opened, the IOException is ignored and the ImageView is left unchanged.
            val ims = contextMods20aso.getAssets().open("werewolf/" + modsListMods20aso.get(
                position
            ).imagesMods20aso)
            // `use` closes the asset stream once the Drawable has been decoded from it.
            val d = ims.use { Drawable.createFromStream(it, null) }
            holderMods20aso.imgModMods20aso.setImageDrawable(d)
        } catch (ex: IOException) {

        }


        //CLICK on the item
        holderMods20aso.itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Both listeners capture the position from bind time; this stays correct only
                // because any removal rebinds every row.
                val positionFromTitleMods20aso = GetPositionMods20aso.getPositionFromTitleMods20aso(modsListMods20aso.get(position).title_defMods20aso,
                    contextMods20aso)
                //once click, pass the position and make navigation

                try {
                    // Any failure to navigate, such as the action not being valid from the current
                    // destination, is swallowed, so the tap does nothing.
                    navControllerMods20aso.navigate(R.id.action_secondFragment_to_detailFragment, bundleOf("position" to positionFromTitleMods20aso))

                }catch (e:Exception){}

            }

        })

        //click on ADD button

        holderMods20aso.btnAddMods20aso.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The choice between add and remove is read from SelectedDBMods20aso at click
                // time, not from the icon shown.
                if (SelectedDBMods20aso.checkModMods20aso(modsListMods20aso.get(position))){
                    //added
                    // 1) delete from DB
                    SelectedDBMods20aso.removeItemMods20aso(modsListMods20aso.get(position))
                    //2) set removed pic
                    holderMods20aso.btnAddMods20aso.setImageResource(R.drawable.ic_add_mods20aso)
                    //remove from favorite list
                    removeItemMods20aso(position)
                }else{
                    // not added
                    //1) ADD to DB
                    SelectedDBMods20aso.addItemMods20aso(modsListMods20aso.get(position))
                    //2) set pic
                    holderMods20aso.btnAddMods20aso.setImageResource(R.drawable.ic_add_selected_mods20aso)

                }
            }

        })
    }
    fun removeItemMods20aso(positionMods20aso: Int){
        // The row is removed by value, so the first equal element goes. notifyDataSetChanged then
        // rebinds all rows, so each listener picks up the shifted positions.
        modsListMods20aso.remove(modsListMods20aso.get(positionMods20aso))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
       return modsListMods20aso.size
    }

    /**
     * Looks up the four child views of mod_cell_mods20aso once for each holder.
     */
    class FavoritesViewHolderMods20aso (itemViewMods20aso: View):RecyclerView.ViewHolder(itemViewMods20aso){
        var txtTitleMods20aso : TextView= itemViewMods20aso.findViewById<TextView>(R.id.txtTitle_mods20aso)
        var imgModMods20aso : ImageView = itemViewMods20aso.findViewById<ImageView>(R.id.img_mods20aso)
        var txtDescMods20aso : TextView = itemViewMods20aso.findViewById<TextView>(R.id.txtDesc_mods20aso)
        var btnAddMods20aso : ImageView = itemViewMods20aso.findViewById<ImageView>(R.id.imgAdd_mods20aso)

    }

}
