/*
 * Lists the mods saved as favourites and keeps the list's scroll position between visits. onPause
 * stores the current vertical offset, in pixels, in a shared object. The next onViewCreated reads
 * the saved list from storage, attaches a fresh adapter and layout manager at the top, then
 * scrolls by that offset. Tapping the text view navigates to the first fragment.
 */
package raf.tmo.ddmnc222.package5Mods20aso

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedList

import raf.tmo.ddmnc222.R
import raf.tmo.ddmnc222.package1Mods20aso.FavoritesAdapterMods20aso
import raf.tmo.ddmnc222.package3Mods20aso.foreign
import raf.tmo.ddmnc222.package4Mods20aso.ModMods20aso

class SecondFragmentMods20aso : Fragment() {
    var modsListMods20aso:MutableList<ModMods20aso> = LinkedList()
    /**
     * Assigned in onViewCreated, and onPause reads it, so the view must have been created before
     * the fragment pauses.
     */
    lateinit var recyclerViewMods20aso:RecyclerView
    var checkMods20aso:Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_selected_mods20aso, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The list is read fresh from storage each time the view is created, so items added or
        // removed elsewhere appear on return.
        modsListMods20aso = SelectedDBMods20aso.getModsMods20aso()
        recyclerViewMods20aso = requireView().findViewById(R.id.recyclerView_mods20aso)

        setAdapterMods20aso(modsListMods20aso)
        checkMods20aso = true

        // For example, an offset of 480 saved at the last pause animates the list 480 pixels down
        // from the top.
        recyclerViewMods20aso.smoothScrollBy(0, foreign.selectedPositionMods20aso)
        requireView().findViewById<TextView>(R.id.txtMods_mods20aso).setOnClickListener {
            findNavController().navigate(R.id.action_secondFragment_to_firstFragment)
        }

        super.onViewCreated(view, savedInstanceState)
    }


    fun setAdapterMods20aso(modsListMods20aso: MutableList<ModMods20aso>) {
        val contextMods20aso: Context = requireContext()
        val adapterMods20aso = FavoritesAdapterMods20aso(contextMods20aso, modsListMods20aso, findNavController())
        // With PREVENT_WHEN_EMPTY, the RecyclerView holds back restoring saved layout state while
        // the adapter has no items.
        adapterMods20aso.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val layoutManagerMods20aso: RecyclerView.LayoutManager = LinearLayoutManager(contextMods20aso, RecyclerView.VERTICAL, false)
        recyclerViewMods20aso.adapter = adapterMods20aso
        recyclerViewMods20aso.layoutManager = layoutManagerMods20aso
        // The saved value is pixels, not an item, so the list starts at the top and
        // onViewCreated scrolls it by those pixels.
        recyclerViewMods20aso.scrollToPosition(0)

    }

    override fun onPause() {
        // The offset is kept in a shared object outside this fragment, so it outlives this view
        // and is read the next time the view is created.
        foreign.selectedPositionMods20aso = recyclerViewMods20aso.computeVerticalScrollOffset()
        super.onPause()
    }


}
