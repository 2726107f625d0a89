/*
 * Holds eighty Int properties, numbered Mods20aso1 through Mods20aso80, that any holder of an
 * instance can read but only code inside the class can assign. The class has no constructor
 * parameters, methods or init blocks, and nothing in its body writes any property after its
 * initializer runs. Because the setters are private, outside code cannot write them either, so
 * every property of every instance reads as zero. Each instance owns its own fields, and the class
 * shares no state with any other type.
 */
package raf.tmo.ddmnc222.package13Mods20aso

/**
 * The implicit no-argument constructor is the only way to create an instance. It takes no input,
 * so construction cannot fail on bad arguments, and each call yields independent storage for all
 * eighty values.
 */
class Class1Mods20aso {
    /**
     * Every property repeats this pattern: a public getter over a backing field that starts at 0.
     * Being a non-null Int, a read never yields null, and values stay within the 32-bit signed
     * range.
     */
    var Mods20aso1:Int = 0
        /**
         * Making only the setter private keeps the property read-only to callers while still
         * letting the class body assign it. Removing this modifier would let any caller overwrite
         * the value.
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
     * This is the last of the series. The numbers run from 1 to 80 with no gaps, so a caller
     * reading by name can count on every index in that range existing.
     */
    var Mods20aso80:Int = 0
        private set
}
