/*
 * Shows one entry from a list of add-ons that is parsed from a JSON asset, picked by an index
 * passed through the fragment arguments. `newInstance` stores that index, `onCreate` reads it, and
 * `onViewCreated` parses the list, fills the title, description and image pager, and wires the
 * buttons. The download button's own label holds its state: the first tap shows a timed
 * "downloading" label that then becomes "install". A later tap copies the entry's asset file to
 * app storage and offers it to a fixed app package, falling back to that package's store page. A
 * separate button adds the entry to `SelectedDBMods20aso` or removes it, and swaps its icon to
 * match.
 */
package raf.tmo.ddmnc222.package1Mods20aso

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.Charset
import kotlin.jvm.JvmStatic
import raf.tmo.ddmnc222.R
import raf.tmo.ddmnc222.package3Mods20aso.foreign
import raf.tmo.ddmnc222.package4Mods20aso.ImageFragmentMods20aso
import raf.tmo.ddmnc222.package4Mods20aso.ModMods20aso
import raf.tmo.ddmnc222.package5Mods20aso.SelectedDBMods20aso

/**
 * Argument key under which `newInstance` stores the list index and `onCreate` reads it back.
 */
private const val POSITIONMods20aso = "position"

class DetailFragmentMods20aso : Fragment() {

    private var positionMods20aso : Int = 0
    /**
     * Index into the list from `getModsMods20aso`, copied from the argument; it must be a valid
     * index, because `modList[...]` is read with no check. The pager adapter also reads it.
     */
    internal var positionListMods20aso : Int = 0
    /**
     * Assigned in `onViewCreated`; reading it before that throws.
     */
    private lateinit var mPagerMods20aso: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the index stays 0, so the first entry is shown.
        arguments?.let {
            positionMods20aso = it.getInt(POSITIONMods20aso)
        }
        positionListMods20aso = positionMods20aso
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_detail_mods20aso, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The JSON asset is read and parsed again each time the view is created.
        val modList = getModsMods20aso()
        mPagerMods20aso = requireView().findViewById(R.id.pager_mods20aso)
        // The same value 1 is the page count and the `FragmentStatePagerAdapter` behavior
        // argument, where 1 resumes only the current page.
        mPagerMods20aso.adapter = ScreenSlidePagerAdapterMods20aso(childFragmentManager, 1)
        var txtTitle = requireView().findViewById<TextView>(R.id.txtDetailTitle_mods20aso)
        var txtDesc = requireView().findViewById<TextView>(R.id.txtDetailDesc_mods20aso)
        var imgBack = requireView().findViewById<ImageButton>(R.id.imgBack_mods20aso)
        var imgBtnAdd = requireView().findViewById<ImageButton>(R.id.imgBtnAdd_mods20aso)
        val itemCurrent = modList[positionListMods20aso];

        // Resets the shared position in `foreign` to 0 before popping back.
        imgBack.setOnClickListener {
            foreign.modsPositionMods20aso = 0
            findNavController().navigateUp()
        }

        // The starting icon reflects the store; when the entry is not selected, the layout's
        // default icon stays.
        if (SelectedDBMods20aso.checkModMods20aso(itemCurrent)) {
            imgBtnAdd.setImageResource(R.drawable.ic_add_selected_mods20aso)
        }

        txtTitle.setText(modList[positionListMods20aso].title_defMods20aso);
        txtDesc.setText(modList[positionListMods20aso].desc_defMods20aso);

