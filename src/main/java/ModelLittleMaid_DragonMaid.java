/**
 * Builds a dragon-styled maid model on top of the base model and animates it each frame. initModel
 * adds extra parts as children of the base head and body: four head pieces, two horns, a
 * five-segment tail with four spikes, and four parts per wing. setRotationAngles sways the tail
 * and flaps the wings with cosine waves of the tick count. It also picks eye height, part
 * visibility and a random blink from the base pose flags and two caps values. initModel must run
 * before setRotationAngles, because setRotationAngles dereferences every part that initModel
 * creates.
 */
public class ModelLittleMaid_DragonMaid extends MMM_ModelLittleMaidBase {

    /**
     * Holds the last caps object passed to setLivingAnimations or setRotationAngles;
     * setRotationAngles reassigns it before reading any caps value, so those reads see the current
     * call's argument.
     */
    protected MMM_IModelCaps entityCaps;

    // full parts
    public MMM_ModelRenderer WTail;
    public MMM_ModelRenderer Prim;
    public MMM_ModelRenderer EyeL;
    public MMM_ModelRenderer EyeR;
    public MMM_ModelRenderer rightHone;   // 右角
    public MMM_ModelRenderer leftHone;    // 左角
    public MMM_ModelRenderer DTail1;
    public MMM_ModelRenderer DTHone1;     // 尻尾の角1
    public MMM_ModelRenderer DTail2;
    public MMM_ModelRenderer DTHone2;     // 尻尾の角2
    public MMM_ModelRenderer DTail3;
    public MMM_ModelRenderer DTHone3;     // 尻尾の角3
    public MMM_ModelRenderer DTail4;
    public MMM_ModelRenderer DTHone4;     // 尻尾の角4
    public MMM_ModelRenderer DTail5;
    public MMM_ModelRenderer leftWing1;   //左翼(上部分)
    public MMM_ModelRenderer leftWing2;   //左翼(下部分)
    public MMM_ModelRenderer leftWing3;   //左翼(下部分)
    public MMM_ModelRenderer leftWPlate;  //左翼(皮面)
    public MMM_ModelRenderer rightWing1;  //右翼(上部分)
    public MMM_ModelRenderer rightWing2;  //右翼(下部分)
    public MMM_ModelRenderer rightWing3;  //右翼(下部分)
    public MMM_ModelRenderer rightWPlate; //右翼(皮面)


    /**
     * Calls the base no-argument constructor implicitly; the other two constructors pass their
     * arguments straight to the matching base constructors.
     */
    public ModelLittleMaid_DragonMaid() {
    }

    public ModelLittleMaid_DragonMaid(float pSize) {
        super(pSize);
    }

    public ModelLittleMaid_DragonMaid(float pSize, float pYOffset, int pTextureWidth, int pTextureHeight) {
        super(pSize, pYOffset, pTextureWidth, pTextureHeight);
    }

