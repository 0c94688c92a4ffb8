import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the host mod's part in loading a maid model: it creates ModelLittleMaid_<name> by
 * name, sets the state flags, runs one frame and, instead of drawing, prints every part.
 *
 *     java -cp target/classes MaidModelHost <name> <tick> [sneak] [riding] [wait] [bow] [caps index ...]
 */
public class MaidModelHost {

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: MaidModelHost <name> <tick> [sneak] [riding] [wait] [bow] [caps index ...]");
            System.exit(2);
        }
        MMM_ModelLittleMaidBase model;
        try {
            model = (MMM_ModelLittleMaidBase) Class.forName("ModelLittleMaid_" + args[0])
                    .getConstructor(float.class).newInstance(0F);
        } catch (ClassNotFoundException e) {
            System.err.println("no model named " + args[0] + " (no class ModelLittleMaid_" + args[0] + ")");
            System.exit(1);
            return;
        }
        Set<Integer> trueCaps = new HashSet<>();
        for (int i = 2; i < args.length; i++) {
            switch (args[i]) {
                case "sneak" -> model.isSneak = true;
                case "riding" -> model.isRiding = true;
                case "wait" -> model.isWait = true;
                case "bow" -> model.aimedBow = true;
                default -> trueCaps.add(Integer.valueOf(args[i]));
            }
        }
        MMM_IModelCaps caps = pIndex -> trueCaps.contains(pIndex) ? Boolean.TRUE : null;
        float tick = Float.parseFloat(args[1]);
        model.setLivingAnimations(caps, 0F, 0F, 0F);
        model.setRotationAngles(0F, 0F, tick, 0F, 0F, 0.0625F, caps);

        for (Field field : model.getClass().getFields()) {
            if (field.getType() == MMM_ModelRenderer.class) {
                MMM_ModelRenderer part = (MMM_ModelRenderer) field.get(model);
                System.out.printf("%-12s %-6s pivot (%.3f, %.3f, %.3f) angles x %.4f y %.4f%n", field.getName(),
                        part.showModel ? "shown" : "hidden", part.rotationPointX, part.rotationPointY,
                        part.rotationPointZ, part.rotateAngleX, part.rotateAngleY);
            }
        }
    }
}
