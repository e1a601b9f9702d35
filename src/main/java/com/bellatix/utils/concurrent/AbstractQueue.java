package com.bellatix.utils.concurrent;

import java.util.concurrent.LinkedTransferQueue;

/**
 * A queue for messages to be processed. This class is responsible for queuing messages
 * it is given and delegating them to specified processor.
 *
 */
public class AbstractQueue {
    /**
     * The pumps read stopped without holding a lock and the field is not volatile, so a pump may
     * not see stop() right away.
     */
    private Queue queue;
    private boolean stopped = false;


    /**
     * Create queue message processor with single pump
     *
     * @param processor  queue message processor (no restrictions for number of messages
     *                   it processes simultaneously).
     */
    public AbstractQueue(QueueMessageProcessor processor) {
        this(processor, 1);
    }

    /**
     * Create queue message processor
     *
     * @param processor  queue message processor (no restrictions for number of messages
     *                   it processes simultaneously).
     * @param pumpNo  number of message pumps.
     */
    public AbstractQueue(QueueMessageProcessor processor, int pumpNo) {
        // At least one pump is required, otherwise pushed messages would never be processed.
        if (pumpNo < 1) throw new IllegalArgumentException("Number of pumps cannot be less than 1.");

        queue = new Queue();
        // Each pump is a daemon thread, so running pumps do not keep the JVM alive. All pumps pull
        // from the same shared queue.
        for (int i = 0; i < pumpNo; i++) {
            new EventPump(queue, processor, i).start();
        }
    }

    /**
     * Add a message to internal Queue
     *
     * @param msg  message to process.
     */
    public void push(Object msg) {
        queue.push(msg);
    }

    /**
     * Stop pump, it will stop processing messages from this queue. No messsages
     * will be processed, either in memory or those which are being pushed by
     * others.
     *
     */
    public void stop() {
        // notifyAll() wakes every waiting pump, so each sees stopped and ends.
        stopped = true;
        synchronized(queue) {
            queue.notifyAll();
        }
    }

    private final class Queue {
        private LinkedTransferQueue<Object> queue = new LinkedTransferQueue<Object>();

        public Queue() {
            // Empty
        }

        public synchronized void push(Object msg) {
            queue.add(msg);
            // notify() is enough here because a single message can be taken by only one pump.
            notify();
        }

        public synchronized Object pull() {
            // Interrupts are ignored, so a pump leaves this wait only when a message arrives or
            // the queue is stopped.
            while (queue.isEmpty() && !stopped) {
                try {
                    wait();
                }
                catch (InterruptedException ex) {
                    // Ignore
                }
            }
            // After stop, null is returned and any queued messages are dropped.
            return (stopped) ? null : queue.poll();
        }
    }

    private final class EventPump extends Thread {
        private Queue queue;
        private QueueMessageProcessor processor;

        public EventPump(Queue queue, QueueMessageProcessor processor, int no) {
            super("Messages queue");
            this.queue = queue;
            this.processor = processor;
            setName(getClass().getName() + "-" + no);
            setDaemon(true);
        }

        public void run() {
            while (!stopped) {
                Object msg = queue.pull();
                // A null from pull() after stop is never passed to the processor.
                if (!stopped) processor.processMessage(msg);
            }
        }
    }


}
