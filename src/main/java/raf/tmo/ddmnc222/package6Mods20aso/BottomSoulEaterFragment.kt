/*
 * Inflates a footer layout whose privacy and terms text views open their links in an outside
 * viewer. Each click reads a URL from string resources and starts an ACTION_VIEW intent. Nothing
 * is kept between creating the view and handling clicks.
 */
package raf.tmo.ddmnc222.package6Mods20aso

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import raf.tmo.ddmnc222.R

class BottomSoulEaterFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bottom_soul_eater, container, false)
        val privacy: TextView = view.findViewById(R.id.soul_eater_privacy)
        privacy.setOnClickListener{
            // The call goes through the host activity, so a click while the fragment is detached
            // makes no call at all.
            activity?.startActivity( Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_soul_eater_link)) ))
        }
        val terms: TextView = view.findViewById(R.id.soul_eater_terms)
        terms.setOnClickListener{
            // Fragment.startActivity, unlike the call above, needs the fragment to be attached to
            // a host.
            startActivity( Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_soul_eater_link)) ))
        }
        return view
    }
}
