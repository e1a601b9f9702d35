/*
 * Maps an actor id to a segment by hashing its UTF-8 bytes with 64-bit Murmur3 and reducing the
 * hash modulo the segment count, which is read once at class load.
 */
package com.lanranex.utils.utility;

import com.bellatix.evam.engine.properties.TopologyProperties;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.openhft.hashing.LongHashFunction;

public class HashUtils {

    private static final short numberOfSegments = TopologyProperties.numberOfSegments.get().shortValue();
	
    public static short getSegmentIdForActor(String actorId) {

        ByteBuffer byteBuffer = StandardCharsets.UTF_8.encode(actorId);
        long hash = LongHashFunction.murmur_3().hashBytes(byteBuffer);

        short segmentId = (short) (hash % numberOfSegments);
        // Java's remainder keeps the sign of the hash, so negatives are shifted up: hash -7 with 4
        // segments gives -3, then 1.
        if (segmentId < 0) {
          segmentId = (short) (segmentId + numberOfSegments);
        }

        return segmentId;
    }

}
