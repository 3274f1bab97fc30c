/*
 * Holds raw bytes, a long id that starts at -1, and a Source handle.
 */
package app.traffic;

import app.scanner.Source;

public final class Payload 
{
    public byte[] bytes;
    
    public long id = -1L;
    
    public Source handle;
}
