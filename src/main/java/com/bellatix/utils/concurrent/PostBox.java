package com.bellatix.utils.concurrent;

/**
 * Basically a monitor. This class provides a thread waiting for a message,
 * as well as threads sending it are synchrnonized between each other.
 *
 */
public class PostBox {
    private MsgCount sent;


    public PostBox() {
        this(0);
    }

    /**
     * initialFilling sets how many receive() calls will succeed without waiting for a send().
     */
    public PostBox(long initialFilling) {
        sent = new MsgCount(initialFilling);
    }


    /**
     * Check for a messages boolean to see if there is a message expected.
     *
     * @return  if active waits for a message
     */
    public synchronized boolean available() {return sent.count > 0;}

    /**
     * Wait for a message. This method receives data, and in case this data is not
     * ready for access, it simply waits for it. If there is already a data, it returns
     * immediately.
     *
     */
    public synchronized void await() throws InterruptedException {
        while (!available()) wait();
    }

    /**
     * Receive a message. If data is there, it returns immediately, in other case it waits.
     *
     */
    public synchronized void receive() throws InterruptedException {
        await();
        // Each receive takes exactly one pending send. The count never goes below zero because
        // await() returns only when it is positive.
        sent.count--;
    }

    /**
     * Post a message to receive requester. Once this method execution ends, the
     * requester will get its message.
     *
     */
    public synchronized void send() {
        sent.count++;
        // notifyAll() wakes every waiter. Only as many get through as there are pending messages,
        // and the rest wait again.
        notifyAll();
    }

    /**
     * Get a string representing number of messages sent at a time.
     *
     */
    public String toString() {
        // Reads the count without holding the monitor, so the value shown may be stale.
        return getClass().getName() + "[" + sent.count + "]";
    }


    private static final class MsgCount {
        public long count;

        public MsgCount(long init) {
            count = init;
        }

        public String toString() {
            return getClass().getName() + "[" + count + "]";
        }
    }


}
