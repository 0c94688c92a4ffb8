/*
 * Tests the DragonMaid and DragonMaidW models by loading each class by name through reflection and
 * checking the public part fields the host reads. A frame helper drives the two animation calls in
 * the host's order, with caps answering true only for chosen indices. The tests check how the
 * parts are wired, the tail, wing and eye poses after a frame, and which parts the caps and state
 * flags show or hide.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Both models, created by name and run a frame at a time as the host does. */
class ModelsTest {

    static final List<String> HEAD = List.of("WTail", "Prim", "EyeL", "EyeR", "rightHone", "leftHone");
    static final List<String> BODY = List.of("DTail1", "DTHone1", "DTail2", "DTHone2", "DTail3", "DTHone3",
            "DTail4", "DTHone4", "DTail5", "leftWing1", "leftWing2", "leftWing3", "leftWPlate",
            "rightWing1", "rightWing2", "rightWing3", "rightWPlate");

    static Class<?> modelClass(String name) throws Exception {
        return Class.forName("ModelLittleMaid_" + name);
    }

    /**
     * getField sees only public fields, inherited ones included, and throws NoSuchFieldException
     * when a part name is absent.
     */
    static MMM_ModelRenderer part(Object model, String field) throws Exception {
        return (MMM_ModelRenderer) model.getClass().getField(field).get(model);
    }

    static List<MMM_ModelRenderer> parts(Object model, List<String> fields) throws Exception {
        List<MMM_ModelRenderer> list = new ArrayList<>();
        for (String field : fields) {
            list.add(part(model, field));
        }
        return list;
    }

    static void frame(MMM_ModelLittleMaidBase model, float tick, Integer... trueCaps) {
        // Caps answer Boolean.TRUE for listed indices and null otherwise, which the caps helper
        // reads as false; Set.of throws if an index is passed twice.
        MMM_IModelCaps caps = index -> Set.of(trueCaps).contains(index) ? Boolean.TRUE : null;
        // Living animations run before rotation angles, with the tick passed as ticks existed and
        // 0.0625 as scale.
        model.setLivingAnimations(caps, 0F, 0F, 0F);
        model.setRotationAngles(0F, 0F, tick, 0F, 0F, 0.0625F, caps);
    }

    @ParameterizedTest
    @ValueSource(strings = {"DragonMaid", "DragonMaidW"})
    void builtThroughEachConstructor(String name) throws Exception {
        Class<?> type = modelClass(name);
        MMM_ModelLittleMaidBase shifted = (MMM_ModelLittleMaidBase) type
                .getConstructor(float.class, float.class, int.class, int.class).newInstance(0F, 3F, 64, 32);
        for (Object built : List.of(type.getConstructor().newInstance(),
                type.getConstructor(float.class).newInstance(0F), shifted)) {
            MMM_ModelLittleMaidBase model = (MMM_ModelLittleMaidBase) built;
            // List equality is ordered, so the children must be attached in exactly the listed
            // order.
            assertEquals(parts(model, HEAD), model.bipedHead.childModels);
            assertEquals(parts(model, BODY), model.bipedBody.childModels);
            // The stub renderer copies the model's texture height when each part is made, so 64
            // here holds even for the constructor given 32.
            assertEquals(64, model.bipedHead.textureHeight);
            assertEquals(64, model.bipedBody.textureHeight);
        }
        // The y offset of 3 lands on the head and body pivots, while the four head parts below sit
        // at 11.
        assertEquals(3F, shifted.bipedHead.rotationPointY);
        assertEquals(3F, shifted.bipedBody.rotationPointY);
        for (String field : List.of("WTail", "Prim", "EyeL", "EyeR")) {
            assertEquals(11F, part(shifted, field).rotationPointY, field);
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"DragonMaid", "DragonMaidW"})
    void eachFrameMovesTailWingsAndEyes(String name) throws Exception {
        MMM_ModelLittleMaidBase model = (MMM_ModelLittleMaidBase) modelClass(name).getConstructor(float.class).newInstance(0F);
        frame(model, 2F);
        for (int i = 1; i <= 4; i++) {
            // Each tail segment and its paired DTHone part share one Y angle.
            assertEquals(part(model, "DTail" + i).rotateAngleY, part(model, "DTHone" + i).rotateAngleY);
        }
        // At tick 2 the last tail segment is expected at cos(0.4) times 0.9, about 0.829.
        assertEquals(Math.cos(0.4) * 0.9, part(model, "DTail5").rotateAngleY, 1e-5);
        // cos(1.6) is about -0.029, so left is about 0.0146 + 0.7064 = 0.721, and the right wing
        // mirrors it.
        float left = (float) Math.cos(1.6) * -0.5F + 0.7063936F;
        for (String wing : List.of("Wing1", "Wing2", "Wing3", "WPlate")) {
            assertEquals(left, part(model, "left" + wing).rotateAngleY, 1e-5);
            assertEquals(-left, part(model, "right" + wing).rotateAngleY, 1e-5);
        }
        assertEquals(-2F, part(model, "EyeL").rotationPointX);
        assertEquals(2F, part(model, "EyeR").rotationPointX);
        assertTrue(part(model, "EyeL").showModel && part(model, "EyeR").showModel);

        frame(model, 47.12F);
        assertTrue(!part(model, "EyeL").showModel && !part(model, "EyeR").showModel);

        // State flags persist across frames, so each case builds on the last until they are
        // cleared.
        model.isRiding = true;
        frame(model, 0F);
        assertEquals(-2.5F, part(model, "EyeL").rotationPointY);
        model.isWait = true;
        frame(model, 0F);
        assertEquals(-2.9F, part(model, "EyeR").rotationPointY);
        model.isRiding = model.isWait = false;
        model.isSneak = model.aimedBow = true;
        frame(model, 0F);
        assertEquals(-2F, part(model, "EyeL").rotationPointY);
    }

    @ParameterizedTest
    @ValueSource(strings = {"DragonMaid", "DragonMaidW"})
    void capsShowPrimAndWings(String name) throws Exception {
        MMM_ModelLittleMaidBase model = (MMM_ModelLittleMaidBase) modelClass(name).getConstructor().newInstance();
        // Only DragonMaid ties the wings to caps; DragonMaidW keeps them shown without caps.
        boolean wingsFollowCaps = name.equals("DragonMaid");
        frame(model, 0F);
        assertEquals(false, part(model, "Prim").showModel);
        assertEquals(!wingsFollowCaps, part(model, "leftWing1").showModel);
        frame(model, 0F, 259, 266);
        assertEquals(true, part(model, "Prim").showModel);
        assertEquals(true, part(model, "rightWPlate").showModel);
        model.isSneak = true;
        // While sneaking, index 266 alone still shows Prim, and the wing plate shows only for
        // DragonMaidW.
        frame(model, 0F, 266);
        assertEquals(true, part(model, "Prim").showModel);
        assertEquals(!wingsFollowCaps, part(model, "leftWPlate").showModel);
    }
}
