/*
 * Adapts a WorkerThread to Runnable, so running this task runs the worker's runLoop, such as the
 * event loop of EventDispatcher, on the calling thread.
 */
package dtree;

class ReaderTask implements Runnable {
	final WorkerThread task;

ReaderTask(WorkerThread task) {
	this.task = task;
}
	@Override
	public void run() {
		this.task.runLoop();
	}
}