        var btnDownload : Button = requireView().findViewById(R.id.btnDownload_mods20aso);
        btnDownload.setOnClickListener {
            try {

                Log.d("Click", "click");

                // `requestPermissions` is asynchronous, so the code below runs without waiting for
                // the user's answer; both branches use request code 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"), 1)
                    Log.d("Permissions"," API30 ");
                }else {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"), 1)
                    Log.d("Permissions", "API29");
                }

                // Only the "download" label starts the timer; any other label, including
                // "downloading", goes to the copy-and-open branch.
                if (btnDownload.text == getText(R.string.download_mods20aso)) {
                    btnDownload.setText(getText(R.string.downloading_mods20aso));

                    // After 2000 ms the label becomes "install"; the catch swallows the throw from
                    // `getText` if the fragment has detached meanwhile.
                    Handler().postDelayed({
                        try {
                            btnDownload.setText(getText(R.string.install_mods20aso));
                        } catch (e: Exception) {

                        }
                    }, 2000)


                } else {
                    Log.d("text~~~~~~~~~~~~~~", "!~~~~~~~~~~~~~~~~~~~~~~~~~~");
                    // Target file in the app-specific external files directory, named by the
                    // entry's file field and overwritten on each tap.
                    val base =
                        File(requireContext().getExternalFilesDir(""), modList[positionListMods20aso].fileMods20aso);
                    Log.d("bFile: ", base.canonicalPath);

                    var uri: Uri? = null
                    // Copy the bundled add-on out of the assets so it can be shared through the FileProvider
                    val rawParse =
                        requireContext().assets.open("werewolf/" + modList[positionListMods20aso].fileMods20aso)

                    // Copies in 1024-byte chunks until `read` returns -1; the finally block closes
                    // both streams even if the copy fails.
                    var n: Int
                    val out: OutputStream = FileOutputStream(base)
                    try {
                        val buffer = ByteArray(1024)
                        n = rawParse.read(buffer)
                        while (n > 0) {
                            out.write(buffer, 0, n)
                            n = rawParse.read(buffer)
                        }
                    } finally {
                        rawParse.close()
                        out.close()
                    }




                    try {
                        // The authority must match a `FileProvider` declared for the app, or
                        // `getUriForFile` throws `IllegalArgumentException`; that is logged and
                        // `uri` stays null.
                        uri = FileProvider.getUriForFile(
                            requireContext(),
                            "raf.tmo.ddmnc222.fileprovider",
                            base
                        )
                    } catch (e: IllegalArgumentException) {
                        Log.e("File Selector", e.toString())
                    }
                    // The read-grant flag lets the receiving app open the content URI, and
                    // `setPackage` limits resolution to that one package.
                    val intent = Intent(Intent.ACTION_VIEW)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION).setPackage("com.mojang.minecraftpe")
                        .setData(uri)
                    val path = Uri.parse("minecraft://?=import=" + uri)

                    Log.d("PATH", path.toString())

                    try {
                        // If no activity in that package handles the intent, `startActivity`
                        // throws `ActivityNotFoundException`, and the fallback opens the store
                        // page for the package.
                        startActivity(intent)
                    } catch (ex: Exception) {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")
                        startActivity(i)
                    }
                }
            } finally {}
        }

        // Toggles membership in the store and keeps the icon in step with it.
        imgBtnAdd.setOnClickListener{
            if (SelectedDBMods20aso.checkModMods20aso(itemCurrent)){
                SelectedDBMods20aso.removeItemMods20aso(itemCurrent)
                imgBtnAdd.setImageResource(R.drawable.ic_add_mods20aso)
            } else {
                SelectedDBMods20aso.addItemMods20aso(itemCurrent)
                imgBtnAdd.setImageResource(R.drawable.ic_add_selected_mods20aso)
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }
    /**
     * Reads the whole `summer.json` asset into a string, or returns null on an `IOException`.
     */
    fun loadJSONFromAssetMods20aso(contextMods20aso: Context) : String? {
        var jsonMods20aso: String? = null
        try {

            val `is` = contextMods20aso.assets.open("summer.json")
            // The whole asset is read to its end and decoded with the platform default charset.
            val buffer = `is`.readBytes()
            `is`.close()
            jsonMods20aso = String(buffer, Charset.defaultCharset())
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        Log.d("JaneDoe", "json get")
        return jsonMods20aso
    }

    fun getModsMods20aso() : MutableList<ModMods20aso> {
        val gson = Gson();
        // The `TypeToken` keeps the element type `ModMods20aso`, so Gson builds typed objects
        // instead of plain maps.
        val listType = object : TypeToken<List<ModMods20aso>>() {}.type;
        var toConvert = loadJSONFromAssetMods20aso(requireContext());
        return gson.fromJson<List<ModMods20aso>>(toConvert, listType).toMutableList()
    }

    /**
     * Each page gets a new `ImageFragmentMods20aso` built from the list index and that page's
     * position.
     */
    private inner class ScreenSlidePagerAdapterMods20aso(fmMods20aso: FragmentManager, pages: Int) :
        FragmentStatePagerAdapter(fmMods20aso, pages) {
        var NUM_PAGESMods20aso : Int = pages
        override fun getCount(): Int = NUM_PAGESMods20aso

        override fun getItem(positionViewPagerMods20aso: Int): Fragment {
            return ImageFragmentMods20aso(positionListMods20aso, positionViewPagerMods20aso);
        }
    }

    companion object {

        /**
         * Factory that puts the list index into the arguments, so it is restored when the fragment
         * is recreated.
         */
        @JvmStatic
        fun newInstance(position: Int) =
            DetailFragmentMods20aso().apply {
                arguments = Bundle().apply {
                    putInt(POSITIONMods20aso, position)
                }
            }
    }
}
