package m.sequencing;

import m.core.Element;

/**
 * What a sequence step is applied to: keeps the element and positions last applied.
 */
public final class Target {
	public Element element;
	public int from, to, kind;

	public final void apply(Element element, int from, int to, int kind) {
		this.element = element;
		this.from = from;
		this.to = to;
		this.kind = kind;
	}
}
