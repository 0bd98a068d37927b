// Stand-in for iknow's BackgroundExecutor (not served by any registry): runs tasks on a background pool after
// their delay; tasks with the same non-empty serial run one after another.
package iknow.android.utils.thread;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    private static final ScheduledExecutorService POOL =
            Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
    private static final Map<String, ExecutorService> SERIALS = new HashMap<>();

    public abstract static class Task implements Runnable {
        /**
         * Nothing in this stub reads the id; the library's BackgroundExecutor matches it in
         * cancelAll to cancel tasks that are waiting or running.
         */
        final String id;
        final long delayMs;
        final String serial;

        public Task(String id, long delayMs, String serial) {
            this.id = id;
            this.delayMs = delayMs;
            this.serial = serial;
        }

        public abstract void execute();

        @Override
        public void run() {
            execute();
        }
    }

    public static void execute(Task task) {
        Runnable run = task;
        if (task.serial != null && !task.serial.isEmpty()) {
            ExecutorService serial;
            synchronized (SERIALS) {
                serial = SERIALS.computeIfAbsent(task.serial, s -> Executors.newSingleThreadExecutor());
            }
            run = () -> serial.execute(task);
        }
        POOL.schedule(run, task.delayMs, TimeUnit.MILLISECONDS);
    }
}
