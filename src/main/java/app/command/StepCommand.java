/*
 * Configures a base command with fixed type and state values, posts step events, and builds an
 * image from a sprite lookup.
 */
package app.command;

import app.gfx.ImageHolder;
import app.widgets.SpriteStore;

public final class StepCommand
  extends  BaseCommand {  
  public StepCommand(short code, String text) {
    super((byte) 5, code, code, text, (byte) 0);
    mode = 2;
    state = 1;
    message = text;
  }
  
  public final void sendStep(String name, byte step, byte delay) {
    Dispatcher.post(new StepEvent(0, name, step, delay));
  }
  
  public final void handle(Request request, int first, int second, int third) {
    // Base handling runs first, then only the first two arguments are passed on to processRequest.
    super.handle(request, first, second, third);
    processRequest(request, first, second);
  }
  
  public final ImageHolder build() {
    ImageHolder result = null;
    try {
      result = SpriteStore.find(
          messageKind,
          SpriteStore.defaultGroup,
          (short) 6000
        );
    } catch (Exception e) {
        e.printStackTrace();
    }
    // Stays null when the lookup throws, because the exception is only printed.
    return result;
  }
}
