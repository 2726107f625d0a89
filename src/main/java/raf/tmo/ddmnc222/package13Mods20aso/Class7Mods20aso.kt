/*
 * Holds eighty integer values that other code can read but not write. Each starts at zero. The
 * class declares no methods, initializer blocks or constructor parameters, and the setters are
 * private, so no code in this class changes a value after construction and every getter returns
 * zero.
 */
package raf.tmo.ddmnc222.package13Mods20aso

/**
 * Each instance gets its own eighty fields, so separate instances share no state. Creating one
 * needs no arguments, because the primary constructor is empty.
 */
class Class7Mods20aso {
    /**
     * The type is inferred as Int from the literal, so each value is a 32-bit signed integer. It
     * is non-null and can never hold null.
     */
    var mods20aso1 = 0
        /**
         * The private setter keeps the public view read-only. Only code inside this class body may
         * assign the value, while the getter stays public.
         */
        private set

    var mods20aso2 = 0
        private set

    var mods20aso3 = 0
        private set

    var mods20aso4 = 0
        private set

    var mods20aso5 = 0
        private set

    var mods20aso6 = 0
        private set

    var mods20aso7 = 0
        private set

    var mods20aso8 = 0
        private set

    var mods20aso9 = 0
        private set

    var mods20aso10 = 0
        private set

    var mods20aso11 = 0
        private set

    var mods20aso12 = 0
        private set

    var mods20aso13 = 0
        private set

    var mods20aso14 = 0
        private set

    var mods20aso15 = 0
        private set

    var mods20aso16 = 0
        private set

    var mods20aso17 = 0
        private set

    var mods20aso18 = 0
        private set

    var mods20aso19 = 0
        private set

    /**
     * Every property from the first to the last repeats the same pattern: it starts at zero, is
     * publicly readable and privately writable. None of them depends on another.
     */
    var mods20aso20 = 0
        private set

    var mods20aso21 = 0
        private set

    var mods20aso22 = 0
        private set

    var mods20aso23 = 0
        private set

    var mods20aso24 = 0
        private set

    var mods20aso25 = 0
        private set

    var mods20aso26 = 0
        private set

    var mods20aso27 = 0
        private set

    var mods20aso28 = 0
        private set

    var mods20aso29 = 0
        private set

    var mods20aso30 = 0
        private set

    var mods20aso31 = 0
        private set

    var mods20aso32 = 0
        private set

    var mods20aso33 = 0
        private set

    var mods20aso34 = 0
        private set

    var mods20aso35 = 0
        private set

    var mods20aso36 = 0
        private set

    var mods20aso37 = 0
        private set

    var mods20aso38 = 0
        private set

    var mods20aso39 = 0
        private set

    var mods20aso40 = 0
        private set

    var mods20aso41 = 0
        private set

    var mods20aso42 = 0
        private set

    var mods20aso43 = 0
        private set

    var mods20aso44 = 0
        private set

    var mods20aso45 = 0
        private set

    var mods20aso46 = 0
        private set

    var mods20aso47 = 0
        private set

    var mods20aso48 = 0
        private set

    var mods20aso49 = 0
        private set

    var mods20aso50 = 0
        private set

    var mods20aso51 = 0
        private set

    var mods20aso52 = 0
        private set

    var mods20aso53 = 0
        private set

    var mods20aso54 = 0
        private set

    var mods20aso55 = 0
        private set

    var mods20aso56 = 0
        private set

    var mods20aso57 = 0
        private set

    var mods20aso58 = 0
        private set

    var mods20aso59 = 0
        private set

    var mods20aso60 = 0
        private set

    var mods20aso61 = 0
        private set

    var mods20aso62 = 0
        private set

    var mods20aso63 = 0
        private set

    var mods20aso64 = 0
        private set

    var mods20aso65 = 0
        private set

    var mods20aso66 = 0
        private set

    var mods20aso67 = 0
        private set

    var mods20aso68 = 0
        private set

    var mods20aso69 = 0
        private set

    var mods20aso70 = 0
        private set

    var mods20aso71 = 0
        private set

    var mods20aso72 = 0
        private set

    var mods20aso73 = 0
        private set

    var mods20aso74 = 0
        private set

    var mods20aso75 = 0
        private set

    var mods20aso76 = 0
        private set

    var mods20aso77 = 0
        private set

    var mods20aso78 = 0
        private set

    var mods20aso79 = 0
        private set

    /**
     * This is the last of the series, and the numbered names run from 1 to 80 without gaps. A new
     * value added here would follow the same pattern, starting at zero with a private setter.
     */
    var mods20aso80 = 0
        private set
}
