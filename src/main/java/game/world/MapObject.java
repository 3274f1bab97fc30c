package game.world;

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
    * Builds an inactive placeholder with no points, imageId -1 and state -1.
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

   public void update(Scene scene) {
   }

   public void reset() {
   }

   public boolean isOnScreen() {
      ImageResource resource;
      // Without a size of its own, the object takes the size of its image
      if((this.height == 0 || this.width == 0)
            && this.type != 1
            && (resource = Resources.get(this.imageId, Resources.images, (short)0)).texture != null) {
         // Size is cached once set, and type 1 objects never take it from their image.
         this.width = resource.texture.image.getWidth();
         this.height = resource.texture.image.getHeight();
      }

      // Visible when its box, padded by its full width and height on each side, overlaps the
      // screen rectangle starting at the camera position. For example, x=100, offsetX=0, width=20
      // and camera.x=110 passes because 100+20 >= 110.
      if(this.x + this.offsetX + this.width >= Game.camera.x
            && this.x + this.offsetX - this.width <= Game.camera.x + Display.width
            && this.y + this.offsetY + this.height >= Game.camera.y
            && this.y + this.offsetY - this.height <= Game.camera.y + Display.height) {
         return true;
      }

      return false;
   }
}
