// Stand-in for net.openhft:lang, whose last release (6.8.2) fails on any String on Java 9 and
// later; only what this project calls. See stubs/ in the README.
package net.openhft.lang.io;

import java.nio.ByteBuffer;

/**
 * Bytes over a ByteBuffer: reads and writes move the buffer's own position.
 */
public class ByteBufferBytes extends AbstractBytes {

    private final ByteBuffer buffer;

    public ByteBufferBytes(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void position(long position) {
        buffer.position((int) position);
    }

    @Override
    public short readShort() {
        return buffer.getShort();
    }

    @Override
    public int readInt() {
        return buffer.getInt();
    }

    @Override
    public long readLong() {
        return buffer.getLong();
    }

    @Override
    public boolean readBoolean() {
        return buffer.get() != 0;
    }

    @Override
    public void writeShort(int v) {
        buffer.putShort((short) v);
    }

    @Override
    public void writeInt(int v) {
        buffer.putInt(v);
    }

    @Override
    public void writeLong(long v) {
        buffer.putLong(v);
    }

    @Override
    public void writeBoolean(boolean v) {
        buffer.put((byte) (v ? 1 : 0));
    }

    @Override
    protected byte readByte() {
        return buffer.get();
    }

    @Override
    protected void writeByte(int b) {
        buffer.put((byte) b);
    }

    @Override
    protected void read(byte[] bytes) {
        buffer.get(bytes);
    }

    @Override
    protected void write(byte[] bytes) {
        buffer.put(bytes);
    }
}
