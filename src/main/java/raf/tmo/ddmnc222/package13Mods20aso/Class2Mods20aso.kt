/*
 * Declares a second holder of eighty Int properties named exactly like those in Class1Mods20aso,
 * each with a public getter and a private setter. The class body contains only these declarations,
 * so each value keeps its initial zero for the life of the instance. Matching names do not make
 * the two classes interchangeable. They are separate types with no common supertype beyond Any, so
 * code written against one will not accept the other. Reading any property has no side effects, so
 * reads can happen in any order.
 */
package raf.tmo.ddmnc222.package13Mods20aso

/**
 * A fresh instance comes from the implicit no-argument constructor, and all eighty backing fields
 * are set to zero before the constructor returns.
 */
class Class2Mods20aso {
    /**
     * Each property declared here starts at 0. Since the type is Int rather than Int?, callers
     * need no null check.
     */
    var Mods20aso1:Int = 0
        /**
         * The private setter limits writes to the class body. Because that body holds no
         * assignments, this property, and every one below with the same modifier, stays at its
         * initial value.
         */
        private set
    var Mods20aso2:Int = 0
        private set
    var Mods20aso3:Int = 0
        private set
    var Mods20aso4:Int = 0
        private set
    var Mods20aso5:Int = 0
        private set
    var Mods20aso6:Int = 0
        private set
    var Mods20aso7:Int = 0
        private set
    var Mods20aso8:Int = 0
        private set
    var Mods20aso9:Int = 0
        private set
    var Mods20aso10:Int = 0
        private set
    var Mods20aso11:Int = 0
        private set
    var Mods20aso12:Int = 0
        private set
    var Mods20aso13:Int = 0
        private set
    var Mods20aso14:Int = 0
        private set
    var Mods20aso15:Int = 0
        private set
    var Mods20aso16:Int = 0
        private set
    var Mods20aso17:Int = 0
        private set
    var Mods20aso18:Int = 0
        private set
    var Mods20aso19:Int = 0
        private set
    var Mods20aso20:Int = 0
        private set
    var Mods20aso21:Int = 0
        private set
    var Mods20aso22:Int = 0
        private set
    var Mods20aso23:Int = 0
        private set
    var Mods20aso24:Int = 0
        private set
    var Mods20aso25:Int = 0
        private set
    var Mods20aso26:Int = 0
        private set
    var Mods20aso27:Int = 0
        private set
    var Mods20aso28:Int = 0
        private set
    var Mods20aso29:Int = 0
        private set
    var Mods20aso30:Int = 0
        private set
    var Mods20aso31:Int = 0
        private set
    var Mods20aso32:Int = 0
        private set
    var Mods20aso33:Int = 0
        private set
    var Mods20aso34:Int = 0
        private set
    var Mods20aso35:Int = 0
        private set
    var Mods20aso36:Int = 0
        private set
    var Mods20aso37:Int = 0
        private set
    var Mods20aso38:Int = 0
        private set
    var Mods20aso39:Int = 0
        private set
    var Mods20aso40:Int = 0
        private set
    var Mods20aso41:Int = 0
        private set
    var Mods20aso42:Int = 0
        private set
    var Mods20aso43:Int = 0
        private set
    var Mods20aso44:Int = 0
        private set
    var Mods20aso45:Int = 0
        private set
    var Mods20aso46:Int = 0
        private set
    var Mods20aso47:Int = 0
        private set
    var Mods20aso48:Int = 0
        private set
    var Mods20aso49:Int = 0
        private set
    var Mods20aso50:Int = 0
        private set
    var Mods20aso51:Int = 0
        private set
    var Mods20aso52:Int = 0
        private set
    var Mods20aso53:Int = 0
        private set
    var Mods20aso54:Int = 0
        private set
    var Mods20aso55:Int = 0
        private set
    var Mods20aso56:Int = 0
        private set
    var Mods20aso57:Int = 0
        private set
    var Mods20aso58:Int = 0
        private set
    var Mods20aso59:Int = 0
        private set
    var Mods20aso60:Int = 0
        private set
    var Mods20aso61:Int = 0
        private set
    var Mods20aso62:Int = 0
        private set
    var Mods20aso63:Int = 0
        private set
    var Mods20aso64:Int = 0
        private set
    var Mods20aso65:Int = 0
        private set
    var Mods20aso66:Int = 0
        private set
    var Mods20aso67:Int = 0
        private set
    var Mods20aso68:Int = 0
        private set
    var Mods20aso69:Int = 0
        private set
    var Mods20aso70:Int = 0
        private set
    var Mods20aso71:Int = 0
        private set
    var Mods20aso72:Int = 0
        private set
    var Mods20aso73:Int = 0
        private set
    var Mods20aso74:Int = 0
        private set
    var Mods20aso75:Int = 0
        private set
    var Mods20aso76:Int = 0
        private set
    var Mods20aso77:Int = 0
        private set
    var Mods20aso78:Int = 0
        private set
    var Mods20aso79:Int = 0
        private set
    /**
     * This is the final property, closing an unbroken sequence from Mods20aso1 to Mods20aso80 that
     * matches the other two classes in this package name for name.
     */
    var Mods20aso80:Int = 0
        private set
}
