/*
 * Plain public holder for bytes, a handler and a marker starting at -1.
 */
package p.state;

import p.ui.Handler;

public final class Buffer
{

    public byte[] bytes;
    public long   marker               = -1L;
    public Handler handler;
}
