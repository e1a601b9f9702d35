package com.bellatix.model.engine;

/**
 * Tracks one thread and the last time it reported itself alive, for a watchdog to poll.
 */
public class ThreadHealth {
	
	Thread thread;
	volatile long lastAlive;

	public ThreadHealth(Thread thread) {
		super();
		this.thread = thread;
		this.lastAlive = System.currentTimeMillis();
	}

	public Thread getThread() {
		return thread;
	}

	public void setLastAlive() {
		this.lastAlive = System.currentTimeMillis();
	}

	// alive if marked within the last ten minutes
	public boolean checkLastAlive() {
		// A cutoff instant, not a duration: now minus 600000 ms.
		long cutoff = System.currentTimeMillis() - 10 * 60 * 1000;
		return (this.lastAlive > cutoff);
	}

}
