/*
 * Lookup tables that map AdErrorCode and AdGender constants, by ordinal, to the case numbers 1 to
 * 4 and 1 to 3 used when switching on them. Each array is sized to its enum's values(), and any
 * constant without a case keeps 0.
 */
package unnamed;

public final class EnumSwitchMaps
{
    public static final int[] $SwitchMap$unnamed$AdErrorCode = new int[AdErrorCode.values().length];
    /**
     * This is assigned in the static block, after all the error-code entries are filled.
     */
    public static final int[] $SwitchMap$unnamed$AdGender;

    // Constants missing at runtime are skipped
    static
    {
        try {
            // A constant absent from the enum at runtime throws NoSuchFieldError here, and its
            // slot stays 0, which matches no case.
            $SwitchMap$unnamed$AdErrorCode[AdErrorCode.INTERNAL_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdErrorCode[AdErrorCode.INVALID_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdErrorCode[AdErrorCode.NETWORK_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdErrorCode[AdErrorCode.NO_FILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AdGender = new int[AdGender.values().length];
        try {
            $SwitchMap$unnamed$AdGender[AdGender.FEMALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdGender[AdGender.MALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdGender[AdGender.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
