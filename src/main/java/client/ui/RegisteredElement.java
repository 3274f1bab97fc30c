package client.ui;

/**
 * An element the frame component steps each frame through its controller.
 */
public final class RegisteredElement {
	/**
	 * Not final, so the controller can be replaced after the element is registered.
	 */
	public Controller controller;

	public RegisteredElement(Controller controller) {
		this.controller = controller;
	}
}
