/**
 * Builds and animates a little-maid model that adds a dragon tail, horns, wings and face parts to
 * the base maid body. initModel creates each extra part and attaches it to the base head or body,
 * so every part moves with that part. setLivingAnimations and setRotationAngles each store the
 * caps object in entityCaps, which the angle code later reads. setRotationAngles first lets the
 * base class pose the body. It then swings the tail and flaps the wings from the render tick, and
 * sets eye height and visibility from the riding, sneaking, waiting and bow-aiming flags plus a
 * random blink.
 */
public class ModelLittleMaid_DragonMaidW extends MMM_ModelLittleMaidBase {
	// ドラゴンメイド・ウィングモデル
	protected MMM_IModelCaps entityCaps;
	public MMM_ModelRenderer WTail;
	public MMM_ModelRenderer Prim;
	public MMM_ModelRenderer EyeL;
	public MMM_ModelRenderer EyeR;
	public MMM_ModelRenderer rightHone;
	public MMM_ModelRenderer leftHone;
	public MMM_ModelRenderer DTail1;
	public MMM_ModelRenderer DTHone1;
	public MMM_ModelRenderer DTail2;
	public MMM_ModelRenderer DTHone2;
	public MMM_ModelRenderer DTail3;
	public MMM_ModelRenderer DTHone3;
	public MMM_ModelRenderer DTail4;
	public MMM_ModelRenderer DTHone4;
	public MMM_ModelRenderer DTail5;
	public MMM_ModelRenderer leftWing1;
	public MMM_ModelRenderer leftWing2;
	public MMM_ModelRenderer leftWing3;
	public MMM_ModelRenderer leftWPlate;
	public MMM_ModelRenderer rightWing1;
	public MMM_ModelRenderer rightWing2;
	public MMM_ModelRenderer rightWing3;
	public MMM_ModelRenderer rightWPlate;

	public ModelLittleMaid_DragonMaidW() {
	}

	public ModelLittleMaid_DragonMaidW(float psize) {
		super(psize);
	}

	public ModelLittleMaid_DragonMaidW(float psize, float pyoffset, int pTextureWidth, int pTextureHeight) {
		super(psize, pyoffset, pTextureWidth, pTextureHeight);
	}

