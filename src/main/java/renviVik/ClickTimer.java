package renviVik;

/**
 * Runs a task over and over on its own named thread between startTimer and stopTimer. The task
 * paces itself.
 */
public class ClickTimer {
	private final Runnable task;
	private final String name;
	private volatile boolean running;
	private volatile Thread thread;

	public ClickTimer(final Runnable task, final String name) {
		this.task = task;
		this.name = name;
	}

	public synchronized void startTimer() {
		if (this.running) {
			return;
		}
		this.running = true;
		this.thread = new Thread(() -> {
			while (this.running && this.thread == Thread.currentThread()) {
				this.task.run();
			}
		}, this.name);
		this.thread.setDaemon(true);
		this.thread.start();
	}

	public synchronized void stopTimer() {
		this.running = false;
		this.thread = null;
	}
}
