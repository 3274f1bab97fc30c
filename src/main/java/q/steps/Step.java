package q.steps;

public final class Step extends AbstractStep {

    /**
     * Constructor for passing up.
     *
     * @param startstop same value used for both start and stop.
     * @param description Description of this step.
     */
    public Step( final short startstop, final String description ) {
        // Both start and stop take the same value, so the step spans a single point.
        super( (byte)5, startstop, startstop, description, (byte)0);
        stepType = 2;
        stepCount = 1;
        name = description;
    }

    /**
     * Posts a channel event built from the given values.
     *
     * @param description  Description of the event.
     * @param channel0     Channel of the event.
     * @param type0        Type of the event for channel0.
     */
    public final void configure( final String description,
            final byte channel0, final byte type0) {
        EventQueue.post(new ChannelEvent(0,
                description, channel0, type0));
    }

    /**
     * Configures this step from the given data.
     *
     * @param holder    which to parse and copy out values.
     * @param offset    into the data to parse
     * @param length    of the data to parse, this is component length.
     * @param count     passed on to the base configuration.
     */
    public final void configure( final DataHolder holder, final int offset, final int length,
            final int count ) {
        // The base configuration runs first, then channels are read from the same offset and
        // length.
        super.configure( holder, offset, length, count);

        readChannels( holder, offset,
                length);

    }

    /**
     * Creates a job for this step and returns it.
     *
     * @return Job which is generated, or null if creation failed.
     */
    public final Job create() {
        Job result = null;
        try {

            // The job is built with a timeout of 6000 against the default target.
            result = JobFactory.build(jobTemplate,
                    JobFactory.DEFAULT_TARGET,
                    (short) 6000);
        } catch ( final Exception ex ) {
            // Any failure is only printed, so callers must handle a null result.
            ex.printStackTrace();
        }
        return result;
    }
}
