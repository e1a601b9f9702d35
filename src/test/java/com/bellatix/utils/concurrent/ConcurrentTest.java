/*
 * Exercises the three concurrency helpers with latches and timed waits, so a hang shows as a
 * failed assertion. AbstractQueue is fed from the test thread and drained into a processor
 * callback by three pump threads. Gate blocks pass until open is called. PostBox blocks receive
 * until a send arrives and keeps any send that nobody has received yet.
 */
package com.bellatix.utils.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ConcurrentTest {

    @Test
    void pumpsHandPushedMessagesToTheProcessorUntilStopped() throws Exception {
        // Thread-safe collections, since the processor runs on several pump threads at once.
        List<Object> processed = new CopyOnWriteArrayList<>();
        Set<String> pumps = ConcurrentHashMap.newKeySet();
        CountDownLatch all = new CountDownLatch(100);
        // Each message sleeps 2 ms so other pumps take work in the meantime, which gives the check
        // for more than one pump thread its meaning. The final 3 is the pump count.
        AbstractQueue queue = new AbstractQueue(msg -> {
            processed.add(msg);
            pumps.add(Thread.currentThread().getName());
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            all.countDown();
        }, 3);

        for (int i = 0; i < 100; i++) {
            queue.push(i);
        }
        assertTrue(all.await(10, TimeUnit.SECONDS));
        assertEquals(100, processed.size());
        assertTrue(pumps.size() > 1, pumps.toString());
        assertFalse(pumps.contains(Thread.currentThread().getName()));

        // After stop, a push is expected to go unprocessed. The 200 ms sleep gives a pump time to
        // pick it up if one were still running.
        queue.stop();
        queue.push("late");
        Thread.sleep(200);
        assertFalse(processed.contains("late"));

        // A pump count of zero is rejected.
        assertThrows(IllegalArgumentException.class, () -> new AbstractQueue(msg -> { }, 0));
    }

    @Test
    void gateLetsWaitersPassOnceOpened() throws Exception {
        Gate gate = new Gate();
        CountDownLatch passed = new CountDownLatch(1);
        Thread waiter = new Thread(() -> {
            try {
                gate.pass();
                passed.countDown();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        waiter.start();

        // A bounded check that the waiter is still blocked before the gate opens.
        assertFalse(passed.await(200, TimeUnit.MILLISECONDS));
        gate.open();
        assertTrue(passed.await(5, TimeUnit.SECONDS));
        gate.close();
        assertFalse(gate.opened());
    }

    @Test
    void postBoxReceiveWaitsForASend() throws Exception {
        PostBox box = new PostBox();
        CountDownLatch received = new CountDownLatch(2);
        Thread receiver = new Thread(() -> {
            try {
                box.receive();
                received.countDown();
                box.receive();
                received.countDown();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        receiver.start();

        assertFalse(received.await(200, TimeUnit.MILLISECONDS));
        // Three sends against two receives leave one unreceived. The box is therefore expected to
        // stay available, with its toString ending in [1].
        box.send();
        box.send();
        box.send();
        assertTrue(received.await(5, TimeUnit.SECONDS));
        receiver.join(5000);
        assertTrue(box.available());
        assertTrue(box.toString().endsWith("[1]"), box.toString());
    }
}
