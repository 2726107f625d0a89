package raf.tmo.ddmnc222.package2Mods20aso

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import raf.tmo.ddmnc222.package4Mods20aso.ModMods20aso

object GetPositionMods20aso {
    /**
     * Returns the index of the first mod with this title. An unknown title also gives 0, which
     * opens the first entry. The JSON is parsed again on every call.
     */
    fun getPositionFromTitleMods20aso(titleMods20aso: String, contextMods20aso: Context):Int {

        val arrListsMods20aso = getModsMods20aso(contextMods20aso)
        var index = 0;

        for (modMods20aso in arrListsMods20aso){
            if (modMods20aso.title_defMods20aso == titleMods20aso){
                return index
            }
            index++
        }
        return 0
    }
    fun loadJSONFromAssetMods20aso(contextMods20aso: Context): String? {
        var jsonMods20aso: String? = null
        try {
            val isMods20aso: InputStream = contextMods20aso.assets.open("summer.json")
            // The whole asset is read to its end.
            val bufferMods20aso = isMods20aso.readBytes()
            isMods20aso.close()
            jsonMods20aso = String(bufferMods20aso, Charset.defaultCharset())
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        Log.d("SamPe", "json get")
        return jsonMods20aso
    }
   // PARCING 1 level
    fun getModsMods20aso(contextMods20aso: Context): MutableList<ModMods20aso> {
        val gsonMods20aso = Gson()
        // The TypeToken keeps the element type, so Gson builds ModMods20aso objects rather than
        // maps.
        val itemTypeMods20aso = object : TypeToken<List<ModMods20aso>>() {}.type
        return gsonMods20aso.fromJson<List<ModMods20aso>>(loadJSONFromAssetMods20aso(contextMods20aso), itemTypeMods20aso).toMutableList()
    }

}