    @Override
    public void initModel(float psize, float pyoffset) {
        // Set before the base initModel so the value is already in place while the base runs; the
        // new parts here use texture offsets as far down as row 60.
        textureHeight = 64;

        super.initModel(psize, pyoffset);

        // Only the four head parts built next use the shifted offset: with pyoffset 0 their
        // rotation point lands at y 8. The horns, tail and wings below use fixed points and ignore
        // it.
        pyoffset += 8F;

        // full parts
        WTail = new MMM_ModelRenderer(this, 46, 19);
        WTail.addBox(-2F, -15.1F, 3F, 4, 11, 2, psize);
        WTail.setRotationPoint(0F, 0F + pyoffset, 0F);
        bipedHead.addChild(WTail);

        Prim = new MMM_ModelRenderer(this, 34, 32);
        Prim.addBox(-2F, -16.7F, -4.5F, 4, 4, 0, psize);
        Prim.setRotationPoint(0F, 0F + pyoffset, 0F);
        bipedHead.addChild(Prim);

        // Both eyes get the same box, inflated by psize + 0.1 and starting at z -4.001. The
        // rotation points set here are replaced on every setRotationAngles call: x becomes ±2 and
        // y one of -2, -2.5 or -2.9.
        EyeL = new MMM_ModelRenderer(this, 34, 36);
        EyeL.addBox(-1F, -1F, -4.001F, 2, 2, 1, psize + 0.1F);
        EyeL.setRotationPoint(0F, 0F + pyoffset, 0F);
        bipedHead.addChild(EyeL);

        EyeR = new MMM_ModelRenderer(this, 36, 36);
        EyeR.addBox(-1F, -1F, -4.001F, 2, 2, 1, psize + 0.1F);
        EyeR.setRotationPoint(0F, 0F + pyoffset, 0F);
        bipedHead.addChild(EyeR);

        // The horns are a mirrored pair: a 1-wide box from pivot x -4.5 or 3.5 spans -4.5..-3.5
        // and 3.5..4.5, with equal X tilt and opposite Y angles.
        rightHone = new MMM_ModelRenderer(this, 60, 55);
        rightHone.addBox(0F, 0F, 0F, 1, 8, 1);
        rightHone.setRotationPoint(-4.5F, -11F, 5F);
        rightHone.setRotateAngleX(-1.189716F);
        rightHone.setRotateAngleY(-0.2230717F);
        bipedHead.addChild(rightHone);

        leftHone = new MMM_ModelRenderer(this, 60, 55);
        leftHone.addBox(0F, 0F, 0F, 1, 8, 1);
        leftHone.setRotationPoint(3.5F, -11F, 5F);
        leftHone.setRotateAngleX(-1.189716F);
        leftHone.setRotateAngleY(0.2230717F);
        bipedHead.addChild(leftHone);

        // The tail is chained by box offsets, not by nesting: all nine tail parts pivot at (0,
        // 9.5, 1) on the body, and each later segment's box starts further along y (0, 5, 9, 12,
        // 14). The X angle grows by about 0.03718 per segment (1.0038 up to 1.1525), so the tail
        // bends progressively.
        DTail1 = new MMM_ModelRenderer(this, 46, 32);
        DTail1.addBox(-2F, 0F, 0F, 4, 5, 5);
        DTail1.setRotationPoint(0F, 9.5F, 1F);
        DTail1.setRotateAngleX(1.003822F);
        bipedBody.addChild(DTail1);

        // Each spike copies its segment's pivot and angle so it stays on that segment. Its box
        // starts at z equal to the segment depth (5, 4, 3, 2 for spikes 1 to 4), just past the
        // segment's far face.
        DTHone1 = new MMM_ModelRenderer(this, 60, 42);
        DTHone1.addBox(-0.5F, 1F, 5F, 1, 3, 1);
        DTHone1.setRotationPoint(0F, 9.5F, 1F);
        DTHone1.setRotateAngleX(1.003822F);
        bipedBody.addChild(DTHone1);

        DTail2 = new MMM_ModelRenderer(this, 48, 42);
        DTail2.addBox(-1.5F, 5F, 0F, 3, 4, 4);
        DTail2.setRotationPoint(0F, 9.5F, 1F);
        DTail2.setRotateAngleX(1.041001F);
        bipedBody.addChild(DTail2);

        DTHone2 = new MMM_ModelRenderer(this, 60, 42);
        DTHone2.addBox(-0.5F, 6F, 4F, 1, 2, 1);
        DTHone2.setRotationPoint(0F, 9.5F, 1F);
        DTHone2.setRotateAngleX(1.041001F);
        bipedBody.addChild(DTHone2);

        DTail3 = new MMM_ModelRenderer(this, 50, 50);
        DTail3.addBox(-1F, 9F, 0F, 2, 3, 3);
        DTail3.setRotationPoint(0F, 9.5F, 1F);
        DTail3.setRotateAngleX(1.078180F);
        bipedBody.addChild(DTail3);

        DTHone3 = new MMM_ModelRenderer(this, 60, 42);
        DTHone3.addBox(-0.5F, 9.5F, 3F, 1, 2, 1);
        DTHone3.setRotationPoint(0F, 9.5F, 1F);
        DTHone3.setRotateAngleX(1.078180F);
        bipedBody.addChild(DTHone3);

        DTail4 = new MMM_ModelRenderer(this, 51, 56);
        DTail4.addBox(-1F, 12F, 0F, 2, 2, 2);
        DTail4.setRotationPoint(0F, 9.5F, 1F);
        DTail4.setRotateAngleX(1.115358F);
        bipedBody.addChild(DTail4);

        DTHone4 = new MMM_ModelRenderer(this, 60, 42);
        DTHone4.addBox(-0.5F, 12.5F, 2F, 1, 1, 1);
        DTHone4.setRotationPoint(0F, 9.5F, 1F);
        DTHone4.setRotateAngleX(1.115358F);
        bipedBody.addChild(DTHone4);

        DTail5 = new MMM_ModelRenderer(this, 53, 60);
        DTail5.addBox(-0.5F, 14F, 0F, 1, 1, 1);
        DTail5.setRotationPoint(0F, 9.5F, 1F);
        DTail5.setRotateAngleX(1.152537F);
        bipedBody.addChild(DTail5);

        // All four parts of one wing share a pivot and angles, so they move as one. The left wing
        // pivots at x 1 and the right at x -2, which mirrors 1-wide boxes about x 0. Their Y
        // angles of ±0.7063936 are the rest value the flap in setRotationAngles swings around.
        leftWing1 = new MMM_ModelRenderer(this, 42, 32);
        leftWing1.addBox(0F, 0F, 0F, 1, 2, 1);
        leftWing1.setRotationPoint(1F, 2F, 1F);
        leftWing1.setRotateAngleX(0.9666439F);
        leftWing1.setRotateAngleY(0.7063936F);
        bipedBody.addChild(leftWing1);

        leftWing2 = new MMM_ModelRenderer(this, 36, 56);
        leftWing2.addBox(0F, 2F, 0F, 1, 1, 7);
        leftWing2.setRotationPoint(1F, 2F, 1F);
        leftWing2.setRotateAngleX(0.9666439F);
        leftWing2.setRotateAngleY(0.7063936F);
        bipedBody.addChild(leftWing2);

        leftWing3 = new MMM_ModelRenderer(this, 42, 35);
        leftWing3.addBox(0F, 3F, 6F, 1, 9, 1);
        leftWing3.setRotationPoint(1F, 2F, 1F);
        leftWing3.setRotateAngleX(0.9666439F);
        leftWing3.setRotateAngleY(0.7063936F);
        bipedBody.addChild(leftWing3);

        leftWPlate = new MMM_ModelRenderer(this, 36, 40);
        // The zero-thickness plate at x 0.5 fills y 3..12 and z 0..6, the area between wing2 (y
        // 2..3, z 0..7) and wing3 (y 3..12, z 6..7).
        leftWPlate.addBox(0.5F, 3F, 0F, 0, 9, 6);
        leftWPlate.setRotationPoint(1F, 2F, 1F);
        leftWPlate.setRotateAngleX(0.9666439F);
        leftWPlate.setRotateAngleY(0.7063936F);
        bipedBody.addChild(leftWPlate);

        rightWing1 = new MMM_ModelRenderer(this, 42, 32);
        rightWing1.addBox(0F, 0F, 0F, 1, 2, 1);
        rightWing1.setRotationPoint(-2F, 2F, 1F);
        rightWing1.setRotateAngleX(0.9666439F);
        rightWing1.setRotateAngleY(-0.7063936F);
        bipedBody.addChild(rightWing1);

        rightWing2 = new MMM_ModelRenderer(this, 36, 56);
        rightWing2.addBox(0F, 2F, 0F, 1, 1, 7);
        rightWing2.setRotationPoint(-2F, 2F, 1F);
        rightWing2.setRotateAngleX(0.9666439F);
        rightWing2.setRotateAngleY(-0.7063936F);
        bipedBody.addChild(rightWing2);

        rightWing3 = new MMM_ModelRenderer(this, 42, 35);
        rightWing3.addBox(0F, 3F, 6F, 1, 9, 1);
        rightWing3.setRotationPoint(-2F, 2F, 1F);
        rightWing3.setRotateAngleX(0.9666439F);
        rightWing3.setRotateAngleY(-0.7063936F);
        bipedBody.addChild(rightWing3);

        rightWPlate = new MMM_ModelRenderer(this, 36, 40);
        rightWPlate.addBox(0.5F, 3F, 0F, 0, 9, 6);
        rightWPlate.setRotationPoint(-2F, 2F, 1F);
        rightWPlate.setRotateAngleX(0.9666439F);
        rightWPlate.setRotateAngleY(-0.7063936F);
        bipedBody.addChild(rightWPlate);
    }

