// Stand-in for net.openhft:lang, whose last release (6.8.2) fails on any String on Java 9 and
// later; only what this project calls. See stubs/ in the README.
package net.openhft.lang.io.serialization;

import net.openhft.lang.io.Bytes;

/**
 * An object that writes itself to, and reads itself from, a Bytes.
 */
public interface BytesMarshallable {

    void readMarshallable(Bytes in) throws IllegalStateException;

    void writeMarshallable(Bytes out);
}
