// Stand-in for emoji2's metadata loader callback and reader (called members only).
package Q;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public abstract class e_2 {
    /** The loader's callback: the metadata loaded, or the failure. */
    public abstract void G0(D1.f metadata);

    public abstract void E0(Throwable error);

    /**
     * The emoji metadata list in an OpenType font: the data of the 'Emji' (or 'emji') map of the
     * font's 'meta' table.
     */
    public static ByteBuffer S0(MappedByteBuffer font) throws IOException {
        ByteBuffer in = font.duplicate();
        int tables = in.getShort(4) & 0xffff;
        for (int t = 0; t < tables && tables <= 100; t++) {
            int record = 12 + 16 * t;
            if (in.getInt(record) != 0x6d657461) { // 'meta'
                continue;
            }
            int meta = in.getInt(record + 8);
            for (int m = 0; m < in.getInt(meta + 12); m++) {
                int map = meta + 16 + 12 * m;
                if (in.getInt(map) == 0x456d6a69 || in.getInt(map) == 0x656d6a69) { // 'Emji', 'emji'
                    int start = meta + in.getInt(map + 4);
                    in.limit(start + in.getInt(map + 8)).position(start);
                    return in.slice();
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
