/*
 * Defines the screen event callbacks that an implementer must provide, on top of everything
 * inherited from CameraNavigation. Most events carry an optional Bundle of result data, a few take
 * no argument, and a few give the Bundle a default of null. The interface has no method bodies, so
 * each implementing class overrides all of them.
 */
package app.navigation

import android.os.Bundle
import app.ui.navigation.CameraNavigation

/**
 * Extending CameraNavigation means any object accepted as ScreenCallbacks can also be used where
 * CameraNavigation is expected.
 */
interface ScreenCallbacks : CameraNavigation{
    /**
     * screenResult is nullable and has no default here, so a Kotlin caller must pass an argument,
     * which may be null; an implementation should check it before reading keys, since null and an
     * empty Bundle are different values.
     */
    fun screenEvent1(screenResult: Bundle?)
    fun screenEvent2(screenResult: Bundle?)
    fun screenEvent3(screenResult: Bundle?)
    fun screenEvent4(screenResult: Bundle?)
    /**
     * No parameter, so this event cannot carry result data; adding one later changes the signature
     * for every caller and implementer.
     */
    fun screenEvent5()
    fun screenEvent6(screenResult: Bundle?)
    fun screenEvent7(screenResult: Bundle?)
    fun screenEvent8(screenResult: Bundle?)
    fun screenEvent9(screenResult: Bundle?)
    fun screenEvent10(screenResult: Bundle?)
    fun screenEvent11(screenResult: Bundle?)
    fun screenEvent12(screenResult: Bundle?)
    fun screenEvent13(screenResult: Bundle?)
    fun screenEvent14(screenResult: Bundle?)
    fun screenEvent15(screenResult: Bundle?)
    fun screenEvent16(screenResult: Bundle?)
    fun screenEvent17(screenResult: Bundle?)
    /**
     * The default of null lets Kotlin callers write screenEvent18(); overrides inherit that
     * default and may not declare their own, and Java callers still have to pass the argument
     * because no JvmOverloads is present.
     */
    fun screenEvent18(screenResult: Bundle? = null)
    fun screenEvent19(screenResult: Bundle?)
    fun screenEvent20(screenResult: Bundle?)
    fun screenEvent21(screenResult: Bundle?)
    fun screenEvent22(screenResult: Bundle?)
    /**
     * Like screenEvent5, this takes no Bundle, so callers have nothing to pass with it.
     */
    fun screenEvent23()
    fun screenEvent24(screenResult: Bundle?)
    fun screenEvent25(screenResult: Bundle?)
    fun screenEvent26(screenResult: Bundle?)
    fun screenEvent27(screenResult: Bundle?)
    fun screenEvent28(screenResult: Bundle?)
    fun screenEvent29(screenResult: Bundle?)
    fun screenEvent30(screenResult: Bundle?)
    fun screenEvent31(screenResult: Bundle?)
    fun screenEvent32(screenResult: Bundle?)
    fun screenEvent33(screenResult: Bundle?)
    fun screenEvent34(screenResult: Bundle?)
    fun screenEvent35(screenResult: Bundle?)
    /**
     * The numbers in these names carry no meaning within this interface; nothing here maps a
     * number to a particular screen.
     */
    fun screenEvent36(screenResult: Bundle?)
    fun screenEvent37(screenResult: Bundle?)
    fun screenEvent38(screenResult: Bundle?)
    fun screenEvent39(screenResult: Bundle?)
    fun screenEvent40(screenResult: Bundle?)
    fun screenEvent41(screenResult: Bundle?)
    fun screenEvent42(screenResult: Bundle?)
    fun screenEvent43(screenResult: Bundle?)
    fun screenEvent44(screenResult: Bundle?)
    fun screenEvent45(screenResult: Bundle?)
    fun screenEvent46(screenResult: Bundle?)
    fun screenEvent47(screenResult: Bundle?)
    fun screenEvent48(screenResult: Bundle?)
    fun screenEvent49(screenResult: Bundle?)
    fun screenEvent50(screenResult: Bundle?)
    fun screenEvent51(screenResult: Bundle?)
    fun screenEvent52(screenResult: Bundle?)
    fun screenEvent53(screenResult: Bundle?)
    fun screenEvent54(screenResult: Bundle?)
    fun screenEvent55(screenResult: Bundle?)
    /**
     * Another event with no parameter; the full set without arguments is screenEvent5, 23, 56, 82,
     * 89, 92, 111, 131 and 144.
     */
    fun screenEvent56()
    fun screenEvent57(screenResult: Bundle?)
    fun screenEvent58(screenResult: Bundle?)
    fun screenEvent59(screenResult: Bundle?)
    fun screenEvent60(screenResult: Bundle?)
    fun screenEvent61(screenResult: Bundle?)
    fun screenEvent62(screenResult: Bundle?)
    fun screenEvent63(screenResult: Bundle?)
    fun screenEvent64(screenResult: Bundle?)
    fun screenEvent65(screenResult: Bundle?)
    fun screenEvent66(screenResult: Bundle?)
    fun screenEvent67(screenResult: Bundle?)
    fun screenEvent68(screenResult: Bundle?)
    fun screenEvent69(screenResult: Bundle?)
    fun screenEvent70(screenResult: Bundle?)
    fun screenEvent71(screenResult: Bundle?)
    fun screenEvent72(screenResult: Bundle?)
    fun screenEvent73(screenResult: Bundle?)
    fun screenEvent74(screenResult: Bundle?)
    fun screenEvent75(screenResult: Bundle?)
    fun screenEvent76(screenResult: Bundle?)
    fun screenEvent77(screenResult: Bundle?)
    fun screenEvent78(screenResult: Bundle?)
    fun screenEvent79(screenResult: Bundle?)
    fun screenEvent80(screenResult: Bundle?)
    fun screenEvent81(screenResult: Bundle?)
    fun screenEvent82()
    fun screenEvent83(screenResult: Bundle?)
    fun screenEvent84(screenResult: Bundle?)
    fun screenEvent85(screenResult: Bundle?)
    fun screenEvent86(screenResult: Bundle?)
    fun screenEvent87(screenResult: Bundle?)
    fun screenEvent88(screenResult: Bundle?)
    /**
     * No name is overloaded here, so each number has exactly one signature.
     */
    fun screenEvent89()
    fun screenEvent90(screenResult: Bundle?)
    fun screenEvent91(screenResult: Bundle?)
    fun screenEvent92()
    fun screenEvent93(screenResult: Bundle?)
    fun screenEvent94(screenResult: Bundle?)
    fun screenEvent95(screenResult: Bundle?)
    fun screenEvent96(screenResult: Bundle?)
    fun screenEvent97(screenResult: Bundle?)
    fun screenEvent98(screenResult: Bundle?)
    fun screenEvent99(screenResult: Bundle?)
    fun screenEvent100(screenResult: Bundle?)
    fun screenEvent101(screenResult: Bundle?)
    fun screenEvent102(screenResult: Bundle?)
    fun screenEvent103(screenResult: Bundle?)
    fun screenEvent104(screenResult: Bundle?)
    fun screenEvent105(screenResult: Bundle?)
    /**
     * screenEvent106 also has a null default; the others with one are 18, 108, 118 and 147, and
     * all the rest require the argument.
     */
    fun screenEvent106(screenResult: Bundle? = null)
    fun screenEvent107(screenResult: Bundle?)
    /**
     * As with screenEvent106, calling this with no argument passes null to the implementation.
     */
    fun screenEvent108(screenResult: Bundle? = null)
    fun screenEvent109(screenResult: Bundle?)
    fun screenEvent110(screenResult: Bundle?)
    fun screenEvent111()
    fun screenEvent112(screenResult: Bundle?)
    fun screenEvent113(screenResult: Bundle?)
    fun screenEvent114(screenResult: Bundle?)
    fun screenEvent115(screenResult: Bundle?)
    fun screenEvent116(screenResult: Bundle?)
    fun screenEvent117(screenResult: Bundle?)
    /**
     * Removing this default would break every Kotlin call site that omits the argument.
     */
    fun screenEvent118(screenResult: Bundle? = null)
    fun screenEvent119(screenResult: Bundle?)
    fun screenEvent120(screenResult: Bundle?)
    fun screenEvent121(screenResult: Bundle?)
    fun screenEvent122(screenResult: Bundle?)
    fun screenEvent123(screenResult: Bundle?)
    fun screenEvent124(screenResult: Bundle?)
    fun screenEvent125(screenResult: Bundle?)
    fun screenEvent126(screenResult: Bundle?)
    fun screenEvent127(screenResult: Bundle?)
    fun screenEvent128(screenResult: Bundle?)
    fun screenEvent129(screenResult: Bundle?)
    fun screenEvent130(screenResult: Bundle?)
    fun screenEvent131()
    fun screenEvent132(screenResult: Bundle?)
    fun screenEvent133(screenResult: Bundle?)
    fun screenEvent134(screenResult: Bundle?)
    fun screenEvent135(screenResult: Bundle?)
    fun screenEvent136(screenResult: Bundle?)
    fun screenEvent137(screenResult: Bundle?)
    fun screenEvent138(screenResult: Bundle?)
    fun screenEvent139(screenResult: Bundle?)
    fun screenEvent140(screenResult: Bundle?)
    fun screenEvent141(screenResult: Bundle?)
    fun screenEvent142(screenResult: Bundle?)
    fun screenEvent143(screenResult: Bundle?)
    fun screenEvent144()
    fun screenEvent145(screenResult: Bundle?)
    fun screenEvent146(screenResult: Bundle?)
    fun screenEvent147(screenResult: Bundle? = null)
    fun screenEvent148(screenResult: Bundle?)
    fun screenEvent149(screenResult: Bundle?)
    fun screenEvent150(screenResult: Bundle?)
    fun screenEvent151(screenResult: Bundle?)
    fun screenEvent152(screenResult: Bundle?)
    fun screenEvent153(screenResult: Bundle?)
    fun screenEvent154(screenResult: Bundle?)
    fun screenEvent155(screenResult: Bundle?)
    fun screenEvent156(screenResult: Bundle?)
    fun screenEvent157(screenResult: Bundle?)
    fun screenEvent158(screenResult: Bundle?)
    fun screenEvent159(screenResult: Bundle?)
    fun screenEvent160(screenResult: Bundle?)
    fun screenEvent161(screenResult: Bundle?)
    fun screenEvent162(screenResult: Bundle?)
    fun screenEvent163(screenResult: Bundle?)
    fun screenEvent164(screenResult: Bundle?)
    fun screenEvent165(screenResult: Bundle?)
    fun screenEvent166(screenResult: Bundle?)
    fun screenEvent167(screenResult: Bundle?)
    fun screenEvent168(screenResult: Bundle?)
    /**
     * Renaming or renumbering any of these breaks every override and call site at compile time,
     * since each is matched by its exact name.
     */
    fun screenEvent169(screenResult: Bundle?)
}
