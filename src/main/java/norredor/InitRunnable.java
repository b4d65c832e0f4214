package norredor;

/**
 * Builds the applet's components; init runs it on the event thread.
 */
final class InitRunnable implements Runnable
{
    private NorreDor owner;

    InitRunnable(NorreDor caller)
    {
       owner = caller;
    }
    public final void run()
    {
        owner.initComponents();
    }
}
