package com.bellatix.utils.concurrent;

/**
 * Basically a monitor. This class provides a thread consuming a gate,
 * as well as threads providing it are synchrnonized between each other.
 *
 */
public class Gate {
    private GateState state;


    public Gate() {
        this(false);
    }

    public Gate(boolean opened) {
        state = new GateState(opened);
    }


    /**
     * Open a gate. If invoked, this method opens a gate up for requesters.
     */
    public synchronized void open() {
        state.opened = true;
        // notifyAll() wakes every thread waiting in pass(), because an open gate lets all of them
        // through.
        notifyAll();
    }

    /**
     * Close a gate. If invoked, this method closes a gate for requesters.
     */
    public synchronized void close() {
        // No notification is needed when closing, since waiters only care about the gate opening.
        state.opened = false;
    }

    /**
     * Pass through a gate. If a gate is false, this method will not return itil
     * its value changed to true, or this thread is interrupted
     */
    public synchronized void pass() throws InterruptedException {
        while (!opened()) wait();
    }

    /**
     * Is a gate true?
     *
     * @return  current gate value
     */
    public synchronized boolean opened() {return state.opened;}


    private final static class GateState {
        public boolean opened;

        public GateState(boolean opened) {
            this.opened = opened;
        }
    }


}
