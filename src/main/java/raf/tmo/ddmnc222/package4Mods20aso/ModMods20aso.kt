/*
 * Holds one mod entry from the JSON data. Gson fills each property from the serialized key on the
 * annotation above it, not from the property name.
 */
package raf.tmo.ddmnc222.package4Mods20aso

import com.google.gson.annotations.SerializedName

data class ModMods20aso(
    @SerializedName("xdxd3of2")
    var imagesMods20aso: String,
    @SerializedName("xdxd3ot3")
    var fileMods20aso: String,
    @SerializedName("xdxd3od4")
    var title_defMods20aso: String,
    @SerializedName("xdxd3oi1")
    var desc_defMods20aso: String
    )
