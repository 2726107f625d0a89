/*
 * Shows one mod's image full size. The constructor index is copied into the fragment arguments so
 * it survives re-creation, and onCreate reads it back before the view exists. onViewCreated then
 * parses the whole mod list again from a bundled JSON asset and loads the chosen entry's image
 * from the app assets with Glide.
 */
package raf.tmo.ddmnc222.package4Mods20aso

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.nio.charset.Charset

import raf.tmo.ddmnc222.R

class ImageFragmentMods20aso(var positionListMods20aso:Int = 0, var positionMods20aso:Int = 0):Fragment() {

    init {
        // The fragment manager re-creates this page with no arguments and then restores these.
        arguments = bundleOf("positionList" to positionListMods20aso, "position" to positionMods20aso)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so with no arguments both fields fall back to the
        // first entry.
        arguments?.let {
            positionListMods20aso = it.getInt("positionList")
            positionMods20aso = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_image_mods20aso, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val modsMods20aso = getModsMods20aso()
        val imgMods20aso = view.findViewById<ImageView>(R.id.imgModFragment_mods20aso)
        val strMods20aso = "file:///android_asset/werewolf/${modsMods20aso[positionListMods20aso].imagesMods20aso}"
        Glide.with(requireContext()).load(Uri.parse(strMods20aso)).into(imgMods20aso)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Reads the whole asset into memory and decodes it with the platform default charset. Any
     * IOException is printed and yields null.
     */
    fun loadJSONFromAssetMods20aso(contextMods20aso: Context): String? {
        var jsonMods20aso: String? = null
        try {
            val istreamMods20aso = contextMods20aso.assets.open("summer.json")
            val bufferMods20aso = istreamMods20aso.readBytes()
            istreamMods20aso.close()
            jsonMods20aso = String(bufferMods20aso, Charset.defaultCharset())
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        Log.d("SamKo", "json get")
        return jsonMods20aso
    }

    fun getModsMods20aso(): List<ModMods20aso> {
        val jsonFileString =
            loadJSONFromAssetMods20aso(requireContext())

        val gson = Gson()
        val listTypeMods20aso = object : TypeToken<List<ModMods20aso>>() {}.type

        // Returns the parsed list as a mutable copy. The asset is read and parsed again on every
        // call.
        return gson.fromJson<List<ModMods20aso>>(jsonFileString, listTypeMods20aso).toMutableList()
    }

}
