package dtree;

/**
 * A loop that runs on a daemon thread of its own, through a ReaderTask, until it is stopped.
 */
public abstract class WorkerThread {
	private final String name;
	/**
	 * Set by stop; the loop ends when it sees it.
	 */
	protected volatile boolean stopped;

	public WorkerThread(String name) {
		this.name = name;
	}

	/**
	 * The loop; it returns when the receiver is stopped.
	 */
	protected abstract void runLoop();

	public void start() {
		Thread thread = new Thread(new ReaderTask(this), name);
		thread.setDaemon(true);
		thread.start();
	}

	public void stop() {
		stopped = true;
	}
}
