package com.bellatix.utils.concurrent;

/**
 * All processors should implement this interface.
 *
 */
public interface QueueMessageProcessor {

    /**
     * Processes message. Every processor receive messges from {@link AbstractQueue}
     * using this method. Every implementation should track its own deployment state &c.
     *
     * @param msg  message to process.
     */
    public void processMessage(Object msg);

}
