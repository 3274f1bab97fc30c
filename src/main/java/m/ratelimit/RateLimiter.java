package m.ratelimit;

public final class RateLimiter extends BaseLimiter {
    public final void update() {
        if (this.listener != null) {
            this.listener.update();
        }

        // Apply pending adjustments to credit, capped at a quarter of the limit and floored at zero
        if (this.pending > 0) {
            if (this.credit < this.limit / 4) {
                // Pending is not cleared here, so it is added again on every update until credit
                // reaches a quarter of the limit.
                this.credit += this.pending;
            } else {
                this.pending = 0;
                this.credit = this.limit / 4;
            }
        } else if (this.pending < 0) {
            if (this.credit > 0) {
                this.credit += this.pending;
            } else {
                this.credit = 0;
                this.pending = 0;
            }
        }

        // Release one permit per elapsed second
        if (this.permits > 0 && this.clock.now - this.lastRefill > 1000L) {
            this.permits--;
            // Advancing by exactly 1000 rather than to now keeps lagging time, so a multi-second
            // gap releases one permit per update.
            this.lastRefill += 1000L;
        }

    }
}
