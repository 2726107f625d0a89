/*
 * Shows two subscription description texts and rewrites the price inside them once a price
 * arrives. The most recently created instance publishes itself through the companion field.
 * Setting price on that instance calls updatePrice, which fills both text views from string
 * templates. The price may be set only after onCreateView has run, because both text views are
 * lateinit.
 */
package raf.tmo.ddmnc222.package6Mods20aso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import raf.tmo.ddmnc222.R

class ScrollSoulEaterFragment: Fragment() {
    companion object{
        /**
         * Assigned in onCreateView; reading it before any instance has created its view throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ssef: ScrollSoulEaterFragment
    }
    var price: String? = null
        set(value: String?){
            field = value
            updatePrice(value)
        }
    lateinit var firstSoulEater: TextView
    lateinit var secondSoulEater: TextView


    private fun updatePrice(price: String?) {
        // Null, empty or whitespace-only prices leave both texts as they were last set.
        if (!price.isNullOrBlank()){
            // Replaces every occurrence of the literal "$ 32.99" in the template; for example, a
            // price of "€4.99" shows that amount instead, and a template without the literal stays
            // unchanged.
            firstSoulEater.text = resources.getString(R.string.soul_eater_scroll_text_main).replace("\$ 32.99", price)
            secondSoulEater.text = resources.getString(R.string.soul_eater_scroll_text_sec).replace("\$ 32.99", price)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_scroll_soul_eater, container, false)
        ssef = this
        firstSoulEater = view.findViewById(R.id.first_soul_eater)
        secondSoulEater = view.findViewById(R.id.second_soul_eater)

        return view
    }
}
