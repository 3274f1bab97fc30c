/*
 * A map entity with a type, state, id, image id and point list, plus empty update and reset hooks;
 * its visibility test sizes the object from its image when no size is set, then checks it against
 * the screen rectangle placed at the camera.
 */
package game.world;

import game.graphics.ImageHolder;
import game.graphics.ResourceLoader;
import game.ui.Screen;

public class MapObject extends GameObject {
   public byte type;
   public byte state;
   public short id;
   public short imageId;
   public int[][] points;
   public boolean active = true;

   public MapObject() {
   }

   /**
    * Builds an inactive placeholder with no points, image id and state of -1, and zero offset.
    */
   public MapObject(short id) {
      this.id = id;
      this.points = new int[0][2];
      this.imageId = -1;
      this.state = -1;
      this.offsetX = 0;
      this.offsetY = 0;
      this.active = false;
   }

   public MapObject(short id, short imageId, int offsetX, int offsetY, int[][] points, byte state) {
      this.id = id;
      this.imageId = imageId;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.points = points;
      this.state = state;
      this.active = true;
   }

   public void update(World scene) {
   }

   public void reset() {
   }

   public boolean isOnScreen() {
      ImageHolder resource;
      // Without a size of its own, the object takes the size of its image
      if((this.height == 0 || this.width == 0)
            && this.type != 1
            && (resource = ResourceLoader.load(this.imageId, ResourceLoader.defaultPack, (short)0)).image != null) {
         // The size is stored on the object, so the image is loaded again only while width or
         // height is still zero.
         this.width = resource.image.image.getWidth();
         this.height = resource.image.image.getHeight();
      }

      // Each side is padded by the full width or height, so with camera.x 100 and width 20 an
      // object at x plus offsetX of 85 still passes, because 85 + 20 >= 100.
      if(this.x + this.offsetX + this.width >= Game.camera.x
            && this.x + this.offsetX - this.width <= Game.camera.x + Screen.width
            && this.y + this.offsetY + this.height >= Game.camera.y
            && this.y + this.offsetY - this.height <= Game.camera.y + Screen.height) {
         return true;
      }

      return false;
   }
}
