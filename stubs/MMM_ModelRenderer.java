import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host mod's MMM_ModelRenderer: one model part. It keeps its pivot, angles, children
 * and shown/hidden flag where the host's renderer would read them; its boxes are not kept, and it
 * draws nothing.
 */
public class MMM_ModelRenderer {

    /** The model's texture height when this part was created. */
    public final int textureHeight;
    public final List<MMM_ModelRenderer> childModels = new ArrayList<>();
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public float rotateAngleX;
    public float rotateAngleY;
    public boolean showModel = true;

    public MMM_ModelRenderer(MMM_ModelLittleMaidBase pModel, int pTextureOffsetX, int pTextureOffsetY) {
        textureHeight = pModel.textureHeight;
    }

    public void addBox(float pX, float pY, float pZ, int pWidth, int pHeight, int pDepth) {
    }

    public void addBox(float pX, float pY, float pZ, int pWidth, int pHeight, int pDepth, float pInflate) {
    }

    public void setRotationPoint(float pX, float pY, float pZ) {
        rotationPointX = pX;
        rotationPointY = pY;
        rotationPointZ = pZ;
    }

    public float setRotateAngleX(float pAngle) {
        return rotateAngleX = pAngle;
    }

    public float setRotateAngleY(float pAngle) {
        return rotateAngleY = pAngle;
    }

    public void addChild(MMM_ModelRenderer pChild) {
        childModels.add(pChild);
    }

    public void setVisible(boolean pVisible) {
        showModel = pVisible;
    }
}
