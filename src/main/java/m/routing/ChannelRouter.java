package m.routing;

public final class ChannelRouter
        extends BaseRouter {

    /**
     * Silently does nothing otherwise. The null check must stay first, since the later comparisons
     * dereference the current endpoint.
     */
    public final void handleRequest(Dispatcher dispatcher,
            Endpoint endpoint,
            int first, int second) {
        // Dispatch only when the endpoint matches the current one and the state is 101
        if (BaseRouter.current
                != null
                && endpoint.channelId
                == BaseRouter.current.channelId
                && endpoint.slotId
                == BaseRouter.current.slotId
                && state
                == 101) {
            // Both arguments pass through unchanged alongside the fixed value 40.
            dispatcher.dispatch(Routes.DEFAULT,
                    first, second, 40);
        }
    }
}
