/**
 * Stand-in for the host mod's MMM_IModelCaps: the entity state that the host hands a model each
 * frame, read by index.
 */
public interface MMM_IModelCaps {

    /** The value held under pIndex, or null where the caps hold none. */
    Object getCapsValue(int pIndex);
}
