package app.core;

public final class StepNode extends Node {

    public StepNode(short id, String title) {
    	
    	super((byte)5, id, id, title, (byte) 0);
		
        this.mode = 2;
		
        this.depth = 1;

		this.title = title;
	}

	public final void sendStep(String name, byte i, byte t) {

		StepDispatcher.dispatch(new StepMessage(0, name, i, t));
	}

	public final void addStep(Element item, int from, int to, int color) {
		
        super.addStep(item, from, to, color);
		
        // The range is applied after the base call has registered the step.
        applyRange(item, from, to);
	}

    public final Item getItem() {
		
        Item item = null;
		
		try {
			
            // Returns null when loading throws; callers must handle a null item.
            item = ItemLoader.load(itemKey, ItemLoader.DEFAULT_MODE, (short) 6000);
		
        } catch (Exception e) {
			
			e.printStackTrace();
		}
		return item;
	}
}
