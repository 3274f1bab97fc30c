/*
 * Builds a fixed-kind command that runs base request handling before its own processing, posts
 * step events through the dispatcher, and looks up an image for its kind.
 */
package app.core;

import app.command.BaseCommand;
import app.command.Dispatcher;
import app.command.Request;
import app.command.StepEvent;
import app.gfx.ImageHolder;
import app.widgets.SpriteStore;

public final class StepNode extends BaseCommand {

    public StepNode(short id, String title) {
    	
    	super((byte)5, id, id, title, (byte) 0);
		
        this.mode = 2;
		
        this.state = 1;

		this.message = title;
	}

	public final void sendStep(String name, byte step, byte delay) {

		Dispatcher.post(new StepEvent(0, name, step, delay));
	}

	public final void handle(Request request, int first, int second, int third) {
		
        super.handle(request, first, second, third);
		
        // Runs after the base handler, and receives only the first two integers; the third goes to
        // the base handler alone.
        processRequest(request, first, second);
	}

    public final ImageHolder getItem() {
		
        ImageHolder item = null;
		
		try {
			
            // If the lookup throws, the trace is printed and null is returned.
            item = SpriteStore.find(messageKind, SpriteStore.defaultGroup, (short) 6000);
		
        } catch (Exception e) {
			
			e.printStackTrace();
		}
		return item;
	}
}
