// Stand-in for net.openhft:lang, whose last release (6.8.2) fails on any String on Java 9 and
// later; only what this project calls. See stubs/ in the README.
package net.openhft.lang.io;

import java.nio.charset.StandardCharsets;

/**
 * The string and enum forms of Bytes, built on the primitive byte access of a subclass.
 */
public abstract class AbstractBytes implements Bytes {

    /**
     * The number of bytes the text takes in UTF-8, without its length prefix.
     */
    public static int findUTFLength(CharSequence s) {
        return s.toString().getBytes(StandardCharsets.UTF_8).length;
    }

    protected abstract byte readByte();

    protected abstract void writeByte(int b);

    protected abstract void read(byte[] bytes);

    protected abstract void write(byte[] bytes);

    @Override
    public <E> E readEnum(Class<E> eClass) {
        // Only String is read here; the library marshals other types.
        if (eClass != String.class) {
            throw new UnsupportedOperationException("Only String can be read, not " + eClass.getName());
        }
        return eClass.cast(readUTFΔ());
    }

    @Override
    public String readUTFΔ() {
        long length = 0;
        int shift = 0;
        int b;
        do {
            b = readByte();
            length |= (long) (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        if (shift > 7 && b == 0) {
            return null;
        }
        byte[] utf = new byte[(int) length];
        read(utf);
        return new String(utf, StandardCharsets.UTF_8);
    }

    @Override
    public <E> void writeEnum(E e) {
        // Other types fail this cast; the library marshals them.
        writeUTFΔ((CharSequence) e);
    }

    @Override
    public void writeUTFΔ(CharSequence s) {
        if (s == null) {
            writeByte(0x80);
            writeByte(0);
            return;
        }
        byte[] utf = s.toString().getBytes(StandardCharsets.UTF_8);
        long length = utf.length;
        while ((length & ~0x7FL) != 0) {
            writeByte((int) (length & 0x7F) | 0x80);
            length >>>= 7;
        }
        writeByte((int) length);
        write(utf);
    }
}