	@Override
	public void initModel(float psize, float pyoffset)
	{
		// 変数の初期化
		// 64 * 64
		textureHeight = 64;
		// textureHeight is set before the base parts are built in super.initModel.
		super.initModel(psize, pyoffset);

		// The base parts are already built with the caller's offset, so only the head children
		// below use the shifted value (0F + pyoffset). The horns and body parts use fixed rotation
		// points.
		pyoffset += 8F;
		
		WTail = new MMM_ModelRenderer(this, 46, 19);
		WTail.addBox(-2F, -15.1F, 3F, 4, 11, 2, psize);
		WTail.setRotationPoint(0F, 0F + pyoffset, 0F);
		bipedHead.addChild(WTail);
		
		Prim = new MMM_ModelRenderer(this, 34, 32);
		// Depth 0 makes this a flat sheet with no thickness.
		Prim.addBox(-2F, -16.7F, -4.5F, 4, 4, 0, psize);
		Prim.setRotationPoint(0F, 0F + pyoffset, 0F);
		bipedHead.addChild(Prim);
		
		EyeL = new MMM_ModelRenderer(this, 34, 36);
		// Eye boxes are inflated by an extra 0.1 over psize, and their front face sits at -4.001
		// rather than -4.
		EyeL.addBox(-1F, -1F, -4.001F, 2, 2, 1, psize + 0.1F);
		EyeL.setRotationPoint(0F, 0F + pyoffset, 0F);
		bipedHead.addChild(EyeL);

		EyeR = new MMM_ModelRenderer(this, 36, 36);
		EyeR.addBox(-1F, -1F, -4.001F, 2, 2, 1, psize + 0.1F);
		EyeR.setRotationPoint(0F, 0F + pyoffset, 0F);
		bipedHead.addChild(EyeR);
		
		rightHone = new MMM_ModelRenderer(this, 60, 55);
		// Horn boxes take no size argument. Their mirrored Y angles of plus and minus 0.2230717
		// splay the pair outward.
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
		
		DTail1 = new MMM_ModelRenderer(this, 46, 32);
		DTail1.addBox(-2F, 0.0F, 0.0F, 4, 5, 5);
		// All tail segments share this rotation point and are attached to the body, not to each
		// other. Each box starts where the previous one ends along Y (0, 5, 9, 12, 14), so turning
		// them together keeps the chain joined. The X angles rise by 0.037179 per segment, from
		// 1.003822 to 1.152537, which bends the tail.
		DTail1.setRotationPoint(0.0F, 9.5F, 1.0F);
		DTail1.setRotateAngleX(1.003822F);
		bipedBody.addChild(DTail1);
		
		DTHone1 = new MMM_ModelRenderer(this, 60, 42);
		// Each spine ridge uses the same rotation point and X angle as its segment, so it stays on
		// that segment's surface.
		DTHone1.addBox(-0.5F, 1.0F, 5.0F, 1, 3, 1);
		DTHone1.setRotationPoint(0.0F, 9.5F, 1.0F);
		DTHone1.setRotateAngleX(1.003822F);
		bipedBody.addChild(DTHone1);
		
		DTail2 = new MMM_ModelRenderer(this, 48, 42);
		DTail2.addBox(-1.5F, 5.0F, 0.0F, 3, 4, 4);
		DTail2.setRotationPoint(0.0F, 9.5F, 1.0F);
		DTail2.setRotateAngleX(1.041001F);
		bipedBody.addChild(DTail2);
		
		DTHone2 = new MMM_ModelRenderer(this, 60, 42);
		DTHone2.addBox(-0.5F, 6.0F, 4.0F, 1, 2, 1);
		DTHone2.setRotationPoint(0.0F, 9.5F, 1.0F);
		DTHone2.setRotateAngleX(1.041001F);
		bipedBody.addChild(DTHone2);
		
		DTail3 = new MMM_ModelRenderer(this, 50, 50);
		DTail3.addBox(-1.0F, 9.0F, 0.0F, 2, 3, 3);
		DTail3.setRotationPoint(0.0F, 9.5F, 1.0F);
		DTail3.setRotateAngleX(1.07818F);
		bipedBody.addChild(DTail3);
		
		DTHone3 = new MMM_ModelRenderer(this, 60, 42);
		DTHone3.addBox(-0.5F, 9.5F, 3.0F, 1, 2, 1);
		DTHone3.setRotationPoint(0.0F, 9.5F, 1.0F);
		DTHone3.setRotateAngleX(1.07818F);
		bipedBody.addChild(DTHone3);
		
		DTail4 = new MMM_ModelRenderer(this, 51, 56);
		DTail4.addBox(-1.0F, 12.0F, 0.0F, 2, 2, 2);
		DTail4.setRotationPoint(0.0F, 9.5F, 1.0F);
		DTail4.setRotateAngleX(1.115358F);
		bipedBody.addChild(DTail4);
		
		DTHone4 = new MMM_ModelRenderer(this, 60, 42);
		DTHone4.addBox(-0.5F, 12.5F, 2.0F, 1, 1, 1);
		DTHone4.setRotationPoint(0.0F, 9.5F, 1.0F);
		DTHone4.setRotateAngleX(1.115358F);
		bipedBody.addChild(DTHone4);
		
		DTail5 = new MMM_ModelRenderer(this, 53, 60);
		DTail5.addBox(-0.5F, 14.0F, 0.0F, 1, 1, 1);
		DTail5.setRotationPoint(0.0F, 9.5F, 1.0F);
		DTail5.setRotateAngleX(1.152537F);
		bipedBody.addChild(DTail5);
		
		leftWing1 = new MMM_ModelRenderer(this, 42, 32);
		leftWing1.addBox(0.0F, 0.0F, 0.0F, 1, 2, 1);
		// Wing pieces share one rotation point per side, so spar, arm, tip and plate pivot as a
		// single wing. The right wing uses x = -2 and a negated Y angle.
		leftWing1.setRotationPoint(1.0F, 2.0F, 1.0F);
		leftWing1.setRotateAngleX(0.9666439F);
		leftWing1.setRotateAngleY(0.7063936F);
		bipedBody.addChild(leftWing1);
		
		leftWing2 = new MMM_ModelRenderer(this, 36, 56);
		leftWing2.addBox(0.0F, 2.0F, 0.0F, 1, 1, 7);
		leftWing2.setRotationPoint(1.0F, 2.0F, 1.0F);
		leftWing2.setRotateAngleX(0.9666439F);
		leftWing2.setRotateAngleY(0.7063936F);
		bipedBody.addChild(leftWing2);
		
		leftWing3 = new MMM_ModelRenderer(this, 42, 35);
		leftWing3.addBox(0.0F, 3.0F, 6.0F, 1, 9, 1);
		leftWing3.setRotationPoint(1.0F, 2.0F, 1.0F);
		leftWing3.setRotateAngleX(0.9666439F);
		leftWing3.setRotateAngleY(0.7063936F);
		bipedBody.addChild(leftWing3);
		
		leftWPlate = new MMM_ModelRenderer(this, 36, 40);
		// Zero width gives a flat membrane at x 0.5, the middle of the 1-wide spars.
		leftWPlate.addBox(0.5F, 3.0F, 0.0F, 0, 9, 6);
		leftWPlate.setRotationPoint(1.0F, 2.0F, 1.0F);
		leftWPlate.setRotateAngleX(0.9666439F);
		leftWPlate.setRotateAngleY(0.7063936F);
		bipedBody.addChild(leftWPlate);
		
		rightWing1 = new MMM_ModelRenderer(this, 42, 32);
		rightWing1.addBox(0.0F, 0.0F, 0.0F, 1, 2, 1);
		rightWing1.setRotationPoint(-2.0F, 2.0F, 1.0F);
		rightWing1.setRotateAngleX(0.9666439F);
		rightWing1.setRotateAngleY(-0.7063936F);
		bipedBody.addChild(rightWing1);
		
		rightWing2 = new MMM_ModelRenderer(this, 36, 56);
		rightWing2.addBox(0.0F, 2.0F, 0.0F, 1, 1, 7);
		rightWing2.setRotationPoint(-2.0F, 2.0F, 1.0F);
		rightWing2.setRotateAngleX(0.9666439F);
		rightWing2.setRotateAngleY(-0.7063936F);
		bipedBody.addChild(rightWing2);
		
		rightWing3 = new MMM_ModelRenderer(this, 42, 35);
		rightWing3.addBox(0.0F, 3.0F, 6.0F, 1, 9, 1);
		rightWing3.setRotationPoint(-2.0F, 2.0F, 1.0F);
		rightWing3.setRotateAngleX(0.9666439F);
		rightWing3.setRotateAngleY(-0.7063936F);
		bipedBody.addChild(rightWing3);
		
		rightWPlate = new MMM_ModelRenderer(this, 36, 40);
		rightWPlate.addBox(0.5F, 3.0F, 0.0F, 0, 9, 6);
		rightWPlate.setRotationPoint(-2.0F, 2.0F, 1.0F);
		rightWPlate.setRotateAngleX(0.9666439F);
		rightWPlate.setRotateAngleY(-0.7063936F);
		bipedBody.addChild(rightWPlate);
	}
	
