package raf.tmo.ddmnc222.package3Mods20aso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import raf.tmo.ddmnc222.R
import raf.tmo.ddmnc222.package2Mods20aso.GetPositionMods20aso

class FirstFragmentMods20aso : Fragment() {
    lateinit var recyclerViewMods20aso: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_first_mods20aso, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerViewMods20aso = requireView().findViewById(R.id.recyclerView_mods20aso)
        recyclerViewMods20aso.adapter = HomeAdapterMods20aso(
            requireContext(), GetPositionMods20aso.getModsMods20aso(requireContext()), findNavController()
        )
        recyclerViewMods20aso.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Like the favourites list, the saved value is a pixel offset from onPause.
        recyclerViewMods20aso.smoothScrollBy(0, foreign.modsPositionMods20aso)
        requireView().findViewById<TextView>(R.id.txtSelected_mods20aso).setOnClickListener {
            findNavController().navigate(R.id.action_firstFragment_to_secondFragment)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        foreign.modsPositionMods20aso = recyclerViewMods20aso.computeVerticalScrollOffset()
        super.onPause()
    }
}
