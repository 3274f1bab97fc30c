/*
 * Holds a mutable set of public int counters and flags, which callers read and write directly.
 * Only advance() changes state on its own: each call bumps tally and moves counter and total by
 * their step sizes.
 */
package app.model;

import app.scanner.Source;
import app.state.Holder;

/**
 * 累加器类：持有一组计数字段，{@link #advance()} 按步长递增计数器与累计值。
 */
public final class Accumulator {

    // ===== 内部计数 =====
    public int counter;
    public int total;
    public int seedA;
    public int seedB;
    public int    valueA    = 0;
    public int    valueB;

    // ===== 步进控制 =====
    /**
     * 计数器递增步长
     */
    public int    stepA;
    /**
     * 累计值递增步长
     */
    public int    stepB;

    // ===== 其它参数 =====
    public int     offset;
    public int     radius;
    public int     mask;
    public int     weight;
    public int     rate;
    public int     bias;
    /**
     * 已调用 advance() 的次数
     */
    public int     tally;
    public int     index;
    public int     scale;
    public int     limit;
    public int     span;
    public int     margin;
    public int     ratio;
    public String label;

    // ===== 状态标志 =====
    public boolean enabled = false;
    public boolean ready   = false;

    // ===== 引用 =====
    public Holder holder;
    public Source source;

    /**
     * 默认构造器
     */
    public Accumulator() {}

    /**
     * 构造并指定计数器和累计值的初始值
     *
     * @param counter 计数器初始值
     * @param total 累计值初始值
     */
    public Accumulator(int counter, int total) {
        // Both steps stay at their default of 0 here, so advance() only bumps tally until stepA or
        // stepB is set.
        this.counter = counter;
        this.total = total;
    }

    /**
     * 步进操作：tally 加一，计数器和累计值按各自步长递增
     */
    public final void advance() {
        ++tally;
        // For example, counter 5 with stepA 3 becomes 11 after two calls. Int addition wraps on
        // overflow rather than failing.
        counter += stepA;
        total += stepB;
    }
}