	@Override
	public void setLivingAnimations(MMM_IModelCaps pEntityCaps, float pLimbSwing, float pLimbSwingAmount, float pRenderPartialTicks)
	{
		super.setLivingAnimations(pEntityCaps, pLimbSwing, pLimbSwingAmount, pRenderPartialTicks);
		// The caps are stored so later code in setRotationAngles can query them.
		entityCaps = pEntityCaps;
	}

	@Override
	public void setRotationAngles(float pLimbSwing, float pLimbSwingAmount,
			float pRenderTick, float pHeadYaw, float pHeadPitch, float pScale,
			MMM_IModelCaps pEntityCaps)
	{
		super.setRotationAngles(pLimbSwing, pLimbSwingAmount, pRenderTick, pHeadYaw, pHeadPitch, pScale, pEntityCaps);
		// Stored again here because Prim's visibility check below reads entityCaps rather than the
		// parameter.
		entityCaps = pEntityCaps;

		// Each inner setter's return value is passed to the outer setter, so a segment and its
		// ridge get the same call result. All segments share the phase pRenderTick * 0.2. The
		// amplitude grows from 0.5 toward the tip (0.9), so the tip swings widest.
		DTail1.setRotateAngleY(DTHone1.setRotateAngleY(mh_cos(pRenderTick * 0.2F) * 0.5F));
		DTail2.setRotateAngleY(DTHone2.setRotateAngleY(mh_cos(pRenderTick * 0.2F) * 0.6F));
		DTail3.setRotateAngleY(DTHone3.setRotateAngleY(mh_cos(pRenderTick * 0.2F) * 0.7F));
		DTail4.setRotateAngleY(DTHone4.setRotateAngleY(mh_cos(pRenderTick * 0.2F) * 0.8F));
		DTail5.setRotateAngleY(mh_cos(pRenderTick * 0.2F) * 0.9F);
		// Flap angle is mh_cos(tick*0.8) * -0.5 + 0.7063936, centred on the rest angle set in
		// initModel. A cos value of 1 gives 0.2064 and -1 gives 1.2064, and the nesting applies
		// the result to all four left-wing parts.
		leftWing1.setRotateAngleY(leftWing2.setRotateAngleY(leftWing3.setRotateAngleY(leftWPlate.setRotateAngleY(mh_cos(pRenderTick * 0.8F) * -0.5F + 0.7063936F))));
		// The right wing uses the negated amplitude and rest angle, so it mirrors the left wing's
		// flap.
		rightWing1.setRotateAngleY(rightWing2.setRotateAngleY(rightWing3.setRotateAngleY(rightWPlate.setRotateAngleY(mh_cos(pRenderTick * 0.8F) * 0.5F + -0.7063936F))));

		// TODO:Eyeの動きを見直す。
		EyeR.rotationPointY = EyeL.rotationPointY = -2.5F;
        // Eye height is decided by later assignments overriding earlier ones. For example, a
        // riding maid that is not waiting and not aiming a bow ends at -2.5, because the final
        // else branch below resets the value.
        if (isRiding)
        {
            EyeR.rotationPointY = EyeL.rotationPointY = -2.9F;
        }
		// Prim shows when sneaking, or when the boolean caps value with id 259 is true.
		if (isSneak || MMM_ModelCapsHelper.getCapsValueBoolean(entityCaps, 259)) {
			Prim.setVisible(true);
		}else {
			Prim.setVisible(false);
		}

        if (isSneak)
        {
            EyeR.rotationPointY = EyeL.rotationPointY = -2.0F;
        }
        // Waiting takes priority over aiming. Only when neither is set is EyeR hidden and the
        // height reset to -2.5.
        if (isWait)
        {
            EyeR.rotationPointY = EyeL.rotationPointY = -2.9F;
        }
        else if (aimedBow)
        {
        	EyeR.setVisible(true);
        } else {
        	EyeR.setVisible(false);
            EyeR.rotationPointY = EyeL.rotationPointY = -2.5F;
        }

		// The X positions are applied on every call, after the Y logic.
		EyeL.rotationPointX = -2F; // EyeX
		EyeR.rotationPointX = 2F; // EyeX
		//Eyeのfalse化
		if (0.0D > mh_sin(pRenderTick * 0.1F) * 0.3F + Math.random() * 0.1F + 0.18F) {
			EyeL.setVisible(false);
			EyeR.setVisible(false);
		}else {
			EyeL.setVisible(true);
			EyeR.setVisible(true);
		}
	}
}
