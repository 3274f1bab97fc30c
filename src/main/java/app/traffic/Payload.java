package app.traffic;

public final class Payload 
{
    public byte[] bytes;
    
    /**
     * Every Payload starts with id -1 rather than zero.
     */
    public long id = -1L;
    
    public Handle handle;
}
