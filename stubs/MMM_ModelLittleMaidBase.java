/**
 * Stand-in for the host mod's MMM_ModelLittleMaidBase, the base of every maid model. It builds the
 * head and body that the models hang their parts on; the host's own limb animation is not rebuilt.
 */
public class MMM_ModelLittleMaidBase {

    public int textureHeight;
    public MMM_ModelRenderer bipedHead;
    public MMM_ModelRenderer bipedBody;
    /** State flags that the host sets before each frame. */
    public boolean isRiding;
    public boolean isSneak;
    public boolean isWait;
    public boolean aimedBow;

    public MMM_ModelLittleMaidBase() {
        this(0F);
    }

    public MMM_ModelLittleMaidBase(float psize) {
        this(psize, 0F, 64, 32);
    }

    public MMM_ModelLittleMaidBase(float psize, float pyoffset, int pTextureWidth, int pTextureHeight) {
        textureHeight = pTextureHeight;
        initModel(psize, pyoffset);
    }

    public void initModel(float psize, float pyoffset) {
        bipedHead = new MMM_ModelRenderer(this, 0, 0);
        bipedHead.setRotationPoint(0F, pyoffset, 0F);
        bipedBody = new MMM_ModelRenderer(this, 32, 8);
        bipedBody.setRotationPoint(0F, pyoffset, 0F);
    }

    /** Stands for the host's limb animation, which is not rebuilt. */
    public void setLivingAnimations(MMM_IModelCaps pEntityCaps, float pLimbSwing, float pLimbSwingAmount, float pRenderPartialTicks) {
    }

    /** Stands for the host's limb animation, which is not rebuilt. */
    public void setRotationAngles(float pLimbSwing, float pLimbSwingAmount, float pTicksExisted, float pHeadYaw, float pHeadPitch, float pScale, MMM_IModelCaps pEntityCaps) {
    }

    public static float mh_sin(float pRadians) {
        return (float) Math.sin(pRadians);
    }

    public static float mh_cos(float pRadians) {
        return (float) Math.cos(pRadians);
    }
}
