/*
 * A function whose behavior and owner type are chosen by kind. Kinds 0 to 2 produce label arrays
 * from text or from list indexes. Kind 3 turns an InputTarget into an HTML img tag and records the
 * target in the keyboard view's hashedKeys map. Kind 4 calls a Supplier. Kind 5 converts a
 * ResultGroup by creating one kind-6 mapper per item, and the default branch turns a Phrase into a
 * ResultPair.
 */
package app.mapping;

import app.parse.InputTarget;
import app.parse.ParseOptions;
import app.parse.Sentence;
import app.model.Phrase;
import app.model.CellSnapshot;
import app.result.ResultGroup;
import app.result.ResultList;
import app.result.ResultPair;
import app.sandbox.SandboxHolder;

import org.crazydan.studio.app.ime.kuaizi.ui.guide.KeyboardSandboxView;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public final class MultiMapper implements Function {
    public final int kind;
    public final Object owner;

    public MultiMapper(Object owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                String text = (String) value;
                // EOS and BOS both map to two copies of "-1", and TOTAL maps to two copies of
                // "-2". Any other text is passed to the owner function.
                if ("EOS".equals(text) || "BOS".equals(text)) {
                    return new String[] { "" + -1, -1 + "" };
                } else if ("TOTAL".equals(text)) {
                    return new String[] { "" + -2, -2 + "" };
                }
                Function indexer = (Function) this.owner;
                return (String[]) indexer.apply(text);
            case 1:
                Integer index = (Integer) value;
                ItemGroup entry = (ItemGroup) this.owner;
                String[] labels1 = entry.values.get(index);
                // copyOf truncates or pads with nulls. A three-element row gives its first two
                // elements, and a one-element row gives the element followed by null. Kind 2 works
                // the same way with three slots.
                return Arrays.copyOf(labels1, 2);
            case 2:
                Integer index1 = (Integer) value;
                ItemGroup entry1 = (ItemGroup) this.owner;
                String[] labels2 = entry1.values.get(index1);
                return Arrays.copyOf(labels2, 3);
            case 3:
                SandboxHolder holder = (SandboxHolder) this.owner;
                if (value instanceof InputTarget) {
                    StringBuilder builder = new StringBuilder("<img src=\"");
                    InputTarget target = (InputTarget) value;
                    KeyboardSandboxView keyboard = (KeyboardSandboxView) holder.keyboard;
                    String imageSource;
                    if (target == null) {
                        imageSource = "";
                    } else {
                        // Register the key under its hash so the image source can be resolved later
                        imageSource = "key-hash:" + target.hash;
                        Map keyImages = keyboard.hashedKeys;
                        // The first target stored under a given hash is kept, and a later target
                        // with the same hash does not replace it.
                        if (!keyImages.containsKey(imageSource)) {
                            keyImages.put(imageSource, target);
                        }
                    }
                    builder.append(imageSource);
                    builder.append("\"/>");
                    return builder.toString();
                }
                // Values that are not an InputTarget are returned unchanged.
                return value;
            case 4:
                Supplier supplier = (Supplier) this.owner;
                return supplier.get();
            case 5:
                ResultGroup group = (ResultGroup) value;
                ParseOptions options = ((Sentence) this.owner).options;
                return new ResultList(group.items.stream()
                        .map(new MultiMapper(options, 6))
                        .collect(Collectors.toList()));
            default:
                String[] split = CellSnapshot.splitLabels((Phrase) value, (ParseOptions) this.owner);
                // CellSnapshot splits the phrase into two labels, and the first two entries of the
                // result become the pair.
                return new ResultPair(split[0], split[1]);
        }
    }
}
