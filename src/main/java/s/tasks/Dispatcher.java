package s.tasks;

import java.util.Vector;

import s.graphics.ImageHolder;
import s.imaging.ImageScaler;

/**
 * Runs a worker's tasks: each target is an image beside the others, downloaded and recorded in
 * order, with its argument, and with the ratio of its height to its width (-1 when there is none).
 */
public final class Dispatcher {
	public static final Vector done = new Vector();

	public static void execute(String target) {
		// The image is loaded on the calling thread. An entry reads "target ratio", or
		// "target:argument ratio" below, where a null argument is written as "null".
		done.addElement(target + " " + ratio(target));
	}

	public static void executeWith(String target, Object argument) {
		done.addElement(target + ":" + argument + " " + ratio(target));
	}

	private static int ratio(String target) {
		ImageScaler scaler = new ImageScaler();
		scaler.picture = ImageHolder.loadImage(target);
		scaler.computeRatio();
		return scaler.ratio;
	}
}
