/*
 * Caches a view holder's surface width and height as shorts, plus an integer height-to-width
 * aspect; both update methods reread the surface and do nothing while no view is set.
 */
package k.view;

public final class ViewSize
{
   public ViewHolder view;
   public short width;
   public short height;
   /**
    * Stays -1 until updateAspect runs with a view set.
    */
   public short aspect = -1;
   public long lastUpdate = -1;
   public int mode = 0;
   
   public ViewSize()
   {
   }
   
   public                   ViewSize(   ViewHolder view)
   {
     this.view = view;
     // The no-argument constructor leaves this at -1 instead.
     lastUpdate = 0;
     
     width =  (short) view.surface.getWidth();
     height = (short) view.surface.getHeight();
   }
   
   public final void updateSize()
   {
     if( view != null )
     {
       width = (short)view.surface.getWidth();
       height = (short)view.surface.getHeight();
     }
   }
   
   
   
   public final void updateAspect()
   {
     if( view != null )
     {
       height =  (short) view.surface.getHeight();
       width =  (short) view.surface.getWidth();
               
       // integer height-to-width ratio; 1 when the width is not known yet
       aspect = width > 0 ? (short) (height  / width) : 1;
      }
   }
   
   
}
