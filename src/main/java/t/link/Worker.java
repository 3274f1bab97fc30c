package t.link;

/**
 *  This is a thread that delivers queued messages to the channel.
 */
final public class Worker implements Runnable
{
  /**
   * Elements are Message objects kept in arrival order; the oldest is always delivered first.
   */
  private java.util.Vector            items;
  private Channel source;
  /**		Create the reciever
   *
   **/
  public Worker(Channel channel)
  {
    this.source = channel;
    items = new java.util.Vector();
  }
  /**	Add an item.
   **/
  final public void add(Message item)
  {
    items.addElement(item);
  }
  /**		Clear all the local item data
   **/
  final public void clear()
  {
    if(items != null)
      items.removeAllElements();
  }
  @Override
  final public void run()
  {                
    while(source.running){
    // Only drain the queue while the channel is ready.
    if(source.ready){
        // Loop empties the queue before sleeping, so items added during delivery also go out this
        // pass.
        while(items.size() > 0) {
          Message message=(Message)(items.elementAt(0));
          items.removeElementAt(0);
          Channel.deliver (source, message);
        }
    }
    // Polls every 20 ms; interrupts are ignored, so only source.running stops the thread.
    try{
      Thread.sleep(20);
    } catch(InterruptedException e){
    }
  }
  }
}
// eof
