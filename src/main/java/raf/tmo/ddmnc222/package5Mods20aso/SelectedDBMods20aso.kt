/*
 * Stores the favourite mods as one list under the key "mod" in Paper's default book. Each add or
 * remove reads the whole list, changes it and writes it all back.
 */
package raf.tmo.ddmnc222.package5Mods20aso

import io.paperdb.Paper

import raf.tmo.ddmnc222.package4Mods20aso.ModMods20aso

class SelectedDBMods20aso {

    companion object {
        fun addItemMods20aso(modMods20aso:ModMods20aso) {
            val listMods20aso = getModsMods20aso()
            listMods20aso.add(modMods20aso)
            saveModsMods20aso(listMods20aso)
        }
        fun removeItemMods20aso(modMods20aso:ModMods20aso){
            val listMods20aso = getModsMods20aso()
            // Removes only the first element equal to the argument, compared by the data class's
            // field values.
            listMods20aso.remove(modMods20aso)
            saveModsMods20aso(listMods20aso)
        }
        fun saveModsMods20aso(modMods20asos:List<ModMods20aso>){
            Paper.book().write("mod", modMods20asos)
        }

        fun getModsMods20aso():MutableList<ModMods20aso>{
            // If nothing has been saved yet, the empty ArrayList default is returned.
            val listMods20aso:MutableList<ModMods20aso> = Paper.book().read("mod", ArrayList())
            return listMods20aso
        }
        fun checkModMods20aso(modMods20aso: ModMods20aso):Boolean{
            return getModsMods20aso().contains(modMods20aso)
        }

    }

}
