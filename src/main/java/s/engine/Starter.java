package s.engine;

import s.core.Worker;

/**
 * Waits a fixed 20 seconds, then stops the engine if it is still running.
 */
public final class Starter implements Runnable
{
    private Worker worker;

    Starter(Worker worker)
    {
        this.worker = worker;
    }

    public final void run()
    {
        try
        {
            // An interrupt ends the wait early and the check below runs at once.
            Thread.sleep(20000L);
        }
        catch (InterruptedException ex)
        {
        }
        // Stop the engine if it is still running after the delay
        if (worker.state.running)
        {
            try
            {
                Engine.launch(worker.state).stop();
            }
            catch (Exception ex)
            {
            }
            // These resets and the pool shutdown run even when stop throws.
            Engine.enabled = true;
            worker.state.running = false;
            worker.state.paused = false;
            Engine.pool.shutdown();
        }
    }
}
