/**
 * Stand-in for the host mod's MMM_ModelCapsHelper: reads typed values out of a model's caps.
 */
public class MMM_ModelCapsHelper {

    /** The caps' boolean value under pIndex; false where the caps hold none there. */
    public static boolean getCapsValueBoolean(MMM_IModelCaps pEntityCaps, int pIndex) {
        return Boolean.TRUE.equals(pEntityCaps.getCapsValue(pIndex));
    }
}
