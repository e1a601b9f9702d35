// Stand-in for net.openhft:lang, whose last release (6.8.2) fails on any String on Java 9 and
// later; only what this project calls. See stubs/ in the README.
package net.openhft.lang.io;

/**
 * A sequence of bytes read and written at a position. A string is written as its UTF-8 length in
 * stop-bit form (seven bits a byte, the high bit set on every byte but the last) followed by its
 * UTF-8 bytes. A null string is written as the length -1 alone, in two bytes (0x80 0x00, a zero
 * byte that no shorter length ends with), and read back as null.
 */
public interface Bytes {

    void position(long position);

    short readShort();

    int readInt();

    long readLong();

    boolean readBoolean();

    /**
     * Reads a value written by writeEnum; only String is supported.
     */
    <E> E readEnum(Class<E> eClass);

    String readUTFΔ();

    void writeShort(int v);

    void writeInt(int v);

    void writeLong(long v);

    void writeBoolean(boolean v);

    /**
     * Writes a value as its text; only strings are written here.
     */
    <E> void writeEnum(E e);

    void writeUTFΔ(CharSequence s);
}