    @Override
    public void setLivingAnimations(MMM_IModelCaps pEntityCaps, float pLimbSwing, float pLimbSwingAmount, float pRenderPartialTicks) {
        super.setLivingAnimations(pEntityCaps, pLimbSwing, pLimbSwingAmount, pRenderPartialTicks);
        // Stored on this model; setRotationAngles overwrites it again with its own argument.
        entityCaps = pEntityCaps;
    }

    @Override
    public void setRotationAngles(float pLimbSwing, float pLimbSwingAmount, float pTicksExisted, float pHeadYaw, float pHeadPitch, float pScale, MMM_IModelCaps pEntityCaps) {
        super.setRotationAngles(pLimbSwing, pLimbSwingAmount, pTicksExisted, pHeadYaw, pHeadPitch, pScale, pEntityCaps);
        entityCaps = pEntityCaps;

        // The tail sways on one cosine with period 2π/0.2 ≈ 31.4 ticks, and the amplitude rises
        // from 0.5 to 0.9 toward the tip. All segments turn the same way together, but the tip
        // swings widest: at tick 0, DTail1 has yaw 0.5 and DTail5 has 0.9. The inner setter's
        // return value is passed to the outer one, so each segment and its spike share one
        // expression.
        DTail1.setRotateAngleY(DTHone1.setRotateAngleY(mh_cos(pTicksExisted * 0.2F) * 0.5F));
        DTail2.setRotateAngleY(DTHone2.setRotateAngleY(mh_cos(pTicksExisted * 0.2F) * 0.6F));
        DTail3.setRotateAngleY(DTHone3.setRotateAngleY(mh_cos(pTicksExisted * 0.2F) * 0.7F));
        DTail4.setRotateAngleY(DTHone4.setRotateAngleY(mh_cos(pTicksExisted * 0.2F) * 0.8F));
        DTail5.setRotateAngleY(mh_cos(pTicksExisted * 0.2F) * 0.9F);

        // The wings flap on cos(0.8t), with a period of about 7.85 ticks. The left Y angle swings
        // between 0.2064 and 1.2064 around its rest value of 0.7063936, and the right mirrors it
        // between -1.2064 and -0.2064; at tick 0 they are 0.2064 and -0.2064. The X tilt from
        // initModel is left unchanged.
        leftWing1.setRotateAngleY(leftWing2.setRotateAngleY(leftWing3.setRotateAngleY(leftWPlate.setRotateAngleY(mh_cos(pTicksExisted * 0.8F) * -0.5F + 0.7063936F))));
        rightWing1.setRotateAngleY(rightWing2.setRotateAngleY(rightWing3.setRotateAngleY(rightWPlate.setRotateAngleY(mh_cos(pTicksExisted * 0.8F) * 0.5F + -0.7063936F))));


        // デフォルトの目玉移動位置
        EyeR.rotationPointY = EyeL.rotationPointY = -2.5F;

        if (isRiding) {
            EyeR.rotationPointY = EyeL.rotationPointY = -2.9F;
        }

        // The wings show only when the model is not sneaking and caps value 266 reads true; in
        // every other case all eight wing parts are hidden.
        if (!isSneak && MMM_ModelCapsHelper.getCapsValueBoolean(entityCaps, 266)) {
            leftWing1.setVisible(true);
            leftWing2.setVisible(true);
            leftWing3.setVisible(true);
            leftWPlate.setVisible(true);
            rightWing1.setVisible(true);
            rightWing2.setVisible(true);
            rightWing3.setVisible(true);
            rightWPlate.setVisible(true);
        } else {
            leftWing1.setVisible(false);
            leftWing2.setVisible(false);
            leftWing3.setVisible(false);
            leftWPlate.setVisible(false);
            rightWing1.setVisible(false);
            rightWing2.setVisible(false);
            rightWing3.setVisible(false);
            rightWPlate.setVisible(false);
        }

        // Prim is hidden only when the model is not sneaking and caps value 259 is false, so
        // sneaking always shows it.
        if (!isSneak && !MMM_ModelCapsHelper.getCapsValueBoolean(entityCaps, 259)) {
            Prim.setVisible(false);
        } else {
            Prim.setVisible(true);
        }

        if (isSneak) {
            EyeR.rotationPointY = EyeL.rotationPointY = -2F;
        }
        // The wait pose sets eye y to -2.9, overriding riding and sneaking. Otherwise y is reset
        // to -2.5 unless aimedBow is set, so the riding height (-2.9) and the sneaking height (-2)
        // only last while aimedBow is true.
        if (isWait) {
            EyeR.rotationPointY = EyeL.rotationPointY = -2.9F;
        } else {
            if (aimedBow) {
                EyeR.setVisible(true);
            } else {
                EyeR.setVisible(false);
                EyeR.rotationPointY = EyeL.rotationPointY = -2.5F;
            }
        }

        // These fixed x offsets replace the pivots from initModel on every frame, putting EyeR at
        // +2 and EyeL at -2.
        EyeR.rotationPointX = 2F;
        EyeL.rotationPointX = -2F;

        // Random blink
        if (0.0D > mh_sin(pTicksExisted * 0.1F) * 0.3F + Math.random() * 0.1F + 0.18F) {
            // This branch runs when sin(0.1t)*0.3 + random*0.1 + 0.18 is negative. That needs
            // sin(0.1t) below -0.6 even with a zero random term, and below about -0.93 with the
            // largest one, so blinks happen only near the trough of a sine with a period of about
            // 62.8 ticks. For example, sin -1 with random 0.5 gives -0.3 + 0.05 + 0.18 = -0.07.
            // This block sets both eyes' visibility last, so it decides whether they show.
            EyeR.setVisible(false);
            EyeL.setVisible(false);
        } else {
            EyeR.setVisible(true);
            EyeL.setVisible(true);
        }
    }
}
